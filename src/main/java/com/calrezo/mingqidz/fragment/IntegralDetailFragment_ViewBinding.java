/*
 * Connects the points-detail fragment to its layout by finding, casting and storing ten views in
 * the fragment's fields. It routes clicks on the time label, the type label and the back view to
 * the fragment's shared `onViewClicked`. The constructor runs on the UI thread and requires every
 * looked-up view to exist in the source hierarchy. `unbind` must be called once: it nulls the ten
 * fields and detaches the three listeners, and a repeated call throws `IllegalStateException`.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class IntegralDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`; a null value marks the bindings as already cleared.
   */
  private IntegralDetailFragment target;

  /**
   * Holds the time label after binding so `unbind` can remove its click listener.
   */
  private View view2131298516;

  /**
   * Holds the type label so `unbind` can remove its click listener.
   */
  private View view2131298517;

  /**
   * Holds the back view. The fragment has no field for it, so this reference is the only path
   * `unbind` has to detach its listener.
   */
  private View view2131296638;

  @UiThread
  public IntegralDetailFragment_ViewBinding(final IntegralDetailFragment target, View source) {
    this.target = target;

    View view;
    // If a required view is missing or has a different class, the lookup fails here with the
    // quoted field name in the message.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.view_integral_detail_point = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_point, "field 'view_integral_detail_point'", TextView.class);
    // One lookup serves both the field and the click listener, so both refer to the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.view_integral_detail_time, "field 'view_integral_detail_time' and method 'onViewClicked'");
    target.view_integral_detail_time = Utils.castView(view, R.id.view_integral_detail_time, "field 'view_integral_detail_time'", TextView.class);
    view2131298516 = view;
    // Debounced listener: quick repeated taps do not each reach `onViewClicked`, which tells the
    // three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_integral_detail_type, "field 'view_integral_detail_type' and method 'onViewClicked'");
    target.view_integral_detail_type = Utils.castView(view, R.id.view_integral_detail_type, "field 'view_integral_detail_type'", TextView.class);
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list, drawer title, drawer list, drawer layout and no-record text are bound as fields
    // only; the fragment wires their behaviour itself.
    target.view_integral_detail_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_list, "field 'view_integral_detail_list'", RefreshLoadListView.class);
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    target.view_integral_detail_list_no_record = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_list_no_record, "field 'view_integral_detail_list_no_record'", TextView.class);
    // The back view is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailFragment target = this.target;
    // Fails fast on a second call, before any view reference is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.view_integral_detail_point = null;
    target.view_integral_detail_time = null;
    target.view_integral_detail_type = null;
    target.view_integral_detail_list = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.integral_detail_drawer_layout = null;
    target.view_integral_detail_list_no_record = null;

    // Removing listeners breaks the views' references to listeners that capture the fragment, so
    // neither keeps the other alive after the views are destroyed.
    view2131298516.setOnClickListener(null);
    view2131298516 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
