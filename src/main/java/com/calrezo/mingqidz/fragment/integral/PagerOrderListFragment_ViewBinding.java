/*
 * Binds a PagerOrderListFragment to its layout by looking up the scroll container and the order
 * list by id and assigning them to the fragment's fields, throwing if either is missing or of the
 * wrong type. unbind nulls both fields, which the fragment's request callbacks check before
 * touching the list, and throws if called a second time.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class PagerOrderListFragment_ViewBinding implements Unbinder {
  private PagerOrderListFragment target;

  @UiThread
  public PagerOrderListFragment_ViewBinding(PagerOrderListFragment target, View source) {
    this.target = target;

    target.order_list_scroll = Utils.findRequiredViewAsType(source, R.id.order_list_scroll, "field 'order_list_scroll'", SmartScrollView.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", NoneScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_scroll = null;
    target.order_list = null;
  }
}
