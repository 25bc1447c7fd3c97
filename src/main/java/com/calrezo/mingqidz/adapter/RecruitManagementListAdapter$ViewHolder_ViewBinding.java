/*
 * Binds the ten view fields of the job-management row holder to an inflated row, and releases them
 * again. The constructor looks up each view by id in the given row and records the holder. unbind
 * clears that record first, so a second unbind throws instead of touching the fields again.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.calrezo.mingqidz.R;

public class RecruitManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder bound by the constructor. unbind sets this to null, and that null value serves as the
   * already-unbound check.
   */
  private RecruitManagementListAdapter.ViewHolder target;

  @UiThread
  public RecruitManagementListAdapter$ViewHolder_ViewBinding(RecruitManagementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when the id is missing from the row or the found view is not of the
    // named class, so the row layout and the field types must match.
    target.adapter_recruit_management_view = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_view, "field 'adapter_recruit_management_view'", RelativeLayout.class);
    target.adapter_recruit_management_pic = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_pic, "field 'adapter_recruit_management_pic'", TextView.class);
    target.adapter_recruit_management_name = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_name, "field 'adapter_recruit_management_name'", TextView.class);
    target.adapter_recruit_management_address = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_address, "field 'adapter_recruit_management_address'", TextView.class);
    target.adapter_recruit_management_money = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_money, "field 'adapter_recruit_management_money'", TextView.class);
    target.adapter_recruit_management_see = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_see, "field 'adapter_recruit_management_see'", TextView.class);
    target.adapter_recruit_management_time = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_time, "field 'adapter_recruit_management_time'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // The swipe container is bound along with the delete and edit buttons, so the adapter can
    // close the menu after a delete tap.
    target.adapter_recruit_management_bg = Utils.findRequiredViewAsType(source, R.id.adapter_recruit_management_bg, "field 'adapter_recruit_management_bg'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitManagementListAdapter.ViewHolder target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after the holder reference is dropped, so the holder no longer keeps
    // the row's views.
    target.adapter_recruit_management_view = null;
    target.adapter_recruit_management_pic = null;
    target.adapter_recruit_management_name = null;
    target.adapter_recruit_management_address = null;
    target.adapter_recruit_management_money = null;
    target.adapter_recruit_management_see = null;
    target.adapter_recruit_management_time = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.adapter_recruit_management_bg = null;
  }
}
