/*
 * Attaches the address and count text views of a search-result row to the holder's fields by id,
 * and clears them on unbind. A missing or mistyped view makes construction throw, and a second
 * unbind throws because the target is already null.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the bindings as cleared.
   */
  private SearchListAdapter.ViewHolder target;

  @UiThread
  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.search_list_address = Utils.findRequiredViewAsType(source, R.id.search_list_address, "field 'search_list_address'", TextView.class);
    target.search_list_num = Utils.findRequiredViewAsType(source, R.id.search_list_num, "field 'search_list_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_list_address = null;
    target.search_list_num = null;
  }
}
