/*
 * Connects DeliveryFeedbackFragment to its inflated layout: it looks up the four bound views by id
 * and routes back-button clicks to onViewClicked. unbind undoes both steps.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class DeliveryFeedbackFragment_ViewBinding implements Unbinder {
  private DeliveryFeedbackFragment target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131296638;

  @UiThread
  public DeliveryFeedbackFragment_ViewBinding(final DeliveryFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.delivery_feedback_list = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_list, "field 'delivery_feedback_list'", RefreshLoadListView.class);
    target.delivery_feedback_no_record = Utils.findRequiredViewAsType(source, R.id.delivery_feedback_no_record, "field 'delivery_feedback_no_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFeedbackFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.delivery_feedback_list = null;
    target.delivery_feedback_no_record = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
