/*
 * Binds RentingShops2Fragment's annotated fields to views found under the source view, and routes
 * clicks on common_btn and common_back to its onViewClicked. unbind reverses this: it nulls every
 * bound field and removes both click listeners. The view2131296639 and view2131296638 fields keep
 * the two clickable views so their listeners can be detached. A second unbind throws, because
 * target is cleared by the first.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;

public class RentingShops2Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the binding has already been
   * released.
   */
  private RentingShops2Fragment target;

  /**
   * The common_btn view, kept so unbind can remove its click listener.
   */
  private View view2131296639;

  /**
   * The common_back view, kept for the same reason as view2131296639.
   */
  private View view2131296638;

  @UiThread
  public RentingShops2Fragment_ViewBinding(final RentingShops2Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_shops2_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_shops2_txt1, "field 'renting_shops2_txt1'", EditText.class);
    target.renting_shops2_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_shops2_txt2, "field 'renting_shops2_txt2'", EditText.class);
    target.renting_shops2_radio_group = Utils.findRequiredViewAsType(source, R.id.renting_shops2_radio_group, "field 'renting_shops2_radio_group'", RadioGroup.class);
    target.renting_shops2_radio1 = Utils.findRequiredViewAsType(source, R.id.renting_shops2_radio1, "field 'renting_shops2_radio1'", RadioButton.class);
    target.renting_shops2_radio2 = Utils.findRequiredViewAsType(source, R.id.renting_shops2_radio2, "field 'renting_shops2_radio2'", RadioButton.class);
    target.renting_shops2_tag1 = Utils.findRequiredViewAsType(source, R.id.renting_shops2_tag1, "field 'renting_shops2_tag1'", TagContainerLayout.class);
    // common_back has no field in the fragment; only its click listener is bound.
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
    RentingShops2Fragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail right away instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_shops2_txt1 = null;
    target.renting_shops2_txt2 = null;
    target.renting_shops2_radio_group = null;
    target.renting_shops2_radio1 = null;
    target.renting_shops2_radio2 = null;
    target.renting_shops2_tag1 = null;

    // Removing the listeners drops the references they hold to the fragment.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
