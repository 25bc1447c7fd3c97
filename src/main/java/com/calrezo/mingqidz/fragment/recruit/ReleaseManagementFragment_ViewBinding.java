/*
 * Binds the release management layout into a ReleaseManagementFragment. The title, title-bar
 * button, list and empty-record text become fields, and both common_btn and common_back forward
 * debounced clicks to onViewClicked. The two clickable views are kept so unbind can detach their
 * listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ReleaseManagementFragment_ViewBinding implements Unbinder {
  private ReleaseManagementFragment target;

  private View view2131296639;

  private View view2131296638;

  @UiThread
  public ReleaseManagementFragment_ViewBinding(final ReleaseManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click source, so it is found once as a View, cast for the
    // field, and kept in view2131296639.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.release_management_list = Utils.findRequiredViewAsType(source, R.id.release_management_list, "field 'release_management_list'", ListView.class);
    target.release_management_no_record = Utils.findRequiredViewAsType(source, R.id.release_management_no_record, "field 'release_management_no_record'", TextView.class);
    // common_back has no field in the fragment and is kept only in view2131296638, for unbind.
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
    ReleaseManagementFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.release_management_list = null;
    target.release_management_no_record = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
