/*
 * Ties RentingWholeRent1Fragment's annotated fields to views found in the inflated layout and
 * sends clicks on three views to its onViewClicked. The constructor looks up each required view,
 * casts it to the field's type and assigns it. unbind reverses this: it nulls the fragment's view
 * fields and removes the listeners. The fragment creates the binding in onCreateView and calls
 * unbind once in onDestroyView.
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

public class RentingWholeRent1Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private RentingWholeRent1Fragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners. The back button is held
   * only here, because the fragment has no field for it.
   */
  private View commonBtnView;

  private View txt5View;

  private View commonBackView;

  @UiThread
  public RentingWholeRent1Fragment_ViewBinding(final RentingWholeRent1Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with this description when the id is missing from the layout or
    // the view has another type. A layout change that drops any of these ids therefore breaks
    // binding.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread resets
    // it. A fast double tap therefore runs onViewClicked once and does not open the next page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_whole_rent1_unit = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_unit, "field 'renting_whole_rent1_unit'", TextView.class);
    target.renting_whole_rent1_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt1, "field 'renting_whole_rent1_txt1'", EditText.class);
    target.renting_whole_rent1_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt2, "field 'renting_whole_rent1_txt2'", EditText.class);
    target.renting_whole_rent1_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt3, "field 'renting_whole_rent1_txt3'", EditText.class);
    target.renting_whole_rent1_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt4, "field 'renting_whole_rent1_txt4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.renting_whole_rent1_txt5, "field 'renting_whole_rent1_txt5' and method 'onViewClicked'");
    target.renting_whole_rent1_txt5 = Utils.castView(view, R.id.renting_whole_rent1_txt5, "field 'renting_whole_rent1_txt5'", EditText.class);
    txt5View = view;
    // The region field gets a click listener as well as a field binding, so tapping it opens the
    // picker through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_whole_rent1_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt6, "field 'renting_whole_rent1_txt6'", EditText.class);
    target.renting_whole_rent1_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt7, "field 'renting_whole_rent1_txt7'", EditText.class);
    target.renting_whole_rent1_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt8, "field 'renting_whole_rent1_txt8'", EditText.class);
    target.renting_whole_rent1_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt9, "field 'renting_whole_rent1_txt9'", EditText.class);
    target.renting_whole_rent1_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt10, "field 'renting_whole_rent1_txt10'", EditText.class);
    target.renting_whole_rent1_txt11 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt11, "field 'renting_whole_rent1_txt11'", EditText.class);
    target.renting_whole_rent1_txt12 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt12, "field 'renting_whole_rent1_txt12'", EditText.class);
    target.renting_whole_rent1_txt13 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent1_txt13, "field 'renting_whole_rent1_txt13'", EditText.class);
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // The back button is found only for its click, so the description names just the method.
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
    RentingWholeRent1Fragment target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_whole_rent1_unit = null;
    target.renting_whole_rent1_txt1 = null;
    target.renting_whole_rent1_txt2 = null;
    target.renting_whole_rent1_txt3 = null;
    target.renting_whole_rent1_txt4 = null;
    target.renting_whole_rent1_txt5 = null;
    target.renting_whole_rent1_txt6 = null;
    target.renting_whole_rent1_txt7 = null;
    target.renting_whole_rent1_txt8 = null;
    target.renting_whole_rent1_txt9 = null;
    target.renting_whole_rent1_txt10 = null;
    target.renting_whole_rent1_txt11 = null;
    target.renting_whole_rent1_txt12 = null;
    target.renting_whole_rent1_txt13 = null;
    target.checkbox_price_discussion = null;

    // Removing the listeners stops the anonymous click handlers from holding the fragment after
    // its view is destroyed.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    txt5View.setOnClickListener(null);
    txt5View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
