/*
 * Fills the six view fields of ActiveVoteListAdapter.ViewHolder from a row view and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * and constructs it, and unbind undoes the work.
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
import com.calrezo.mingqidz.view.RoundImageView;

public class ActiveVoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private ActiveVoteListAdapter.ViewHolder target;

  @UiThread
  public ActiveVoteListAdapter$ViewHolder_ViewBinding(ActiveVoteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name when the id is absent from source or
    // the view is not of the given type, so the row layout must contain all six ids.
    target.active_personal_layout = Utils.findRequiredViewAsType(source, R.id.active_personal_layout, "field 'active_personal_layout'", LinearLayout.class);
    target.active_personal_head = Utils.findRequiredViewAsType(source, R.id.active_personal_head, "field 'active_personal_head'", RoundImageView.class);
    target.active_personal_name = Utils.findRequiredViewAsType(source, R.id.active_personal_name, "field 'active_personal_name'", TextView.class);
    target.active_personal_introduce = Utils.findRequiredViewAsType(source, R.id.active_personal_introduce, "field 'active_personal_introduce'", TextView.class);
    target.active_personal_num = Utils.findRequiredViewAsType(source, R.id.active_personal_num, "field 'active_personal_num'", TextView.class);
    target.active_personal_click = Utils.findRequiredViewAsType(source, R.id.active_personal_click, "field 'active_personal_click'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveVoteListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the row's views.
    target.active_personal_layout = null;
    target.active_personal_head = null;
    target.active_personal_name = null;
    target.active_personal_introduce = null;
    target.active_personal_num = null;
    target.active_personal_click = null;
  }
}
