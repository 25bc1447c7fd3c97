/*
 * Fills the four view fields of ActiveCommentListAdapter.ViewHolder from a row view and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name and runs the constructor, and unbind reverses the lookups.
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

public class ActiveCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ActiveCommentListAdapter.ViewHolder target;

  @UiThread
  public ActiveCommentListAdapter$ViewHolder_ViewBinding(ActiveCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and fails with the quoted field name if the view is
    // missing or has another type, so a layout lacking any of these ids cannot be bound.
    target.active_comment_list_layout = Utils.findRequiredViewAsType(source, R.id.active_comment_list_layout, "field 'active_comment_list_layout'", LinearLayout.class);
    target.active_comment_list_head = Utils.findRequiredViewAsType(source, R.id.active_comment_list_head, "field 'active_comment_list_head'", RoundImageView.class);
    target.active_comment_list_name = Utils.findRequiredViewAsType(source, R.id.active_comment_list_name, "field 'active_comment_list_name'", TextView.class);
    target.active_comment_list_content = Utils.findRequiredViewAsType(source, R.id.active_comment_list_content, "field 'active_comment_list_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveCommentListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any view of the row.
    target.active_comment_list_layout = null;
    target.active_comment_list_head = null;
    target.active_comment_list_name = null;
    target.active_comment_list_content = null;
  }
}
