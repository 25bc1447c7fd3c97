/*
 * Binds ActiveVoteListFragment's three view fields from the inflated layout and routes clicks on
 * the back and search views to onViewClicked. The two clicked views are kept in fields so that
 * unbind can detach their listeners. unbind then nulls the target's fields and its own reference,
 * and a second call throws IllegalStateException.
 */
package com.calrezo.mingqidz.fragment.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class ActiveVoteListFragment_ViewBinding implements Unbinder {
  private ActiveVoteListFragment target;

  private View view2131296372;

  private View view2131296376;

  @UiThread
  public ActiveVoteListFragment_ViewBinding(final ActiveVoteListFragment target, View source) {
    this.target = target;

    View view;
    target.active_vote_edit = Utils.findRequiredViewAsType(source, R.id.active_vote_edit, "field 'active_vote_edit'", EditText.class);
    target.active_vote_list = Utils.findRequiredViewAsType(source, R.id.active_vote_list, "field 'active_vote_list'", NoneScrollListView.class);
    target.active_vote_scroll = Utils.findRequiredViewAsType(source, R.id.active_vote_scroll, "field 'active_vote_scroll'", SmartScrollView.class);
    view = Utils.findRequiredView(source, R.id.active_vote_back, "method 'onViewClicked'");
    view2131296372 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_vote_search, "method 'onViewClicked'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveVoteListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_vote_edit = null;
    target.active_vote_list = null;
    target.active_vote_scroll = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // fragment.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
  }
}
