/*
 * Connects ReplyCommentFragment to its layout: it fills the title, button and input fields and
 * sends clicks on the back and submit views to the same onViewClicked, which tells them apart by
 * id; unbind undoes this once.
 */
package com.calrezo.mingqidz.fragment.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ReplyCommentFragment_ViewBinding implements Unbinder {
  private ReplyCommentFragment target;

  /**
   * Each clickable view is kept in a field so unbind can detach its listener.
   */
  private View view2131296638;

  private View view2131297932;

  @UiThread
  public ReplyCommentFragment_ViewBinding(final ReplyCommentFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    // The input must be an EditText in the layout, or this call throws and names the field.
    target.reply_comment_input = Utils.findRequiredViewAsType(source, R.id.reply_comment_input, "field 'reply_comment_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view shares onViewClicked with the back view; the switch there chooses the action
    // by view id.
    view = Utils.findRequiredView(source, R.id.reply_comment_submit, "method 'onViewClicked'");
    view2131297932 = view;
    // The debouncing listener means a quick double tap on submit sends one request rather than
    // two.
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
    ReplyCommentFragment target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.reply_comment_input = null;

    // Both listeners are detached so neither view keeps a reference to the fragment.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
  }
}
