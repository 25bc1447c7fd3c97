/*
 * Connects RentingWholeRent2Fragment's annotated fields and click method to views in an inflated
 * layout. The constructor looks up each required view by id and assigns it to the fragment, then
 * attaches click listeners on the back and next views that call onViewClicked. unbind clears those
 * fields and listeners once; a second call throws IllegalStateException. The fragment's null
 * checks on renting_whole_rent2_tag1 depend on unbind setting that field to null.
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

public class RentingWholeRent2Fragment_ViewBinding implements Unbinder {
  private RentingWholeRent2Fragment target;

  /**
   * Holds the view found for common_back so unbind can detach its listener.
   */
  private View view2131296638;

  /**
   * Holds the common_btn view for the same reason.
   */
  private View view2131296639;

  @UiThread
  public RentingWholeRent2Fragment_ViewBinding(final RentingWholeRent2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, and the quoted description names the field or method it is bound
    // to.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn serves both as a field and as a click source, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener passes a click on to doClick and from there to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_whole_rent2_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_txt1, "field 'renting_whole_rent2_txt1'", EditText.class);
    target.renting_whole_rent2_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_txt2, "field 'renting_whole_rent2_txt2'", EditText.class);
    target.renting_whole_rent2_radiogroup = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_radiogroup, "field 'renting_whole_rent2_radiogroup'", RadioGroup.class);
    target.renting_whole_rent2_radio1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_radio1, "field 'renting_whole_rent2_radio1'", RadioButton.class);
    target.renting_whole_rent2_radio2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_radio2, "field 'renting_whole_rent2_radio2'", RadioButton.class);
    target.renting_whole_rent2_tag1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_tag1, "field 'renting_whole_rent2_tag1'", TagContainerLayout.class);
    target.renting_whole_rent2_tag2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent2_tag2, "field 'renting_whole_rent2_tag2'", TagContainerLayout.class);
    // common_back has no field on the fragment; only its click is bound.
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
    RentingWholeRent2Fragment target = this.target;
    // Prevents clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_whole_rent2_txt1 = null;
    target.renting_whole_rent2_txt2 = null;
    target.renting_whole_rent2_radiogroup = null;
    target.renting_whole_rent2_radio1 = null;
    target.renting_whole_rent2_radio2 = null;
    target.renting_whole_rent2_tag1 = null;
    target.renting_whole_rent2_tag2 = null;

    // Listeners are removed so these views no longer call into the fragment after unbinding.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
