/*
 * Binds and releases the ten views of a ReceivedResumeAdapter.ViewHolder. The constructor looks up
 * the swipe layout, the text views, the round avatar, the delete and chat buttons and the
 * clickable content area by id in the row, and assigns each one to the holder. unbind nulls the
 * same fields and may succeed only once.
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

/**
 * Keeps the holder only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ReceivedResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceivedResumeAdapter.ViewHolder target;

  @UiThread
  public ReceivedResumeAdapter$ViewHolder_ViewBinding(ReceivedResumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a view of another class. A layout change
    // that drops or retypes one of these views therefore fails when the row is first bound, not
    // later.
    target.adapter_received_resume_bg = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_bg, "field 'adapter_received_resume_bg'", SwipeMenuLayout.class);
    target.adapter_received_resume_txt3 = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_txt3, "field 'adapter_received_resume_txt3'", TextView.class);
    target.adapter_received_resume_txt4 = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_txt4, "field 'adapter_received_resume_txt4'", TextView.class);
    target.adapter_received_resume_txt5 = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_txt5, "field 'adapter_received_resume_txt5'", TextView.class);
    target.adapter_received_resume_txt6 = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_txt6, "field 'adapter_received_resume_txt6'", TextView.class);
    target.adapter_received_resume_time = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_time, "field 'adapter_received_resume_time'", TextView.class);
    target.adapter_received_resume_img = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_img, "field 'adapter_received_resume_img'", RoundImageView.class);
    // Both buttons live inside the swipe menu, and the adapter closes that menu after either one
    // is tapped.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_small_talk = Utils.findRequiredViewAsType(source, R.id.btn_small_talk, "field 'btn_small_talk'", Button.class);
    target.adapter_received_resume_view = Utils.findRequiredViewAsType(source, R.id.adapter_received_resume_view, "field 'adapter_received_resume_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedResumeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_received_resume_bg = null;
    target.adapter_received_resume_txt3 = null;
    target.adapter_received_resume_txt4 = null;
    target.adapter_received_resume_txt5 = null;
    target.adapter_received_resume_txt6 = null;
    target.adapter_received_resume_time = null;
    target.adapter_received_resume_img = null;
    target.btn_delete = null;
    target.btn_small_talk = null;
    target.adapter_received_resume_view = null;
  }
}
