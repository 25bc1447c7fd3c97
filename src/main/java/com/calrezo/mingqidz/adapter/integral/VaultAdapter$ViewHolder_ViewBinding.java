/*
 * Binds the title and amount text views of a vault-detail row holder to its fields and clears them
 * on unbind. Each lookup throws, naming the field, if the id is missing or is not a TextView. A
 * second unbind throws because the target is already null.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class VaultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VaultAdapter.ViewHolder target;

  @UiThread
  public VaultAdapter$ViewHolder_ViewBinding(VaultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapter_vault_title = Utils.findRequiredViewAsType(source, R.id.adapter_vault_title, "field 'adapter_vault_title'", TextView.class);
    target.adapter_vault_money = Utils.findRequiredViewAsType(source, R.id.adapter_vault_money, "field 'adapter_vault_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, which is what makes a repeated unbind detectable.
    this.target = null;

    target.adapter_vault_title = null;
    target.adapter_vault_money = null;
  }
}
