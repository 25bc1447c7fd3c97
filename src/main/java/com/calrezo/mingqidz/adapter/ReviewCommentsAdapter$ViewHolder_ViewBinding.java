/*
 * Binds the six views of one review-comment row to the holder's fields by resource id, and clears
 * them again on unbind. The constructor runs each lookup against the inflated row, so the row
 * layout must contain every listed id with a matching view type or construction fails. unbind may
 * run once; a second call throws because the target reference has already been dropped.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyTextView;
import com.calrezo.mingqidz.view.RoundImageView;

public class ReviewCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ReviewCommentsAdapter.ViewHolder target;

  @UiThread
  public ReviewCommentsAdapter$ViewHolder_ViewBinding(ReviewCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another type.
    target.review_comments_head = Utils.findRequiredViewAsType(source, R.id.review_comments_head, "field 'review_comments_head'", RoundImageView.class);
    target.review_comments_name = Utils.findRequiredViewAsType(source, R.id.review_comments_name, "field 'review_comments_name'", MyTextView.class);
    target.review_comments_comment = Utils.findRequiredViewAsType(source, R.id.review_comments_comment, "field 'review_comments_comment'", MyTextView.class);
    target.review_comments_reply_comment = Utils.findRequiredViewAsType(source, R.id.review_comments_reply_comment, "field 'review_comments_reply_comment'", MyTextView.class);
    target.review_comments_time = Utils.findRequiredViewAsType(source, R.id.review_comments_time, "field 'review_comments_time'", MyTextView.class);
    target.review_comments_reply = Utils.findRequiredViewAsType(source, R.id.review_comments_reply, "field 'review_comments_reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCommentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review_comments_head = null;
    target.review_comments_name = null;
    target.review_comments_comment = null;
    target.review_comments_reply_comment = null;
    target.review_comments_time = null;
    target.review_comments_reply = null;
  }
}
