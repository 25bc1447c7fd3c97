/*
 * Connects a RentingShops1Fragment to an inflated view tree. The constructor assigns every
 * required view to its field on the fragment, and wires the next button, the region field and the
 * back view to the fragment's onViewClicked through debouncing listeners. unbind nulls those
 * fields, detaches the three listeners and clears its own references, and it throws if called a
 * second time.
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

public class RentingShops1Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and a null value there marks the binder as already
   * released.
   */
  private RentingShops1Fragment target;

  /**
   * Each of these three fields keeps a view that received a listener, so unbind can remove that
   * listener.
   */
  private View view2131296639;

  private View view2131297803;

  private View view2131296638;

  @UiThread
  public RentingShops1Fragment_ViewBinding(final RentingShops1Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent from source or the
    // view has another type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region field is both an EditText field and a click target: it is looked up once, then
    // cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.renting_shops1_txt1, "field 'renting_shops1_txt1' and method 'onViewClicked'");
    target.renting_shops1_txt1 = Utils.castView(view, R.id.renting_shops1_txt1, "field 'renting_shops1_txt1'", EditText.class);
    view2131297803 = view;
    // Clicks on the region field reach onViewClicked, which opens the region picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_shops1_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt2, "field 'renting_shops1_txt2'", EditText.class);
    target.renting_shops1_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt3, "field 'renting_shops1_txt3'", EditText.class);
    target.renting_shops1_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt4, "field 'renting_shops1_txt4'", EditText.class);
    target.renting_shops1_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt5, "field 'renting_shops1_txt5'", EditText.class);
    target.renting_shops1_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt6, "field 'renting_shops1_txt6'", EditText.class);
    target.renting_shops1_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt7, "field 'renting_shops1_txt7'", EditText.class);
    target.renting_shops1_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt8, "field 'renting_shops1_txt8'", EditText.class);
    target.renting_shops1_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt9, "field 'renting_shops1_txt9'", EditText.class);
    target.renting_shops1_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_shops1_txt10, "field 'renting_shops1_txt10'", EditText.class);
    // The checkbox is bound as a field only; checkNext and initView read and set its state, with
    // no click listener.
    target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
    // The back view has no field on the fragment; only its click is wired.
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
    RentingShops1Fragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_shops1_txt1 = null;
    target.renting_shops1_txt2 = null;
    target.renting_shops1_txt3 = null;
    target.renting_shops1_txt4 = null;
    target.renting_shops1_txt5 = null;
    target.renting_shops1_txt6 = null;
    target.renting_shops1_txt7 = null;
    target.renting_shops1_txt8 = null;
    target.renting_shops1_txt9 = null;
    target.renting_shops1_txt10 = null;
    target.checkbox_price_discussion = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
