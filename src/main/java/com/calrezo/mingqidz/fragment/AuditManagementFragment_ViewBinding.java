/*
 * Connects AuditManagementFragment's bound fields and click handler to views in its inflated
 * layout, and undoes that connection. The constructor looks up the title, button and list views by
 * id. It attaches click listeners to the back and add views, and both listeners forward to
 * onViewClicked. unbind clears the fields and listeners and may run only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class AuditManagementFragment_ViewBinding implements Unbinder {
  private AuditManagementFragment target;

  /**
   * Keeps the back view so unbind can detach its listener, since the fragment has no field for it.
   */
  private View view2131296638;

  private View view2131296528;

  @UiThread
  public AuditManagementFragment_ViewBinding(final AuditManagementFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.audit_management_list = Utils.findRequiredViewAsType(source, R.id.audit_management_list, "field 'audit_management_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.audit_management_add, "method 'onViewClicked'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditManagementFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.audit_management_list = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
