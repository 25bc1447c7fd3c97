/*
 * Wires an OrderDetailFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches debounced click listeners to the two
 * buttons, the back view and the address view. All four listeners call the fragment's single
 * onViewClicked handler. The four clickable views are also kept in this object's own fields so
 * that unbind can later detach their listeners. unbind may run only once after construction: it
 * nulls every fragment field and listener and marks the binding as cleared.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private OrderDetailFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; common_back and
   * order_detail_address_view have no field on the fragment itself.
   */
  private View btn1View;
  private View btn2View;
  private View commonBackView;
  private View orderDetailAddressView;

  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, so a layout that drops one of these ids fails here at bind time rather
    // than later through a null field.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.order_detail_address_name = Utils.findRequiredViewAsType(source, R.id.order_detail_address_name, "field 'order_detail_address_name'", TextView.class);
    target.order_detail_address_phone = Utils.findRequiredViewAsType(source, R.id.order_detail_address_phone, "field 'order_detail_address_phone'", TextView.class);
    target.order_detail_address_address = Utils.findRequiredViewAsType(source, R.id.order_detail_address_address, "field 'order_detail_address_address'", TextView.class);
    target.order_detail_state = Utils.findRequiredViewAsType(source, R.id.order_detail_state, "field 'order_detail_state'", TextView.class);
    target.order_detail_list = Utils.findRequiredViewAsType(source, R.id.order_detail_list, "field 'order_detail_list'", NoneScrollListView.class);
    // The buttons are first found as plain views so one reference can serve as the fragment field,
    // the retained listener holder and the click source; the description string names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.order_detail_btn1, "field 'order_detail_btn1' and method 'onViewClicked'");
    target.order_detail_btn1 = Utils.castView(view, R.id.order_detail_btn1, "field 'order_detail_btn1'", TextView.class);
    btn1View = view;
    // Debounced so rapid repeat taps are collapsed; each click passes the clicked view on, and
    // onViewClicked tells the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_btn2, "field 'order_detail_btn2' and method 'onViewClicked'");
    target.order_detail_btn2 = Utils.castView(view, R.id.order_detail_btn2, "field 'order_detail_btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_detail_number = Utils.findRequiredViewAsType(source, R.id.order_detail_number, "field 'order_detail_number'", TextView.class);
    target.order_detail_time = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'order_detail_time'", TextView.class);
    target.order_detail_payment = Utils.findRequiredViewAsType(source, R.id.order_detail_payment, "field 'order_detail_payment'", TextView.class);
    target.order_detail_express = Utils.findRequiredViewAsType(source, R.id.order_detail_express, "field 'order_detail_express'", TextView.class);
    target.order_detail_money = Utils.findRequiredViewAsType(source, R.id.order_detail_money, "field 'order_detail_money'", TextView.class);
    target.order_detail_point = Utils.findRequiredViewAsType(source, R.id.order_detail_point, "field 'order_detail_point'", TextView.class);
    target.order_detail_freight = Utils.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'order_detail_freight'", TextView.class);
    target.order_detail_discount = Utils.findRequiredViewAsType(source, R.id.order_detail_discount, "field 'order_detail_discount'", TextView.class);
    target.order_detail_all_money = Utils.findRequiredViewAsType(source, R.id.order_detail_all_money, "field 'order_detail_all_money'", TextView.class);
    // Only a click handler is bound here, with no fragment field, so the fragment cannot reach
    // this view through a field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_address_view, "method 'onViewClicked'");
    orderDetailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.order_detail_address_name = null;
    target.order_detail_address_phone = null;
    target.order_detail_address_address = null;
    target.order_detail_state = null;
    target.order_detail_list = null;
    target.order_detail_btn1 = null;
    target.order_detail_btn2 = null;
    target.order_detail_number = null;
    target.order_detail_time = null;
    target.order_detail_payment = null;
    target.order_detail_express = null;
    target.order_detail_money = null;
    target.order_detail_point = null;
    target.order_detail_freight = null;
    target.order_detail_discount = null;
    target.order_detail_all_money = null;

    // The anonymous listeners hold a reference to target, so they are cleared together with the
    // view references.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    orderDetailAddressView.setOnClickListener(null);
    orderDetailAddressView = null;
  }
}
