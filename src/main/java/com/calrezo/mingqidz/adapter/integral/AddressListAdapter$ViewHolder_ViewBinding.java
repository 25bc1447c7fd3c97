/*
 * Connects an AddressListAdapter.ViewHolder to the views of one inflated address row. The
 * constructor looks up each annotated field's view by id and casts it, and unbind later nulls
 * those same fields. The binding keeps the holder only until unbind, which may run once.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // row or the view has another type, so the layout and the holder must agree.
    target.adapter_address_info = Utils.findRequiredViewAsType(source, R.id.adapter_address_info, "field 'adapter_address_info'", LinearLayout.class);
    target.adapter_address_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_name, "field 'adapter_address_list_name'", TextView.class);
    target.adapter_address_list_phone = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_phone, "field 'adapter_address_list_phone'", TextView.class);
    target.adapter_address_list_address = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_address, "field 'adapter_address_list_address'", TextView.class);
    target.adapter_address_list_default = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_default, "field 'adapter_address_list_default'", CheckBox.class);
    target.adapter_address_list_edit = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_edit, "field 'adapter_address_list_edit'", TextView.class);
    target.adapter_address_list_delete = Utils.findRequiredViewAsType(source, R.id.adapter_address_list_delete, "field 'adapter_address_list_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.adapter_address_info = null;
    target.adapter_address_list_name = null;
    target.adapter_address_list_phone = null;
    target.adapter_address_list_address = null;
    target.adapter_address_list_default = null;
    target.adapter_address_list_edit = null;
    target.adapter_address_list_delete = null;
  }
}
