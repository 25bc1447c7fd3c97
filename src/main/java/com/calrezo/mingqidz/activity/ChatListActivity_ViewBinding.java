/*
 * Looks up the chat list screen's title text, header button, conversation list and header layout
 * inside a root view, stores them in the ChatListActivity's fields, and routes clicks on the back
 * view to the activity's OnViewClicked. unbind undoes this by nulling those fields and removing
 * the click listener, and it may run only once per binding object.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  /**
   * Holds the back view only so unbind can remove its listener, since the activity keeps no field
   * for it.
   */
  private View view2131296638;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.mConvListView = Utils.findRequiredViewAsType(source, R.id.conv_list_view, "field 'mConvListView'", ListView.class);
    target.common_layout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'common_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
    view2131296638 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps on back reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than write to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.mConvListView = null;
    target.common_layout = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
