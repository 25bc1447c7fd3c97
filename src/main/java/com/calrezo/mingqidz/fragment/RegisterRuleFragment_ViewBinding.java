/*
 * Connects RegisterRuleFragment's three annotated text views and its back-button handler to the
 * inflated layout, and undoes that in unbind. Each lookup is required, and debounced back-button
 * clicks are forwarded to onViewClicked. unbind nulls the fields, detaches the listener, and may
 * run only once per binding.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class RegisterRuleFragment_ViewBinding implements Unbinder {
  private RegisterRuleFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131296638;

  @UiThread
  public RegisterRuleFragment_ViewBinding(final RegisterRuleFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.rule_txt = Utils.findRequiredViewAsType(source, R.id.rule_txt, "field 'rule_txt'", TextView.class);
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
    RegisterRuleFragment target = this.target;
    // A nulled target marks a binding that was already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.rule_txt = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
