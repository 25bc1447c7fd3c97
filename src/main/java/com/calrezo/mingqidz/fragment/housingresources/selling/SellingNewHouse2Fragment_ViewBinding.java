/*
 * Connects SellingNewHouse2Fragment's annotated fields to the views in its layout and sends clicks
 * on common_btn and common_back to onViewClicked. Both the field assignments and the listeners are
 * undone in unbind.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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

public class SellingNewHouse2Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is how a second unbind call is detected.
   */
  private SellingNewHouse2Fragment target;

  /**
   * Keeps the views that got click listeners so that unbind can detach them again.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public SellingNewHouse2Fragment_ViewBinding(final SellingNewHouse2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted string names the field in that error message.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is looked up once and used both as a field and as a click source, which is why
    // its description mentions the field and the method.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the next button does
    // not stack step three twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_new_house2_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_txt1, "field 'selling_new_house2_txt1'", EditText.class);
    target.selling_new_house2_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_txt2, "field 'selling_new_house2_txt2'", EditText.class);
    target.selling_new_house2_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_radio_group, "field 'selling_new_house2_radio_group'", RadioGroup.class);
    target.selling_new_house2_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_radio1, "field 'selling_new_house2_radio1'", RadioButton.class);
    target.selling_new_house2_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_radio2, "field 'selling_new_house2_radio2'", RadioButton.class);
    target.selling_new_house2_tag = Utils.findRequiredViewAsType(source, R.id.selling_new_house2_tag, "field 'selling_new_house2_tag'", TagContainerLayout.class);
    // common_back has no field in the fragment; it is looked up only to attach the click handler.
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
    SellingNewHouse2Fragment target = this.target;
    // Calling unbind a second time fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's network callback see, through selling_new_house2_tag
    // == null, that its view has been destroyed.
    target.common_title = null;
    target.common_btn = null;
    target.selling_new_house2_txt1 = null;
    target.selling_new_house2_txt2 = null;
    target.selling_new_house2_radio_group = null;
    target.selling_new_house2_radio1 = null;
    target.selling_new_house2_radio2 = null;
    target.selling_new_house2_tag = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
