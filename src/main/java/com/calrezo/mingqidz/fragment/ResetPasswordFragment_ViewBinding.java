/*
 * Wires ResetPasswordFragment's four bound views and its two buttons to the inflated layout, and
 * undoes that in unbind. return_login and modify_password each get a debounced listener that
 * forwards to the single onViewClicked, which tells them apart by view id. Every lookup is
 * required, so a layout lacking one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * The return_login view, kept so unbind can detach its listener.
   */
  private View view2131297946;

  /**
   * The modify_password view, kept so unbind can detach its listener.
   */
  private View view2131297262;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.modify_password_password = Utils.findRequiredViewAsType(source, R.id.modify_password_password, "field 'modify_password_password'", EditText.class);
    target.modify_password_again = Utils.findRequiredViewAsType(source, R.id.modify_password_again, "field 'modify_password_again'", EditText.class);
    target.modify_password_check = Utils.findRequiredViewAsType(source, R.id.modify_password_check, "field 'modify_password_check'", TextView.class);
    target.modify_password_web_site = Utils.findRequiredViewAsType(source, R.id.modify_password_web_site, "field 'modify_password_web_site'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_login, "method 'onViewClicked'");
    view2131297946 = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
    // double tap on modify_password sends one reset request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password, "method 'onViewClicked'");
    view2131297262 = view;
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
    ResetPasswordFragment target = this.target;
    // A nulled target marks a binding that was already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_password_password = null;
    target.modify_password_again = null;
    target.modify_password_check = null;
    target.modify_password_web_site = null;

    // Detaching the listeners stops the button views from keeping a reference that reaches the
    // fragment after its view is destroyed.
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
  }
}
