/*
 * Fills the six view fields of a ReleaseManagementAdapter.ViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor creates this object, and its
 * constructor looks up each id in the row and stores the view on the holder. unbind later nulls
 * the same fields and drops the holder reference.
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

public class ReleaseManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ReleaseManagementAdapter.ViewHolder target;

  @UiThread
  public ReleaseManagementAdapter$ViewHolder_ViewBinding(ReleaseManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. A layout change therefore fails here at bind time, not as a null field
    // later.
    target.adapter_release_management_logo = Utils.findRequiredViewAsType(source, R.id.adapter_release_management_logo, "field 'adapter_release_management_logo'", RoundImageView.class);
    target.adapter_release_management_name = Utils.findRequiredViewAsType(source, R.id.adapter_release_management_name, "field 'adapter_release_management_name'", TextView.class);
    target.adapter_release_management_view1 = Utils.findRequiredView(source, R.id.adapter_release_management_view1, "field 'adapter_release_management_view1'");
    target.adapter_release_management_txt1 = Utils.findRequiredViewAsType(source, R.id.adapter_release_management_txt1, "field 'adapter_release_management_txt1'", TextView.class);
    target.adapter_release_management_txt2 = Utils.findRequiredViewAsType(source, R.id.adapter_release_management_txt2, "field 'adapter_release_management_txt2'", TextView.class);
    target.adapter_release_management_txt3 = Utils.findRequiredViewAsType(source, R.id.adapter_release_management_txt3, "field 'adapter_release_management_txt3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseManagementAdapter.ViewHolder target = this.target;
    // Unbinding works only once: after the first call target is null, and any further call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_release_management_logo = null;
    target.adapter_release_management_name = null;
    target.adapter_release_management_view1 = null;
    target.adapter_release_management_txt1 = null;
    target.adapter_release_management_txt2 = null;
    target.adapter_release_management_txt3 = null;
  }
}
