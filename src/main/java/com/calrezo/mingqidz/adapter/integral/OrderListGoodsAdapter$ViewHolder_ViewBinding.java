/*
 * Binds the seven view fields of a goods item's holder to child views of the inflated item layout,
 * and clears them again. The constructor looks up each id in source with findRequiredViewAsType,
 * which requires the view to exist and to have the stated type. unbind nulls the same seven fields
 * and can run only once for each binding object.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class OrderListGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to record that the bindings are gone.
   */
  private OrderListGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderListGoodsAdapter$ViewHolder_ViewBinding(OrderListGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_order_list_goods_view = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_view, "field 'adapter_order_list_goods_view'", LinearLayout.class);
    target.adapter_order_list_goods_img = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_img, "field 'adapter_order_list_goods_img'", ImageView.class);
    target.adapter_order_list_goods_title = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_title, "field 'adapter_order_list_goods_title'", TextView.class);
    target.adapter_order_list_goods_size = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_size, "field 'adapter_order_list_goods_size'", TextView.class);
    target.adapter_order_list_goods_money = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_money, "field 'adapter_order_list_goods_money'", TextView.class);
    target.adapter_order_list_goods_point = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_point, "field 'adapter_order_list_goods_point'", TextView.class);
    target.adapter_order_list_goods_num = Utils.findRequiredViewAsType(source, R.id.adapter_order_list_goods_num, "field 'adapter_order_list_goods_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    OrderListGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_order_list_goods_view = null;
    target.adapter_order_list_goods_img = null;
    target.adapter_order_list_goods_title = null;
    target.adapter_order_list_goods_size = null;
    target.adapter_order_list_goods_money = null;
    target.adapter_order_list_goods_point = null;
    target.adapter_order_list_goods_num = null;
  }
}
