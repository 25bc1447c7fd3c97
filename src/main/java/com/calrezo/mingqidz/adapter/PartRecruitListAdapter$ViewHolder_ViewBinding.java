/*
 * Copies view references from an inflated recruit row into the matching fields of
 * PartRecruitListAdapter.ViewHolder, and clears them again on unbind. The constructor must run on
 * the row's root view before the holder's fields are read. unbind can run only once, because it
 * nulls the stored target and a second call throws.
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

public class PartRecruitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private PartRecruitListAdapter.ViewHolder target;

  @UiThread
  public PartRecruitListAdapter$ViewHolder_ViewBinding(PartRecruitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the result to the given type. If
    // the id is absent or the view has another type, ButterKnife throws an exception naming the
    // quoted field, so a layout change shows up here instead of as a later null.
    target.recommend_recruit_full = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full, "field 'recommend_recruit_full'", LinearLayout.class);
    target.recommend_recruit_full_txt1 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt1, "field 'recommend_recruit_full_txt1'", TextView.class);
    target.recommend_recruit_full_txt2 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt2, "field 'recommend_recruit_full_txt2'", TextView.class);
    target.recommend_recruit_full_txt3 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt3, "field 'recommend_recruit_full_txt3'", TextView.class);
    target.recommend_recruit_full_txt4 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt4, "field 'recommend_recruit_full_txt4'", TextView.class);
    target.recommend_recruit_full_tag = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_tag, "field 'recommend_recruit_full_tag'", TagGroup.class);
    target.recommend_recruit_part = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part, "field 'recommend_recruit_part'", LinearLayout.class);
    target.recommend_recruit_part_txt1 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt1, "field 'recommend_recruit_part_txt1'", TextView.class);
    target.recommend_recruit_part_txt2 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt2, "field 'recommend_recruit_part_txt2'", TextView.class);
    target.recommend_recruit_part_txt3 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt3, "field 'recommend_recruit_part_txt3'", TextView.class);
    target.recommend_recruit_part_txt4 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_part_txt4, "field 'recommend_recruit_part_txt4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRecruitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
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
