/*
 * Connects PushFragment to its layout with ButterKnife. The constructor assigns five required
 * views to the fragment's fields and sends clicks on the back view to onViewClicked. unbind nulls
 * those fields and detaches the listener, and it throws if called a second time.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class PushFragment_ViewBinding implements Unbinder {
  private PushFragment target;

  /**
   * The back view has no field on the fragment, so it is kept here only so unbind can remove its
   * listener.
   */
  private View commonBackView;

  @UiThread
  public PushFragment_ViewBinding(final PushFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.push_list = Utils.findRequiredViewAsType(source, R.id.push_list, "field 'push_list'", NoneScrollListView.class);
    target.push_txt = Utils.findRequiredViewAsType(source, R.id.push_txt, "field 'push_txt'", TextView.class);
    target.push_scroll = Utils.findRequiredViewAsType(source, R.id.push_scroll, "field 'push_scroll'", SmartScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the check above.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.push_list = null;
    target.push_txt = null;
    target.push_scroll = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
