/*
 * Connects LoginActivity's annotated fields and click handler to its views. The constructor finds
 * each required view, stores it in the matching field of the activity, and attaches a debouncing
 * listener that calls OnViewClicked to each of the five clickable views. References to those five
 * views are kept so unbind can detach their listeners. unbind then clears every field and may run
 * only once.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private LoginActivity target;

  /**
   * view2131298435 through view2131296773 hold, in order, the turn_register, login_btn,
   * dynamic_login, forget_password and enter_main views, so unbind can remove their listeners.
   */
  private View view2131298435;

  private View view2131297219;

  private View view2131296742;

  private View view2131296803;

  private View view2131296773;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has a different type.
    // The string names the field in that error.
    target.login_web_site = Utils.findRequiredViewAsType(source, R.id.login_web_site, "field 'login_web_site'", TextView.class);
    target.login_telephone = Utils.findRequiredViewAsType(source, R.id.login_telephone, "field 'login_telephone'", EditText.class);
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    target.login_information = Utils.findRequiredViewAsType(source, R.id.login_information, "field 'login_information'", TextView.class);
    target.photo_list = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photo_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.turn_register, "method 'OnViewClicked'");
    view2131298435 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // OnViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.dynamic_login, "method 'OnViewClicked'");
    view2131296742 = view;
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
    view = Utils.findRequiredView(source, R.id.enter_main, "method 'OnViewClicked'");
    view2131296773 = view;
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
    LoginActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_web_site = null;
    target.login_telephone = null;
    target.login_password = null;
    target.login_information = null;
    target.photo_list = null;

    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
