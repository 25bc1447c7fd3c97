/*
 * Wires a DynamicLoginFragment to its inflated layout. The constructor looks up each required view
 * under source and stores typed references in the fragment's fields. It also attaches debounced
 * click listeners that all forward to target.OnViewClicked. unbind reverses this only once: it
 * nulls the fragment's view fields and detaches every listener, so the constructor must have run
 * before it.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class DynamicLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released, which is what makes a
   * second unbind throw.
   */
  private DynamicLoginFragment target;

  /**
   * Each of these five fields keeps a view that got a click listener, so unbind can detach it even
   * though the fragment has no field for four of those views.
   */
  private View view2131296745;

  private View view2131298435;

  private View view2131297219;

  private View view2131297425;

  private View view2131296803;

  /**
   * target is final because the anonymous listeners capture it and call OnViewClicked on it
   * directly, passing the clicked view so the fragment can tell the five apart. Only detaching the
   * listeners in unbind stops that forwarding.
   */
  @UiThread
  public DynamicLoginFragment_ViewBinding(final DynamicLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing under source
    // or the view has another type, so a layout mismatch shows up at bind time.
    target.dynamic_login_phone = Utils.findRequiredViewAsType(source, R.id.dynamic_login_phone, "field 'dynamic_login_phone'", EditText.class);
    target.dynamic_login_code = Utils.findRequiredViewAsType(source, R.id.dynamic_login_code, "field 'dynamic_login_code'", EditText.class);
    target.photo_list = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photo_list'", NoneScrollListView.class);
    target.dynamic_login_phone_check = Utils.findRequiredViewAsType(source, R.id.dynamic_login_phone_check, "field 'dynamic_login_phone_check'", ImageView.class);
    target.dynamic_login_code_check = Utils.findRequiredViewAsType(source, R.id.dynamic_login_code_check, "field 'dynamic_login_code_check'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_login_get_code, "field 'dynamic_login_get_code' and method 'OnViewClicked'");
    target.dynamic_login_get_code = Utils.castView(view, R.id.dynamic_login_get_code, "field 'dynamic_login_get_code'", TextView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_register, "method 'OnViewClicked'");
    view2131298435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'OnViewClicked'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "method 'OnViewClicked'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'OnViewClicked'");
    view2131296803 = view;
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
    DynamicLoginFragment target = this.target;
    // The first call nulls target, so a repeated call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamic_login_phone = null;
    target.dynamic_login_code = null;
    target.photo_list = null;
    target.dynamic_login_phone_check = null;
    target.dynamic_login_code_check = null;
    target.dynamic_login_get_code = null;

    // Detaching the listeners drops their captured reference to the fragment; nulling the fields
    // then releases the views held by this binding.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
