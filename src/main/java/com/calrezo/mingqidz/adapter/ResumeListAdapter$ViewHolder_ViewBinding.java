/*
 * Fills the five view fields of a ResumeListAdapter.ViewHolder from an inflated row and clears
 * them on unbind. ButterKnife.bind in the holder's constructor creates this object, so each lookup
 * here runs once per inflated row rather than on every getView.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class ResumeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResumeListAdapter.ViewHolder target;

  @UiThread
  public ResumeListAdapter$ViewHolder_ViewBinding(ResumeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is absent from the row layout or names a
    // view of a different class.
    target.adapter_resume_list_data = Utils.findRequiredViewAsType(source, R.id.adapter_resume_list_data, "field 'adapter_resume_list_data'", TextView.class);
    target.adapter_resume_list_head = Utils.findRequiredViewAsType(source, R.id.adapter_resume_list_head, "field 'adapter_resume_list_head'", RoundImageView.class);
    target.adapter_resume_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_resume_list_name, "field 'adapter_resume_list_name'", TextView.class);
    target.adapter_resume_list_job = Utils.findRequiredViewAsType(source, R.id.adapter_resume_list_job, "field 'adapter_resume_list_job'", TextView.class);
    target.adapter_resume_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_resume_list_money, "field 'adapter_resume_list_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_resume_list_data = null;
    target.adapter_resume_list_head = null;
    target.adapter_resume_list_name = null;
    target.adapter_resume_list_job = null;
    target.adapter_resume_list_money = null;
  }
}
