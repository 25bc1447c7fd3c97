/*
 * Binds and releases the eight child views of one IntegralCollectionAdapter row holder through
 * ButterKnife. The constructor looks up each id in the inflated row and writes the typed view into
 * the matching holder field. unbind then sets the same fields back to null. The instance keeps the
 * holder in target until unbind, which can succeed only once.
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

public class IntegralCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralCollectionAdapter.ViewHolder target;

  @UiThread
  public IntegralCollectionAdapter$ViewHolder_ViewBinding(IntegralCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout or
    // the view is not of the stated class. The layout must therefore contain all eight ids with
    // these widget types.
    target.adapter_integral_collection_radio = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_radio, "field 'adapter_integral_collection_radio'", CheckBox.class);
    target.adapter_integral_collection_img = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_img, "field 'adapter_integral_collection_img'", ImageView.class);
    target.adapter_integral_collection_title = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_title, "field 'adapter_integral_collection_title'", TextView.class);
    target.adapter_integral_collection_size = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_size, "field 'adapter_integral_collection_size'", TextView.class);
    target.adapter_integral_collection_add = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_add, "field 'adapter_integral_collection_add'", LinearLayout.class);
    target.adapter_integral_collection_money = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_money, "field 'adapter_integral_collection_money'", TextView.class);
    target.adapter_integral_collection_point = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_point, "field 'adapter_integral_collection_point'", TextView.class);
    target.adapter_integral_collection_view = Utils.findRequiredViewAsType(source, R.id.adapter_integral_collection_view, "field 'adapter_integral_collection_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCollectionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so this binding no longer keeps the holder reachable. The resets
    // below still work through the local copy.
    this.target = null;

    target.adapter_integral_collection_radio = null;
    target.adapter_integral_collection_img = null;
    target.adapter_integral_collection_title = null;
    target.adapter_integral_collection_size = null;
    target.adapter_integral_collection_add = null;
    target.adapter_integral_collection_money = null;
    target.adapter_integral_collection_point = null;
    target.adapter_integral_collection_view = null;
  }
}
