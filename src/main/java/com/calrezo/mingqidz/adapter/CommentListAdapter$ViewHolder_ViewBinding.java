/*
 * Binds the six views of one comment row to a CommentListAdapter.ViewHolder, and later releases
 * them. The constructor finds each view by id inside the row and stores it in the holder's fields;
 * unbind sets those same fields back to null. This is the binder ButterKnife uses when the holder
 * calls ButterKnife.bind, so its field names and view types must match the holder's @BindView
 * declarations.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyTextView;
import com.calrezo.mingqidz.view.RoundImageView;

public class CommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which marks the bindings as cleared.
   */
  private CommentListAdapter.ViewHolder target;

  @UiThread
  public CommentListAdapter$ViewHolder_ViewBinding(CommentListAdapter.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, so a layout change shows up here when the row is first created.
    target.comment_list_head = Utils.findRequiredViewAsType(view, R.id.comment_list_head, "field 'comment_list_head'", RoundImageView.class);
    target.comment_list_name = Utils.findRequiredViewAsType(view, R.id.comment_list_name, "field 'comment_list_name'", MyTextView.class);
    target.comment_list_time = Utils.findRequiredViewAsType(view, R.id.comment_list_time, "field 'comment_list_time'", MyTextView.class);
    target.comment_list_content = Utils.findRequiredViewAsType(view, R.id.comment_list_content, "field 'comment_list_content'", MyTextView.class);
    target.comment_list_replay_content = Utils.findRequiredViewAsType(view, R.id.comment_list_replay_content, "field 'comment_list_replay_content'", MyTextView.class);
    target.comment_list_replay_content_time = Utils.findRequiredViewAsType(view, R.id.comment_list_replay_content_time, "field 'comment_list_replay_content_time'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_list_head = null;
    target.comment_list_name = null;
    target.comment_list_time = null;
    target.comment_list_content = null;
    target.comment_list_replay_content = null;
    target.comment_list_replay_content_time = null;
  }
}
