/*
 * Connects PagerEmailBackFragment to its layout. The constructor looks up each required view,
 * casts it into the fragment's fields, and wires the get-code and next views to onViewClicked. It
 * keeps those two clickable views so unbind can detach their listeners. unbind clears every field
 * it set and can run only once; a second call throws IllegalStateException.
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

public class PagerEmailBackFragment_ViewBinding implements Unbinder {
  private PagerEmailBackFragment target;

  /**
   * Held only so unbind can remove the click listener from the get-code view.
   */
  private View view2131296766;

  /**
   * Held for the same reason for the next view, which has a click handler but no field.
   */
  private View view2131296767;

  @UiThread
  public PagerEmailBackFragment_ViewBinding(final PagerEmailBackFragment target, View source) {
    this.target = target;

    View view;
    target.email_back_email = Utils.findRequiredViewAsType(source, R.id.email_back_email, "field 'email_back_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.email_back_get_code, "field 'email_back_get_code' and method 'onViewClicked'");
    target.email_back_get_code = Utils.castView(view, R.id.email_back_get_code, "field 'email_back_get_code'", TextView.class);
    view2131296766 = view;
    // The debouncing listener forwards to onViewClicked while dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.email_back_code = Utils.findRequiredViewAsType(source, R.id.email_back_code, "field 'email_back_code'", EditText.class);
    target.email_back_code_check = Utils.findRequiredViewAsType(source, R.id.email_back_code_check, "field 'email_back_code_check'", ImageView.class);
    target.email_back_email_check = Utils.findRequiredViewAsType(source, R.id.email_back_email_check, "field 'email_back_email_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.email_back_next, "method 'onViewClicked'");
    view2131296767 = view;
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
    PagerEmailBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.email_back_email = null;
    target.email_back_get_code = null;
    target.email_back_code = null;
    target.email_back_code_check = null;
    target.email_back_email_check = null;

    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
