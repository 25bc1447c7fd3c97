/*
 * Fills the name and state views of ActiveWinningRecordListAdapter.ViewHolder from a row view and
 * clears them on unbind. ButterKnife.bind in the holder constructor finds and constructs this
 * class by the holder's class name.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ActiveWinningRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveWinningRecordListAdapter.ViewHolder target;

  @UiThread
  public ActiveWinningRecordListAdapter$ViewHolder_ViewBinding(
      ActiveWinningRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from source or the view is
    // not a TextView.
    target.adapter_winning_record_name = Utils.findRequiredViewAsType(source, R.id.adapter_winning_record_name, "field 'adapter_winning_record_name'", TextView.class);
    target.adapter_winning_record_state = Utils.findRequiredViewAsType(source, R.id.adapter_winning_record_state, "field 'adapter_winning_record_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveWinningRecordListAdapter.ViewHolder target = this.target;
    // The target is nulled first, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_winning_record_name = null;
    target.adapter_winning_record_state = null;
  }
}
