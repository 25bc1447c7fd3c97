/*
 * Binds PagerMyCommentListFragment's list view field to its layout and releases it again; the view
 * is required, so the lookup fails if the layout lacks it.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PagerMyCommentListFragment_ViewBinding implements Unbinder {
  private PagerMyCommentListFragment target;

  @UiThread
  public PagerMyCommentListFragment_ViewBinding(PagerMyCommentListFragment target, View source) {
    this.target = target;

    target.pager_my_comment_list = Utils.findRequiredViewAsType(source, R.id.pager_my_comment_list, "field 'pager_my_comment_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerMyCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is set to null, so a second unbind throws.
    this.target = null;

    target.pager_my_comment_list = null;
  }
}
