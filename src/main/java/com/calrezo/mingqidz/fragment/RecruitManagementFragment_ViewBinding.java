/*
 * Binds RecruitManagementFragment's header, logo, name, tab strip and ViewPager to a view tree,
 * and undoes the binding in unbind. common_btn is looked up once, then stored as a field and given
 * a click listener. common_back gets a listener only. Both listeners forward to the fragment's
 * onViewClicked, which switches on the view id.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

public class RecruitManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private RecruitManagementFragment target;

  /**
   * Keeps the common_btn view so unbind can remove its listener.
   */
  private View view2131296639;

  /**
   * Keeps the common_back view so unbind can remove its listener.
   */
  private View view2131296638;

  @UiThread
  public RecruitManagementFragment_ViewBinding(final RecruitManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // A single lookup serves both the field and the click handler, so the view is cast to TextView
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recruit_management_logo = Utils.findRequiredViewAsType(source, R.id.recruit_management_logo, "field 'recruit_management_logo'", RoundImageView.class);
    target.recruit_management_name = Utils.findRequiredViewAsType(source, R.id.recruit_management_name, "field 'recruit_management_name'", TextView.class);
    target.recruit_management_tab = Utils.findRequiredViewAsType(source, R.id.recruit_management_tab, "field 'recruit_management_tab'", CustomizationTab.class);
    target.recruit_management_view_pager = Utils.findRequiredViewAsType(source, R.id.recruit_management_view_pager, "field 'recruit_management_view_pager'", ViewPager.class);
    // Any missing or wrongly typed id here throws, so the layout must contain all seven ids.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitManagementFragment target = this.target;
    // Clearing the target first means a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.recruit_management_logo = null;
    target.recruit_management_name = null;
    target.recruit_management_tab = null;
    target.recruit_management_view_pager = null;

    // Each listener is removed before its reference is dropped, so neither view keeps the fragment
    // reachable.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
