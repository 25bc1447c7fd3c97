/*
 * Connects the eleven view fields of FullRecruitListAdapter.ViewHolder to the row view's matching
 * ids, and clears them again in unbind. Six fields form the block the adapter shows for type 10266
 * items, and five form the block for other items. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's class name with the _ViewBinding suffix. unbind
 * may run once, and a second call throws.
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

public class FullRecruitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the binding as released.
   */
  private FullRecruitListAdapter.ViewHolder target;

  @UiThread
  public FullRecruitListAdapter$ViewHolder_ViewBinding(FullRecruitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the row layout the adapter inflates must provide all eleven views.
    target.recommend_recruit_full = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full, "field 'recommend_recruit_full'", LinearLayout.class);
    target.recommend_recruit_full_txt1 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt1, "field 'recommend_recruit_full_txt1'", TextView.class);
    target.recommend_recruit_full_txt2 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt2, "field 'recommend_recruit_full_txt2'", TextView.class);
    target.recommend_recruit_full_txt3 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt3, "field 'recommend_recruit_full_txt3'", TextView.class);
    target.recommend_recruit_full_txt4 = Utils.findRequiredViewAsType(source, R.id.recommend_recruit_full_txt4, "field 'recommend_recruit_full_txt4'", TextView.class);
    // The tag group is requested as TagGroup, so the layout must declare that widget class or a
    // subclass for this id.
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
    FullRecruitListAdapter.ViewHolder target = this.target;
    // This null check on target is what makes unbind one-shot: target is cleared right after it
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference lets the row's views be collected while the holder itself is still
    // referenced.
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
