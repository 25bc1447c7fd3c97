/*
 * Binds the six view fields of an order row's holder to child views of the inflated row, and
 * clears them again. The constructor looks up each id in source with findRequiredViewAsType, which
 * requires the view to exist and to have the given type. unbind nulls the same six fields and
 * works only once for each binding object.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.order_list_number = Utils.findRequiredViewAsType(source, R.id.order_list_number, "field 'order_list_number'", TextView.class);
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_state, "field 'order_list_state'", TextView.class);
    target.order_list_list = Utils.findRequiredViewAsType(source, R.id.order_list_list, "field 'order_list_list'", NoneScrollListView.class);
    target.order_list_btn1 = Utils.findRequiredViewAsType(source, R.id.order_list_btn1, "field 'order_list_btn1'", TextView.class);
    target.order_list_btn2 = Utils.findRequiredViewAsType(source, R.id.order_list_btn2, "field 'order_list_btn2'", TextView.class);
    target.order_list_btn3 = Utils.findRequiredViewAsType(source, R.id.order_list_btn3, "field 'order_list_btn3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_number = null;
    target.order_list_state = null;
    target.order_list_list = null;
    target.order_list_btn1 = null;
    target.order_list_btn2 = null;
    target.order_list_btn3 = null;
  }
}
