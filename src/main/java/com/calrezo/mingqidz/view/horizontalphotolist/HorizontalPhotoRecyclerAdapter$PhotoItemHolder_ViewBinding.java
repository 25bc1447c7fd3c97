/*
 * Connects a PhotoItemHolder's two ImageView fields to the views with the matching ids in its item
 * layout, and sets them back to null in unbind.
 */
package com.calrezo.mingqidz.view.horizontalphotolist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class HorizontalPhotoRecyclerAdapter$PhotoItemHolder_ViewBinding implements Unbinder {
  private HorizontalPhotoRecyclerAdapter.PhotoItemHolder target;

  @UiThread
  public HorizontalPhotoRecyclerAdapter$PhotoItemHolder_ViewBinding(HorizontalPhotoRecyclerAdapter.PhotoItemHolder target,
      View source) {
    this.target = target;

    // If the id is absent, or the view is not an ImageView, findRequiredViewAsType throws with a
    // message that names the field.
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.horizontal_photo_image_item, "field 'imageItem'", ImageView.class);
    target.cancelBtnItem = Utils.findRequiredViewAsType(source, R.id.horizontal_photo_cancel_item, "field 'cancelBtnItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalPhotoRecyclerAdapter.PhotoItemHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageItem = null;
    target.cancelBtnItem = null;
  }
}
