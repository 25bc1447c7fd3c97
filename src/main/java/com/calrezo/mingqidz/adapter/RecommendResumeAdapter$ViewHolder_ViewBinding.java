/*
 * Binds the view fields of the resume-list row holder to the views of an inflated row, and clears
 * them again. The constructor fills each field from the row by id and keeps a reference to the
 * holder. unbind sets that reference to null before clearing the fields.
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

public class RecommendResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that is being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected and rejected with an exception.
   */
  private RecommendResumeAdapter.ViewHolder target;

  @UiThread
  public RecommendResumeAdapter$ViewHolder_ViewBinding(RecommendResumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // so a layout mismatch shows up on the first inflate.
    target.adapter_recommend_resume_txt3 = Utils.findRequiredViewAsType(source, R.id.adapter_recommend_resume_txt3, "field 'adapter_recommend_resume_txt3'", TextView.class);
    target.adapter_recommend_resume_txt4 = Utils.findRequiredViewAsType(source, R.id.adapter_recommend_resume_txt4, "field 'adapter_recommend_resume_txt4'", TextView.class);
    target.adapter_recommend_resume_txt5 = Utils.findRequiredViewAsType(source, R.id.adapter_recommend_resume_txt5, "field 'adapter_recommend_resume_txt5'", TextView.class);
    target.adapter_recommend_resume_img = Utils.findRequiredViewAsType(source, R.id.adapter_recommend_resume_img, "field 'adapter_recommend_resume_img'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendResumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_recommend_resume_txt3 = null;
    target.adapter_recommend_resume_txt4 = null;
    target.adapter_recommend_resume_txt5 = null;
    target.adapter_recommend_resume_img = null;
  }
}
