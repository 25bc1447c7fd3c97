/*
 * Binds ProblemFeedbackFragment's five view fields and its single click handler to the inflated
 * layout. The constructor finds the header title and button, the two input fields and the submit
 * view by id, checking each view's type. It then attaches debounced listeners to the submit and
 * back views, and both forward to onViewClicked, which switches on the view id. unbind clears the
 * target first, so a repeated call throws. After that it nulls every field and removes both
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

public class ProblemFeedbackFragment_ViewBinding implements Unbinder {
  private ProblemFeedbackFragment target;

  /**
   * Holds the submit view so unbind can remove its listener.
   */
  private View view2131297530;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131296638;

  @UiThread
  public ProblemFeedbackFragment_ViewBinding(final ProblemFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.problem_feedback_title = Utils.findRequiredViewAsType(source, R.id.problem_feedback_title, "field 'problem_feedback_title'", EditText.class);
    target.problem_feedback_context = Utils.findRequiredViewAsType(source, R.id.problem_feedback_context, "field 'problem_feedback_context'", EditText.class);
    // The submit view is looked up once and used both as the field, after castView checks that it
    // is a TextView, and as the click target.
    view = Utils.findRequiredView(source, R.id.problem_feedback_submit, "field 'problem_feedback_submit' and method 'onViewClicked'");
    target.problem_feedback_submit = Utils.castView(view, R.id.problem_feedback_submit, "field 'problem_feedback_submit'", TextView.class);
    view2131297530 = view;
    // Debouncing drops a rapid second tap, so a double tap on submit does not send the same
    // feedback twice.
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
    ProblemFeedbackFragment target = this.target;
    // Fails on a second unbind rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.problem_feedback_title = null;
    target.problem_feedback_context = null;
    target.problem_feedback_submit = null;

    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
