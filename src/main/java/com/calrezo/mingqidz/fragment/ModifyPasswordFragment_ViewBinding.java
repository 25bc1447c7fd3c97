/*
 * Connects ModifyPasswordFragment to its view. The constructor finds the three password fields and
 * the slogan text by id and assigns them to the fragment. Clicks on the back and submit buttons
 * are forwarded to onViewClicked through debounced listeners. unbind clears those fields and
 * listeners, and it throws if called twice.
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

public class ModifyPasswordFragment_ViewBinding implements Unbinder {
  private ModifyPasswordFragment target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131297264;

  /**
   * Submit button, kept for the same reason.
   */
  private View view2131297265;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent from the layout or the view has another
    // type, so the layout and the fields must agree.
    target.modify_password_old = Utils.findRequiredViewAsType(source, R.id.modify_password_old, "field 'modify_password_old'", EditText.class);
    target.modify_password_new = Utils.findRequiredViewAsType(source, R.id.modify_password_new, "field 'modify_password_new'", EditText.class);
    target.modify_password_confirm = Utils.findRequiredViewAsType(source, R.id.modify_password_confirm, "field 'modify_password_confirm'", EditText.class);
    target.modify_password_web_site = Utils.findRequiredViewAsType(source, R.id.modify_password_web_site, "field 'modify_password_web_site'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_password_back, "method 'onViewClicked'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password_btn, "method 'onViewClicked'");
    view2131297265 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // submit does not reach onViewClicked twice.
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
    ModifyPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    // The fragment's verificationPwd and getWebSite callbacks check these fields for null to find
    // out that the view is gone.
    target.modify_password_old = null;
    target.modify_password_new = null;
    target.modify_password_confirm = null;
    target.modify_password_web_site = null;

    // Listeners are detached before the references are dropped, so the buttons no longer point at
    // the fragment.
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
  }
}
