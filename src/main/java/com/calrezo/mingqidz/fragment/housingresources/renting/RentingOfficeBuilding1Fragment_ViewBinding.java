/*
 * Connects RentingOfficeBuilding1Fragment to its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also wires the back,
 * next and region views to onViewClicked through debouncing click listeners. It keeps its own
 * references to those three views so unbind can detach their listeners after nulling the
 * fragment's fields. Build it once per inflated view and call unbind once.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class RentingOfficeBuilding1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private RentingOfficeBuilding1Fragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View commonBtnView;
  private View renting_office_building1_txt1View;
  private View commonBackView;

  @UiThread
  public RentingOfficeBuilding1Fragment_ViewBinding(final RentingOfficeBuilding1Fragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the layout or of another type; the text
    // argument names the field for that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Views with both a field and a click method are found first and cast separately, so the same
    // view object also gets the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap does not run checkNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_office_building1_txt1, "field 'renting_office_building1_txt1' and method 'onViewClicked'");
    target.renting_office_building1_txt1 = Utils.castView(view, R.id.renting_office_building1_txt1, "field 'renting_office_building1_txt1'", EditText.class);
    renting_office_building1_txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_office_building1_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt2, "field 'renting_office_building1_txt2'", EditText.class);
    target.renting_office_building1_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt3, "field 'renting_office_building1_txt3'", EditText.class);
    target.renting_office_building1_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt4, "field 'renting_office_building1_txt4'", EditText.class);
    target.renting_office_building1_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt5, "field 'renting_office_building1_txt5'", EditText.class);
    target.renting_office_building1_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt6, "field 'renting_office_building1_txt6'", EditText.class);
    target.renting_office_building1_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt7, "field 'renting_office_building1_txt7'", EditText.class);
    target.renting_office_building1_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_office_building1_txt8, "field 'renting_office_building1_txt8'", EditText.class);
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // common_back has no field on the fragment, only the click method, so the view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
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
    RentingOfficeBuilding1Fragment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_office_building1_txt1 = null;
    target.renting_office_building1_txt2 = null;
    target.renting_office_building1_txt3 = null;
    target.renting_office_building1_txt4 = null;
    target.renting_office_building1_txt5 = null;
    target.renting_office_building1_txt6 = null;
    target.renting_office_building1_txt7 = null;
    target.renting_office_building1_txt8 = null;
    target.checkbox_price_discussion = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    renting_office_building1_txt1View.setOnClickListener(null);
    renting_office_building1_txt1View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
