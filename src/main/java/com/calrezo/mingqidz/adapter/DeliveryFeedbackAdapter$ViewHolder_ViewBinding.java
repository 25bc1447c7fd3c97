/*
 * Connects each view field of DeliveryFeedbackAdapter.ViewHolder to the row view with the matching
 * resource id, and releases those references again in unbind. ButterKnife.bind, called in the
 * holder's constructor, finds this class by the holder's class name plus the _ViewBinding suffix,
 * so one instance is built per inflated row. unbind may run only once after construction, and a
 * second call throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class DeliveryFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DeliveryFeedbackAdapter.ViewHolder target;

  @UiThread
  public DeliveryFeedbackAdapter$ViewHolder_ViewBinding(DeliveryFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or its view is not of the requested type, so layout and field types must change
    // together.
    target.delivery_feedback_head = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_head, "field 'delivery_feedback_head'", RoundImageView.class);
    target.delivery_feedback_name = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_name, "field 'delivery_feedback_name'", TextView.class);
    target.delivery_feedback_btn = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_btn, "field 'delivery_feedback_btn'", TextView.class);
    target.delivery_feedback_progressbar = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_progressbar, "field 'delivery_feedback_progressbar'", MagicProgressBar.class);
    target.delivery_feedback_state1 = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_state1, "field 'delivery_feedback_state1'", TextView.class);
    target.delivery_feedback_state2 = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_state2, "field 'delivery_feedback_state2'", TextView.class);
    target.delivery_feedback_state3 = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_state3, "field 'delivery_feedback_state3'", TextView.class);
    target.delivery_feedback_state4 = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_state4, "field 'delivery_feedback_state4'", TextView.class);
    target.delivery_feedback_company_name = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_company_name, "field 'delivery_feedback_company_name'", TextView.class);
    target.delivery_feedback_bg = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_bg, "field 'delivery_feedback_bg'", LinearLayout.class);
    target.delivery_feedback_time = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_time, "field 'delivery_feedback_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFeedbackAdapter.ViewHolder target = this.target;
    // Reading and clearing this.target before touching the fields makes unbind one-shot: the
    // second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // stays reachable.
    target.delivery_feedback_head = null;
    target.delivery_feedback_name = null;
    target.delivery_feedback_btn = null;
    target.delivery_feedback_progressbar = null;
    target.delivery_feedback_state1 = null;
    target.delivery_feedback_state2 = null;
    target.delivery_feedback_state3 = null;
    target.delivery_feedback_state4 = null;
    target.delivery_feedback_company_name = null;
    target.delivery_feedback_bg = null;
    target.delivery_feedback_time = null;
  }
}
