/*
 * Binds ReceivedResumeFragment's views and its back-button handler to a view tree, then clears
 * them through ButterKnife's Unbinder contract. The constructor looks up seven typed views by
 * resource id and stores each directly in the fragment's fields. It then wires the common_back
 * view to the fragment's onViewClicked. unbind reverses both steps and may be called only once per
 * binding.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class ReceivedResumeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ReceivedResumeFragment target;

  /**
   * Keeps the common_back view so unbind can detach its click listener later.
   */
  private View view2131296638;

  /**
   * Each lookup throws if its id is absent or the view has another type, so the layout must
   * contain all eight ids: seven fields plus common_back.
   */
  @UiThread
  public ReceivedResumeFragment_ViewBinding(final ReceivedResumeFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.received_resume_scroll = Utils.findRequiredViewAsType(source, R.id.received_resume_scroll, "field 'received_resume_scroll'", SmartScrollView.class);
    target.received_resume_list1 = Utils.findRequiredViewAsType(source, R.id.received_resume_list1, "field 'received_resume_list1'", NoneScrollListView.class);
    target.received_resume_list2 = Utils.findRequiredViewAsType(source, R.id.received_resume_list2, "field 'received_resume_list2'", NoneScrollListView.class);
    target.received_resume_layout = Utils.findRequiredViewAsType(source, R.id.received_resume_layout, "field 'received_resume_layout'", LinearLayout.class);
    target.received_resume_txt = Utils.findRequiredViewAsType(source, R.id.received_resume_txt, "field 'received_resume_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // The debouncing listener suppresses rapid repeat taps before passing the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedResumeFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second call finds null here and
    // throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.received_resume_scroll = null;
    target.received_resume_list1 = null;
    target.received_resume_list2 = null;
    target.received_resume_layout = null;
    target.received_resume_txt = null;

    // Detaching the listener stops the back view from holding a reference to the fragment through
    // the anonymous class.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
