/*
 * Binds the three views of a MaskingCompanyListAdapter.ViewHolder from a row view and later clears
 * them. The constructor looks up each view by id and checks its type. unbind drops the references
 * again, so it may run only once per binder.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class MaskingCompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaskingCompanyListAdapter.ViewHolder target;

  @UiThread
  public MaskingCompanyListAdapter$ViewHolder_ViewBinding(MaskingCompanyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view has another type, so the layout
    // must hold all three views.
    target.adapter_masking_company_list_logo = Utils.findRequiredViewAsType(source, R.id.adapter_masking_company_list_logo, "field 'adapter_masking_company_list_logo'", RoundImageView.class);
    target.adapter_masking_company_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_masking_company_list_name, "field 'adapter_masking_company_list_name'", TextView.class);
    target.adapter_masking_company_list_delete = Utils.findRequiredViewAsType(source, R.id.adapter_masking_company_list_delete, "field 'adapter_masking_company_list_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaskingCompanyListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so clearing twice is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_masking_company_list_logo = null;
    target.adapter_masking_company_list_name = null;
    target.adapter_masking_company_list_delete = null;
  }
}
