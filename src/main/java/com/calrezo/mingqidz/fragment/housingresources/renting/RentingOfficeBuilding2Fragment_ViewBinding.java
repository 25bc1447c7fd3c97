/*
 * Binds a RentingOfficeBuilding2Fragment's view fields to views found in a source layout, wires
 * its click handling, and later releases those references. The constructor looks up each view by
 * id, assigns it to the fragment, and attaches debounced click listeners on the button and back
 * views that both call the fragment's onViewClicked. The two listener views are kept here so that
 * unbind can detach their listeners. unbind is meant to run once, after construction.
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
import com.calrezo.mingqidz.view.MyRecyclerView;

public class RentingOfficeBuilding2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private RentingOfficeBuilding2Fragment target;

  private View commonBtnView;
  private View commonBackView;

  @UiThread
  public RentingOfficeBuilding2Fragment_ViewBinding(final RentingOfficeBuilding2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.renting_office_building2_txt = Utils.findRequiredViewAsType(source, R.id.renting_office_building2_txt, "field 'renting_office_building2_txt'", EditText.class);
    target.renting_office_building2_photo = Utils.findRequiredViewAsType(source, R.id.renting_office_building2_photo, "field 'renting_office_building2_photo'", MyRecyclerView.class);
    target.renting_office_building2_tag1 = Utils.findRequiredViewAsType(source, R.id.renting_office_building2_tag1, "field 'renting_office_building2_tag1'", TagContainerLayout.class);
    // The back view has no fragment field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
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
    RentingOfficeBuilding2Fragment target = this.target;
    // A second unbind call fails here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_office_building2_txt = null;
    target.renting_office_building2_photo = null;
    target.renting_office_building2_tag1 = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
