/*
 * Binds four view fields of ForgetPasswordFragment from its layout and routes return_login clicks
 * through a debounced listener to onViewClicked. unbind nulls those fields, removes the listener,
 * and throws if called a second time.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * Holds the clicked view so unbind can still detach its listener after the fragment's
   * return_login field has been nulled.
   */
  private View view2131297946;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.return_login, "field 'return_login' and method 'onViewClicked'");
    target.return_login = Utils.castView(view, R.id.return_login, "field 'return_login'", TextView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forget_password_web_site = Utils.findRequiredViewAsType(source, R.id.forget_password_web_site, "field 'forget_password_web_site'", TextView.class);
    target.forget_password_tab = Utils.findRequiredViewAsType(source, R.id.forget_password_tab, "field 'forget_password_tab'", CustomizationTab.class);
    target.forget_password_view_pager = Utils.findRequiredViewAsType(source, R.id.forget_password_view_pager, "field 'forget_password_view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field is cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.return_login = null;
    target.forget_password_web_site = null;
    target.forget_password_tab = null;
    target.forget_password_view_pager = null;

    view2131297946.setOnClickListener(null);
    view2131297946 = null;
  }
}
