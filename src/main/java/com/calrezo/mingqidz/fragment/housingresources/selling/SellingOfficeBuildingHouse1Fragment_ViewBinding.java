/*
 * Connects SellingOfficeBuildingHouse1Fragment to its inflated layout. The constructor looks up
 * each annotated view by id, stores it in the matching fragment field, and attaches click
 * listeners that forward to onViewClicked for the Next button, the area field and the back button.
 * unbind reverses this by clearing the fragment's fields and detaching those three listeners. The
 * fragment keeps this instance as its Unbinder and calls unbind from onDestroyView.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SellingOfficeBuildingHouse1Fragment_ViewBinding implements Unbinder {
  private SellingOfficeBuildingHouse1Fragment target;

  /**
   * These views are kept only so that unbind can detach their listeners. The back button has no
   * fragment field, so commonBackView is the only reference to it.
   */
  private View commonBtnView;
  private View txt1View;
  private View commonBackView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or the
   * view has a different type. A layout change that drops or retypes one of these views therefore
   * fails at bind time, not on first use.
   */
  @UiThread
  public SellingOfficeBuildingHouse1Fragment_ViewBinding(final SellingOfficeBuildingHouse1Fragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly one after another, which
    // guards against a double tap on Next adding the second page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building1_txt1, "field 'selling_office_building1_txt1' and method 'onViewClicked'");
    target.selling_office_building1_txt1 = Utils.castView(view, R.id.selling_office_building1_txt1, "field 'selling_office_building1_txt1'", EditText.class);
    txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selling_office_building1_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt2, "field 'selling_office_building1_txt2'", EditText.class);
    target.selling_office_building1_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt3, "field 'selling_office_building1_txt3'", EditText.class);
    target.selling_office_building1_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt4, "field 'selling_office_building1_txt4'", EditText.class);
    target.selling_office_building1_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt5, "field 'selling_office_building1_txt5'", EditText.class);
    target.selling_office_building1_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt6, "field 'selling_office_building1_txt6'", EditText.class);
    target.selling_office_building1_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt7, "field 'selling_office_building1_txt7'", EditText.class);
    target.selling_office_building1_radio = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_radio, "field 'selling_office_building1_radio'", RadioGroup.class);
    target.selling_office_building1_yes = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_yes, "field 'selling_office_building1_yes'", RadioButton.class);
    target.selling_office_building1_no = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_no, "field 'selling_office_building1_no'", RadioButton.class);
    target.selling_office_building1_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_office_building1_txt9, "field 'selling_office_building1_txt9'", EditText.class);
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // The back button is looked up only for its listener, so the description names just the method
    // and no field receives it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * This may run only once per binding. The target reference is cleared first, so a second call
   * finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingOfficeBuildingHouse1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_office_building1_txt1 = null;
    target.selling_office_building1_txt2 = null;
    target.selling_office_building1_txt3 = null;
    target.selling_office_building1_txt4 = null;
    target.selling_office_building1_txt5 = null;
    target.selling_office_building1_txt6 = null;
    target.selling_office_building1_txt7 = null;
    target.selling_office_building1_radio = null;
    target.selling_office_building1_yes = null;
    target.selling_office_building1_no = null;
    target.selling_office_building1_txt9 = null;
    target.checkbox_price_discussion = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener classes that capture it.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    txt1View.setOnClickListener(null);
    txt1View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

  }
}
