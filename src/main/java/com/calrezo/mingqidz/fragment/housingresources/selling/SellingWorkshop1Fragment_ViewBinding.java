/*
 * Connects the factory-sale form layout to the fields of a SellingWorkshop1Fragment. Clicks on the
 * next button, the region field and the back button go to its onViewClicked method. The
 * constructor finds, casts and assigns each view, and keeps the three clickable ones in its own
 * fields. unbind nulls the fragment's fields, detaches those three listeners and marks the binding
 * as used, so it can run only once.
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

/**
 * 厂房 出售发布
 */
public class SellingWorkshop1Fragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings were already cleared.
   */
  private SellingWorkshop1Fragment target;

  /**
   * Each of the three View fields keeps one clicked view so that unbind can remove its listener:
   * common_btn here, then selling_workshop1_txt1 and common_back.
   */
  private View view2131296639;

  private View view2131298250;

  private View view2131296638;

  @UiThread
  public SellingWorkshop1Fragment_ViewBinding(final SellingWorkshop1Fragment target,
                                              View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = Utils.castView(view, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click source, so it is found once, cast separately and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region field is an EditText that also takes clicks. Tapping it reaches onViewClicked,
    // which opens the region picker.
    view = Utils.findRequiredView(source, R.id.selling_workshop1_txt1, "field 'selling_workshop1_txt1' and method 'onViewClicked'");
    target.selling_workshop1_txt1 = Utils.castView(view, R.id.selling_workshop1_txt1, "field 'selling_workshop1_txt1'", EditText.class);
    view2131298250 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at bind time.
    target.selling_workshop1_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt2, "field 'selling_workshop1_txt2'", EditText.class);
    target.selling_workshop1_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt3, "field 'selling_workshop1_txt3'", EditText.class);
    target.selling_workshop1_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt4, "field 'selling_workshop1_txt4'", EditText.class);
    target.selling_workshop1_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt5, "field 'selling_workshop1_txt5'", EditText.class);
    target.selling_workshop1_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt6, "field 'selling_workshop1_txt6'", EditText.class);
    target.selling_workshop1_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt7, "field 'selling_workshop1_txt7'", EditText.class);
    target.selling_workshop1_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt8, "field 'selling_workshop1_txt8'", EditText.class);
    target.selling_workshop1_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt9, "field 'selling_workshop1_txt9'", EditText.class);
    target.selling_workshop1_radio = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_radio, "field 'selling_workshop1_radio'", RadioGroup.class);
    target.selling_workshop1_yes = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_yes, "field 'selling_workshop1_yes'", RadioButton.class);
    target.selling_workshop1_no = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_no, "field 'selling_workshop1_no'", RadioButton.class);
    target.selling_workshop1_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt11, "field 'selling_workshop1_txt11'", EditText.class);
    target.selling_workshop1_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_workshop1_txt12, "field 'selling_workshop1_txt12'", EditText.class);
    // This checkbox lets checkNext skip the price requirement.
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // common_back gets no fragment field, only a listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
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
    SellingWorkshop1Fragment target = this.target;
    // Throws on a second call. The fragment calls unbind from onDestroyView, once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the fragment must not touch them again until the
    // next bind.
    target.common_title = null;
    target.common_btn = null;
    target.selling_workshop1_txt1 = null;
    target.selling_workshop1_txt2 = null;
    target.selling_workshop1_txt3 = null;
    target.selling_workshop1_txt4 = null;
    target.selling_workshop1_txt5 = null;
    target.selling_workshop1_txt6 = null;
    target.selling_workshop1_txt7 = null;
    target.selling_workshop1_txt8 = null;
    target.selling_workshop1_txt9 = null;
    target.selling_workshop1_radio = null;
    target.selling_workshop1_yes = null;
    target.selling_workshop1_no = null;
    target.selling_workshop1_txt11 = null;
    target.selling_workshop1_txt12 = null;
    target.checkbox_price_discussion = null;

    // The listener closures capture the fragment, so detaching them stops these views from keeping
    // it reachable.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
