/*
 * Connects HousingInforManagementFragment to its layout by looking up and type-checking six view
 * fields and giving four views debounced click listeners that all forward to target.onViewClicked.
 * The clickable common_btn and housing_info_management_select also fill fields, while common_back
 * and housing_info_management_delete are kept only here for listener removal. unbind releases
 * everything once and fails on a second call.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class HousingInforManagementFragment_ViewBinding implements Unbinder {
  private HousingInforManagementFragment target;

  /**
   * These four fields are the only references unbind can use to reach the listened-to views, since
   * two of them have no field on the fragment.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131297022;

  private View view2131297019;

  /**
   * target is final because each anonymous listener captures it and calls it directly, not through
   * the binding's target field.
   */
  @UiThread
  public HousingInforManagementFragment_ViewBinding(final HousingInforManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // The view is looked up untyped first, so the same view serves both the castView into
    // common_btn and the listener registration.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.housing_info_management_list = Utils.findRequiredViewAsType(source, R.id.housing_info_management_list, "field 'housing_info_management_list'", NoneScrollListView.class);
    target.housing_info_management_list_num = Utils.findRequiredViewAsType(source, R.id.housing_info_management_list_num, "field 'housing_info_management_list_num'", TextView.class);
    target.housing_info_management_bottom = Utils.findRequiredViewAsType(source, R.id.housing_info_management_bottom, "field 'housing_info_management_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.housing_info_management_select, "field 'housing_info_management_select' and method 'onViewClicked'");
    target.housing_info_management_select = Utils.castView(view, R.id.housing_info_management_select, "field 'housing_info_management_select'", TextView.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_info_management_delete, "method 'onViewClicked'");
    view2131297019 = view;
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
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    HousingInforManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.housing_info_management_list = null;
    target.housing_info_management_list_num = null;
    target.housing_info_management_bottom = null;
    target.housing_info_management_select = null;

    // Each listener holds the captured target, so detaching them stops these views from keeping
    // the fragment reachable.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
