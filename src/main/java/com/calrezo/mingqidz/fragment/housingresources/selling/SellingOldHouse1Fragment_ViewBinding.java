/*
 * Binds the views of an inflated SellingOldHouse1Fragment layout to the fragment's fields and
 * connects three clickable views to its onViewClicked handler. unbind later undoes all of this.
 * The constructor finds each view by id inside source and casts it to the field's type. Butter
 * Knife's Utils throws if a required view is missing or has the wrong type. Views that receive
 * listeners are also stored in this object's own fields, so unbind can detach those listeners
 * after the fragment's fields are cleared. unbind works once; a second call throws.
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

public class SellingOldHouse1Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which is what makes a second
   * unbind throw.
   */
  private SellingOldHouse1Fragment target;

  /**
   * These three fields exist only so unbind can remove the click listeners, because the fragment's
   * own fields are nulled first and common_back has no fragment field at all.
   */
  private View commonBtnView;
  private View txt1View;
  private View commonBackView;

  @UiThread
  public SellingOldHouse1Fragment_ViewBinding(final SellingOldHouse1Fragment target, View source) {
    this.target = target;

    target.common_title =
        Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'",
            TextView.class);
    // Reused for each view that also gets a listener: it is found untyped first, then cast, so an
    // error message can name both the field and the handler method.
    View view;
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // The debouncing listener ignores further clicks on any debounced view until the first click
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first text field is clickable as well and goes to the same handler, which has to tell
    // the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.selling_old_house1_txt1, "field 'selling_old_house1_txt1' and method 'onViewClicked'");
    target.selling_old_house1_txt1 = Utils.castView(view, R.id.selling_old_house1_txt1, "field 'selling_old_house1_txt1'", EditText.class);
    txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_old_house1_txt2 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt2, "field 'selling_old_house1_txt2'", EditText.class);
    target.selling_old_house1_txt3 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt3, "field 'selling_old_house1_txt3'", EditText.class);
    target.selling_old_house1_txt4 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt4, "field 'selling_old_house1_txt4'", EditText.class);
    target.selling_old_house1_txt5 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt5, "field 'selling_old_house1_txt5'", EditText.class);
    target.selling_old_house1_txt6 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt6, "field 'selling_old_house1_txt6'", EditText.class);
    target.selling_old_house1_txt7 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt7, "field 'selling_old_house1_txt7'", EditText.class);
    target.selling_old_house1_txt8 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt8, "field 'selling_old_house1_txt8'", EditText.class);
    target.selling_old_house1_txt9 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt9, "field 'selling_old_house1_txt9'", EditText.class);
    target.selling_old_house1_txt10 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt10, "field 'selling_old_house1_txt10'", EditText.class);
    target.selling_old_house1_txt11 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt11, "field 'selling_old_house1_txt11'", EditText.class);
    target.selling_old_house1_radio =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_radio, "field 'selling_old_house1_radio'", RadioGroup.class);
    target.selling_old_house1_yes =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_yes, "field 'selling_old_house1_yes'", RadioButton.class);
    target.selling_old_house1_no =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_no, "field 'selling_old_house1_no'", RadioButton.class);
    target.selling_old_house1_txt13 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt13, "field 'selling_old_house1_txt13'", EditText.class);
    target.selling_old_house1_txt14 =
        Utils.findRequiredViewAsType(source, R.id.selling_old_house1_txt14, "field 'selling_old_house1_txt14'", EditText.class);
    target.checkbox_price_discussion =
        Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // common_back is bound only for its click, so it is found without a cast and kept only here.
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
    // A local copy keeps the fragment reachable while this.target is set to null before the fields
    // are cleared.
    SellingOldHouse1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_old_house1_txt1 = null;
    target.selling_old_house1_txt2 = null;
    target.selling_old_house1_txt3 = null;
    target.selling_old_house1_txt4 = null;
    target.selling_old_house1_txt5 = null;
    target.selling_old_house1_txt6 = null;
    target.selling_old_house1_txt7 = null;
    target.selling_old_house1_txt8 = null;
    target.selling_old_house1_txt9 = null;
    target.selling_old_house1_txt10 = null;
    target.selling_old_house1_txt11 = null;
    target.selling_old_house1_radio = null;
    target.selling_old_house1_yes = null;
    target.selling_old_house1_no = null;
    target.selling_old_house1_txt13 = null;
    target.selling_old_house1_txt14 = null;
    target.checkbox_price_discussion = null;

    // The anonymous listeners capture the fragment, so removing them also drops each view's
    // reference back to it.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    txt1View.setOnClickListener(null);
    txt1View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
