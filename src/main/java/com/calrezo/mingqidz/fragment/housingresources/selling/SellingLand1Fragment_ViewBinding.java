/*
 * Connects a SellingLand1Fragment to its layout. The constructor looks up each required view in
 * the source view and stores it in the matching fragment field. The next button, the region field
 * and the back control get debounced listeners that call onViewClicked. Those three views are kept
 * so unbind can detach their listeners; unbind may run only once, and a second call throws.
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

public class SellingLand1Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; cleared by unbind so a repeated call can be detected.
   */
  private SellingLand1Fragment target;

  /**
   * Next button, kept only so unbind can remove its listener.
   */
  private View view2131296639;

  /**
   * Back control, kept only so unbind can remove its listener.
   */
  private View view2131296638;

  /**
   * Region field, kept only so unbind can remove its listener.
   */
  private View view2131297995;

  @UiThread
  public SellingLand1Fragment_ViewBinding(final SellingLand1Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // The next button is both a field and a click source, so one findRequiredView lookup is cast
    // into the field and reused for the listener. The description names both uses, so a missing
    // view reports both.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region field works the same way; its click reaches onViewClicked, which opens the region
    // picker.
    view = Utils.findRequiredView(source, R.id.selling_land1_txt1, "field 'selling_land1_txt1' and method 'onViewClicked'");
    target.selling_land1_txt1 = Utils.castView(view, R.id.selling_land1_txt1, "field 'selling_land1_txt1'", EditText.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_land1_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt2, "field 'selling_land1_txt2'", EditText.class);
    target.selling_land1_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt3, "field 'selling_land1_txt3'", EditText.class);
    target.selling_land1_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt4, "field 'selling_land1_txt4'", EditText.class);
    target.selling_land1_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt5, "field 'selling_land1_txt5'", EditText.class);
    target.selling_land1_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt6, "field 'selling_land1_txt6'", EditText.class);
    target.selling_land1_radio = Utils.findRequiredViewAsType(source, R.id.selling_land1_radio, "field 'selling_land1_radio'", RadioGroup.class);
    target.selling_land1_yes = Utils.findRequiredViewAsType(source, R.id.selling_land1_yes, "field 'selling_land1_yes'", RadioButton.class);
    target.selling_land1_no = Utils.findRequiredViewAsType(source, R.id.selling_land1_no, "field 'selling_land1_no'", RadioButton.class);
    target.selling_land1_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_land1_txt8, "field 'selling_land1_txt8'", EditText.class);
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // The back control has no field in the fragment and is found only to carry the listener.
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
    SellingLand1Fragment target = this.target;
    // Throws on a second unbind, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the destroyed layout while the fragment object may still
    // exist.
    target.common_title = null;
    target.common_btn = null;
    target.selling_land1_txt1 = null;
    target.selling_land1_txt2 = null;
    target.selling_land1_txt3 = null;
    target.selling_land1_txt4 = null;
    target.selling_land1_txt5 = null;
    target.selling_land1_txt6 = null;
    target.selling_land1_radio = null;
    target.selling_land1_yes = null;
    target.selling_land1_no = null;
    target.selling_land1_txt8 = null;
    target.checkbox_price_discussion = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
