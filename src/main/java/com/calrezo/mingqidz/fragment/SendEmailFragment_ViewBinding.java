/*
 * Connects a SendEmailFragment to the views of its inflated layout. The constructor looks up five
 * views, stores them in the fragment's fields and sends clicks from two of them to the fragment's
 * onViewClicked. unbind undoes all of this and may be called only once.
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

public class SendEmailFragment_ViewBinding implements Unbinder {
  private SendEmailFragment target;

  private View view2131298304;

  private View view2131296638;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here at bind time
   * rather than leaving a null field to fail later.
   */
  @UiThread
  public SendEmailFragment_ViewBinding(final SendEmailFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.send_email_txt1 = Utils.findRequiredViewAsType(source, R.id.send_email_txt1, "field 'send_email_txt1'", TextView.class);
    target.send_email_txt2 = Utils.findRequiredViewAsType(source, R.id.send_email_txt2, "field 'send_email_txt2'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.send_email_txt3, "field 'send_email_txt3' and method 'onViewClicked'");
    target.send_email_txt3 = Utils.castView(view, R.id.send_email_txt3, "field 'send_email_txt3'", TextView.class);
    view2131298304 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SendEmailFragment target = this.target;
    // Because target is cleared first, a second unbind call stops here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.send_email_txt1 = null;
    target.send_email_txt2 = null;
    target.send_email_txt3 = null;

    // Removing the listeners ensures the views no longer reach the fragment through the anonymous
    // listener classes after unbinding.
    view2131298304.setOnClickListener(null);
    view2131298304 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
