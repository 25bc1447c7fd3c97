/*
 * Looks up the eleven child views of a browse-log row by resource id and stores each one in the
 * matching field of a GetBrowseLogTimeListAdapter.ViewHolder. unbind clears those same fields
 * again. The constructor does every lookup at once, so a layout that lacks one of these ids, or
 * uses a different widget class for it, fails when the holder is built rather than later when the
 * row is drawn. Binding and unbinding are a one-shot pair, and a second unbind throws.
 */
package com.calrezo.mingqidz.adapter;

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

public class GetBrowseLogTimeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that received the views. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private GetBrowseLogTimeListAdapter.ViewHolder target;

  @UiThread
  public GetBrowseLogTimeListAdapter$ViewHolder_ViewBinding(GetBrowseLogTimeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source and casts the result. The quoted field name is used
    // only in the exception message when the id is absent.
    target.browse_log_time_list_first = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_first, "field 'browse_log_time_list_first'", TextView.class);
    target.browse_log_time_list_txt2 = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_txt2, "field 'browse_log_time_list_txt2'", TextView.class);
    target.browse_log_time_list_txt3 = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_txt3, "field 'browse_log_time_list_txt3'", TextView.class);
    target.browse_log_time_list_txt4 = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_txt4, "field 'browse_log_time_list_txt4'", TextView.class);
    target.browse_log_time_list_second = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_second, "field 'browse_log_time_list_second'", LinearLayout.class);
    target.browse_log_time_list_third = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_third, "field 'browse_log_time_list_third'", LinearLayout.class);
    target.browse_log_time_list_check = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_check, "field 'browse_log_time_list_check'", CheckBox.class);
    target.browse_log_time_list_txt5 = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_txt5, "field 'browse_log_time_list_txt5'", TextView.class);
    target.browse_log_time_list_evaluation = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_evaluation, "field 'browse_log_time_list_evaluation'", TextView.class);
    target.browse_log_time_list_edit = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_edit, "field 'browse_log_time_list_edit'", TextView.class);
    target.browse_log_time_list_evaluation_img = Utils.findRequiredViewAsType(source, R.id.browse_log_time_list_evaluation_img, "field 'browse_log_time_list_evaluation_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetBrowseLogTimeListAdapter.ViewHolder target = this.target;
    // Copying to a local first lets the field be cleared before the holder's fields are nulled.
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they are no longer
    // held through it after unbind.
    target.browse_log_time_list_first = null;
    target.browse_log_time_list_txt2 = null;
    target.browse_log_time_list_txt3 = null;
    target.browse_log_time_list_txt4 = null;
    target.browse_log_time_list_second = null;
    target.browse_log_time_list_third = null;
    target.browse_log_time_list_check = null;
    target.browse_log_time_list_txt5 = null;
    target.browse_log_time_list_evaluation = null;
    target.browse_log_time_list_edit = null;
    target.browse_log_time_list_evaluation_img = null;
  }
}
