/*
 * Binds and releases the seven child views of one OrderDetailGoodsAdapter row holder through
 * ButterKnife. The constructor fills each holder field from its id in the row view, and unbind
 * nulls them again, which it can do only once.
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

public class OrderDetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailGoodsAdapter$ViewHolder_ViewBinding(OrderDetailGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with an error naming the
    // field. The row layout must therefore supply all seven ids with these types.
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
    OrderDetailGoodsAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first stops this binding from holding the holder. The field resets below use
    // the local copy.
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
