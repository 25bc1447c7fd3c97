/*
 * Connects MyOrderActivity's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The constructor looks up the title, tab strip and pager by id, and
 * each lookup fails if the view is missing or has the wrong type. It hooks the back button to
 * onViewClicked through a debouncing listener. unbind clears the same fields and that listener.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view2131296638;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Using the decor view as the root lets every lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.order_state_tab = Utils.findRequiredViewAsType(source, R.id.order_state_tab, "field 'order_state_tab'", CustomizationTab.class);
    target.order_state_view_pager = Utils.findRequiredViewAsType(source, R.id.order_state_view_pager, "field 'order_state_view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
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
    MyOrderActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.order_state_tab = null;
    target.order_state_view_pager = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
