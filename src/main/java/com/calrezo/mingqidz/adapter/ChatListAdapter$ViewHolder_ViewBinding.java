/*
 * Binds the six views of one chat list row to the fields of ChatListAdapter.ViewHolder, and clears
 * them on unbind. Each view is looked up by resource id inside the row's root view and cast to the
 * field's declared class. The binding is single-use: construct it once and unbind it at most once.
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

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for that null.
   */
  private ChatListAdapter.ViewHolder target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every view is required; a missing id, or a view of another class, makes the lookup throw
    // with the field named in the message.
    target.adapter_chat_list_item = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_item, "field 'adapter_chat_list_item'", LinearLayout.class);
    target.adapter_chat_list_head = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_head, "field 'adapter_chat_list_head'", RoundImageView.class);
    target.adapter_chat_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_name, "field 'adapter_chat_list_name'", TextView.class);
    target.adapter_chat_list_get_company_info = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_get_company_info, "field 'adapter_chat_list_get_company_info'", TextView.class);
    target.adapter_chat_list_last_msg = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_last_msg, "field 'adapter_chat_list_last_msg'", TextView.class);
    target.adapter_chat_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_chat_list_time, "field 'adapter_chat_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing the field first makes a second unbind throw rather than repeat the
    // nulling.
    ChatListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are all null, so the holder must not be drawn into again.
    target.adapter_chat_list_item = null;
    target.adapter_chat_list_head = null;
    target.adapter_chat_list_name = null;
    target.adapter_chat_list_get_company_info = null;
    target.adapter_chat_list_last_msg = null;
    target.adapter_chat_list_time = null;
  }
}
