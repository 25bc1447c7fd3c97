/*
 * Connects PartResumeListFragment's view fields to the views of an inflated layout and routes taps
 * on the back button to onViewClicked. The constructor looks up each view by ID and assigns it to
 * the fragment. unbind reverses this by nulling each field and removing the click listener, and it
 * may be called only once.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

/**
 * Holds the fragment until unbind so the fields can be cleared on it.
 */
public class PartResumeListFragment_ViewBinding implements Unbinder {
  private PartResumeListFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View commonBackView;

  /**
   * Each required lookup throws if the view is missing or of the wrong type, naming the field in
   * its message.
   */
  @UiThread
  public PartResumeListFragment_ViewBinding(PartResumeListFragment target, View source) {
    this.target = target;

    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.resume_list_no_record = Utils.findRequiredViewAsType(source, R.id.resume_list_no_record, "field 'resume_list_no_record'", TextView.class);
    target.resume_list_tag = Utils.findRequiredViewAsType(source, R.id.resume_list_tag, "field 'resume_list_tag'", TagContainerLayout.class);
    target.resume_list_list = Utils.findRequiredViewAsType(source, R.id.resume_list_list, "field 'resume_list_list'", RefreshLoadListView.class);
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first is handled, so a
    // double tap calls back() once.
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
    PartResumeListFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the fragment.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.resume_list_no_record = null;
    target.resume_list_tag = null;
    target.resume_list_list = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.integral_detail_drawer_layout = null;

    // Detaching the listener drops the fragment reference it captured.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
