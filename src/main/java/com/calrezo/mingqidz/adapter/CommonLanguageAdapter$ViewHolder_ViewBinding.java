/*
 * Binds the three views of one quick-phrase row to a CommonLanguageAdapter.ViewHolder and nulls
 * them again on unbind. Each view must exist in the row with the given id and be a TextView, or
 * binding throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class CommonLanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, a second unbind fails.
   */
  private CommonLanguageAdapter.ViewHolder target;

  @UiThread
  public CommonLanguageAdapter$ViewHolder_ViewBinding(CommonLanguageAdapter.ViewHolder target, View view) {
    this.target = target;

    target.adapter_common_language_txt = Utils.findRequiredViewAsType(view, R.id.adapter_common_language_txt, "field 'adapter_common_language_txt'", TextView.class);
    target.adapter_common_language_delete = Utils.findRequiredViewAsType(view, R.id.adapter_common_language_delete, "field 'adapter_common_language_delete'", TextView.class);
    target.adapter_common_language_edit = Utils.findRequiredViewAsType(view, R.id.adapter_common_language_edit, "field 'adapter_common_language_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLanguageAdapter.ViewHolder target = this.target;
    // Guards against a second unbind call, which would otherwise null the fields of a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_common_language_txt = null;
    target.adapter_common_language_delete = null;
    target.adapter_common_language_edit = null;
  }
}
