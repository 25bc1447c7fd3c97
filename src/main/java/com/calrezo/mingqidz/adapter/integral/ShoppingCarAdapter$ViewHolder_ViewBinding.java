/*
 * Binds the ten row views of a shopping-cart holder to its fields and clears them again. These are
 * the nine views shared with the settlement list plus the clickable row area. The constructor
 * finds each view by resource id in the inflated row, casts it to the field's type and stores it
 * on the target. unbind drops the target and sets every field to null. ButterKnife.bind, called in
 * the holder constructor of ShoppingCarAdapter, locates this class by name and constructs it.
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

public class ShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the bindings as cleared.
   */
  private ShoppingCarAdapter.ViewHolder target;

  @UiThread
  public ShoppingCarAdapter$ViewHolder_ViewBinding(ShoppingCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an IllegalStateException naming the quoted
    // field, so layout mismatches fail as soon as a row is bound.
    target.adapter_shopping_car_radio = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_radio, "field 'adapter_shopping_car_radio'", CheckBox.class);
    target.adapter_shopping_car_img = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_img, "field 'adapter_shopping_car_img'", ImageView.class);
    target.adapter_shopping_car_title = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_title, "field 'adapter_shopping_car_title'", TextView.class);
    target.adapter_shopping_car_size = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_size, "field 'adapter_shopping_car_size'", TextView.class);
    target.adapter_shopping_car_money = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_money, "field 'adapter_shopping_car_money'", TextView.class);
    target.adapter_shopping_car_point = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_point, "field 'adapter_shopping_car_point'", TextView.class);
    target.adapter_shopping_car_add = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_add, "field 'adapter_shopping_car_add'", TextView.class);
    target.adapter_shopping_car_num = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_num, "field 'adapter_shopping_car_num'", TextView.class);
    target.adapter_shopping_car_reduce = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_reduce, "field 'adapter_shopping_car_reduce'", TextView.class);
    // The row area is looked up as a LinearLayout, so the layout must declare that id with that
    // class or the cast fails here.
    target.adapter_shopping_car_view = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_car_view, "field 'adapter_shopping_car_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, then each field, so the holder no longer keeps the
    // row's views.
    this.target = null;

    target.adapter_shopping_car_radio = null;
    target.adapter_shopping_car_img = null;
    target.adapter_shopping_car_title = null;
    target.adapter_shopping_car_size = null;
    target.adapter_shopping_car_money = null;
    target.adapter_shopping_car_point = null;
    target.adapter_shopping_car_add = null;
    target.adapter_shopping_car_num = null;
    target.adapter_shopping_car_reduce = null;
    target.adapter_shopping_car_view = null;
  }
}
