/*
 * ButterKnife view binding for RentingWholeRent3Fragment. The constructor finds the required views
 * in the inflated layout, assigns them to the fragment's fields, and wires the back and next
 * buttons to onViewClicked through debounced listeners. unbind reverses this exactly once,
 * clearing the fragment's view fields and the two listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;

public class RentingWholeRent3Fragment_ViewBinding implements Unbinder {
  private RentingWholeRent3Fragment target;

  private View commonBtnView;
  private View commonBackView;

  @UiThread
  public RentingWholeRent3Fragment_ViewBinding(final RentingWholeRent3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw an exception naming the field when an id is absent or
    // the view has another type, so the layout must contain all four ids.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    // The button view is kept so that unbind can detach its listener later.
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.renting_whole_rent3_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent3_txt1, "field 'renting_whole_rent3_txt1'", EditText.class);
    target.renting_whole_rent3_tag1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent3_tag1, "field 'renting_whole_rent3_tag1'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentingWholeRent3Fragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_whole_rent3_txt1 = null;
    target.renting_whole_rent3_tag1 = null;

    // Detaching the listeners drops the anonymous listeners, which capture the fragment.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
