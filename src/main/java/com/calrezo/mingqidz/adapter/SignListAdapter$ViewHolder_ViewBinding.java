/*
 * Connects the seven day cells of one sign-in row, indexed 0 to 6, to the holder's fields by id,
 * and drops them again on unbind. The row layout must contain all seven ids as TextViews, or the
 * constructor throws with the field name. After unbind the target is null, so a second unbind
 * throws instead of clearing twice.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SignListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbound.
   */
  private SignListAdapter.ViewHolder target;

  @UiThread
  public SignListAdapter$ViewHolder_ViewBinding(SignListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cell index here matches the position in the row's day list that the adapter's switch
    // writes to.
    target.sign_list_week0 = Utils.findRequiredViewAsType(source, R.id.sign_list_week0, "field 'sign_list_week0'", TextView.class);
    target.sign_list_week1 = Utils.findRequiredViewAsType(source, R.id.sign_list_week1, "field 'sign_list_week1'", TextView.class);
    target.sign_list_week2 = Utils.findRequiredViewAsType(source, R.id.sign_list_week2, "field 'sign_list_week2'", TextView.class);
    target.sign_list_week3 = Utils.findRequiredViewAsType(source, R.id.sign_list_week3, "field 'sign_list_week3'", TextView.class);
    target.sign_list_week4 = Utils.findRequiredViewAsType(source, R.id.sign_list_week4, "field 'sign_list_week4'", TextView.class);
    target.sign_list_week5 = Utils.findRequiredViewAsType(source, R.id.sign_list_week5, "field 'sign_list_week5'", TextView.class);
    target.sign_list_week6 = Utils.findRequiredViewAsType(source, R.id.sign_list_week6, "field 'sign_list_week6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_list_week0 = null;
    target.sign_list_week1 = null;
    target.sign_list_week2 = null;
    target.sign_list_week3 = null;
    target.sign_list_week4 = null;
    target.sign_list_week5 = null;
    target.sign_list_week6 = null;
  }
}
