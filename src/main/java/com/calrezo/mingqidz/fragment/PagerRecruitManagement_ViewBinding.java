/*
 * Connects PagerRecruitManagement to its inflated layout for ButterKnife: it fills the two
 * list-view fields and sends clicks on recruit_management_btn to onViewClicked. unbind reverses
 * this and may be called only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class PagerRecruitManagement_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PagerRecruitManagement target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View recruitManagementBtnView;

  @UiThread
  public PagerRecruitManagement_ViewBinding(final PagerRecruitManagement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recruit_management_list = Utils.findRequiredViewAsType(source, R.id.recruit_management_list, "field 'recruit_management_list'", RefreshLoadListView.class);
    target.recruit_management_list_no_record = Utils.findRequiredViewAsType(source, R.id.recruit_management_list_no_record, "field 'recruit_management_list_no_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_management_btn, "method 'onViewClicked'");
    recruitManagementBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // one editor, not two.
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
    PagerRecruitManagement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruit_management_list = null;
    target.recruit_management_list_no_record = null;

    // The listener holds the fragment, so it is removed as well as the reference.
    recruitManagementBtnView.setOnClickListener(null);
    recruitManagementBtnView = null;
  }
}
