/*
 * Connects PointRuleFragment's bound fields and its back-click handler to views in the inflated
 * layout, and undoes that again. The constructor looks up the three TextViews by id, and the Utils
 * lookups fail when a required view is missing or has the wrong type. It also puts a debounced
 * click listener on the back view that forwards to onViewClicked. unbind reverses all of this, and
 * it can only run once.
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

public class PointRuleFragment_ViewBinding implements Unbinder {
  private PointRuleFragment target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  private View view2131296638;

  @UiThread
  public PointRuleFragment_ViewBinding(final PointRuleFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.rule_txt = Utils.findRequiredViewAsType(source, R.id.rule_txt, "field 'rule_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // The debounced listener drops quick repeat taps, so back is not run twice from one double
    // tap.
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
    PointRuleFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.rule_txt = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
