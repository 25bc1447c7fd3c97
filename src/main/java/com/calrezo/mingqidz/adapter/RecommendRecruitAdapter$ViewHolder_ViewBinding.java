/*
 * Binds and releases the eleven views of a RecommendRecruitAdapter.ViewHolder. These views make up
 * two alternative blocks in the same row: one block has four text views and a tag group, the other
 * has four text views only. The constructor assigns every view, whichever block the adapter will
 * later show. unbind nulls them all and may succeed only once.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * target is non-null from construction until the first unbind; a second unbind throws.
 */
public class RecommendRecruitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendRecruitAdapter.ViewHolder target;

  @UiThread
  public RecommendRecruitAdapter$ViewHolder_ViewBinding(RecommendRecruitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first block: a container, four texts and the welfare TagGroup. Every lookup throws if
    // the id is missing or the view type differs.
    target.recommend_recruit_full = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full, "field 'recommend_recruit_full'", LinearLayout.class);
    target.recommend_recruit_full_txt1 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt1, "field 'recommend_recruit_full_txt1'", TextView.class);
    target.recommend_recruit_full_txt2 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt2, "field 'recommend_recruit_full_txt2'", TextView.class);
    target.recommend_recruit_full_txt3 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt3, "field 'recommend_recruit_full_txt3'", TextView.class);
    target.recommend_recruit_full_txt4 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt4, "field 'recommend_recruit_full_txt4'", TextView.class);
    target.recommend_recruit_full_tag = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_tag, "field 'recommend_recruit_full_tag'", TagGroup.class);
    // The second block's container and its four texts are bound even while hidden, because both
    // blocks exist in the one row layout.
    target.recommend_recruit_part = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part, "field 'recommend_recruit_part'", LinearLayout.class);
    target.recommend_recruit_part_txt1 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt1, "field 'recommend_recruit_part_txt1'", TextView.class);
    target.recommend_recruit_part_txt2 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt2, "field 'recommend_recruit_part_txt2'", TextView.class);
    target.recommend_recruit_part_txt3 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt3, "field 'recommend_recruit_part_txt3'", TextView.class);
    target.recommend_recruit_part_txt4 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt4, "field 'recommend_recruit_part_txt4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRecruitAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here, so fields never get cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend_recruit_full = null;
    target.recommend_recruit_full_txt1 = null;
    target.recommend_recruit_full_txt2 = null;
    target.recommend_recruit_full_txt3 = null;
    target.recommend_recruit_full_txt4 = null;
    target.recommend_recruit_full_tag = null;
    target.recommend_recruit_part = null;
    target.recommend_recruit_part_txt1 = null;
    target.recommend_recruit_part_txt2 = null;
    target.recommend_recruit_part_txt3 = null;
    target.recommend_recruit_part_txt4 = null;
  }
}
