/*
 * Connects the fragment to its inflated layout: the constructor looks up five views by resource id
 * into fields of the target. It also gives two more views, common_back and
 * evaluation_interview_company_submit, debounced click listeners that both forward to the
 * fragment's onViewClicked. unbind reverses this once, nulling the fields and detaching both
 * listeners; a second call throws.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class EvaluationInterviewCompanyFragment_ViewBinding implements Unbinder {
  private EvaluationInterviewCompanyFragment target;

  /**
   * Kept only so unbind can detach the common_back listener; viewSource1 does the same for the
   * submit view.
   */
  private View viewSource;

  private View viewSource1;

  @UiThread
  public EvaluationInterviewCompanyFragment_ViewBinding(final EvaluationInterviewCompanyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or if the view has another type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.evaluation_interview_company_logo = Utils.findRequiredViewAsType(source, R.id.evaluation_interview_company_logo, "field 'evaluation_interview_company_logo'", RoundImageView.class);
    target.evaluation_interview_company_name = Utils.findRequiredViewAsType(source, R.id.evaluation_interview_company_name, "field 'evaluation_interview_company_name'", TextView.class);
    target.evaluation_interview_company_input = Utils.findRequiredViewAsType(source, R.id.evaluation_interview_company_input, "field 'evaluation_interview_company_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewSource = view;
    // The listener captures the target parameter rather than the field, so it holds the fragment
    // until unbind removes it; since both listeners call one method, clicked is what tells them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_interview_company_submit, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationInterviewCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a repeated call stops at the check above.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.evaluation_interview_company_logo = null;
    target.evaluation_interview_company_name = null;
    target.evaluation_interview_company_input = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
