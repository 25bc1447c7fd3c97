/*
 * Connects a RegisterFragment to its inflated layout. The constructor finds each view by id,
 * assigns the thirteen view fields and attaches debounced click listeners to six views. All six
 * listeners forward to OnViewClicked. unbind clears those fields and detaches the listeners, and
 * it may run only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private RegisterFragment target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove the listeners and drop
   * the references.
   */
  private View registerGetCodeView;
  private View returnLoginView;
  private View registerBtnView;
  private View registerRegistrationAgreementView;
  private View registerSelectBusinessView;
  private View registerSelectCustomerView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.register_web_site = Utils.findRequiredViewAsType(source, R.id.register_web_site, "field 'register_web_site'", TextView.class);
    // register_get_code is both a bound field and a click source. It is found once, cast to
    // TextView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.register_get_code, "field 'register_get_code' and method 'OnViewClicked'");
    target.register_get_code = Utils.castView(view, R.id.register_get_code, "field 'register_get_code'", TextView.class);
    registerGetCodeView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so a quick
    // double tap does not call OnViewClicked twice and request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.register_telephone = Utils.findRequiredViewAsType(source, R.id.register_telephone, "field 'register_telephone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.register_password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'register_password'", EditText.class);
    target.register_password_again = Utils.findRequiredViewAsType(source, R.id.register_password_again, "field 'register_password_again'", EditText.class);
    target.register_telephone_check = Utils.findRequiredViewAsType(source, R.id.register_telephone_check, "field 'register_telephone_check'", ImageView.class);
    target.register_code_check = Utils.findRequiredViewAsType(source, R.id.register_code_check, "field 'register_code_check'", ImageView.class);
    target.register_password_check = Utils.findRequiredViewAsType(source, R.id.register_password_check, "field 'register_password_check'", ImageView.class);
    target.register_password_again_check = Utils.findRequiredViewAsType(source, R.id.register_password_again_check, "field 'register_password_again_check'", ImageView.class);
    target.register_checkbox = Utils.findRequiredViewAsType(source, R.id.register_checkbox, "field 'register_checkbox'", CheckBox.class);
    target.register_select = Utils.findRequiredViewAsType(source, R.id.register_select, "field 'register_select'", LinearLayout.class);
    target.register_input = Utils.findRequiredViewAsType(source, R.id.register_input, "field 'register_input'", LinearLayout.class);
    // Views bound only for clicks are kept in this object and are not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.return_login, "method 'OnViewClicked'");
    returnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'OnViewClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_registration_agreement, "method 'OnViewClicked'");
    registerRegistrationAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_select_business, "method 'OnViewClicked'");
    registerSelectBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_select_customer, "method 'OnViewClicked'");
    registerSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw rather than run the clearing
    // twice.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the null check in the fragment's MyCount.onTick stops label
    // updates.
    target.register_web_site = null;
    target.register_get_code = null;
    target.register_telephone = null;
    target.register_code = null;
    target.register_password = null;
    target.register_password_again = null;
    target.register_telephone_check = null;
    target.register_code_check = null;
    target.register_password_check = null;
    target.register_password_again_check = null;
    target.register_checkbox = null;
    target.register_select = null;
    target.register_input = null;

    // Each anonymous listener holds the fragment, so detaching them releases it from the views
    // before the references are dropped.
    registerGetCodeView.setOnClickListener(null);
    registerGetCodeView = null;
    returnLoginView.setOnClickListener(null);
    returnLoginView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    registerRegistrationAgreementView.setOnClickListener(null);
    registerRegistrationAgreementView = null;
    registerSelectBusinessView.setOnClickListener(null);
    registerSelectBusinessView = null;
    registerSelectCustomerView.setOnClickListener(null);
    registerSelectCustomerView = null;
  }
}
