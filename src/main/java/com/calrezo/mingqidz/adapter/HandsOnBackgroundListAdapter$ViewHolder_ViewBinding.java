/*
 * Fills the four text fields of HandsOnBackgroundListAdapter.ViewHolder from a row view by
 * resource id and clears them again on unbind. Each lookup throws at once if the id is missing or
 * the view is not a TextView. unbind may run only once, since a second call finds target null and
 * throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class HandsOnBackgroundListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandsOnBackgroundListAdapter.ViewHolder target;

  @UiThread
  public HandsOnBackgroundListAdapter$ViewHolder_ViewBinding(HandsOnBackgroundListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.hands_on_background_txt1 = Utils.findRequiredViewAsType(source, R.id.hands_on_background_txt1, "field 'hands_on_background_txt1'", TextView.class);
    target.hands_on_background_txt2 = Utils.findRequiredViewAsType(source, R.id.hands_on_background_txt2, "field 'hands_on_background_txt2'", TextView.class);
    target.hands_on_background_txt3 = Utils.findRequiredViewAsType(source, R.id.hands_on_background_txt3, "field 'hands_on_background_txt3'", TextView.class);
    target.hands_on_background_txt4 = Utils.findRequiredViewAsType(source, R.id.hands_on_background_txt4, "field 'hands_on_background_txt4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandsOnBackgroundListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to this row's views.
    target.hands_on_background_txt1 = null;
    target.hands_on_background_txt2 = null;
    target.hands_on_background_txt3 = null;
    target.hands_on_background_txt4 = null;
  }
}
