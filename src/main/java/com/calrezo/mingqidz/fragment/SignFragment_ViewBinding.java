/*
 * Connects a SignFragment to its layout. The constructor stores five views in the fragment's
 * fields and sends clicks on the sign button and the back view to onViewClicked. unbind, which
 * SignFragment calls from onDestroyView, nulls those fields and removes the listeners, and it may
 * run only once.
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
import com.calrezo.mingqidz.view.NoneScrollListView;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  private View view2131298363;

  private View view2131296638;

  /**
   * Each lookup is required, so a missing id fails at bind time instead of surfacing later in
   * initCalendar as a null field.
   */
  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    target.sign_month = Utils.findRequiredViewAsType(source, R.id.sign_month, "field 'sign_month'", TextView.class);
    target.sing_date = Utils.findRequiredViewAsType(source, R.id.sing_date, "field 'sing_date'", NoneScrollListView.class);
    // The sign button is both a field, which initCalendar restyles, and a click source, so one
    // lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.sign_sign, "field 'sign_sign' and method 'onViewClicked'");
    target.sign_sign = Utils.castView(view, R.id.sign_sign, "field 'sign_sign'", TextView.class);
    view2131298363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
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
    SignFragment target = this.target;
    // target is cleared first, so a second call throws here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_month = null;
    target.sing_date = null;
    target.sign_sign = null;
    target.common_title = null;
    target.common_btn = null;

    // Removing the listeners ensures neither view can reach the fragment through its anonymous
    // listener after unbinding.
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
