/*
 * Binds SellingNewHouse3Fragment's title, button and three edit-text fields to its layout, and
 * sends clicks on common_btn and common_back to onViewClicked. unbind clears the fields and
 * detaches both listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SellingNewHouse3Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a repeated unbind throws instead of running twice.
   */
  private SellingNewHouse3Fragment target;

  /**
   * Keeps the clickable views so that unbind can remove their listeners.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public SellingNewHouse3Fragment_ViewBinding(final SellingNewHouse3Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // A single lookup of common_btn serves as both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener drops rapid repeat taps, so step four is not added more than once
    // from a single burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.selling_new_house3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_new_house3_txt1, "field 'selling_new_house3_txt1'", EditText.class);
    target.selling_new_house3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_new_house3_txt2, "field 'selling_new_house3_txt2'", EditText.class);
    target.selling_new_house3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_new_house3_txt3, "field 'selling_new_house3_txt3'", EditText.class);
    // common_back only gets a click handler; the fragment has no field for it.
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
    SellingNewHouse3Fragment target = this.target;
    // Guards against a second unbind after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_new_house3_txt1 = null;
    target.selling_new_house3_txt2 = null;
    target.selling_new_house3_txt3 = null;

    // Detaching the listeners drops the views' references to the fragment once unbinding is done.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
