/*
 * Attaches the six views of a browse-record row to IntegralBrowseRecordsAdapter.ViewHolder. The
 * constructor resolves each field by id and type, and unbind sets them back to null. The binding
 * holds the target only until unbind, and a second unbind throws.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class IntegralBrowseRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralBrowseRecordsAdapter.ViewHolder target;

  @UiThread
  public IntegralBrowseRecordsAdapter$ViewHolder_ViewBinding(
      IntegralBrowseRecordsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw with the field's name, so
    // the row layout has to declare every id with the listed type.
    target.adapter_integral_browse_records_img = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_img, "field 'adapter_integral_browse_records_img'", ImageView.class);
    target.adapter_integral_browse_records_radio = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_radio, "field 'adapter_integral_browse_records_radio'", CheckBox.class);
    target.adapter_integral_browse_records_money = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_money, "field 'adapter_integral_browse_records_money'", TextView.class);
    target.adapter_integral_browse_records_point = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_point, "field 'adapter_integral_browse_records_point'", TextView.class);
    target.adapter_integral_browse_records_title = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_title, "field 'adapter_integral_browse_records_title'", TextView.class);
    target.adapter_integral_browse_records_view1 = Utils.findRequiredViewAsType(source, R.id.adapter_integral_browse_records_view1, "field 'adapter_integral_browse_records_view1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralBrowseRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.adapter_integral_browse_records_img = null;
    target.adapter_integral_browse_records_radio = null;
    target.adapter_integral_browse_records_money = null;
    target.adapter_integral_browse_records_point = null;
    target.adapter_integral_browse_records_title = null;
    target.adapter_integral_browse_records_view1 = null;
  }
}
