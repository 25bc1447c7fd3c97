/*
 * Binds the four text views of SuccessfulPaymentFragment and routes clicks on the back and
 * view-order controls to its onViewClicked method. It keeps those two views so that unbind can
 * detach their listeners. unbind works once: the cleared target makes a second call throw.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SuccessfulPaymentFragment_ViewBinding implements Unbinder {
  private SuccessfulPaymentFragment target;

  private View view2131296638;

  private View view2131298387;

  @UiThread
  public SuccessfulPaymentFragment_ViewBinding(final SuccessfulPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.successful_payment_num = Utils.findRequiredViewAsType(source, R.id.successful_payment_num, "field 'successful_payment_num'", TextView.class);
    target.successful_payment_time = Utils.findRequiredViewAsType(source, R.id.successful_payment_time, "field 'successful_payment_time'", TextView.class);
    target.successful_payment_pay = Utils.findRequiredViewAsType(source, R.id.successful_payment_pay, "field 'successful_payment_pay'", TextView.class);
    // These two views are click sources only, so the fragment has no field for them. This binding
    // holds them for teardown.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.successful_payment_see, "method 'onViewClicked'");
    view2131298387 = view;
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
    SuccessfulPaymentFragment target = this.target;
    // Throwing on a repeat call means the listener fields nulled below are never dereferenced a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.successful_payment_num = null;
    target.successful_payment_time = null;
    target.successful_payment_pay = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298387.setOnClickListener(null);
    view2131298387 = null;
  }
}
