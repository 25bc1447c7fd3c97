/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on five of those views to onViewClicked. Views that carry a listener are also kept in
 * private fields so unbind can detach them later. Construction needs the inflated layout and runs
 * on the UI thread. After unbind runs once, the fragment's view fields are null.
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

/**
 * Implements Unbinder, the handle the fragment stores and calls from onDestroyView.
 */
public class SellingNewHouse1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private SellingNewHouse1Fragment target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View commonBtnView;
  private View txt1View;
  private View txt5View;
  private View txt6View;
  private View commonBackView;

  @UiThread
  public SellingNewHouse1Fragment_ViewBinding(final SellingNewHouse1Fragment target, View
          source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing or has the wrong type, so a layout
    // mismatch fails at binding time instead of later.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field " +
            "'common_title'", TextView.class);
    // common_btn is both a field and a click source, so the view is looked up once, then cast, and
    // the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method " +
            "'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView
            .class);
    commonBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // quick double tap cannot open the next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_new_house1_txt1, "field " +
            "'selling_new_house1_txt1' and method 'onViewClicked'");
    target.selling_new_house1_txt1 = Utils.castView(view, R.id.selling_new_house1_txt1,
            "field 'selling_new_house1_txt1'", EditText.class);
    txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three fields only take typed input, so they get no listener.
    target.selling_new_house1_txt2 = Utils.findRequiredViewAsType(source, R.id
            .selling_new_house1_txt2, "field 'selling_new_house1_txt2'", EditText.class);
    target.selling_new_house1_txt3 = Utils.findRequiredViewAsType(source, R.id
            .selling_new_house1_txt3, "field 'selling_new_house1_txt3'", EditText.class);
    target.selling_new_house1_txt4 = Utils.findRequiredViewAsType(source, R.id
            .selling_new_house1_txt4, "field 'selling_new_house1_txt4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selling_new_house1_txt5, "field " +
            "'selling_new_house1_txt5' and method 'onViewClicked'");
    target.selling_new_house1_txt5 = Utils.castView(view, R.id.selling_new_house1_txt5,
            "field 'selling_new_house1_txt5'", EditText.class);
    txt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_new_house1_txt6, "field " +
            "'selling_new_house1_txt6' and method 'onViewClicked'");
    target.selling_new_house1_txt6 = Utils.castView(view, R.id.selling_new_house1_txt6,
            "field 'selling_new_house1_txt6'", EditText.class);
    txt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the fragment; it is looked up only to attach the listener.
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
    SellingNewHouse1Fragment target = this.target;
    // Calling unbind twice throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_new_house1_txt1 = null;
    target.selling_new_house1_txt2 = null;
    target.selling_new_house1_txt3 = null;
    target.selling_new_house1_txt4 = null;
    target.selling_new_house1_txt5 = null;
    target.selling_new_house1_txt6 = null;

    // Removing the listeners stops detached views from calling back into the fragment.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    txt1View.setOnClickListener(null);
    txt1View = null;
    txt5View.setOnClickListener(null);
    txt5View = null;
    txt6View.setOnClickListener(null);
    txt6View = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
