/*
 * Binds the fragment's views by id into its fields and attaches click handlers that forward to
 * onViewClicked. The constructor looks up each required view in source, failing if one is absent
 * or has the wrong type, and keeps the two clickable views so unbind can detach their listeners.
 * unbind clears target first, so a second call throws, and then nulls every bound field.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ShieldingCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ShieldingCompanyFragment target;

  /**
   * Holds the close view so unbind can remove its click listener.
   */
  private View view2131298324;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131296638;

  @UiThread
  public ShieldingCompanyFragment_ViewBinding(final ShieldingCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.shielding_company_edit = Utils.findRequiredViewAsType(source, R.id.shielding_company_edit, "field 'shielding_company_edit'", EditText.class);
    target.shielding_company_title_list = Utils.findRequiredViewAsType(source, R.id.shielding_company_title_list, "field 'shielding_company_title_list'", ListView.class);
    target.shielding_company_list = Utils.findRequiredViewAsType(source, R.id.shielding_company_list, "field 'shielding_company_list'", ListView.class);
    target.shielding_company_linear = Utils.findRequiredViewAsType(source, R.id.shielding_company_linear, "field 'shielding_company_linear'", LinearLayout.class);
    // The close view is both a bound field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.shielding_company_close, "field 'shielding_company_close' and method 'onViewClicked'");
    target.shielding_company_close = Utils.castView(view, R.id.shielding_company_close, "field 'shielding_company_close'", TextView.class);
    view2131298324 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the fragment and is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldingCompanyFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail immediately instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.shielding_company_edit = null;
    target.shielding_company_title_list = null;
    target.shielding_company_list = null;
    target.shielding_company_linear = null;
    target.shielding_company_close = null;

    // Listeners are removed so the views no longer hold the handlers that reference the fragment.
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
