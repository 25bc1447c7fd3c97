/*
 * Binds the eleven views of one CV library row to the matching fields of
 * CVLibraryAdapter.ViewHolder, and later clears them. The constructor looks up each view by its
 * resource id inside the row's root view and casts it to the field's declared class. unbind drops
 * the holder reference and nulls those same fields. Calls must come in order: construct once, then
 * unbind at most once.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class CVLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is how unbind detects a second call.
   */
  private CVLibraryAdapter.ViewHolder target;

  @UiThread
  public CVLibraryAdapter$ViewHolder_ViewBinding(CVLibraryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so Utils throws if an id is missing from source or the view there
    // is not of the requested class, naming the field from the description string. A layout change
    // that drops or retypes one of these ids therefore fails when the row is bound, not later at a
    // null field.
    target.adapter_cv_library_bg = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_bg, "field 'adapter_cv_library_bg'", SwipeMenuLayout.class);
    target.adapter_cv_library_txt1 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt1, "field 'adapter_cv_library_txt1'", TextView.class);
    target.adapter_cv_library_txt2 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt2, "field 'adapter_cv_library_txt2'", TextView.class);
    target.adapter_cv_library_txt3 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt3, "field 'adapter_cv_library_txt3'", TextView.class);
    target.adapter_cv_library_txt4 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt4, "field 'adapter_cv_library_txt4'", TextView.class);
    target.adapter_cv_library_txt5 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt5, "field 'adapter_cv_library_txt5'", TextView.class);
    target.adapter_cv_library_txt6 = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_txt6, "field 'adapter_cv_library_txt6'", TextView.class);
    target.adapter_cv_library_img = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_img, "field 'adapter_cv_library_img'", RoundImageView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_small_talk = Utils.findRequiredViewAsType(source, R.id.btn_small_talk, "field 'btn_small_talk'", Button.class);
    target.adapter_cv_library_view = Utils.findRequiredViewAsType(source, R.id.adapter_cv_library_view, "field 'adapter_cv_library_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and clears it before touching the views, so a repeated unbind
    // finds null and throws instead of silently running again.
    CVLibraryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases its references to the row's views; any later read
    // through the holder gets null.
    target.adapter_cv_library_bg = null;
    target.adapter_cv_library_txt1 = null;
    target.adapter_cv_library_txt2 = null;
    target.adapter_cv_library_txt3 = null;
    target.adapter_cv_library_txt4 = null;
    target.adapter_cv_library_txt5 = null;
    target.adapter_cv_library_txt6 = null;
    target.adapter_cv_library_img = null;
    target.btn_delete = null;
    target.btn_small_talk = null;
    target.adapter_cv_library_view = null;
  }
}
