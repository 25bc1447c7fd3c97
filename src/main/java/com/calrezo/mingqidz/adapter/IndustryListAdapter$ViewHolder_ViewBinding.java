/*
 * Binds the single TextView of IndustryListAdapter.ViewHolder by resource id and throws if it is
 * absent or of another type. It clears the field on unbind, which throws if called a second time.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class IndustryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndustryListAdapter.ViewHolder target;

  @UiThread
  public IndustryListAdapter$ViewHolder_ViewBinding(IndustryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception message.
    target.province_list_txt = Utils.findRequiredViewAsType(source, R.id.province_list_txt, "field 'province_list_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.province_list_txt = null;
  }
}
