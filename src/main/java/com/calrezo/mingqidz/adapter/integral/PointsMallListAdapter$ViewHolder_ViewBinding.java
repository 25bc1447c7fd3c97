/*
 * Binds the four view fields of a points-mall item's holder (image, title, money and points) with
 * findRequiredViewAsType. The lookup requires each view to exist with the stated type, and unbind
 * nulls the fields again, but only once.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PointsMallListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the bindings as cleared.
   */
  private PointsMallListAdapter.ViewHolder target;

  @UiThread
  public PointsMallListAdapter$ViewHolder_ViewBinding(PointsMallListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_points_mall_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_points_mall_list_img, "field 'adapter_points_mall_list_img'", ImageView.class);
    target.adapter_points_mall_list_title = Utils.findRequiredViewAsType(source, R.id.adapter_points_mall_list_title, "field 'adapter_points_mall_list_title'", TextView.class);
    target.adapter_points_mall_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_points_mall_list_money, "field 'adapter_points_mall_list_money'", TextView.class);
    target.adapter_points_mall_list_point = Utils.findRequiredViewAsType(source, R.id.adapter_points_mall_list_point, "field 'adapter_points_mall_list_point'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsMallListAdapter.ViewHolder target = this.target;
    // Unbinding twice finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_points_mall_list_img = null;
    target.adapter_points_mall_list_title = null;
    target.adapter_points_mall_list_money = null;
    target.adapter_points_mall_list_point = null;
  }
}
