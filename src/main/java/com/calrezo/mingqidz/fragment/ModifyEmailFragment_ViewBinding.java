/*
 * Connects a ModifyEmailFragment to its layout. It looks up the phone, code, get-code and email
 * views and sets them on the fragment, and it routes clicks on the get-code, back and confirm
 * views through debouncing listeners to onViewClicked. unbind clears the fields and detaches those
 * listeners.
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

public class ModifyEmailFragment_ViewBinding implements Unbinder {
  private ModifyEmailFragment target;

  /**
   * These three fields keep the click targets for unbind: get-code, back and confirm, in that
   * order.
   */
  private View view2131297256;

  private View view2131297252;

  private View view2131297254;

  @UiThread
  public ModifyEmailFragment_ViewBinding(final ModifyEmailFragment target, View source) {
    this.target = target;

    View view;
    target.modify_email_phone = Utils.findRequiredViewAsType(source, R.id.modify_email_phone, "field 'modify_email_phone'", EditText.class);
    target.modify_email_code = Utils.findRequiredViewAsType(source, R.id.modify_email_code, "field 'modify_email_code'", EditText.class);
    // modify_email_get_code is both a field and a click target, so a single lookup serves the cast
    // field and the listener. A missing view throws an error that uses the description string.
    view = Utils.findRequiredView(source, R.id.modify_email_get_code, "field 'modify_email_get_code' and method 'onViewClicked'");
    target.modify_email_get_code = Utils.castView(view, R.id.modify_email_get_code, "field 'modify_email_get_code'", TextView.class);
    view2131297256 = view;
    // Debouncing filters rapid repeated clicks before onViewClicked dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modify_email_email = Utils.findRequiredViewAsType(source, R.id.modify_email_email, "field 'modify_email_email'", EditText.class);
    // Back and confirm are bound only as click targets and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.modify_email_back, "method 'onViewClicked'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_email_confirm, "method 'onViewClicked'");
    view2131297254 = view;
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
    ModifyEmailFragment target = this.target;
    // Throws if the binding is already released, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_email_phone = null;
    target.modify_email_code = null;
    // After this, the countdown's null checks on modify_email_get_code skip their label updates.
    target.modify_email_get_code = null;
    target.modify_email_email = null;

    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
