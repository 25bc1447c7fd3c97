/*
 * Connects an AuditManagementListAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor is reached through ButterKnife.bind in the holder's constructor.
 * It looks up each of ten ids under the row's root and assigns the cast view to the matching
 * holder field. unbind then nulls the same ten fields and drops the holder, so it can succeed only
 * once per binding.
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

public class AuditManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private AuditManagementListAdapter.ViewHolder target;

  @UiThread
  public AuditManagementListAdapter$ViewHolder_ViewBinding(AuditManagementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into the message, so a layout missing any of these ids fails
    // here rather than later with a null field.
    target.audit_management_list_logo = Utils.findRequiredViewAsType(source, R.id.audit_management_list_logo, "field 'audit_management_list_logo'", RoundImageView.class);
    target.audit_management_list_bg = Utils.findRequiredViewAsType(source, R.id.audit_management_list_bg, "field 'audit_management_list_bg'", LinearLayout.class);
    target.audit_management_list_name = Utils.findRequiredViewAsType(source, R.id.audit_management_list_name, "field 'audit_management_list_name'", TextView.class);
    target.audit_management_list_state = Utils.findRequiredViewAsType(source, R.id.audit_management_list_state, "field 'audit_management_list_state'", TextView.class);
    target.audit_management_list_prompt = Utils.findRequiredViewAsType(source, R.id.audit_management_list_prompt, "field 'audit_management_list_prompt'", TextView.class);
    target.audit_management_list_btn = Utils.findRequiredViewAsType(source, R.id.audit_management_list_btn, "field 'audit_management_list_btn'", TextView.class);
    target.audit_management_list_default = Utils.findRequiredViewAsType(source, R.id.audit_management_list_default, "field 'audit_management_list_default'", TextView.class);
    target.audit_management_add_layout = Utils.findRequiredViewAsType(source, R.id.audit_management_add_layout, "field 'audit_management_add_layout'", LinearLayout.class);
    target.audit_management_product_display = Utils.findRequiredViewAsType(source, R.id.audit_management_product_display, "field 'audit_management_product_display'", TextView.class);
    target.audit_management_join = Utils.findRequiredViewAsType(source, R.id.audit_management_join, "field 'audit_management_join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditManagementListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second call fails fast with this exception instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder itself
    // stays reachable.
    target.audit_management_list_logo = null;
    target.audit_management_list_bg = null;
    target.audit_management_list_name = null;
    target.audit_management_list_state = null;
    target.audit_management_list_prompt = null;
    target.audit_management_list_btn = null;
    target.audit_management_list_default = null;
    target.audit_management_add_layout = null;
    target.audit_management_product_display = null;
    target.audit_management_join = null;
  }
}
