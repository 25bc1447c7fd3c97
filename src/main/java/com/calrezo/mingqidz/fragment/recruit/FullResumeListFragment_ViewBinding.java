/*
 * Connects FullResumeListFragment to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it, then routes back-button clicks to
 * onViewClicked. unbind reverses this, and the fragment calls it from onDestroyView, so its async
 * callbacks see null view fields afterwards.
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

public class FullResumeListFragment_ViewBinding implements Unbinder {
  private FullResumeListFragment target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view2131296638;

  @UiThread
  public FullResumeListFragment_ViewBinding(final FullResumeListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.resume_list_no_record = Utils.findRequiredViewAsType(source, R.id.resume_list_no_record, "field 'resume_list_no_record'", TextView.class);
    target.resume_list_tag = Utils.findRequiredViewAsType(source, R.id.resume_list_tag, "field 'resume_list_tag'", TagContainerLayout.class);
    target.resume_list_list = Utils.findRequiredViewAsType(source, R.id.resume_list_list, "field 'resume_list_list'", RefreshLoadListView.class);
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // The debouncing listener drops further clicks until the first one has been handled, so rapid
    // taps do not run back() twice.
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
    FullResumeListFragment target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.resume_list_no_record = null;
    target.resume_list_tag = null;
    target.resume_list_list = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.integral_detail_drawer_layout = null;

    // Detaching the listener stops the button from calling into the fragment after unbinding.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
