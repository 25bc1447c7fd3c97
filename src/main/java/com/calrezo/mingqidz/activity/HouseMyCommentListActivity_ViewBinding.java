/*
 * Binds the house comment list screen: it finds the title, header button, tab strip and view
 * pager, stores them in the HouseMyCommentListActivity, and forwards clicks on the back view to
 * the activity's OnViewClicked. unbind nulls those four fields, removes the back listener and
 * throws if it is called again.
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

public class HouseMyCommentListActivity_ViewBinding implements Unbinder {
  private HouseMyCommentListActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the activity has no field for it.
   */
  private View view2131296638;

  @UiThread
  public HouseMyCommentListActivity_ViewBinding(HouseMyCommentListActivity target) {
    // The decor view is the search root, so the layout must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMyCommentListActivity_ViewBinding(final HouseMyCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    // The lookup throws when the view with this id is not a CustomizationTab, so the layout must
    // use that exact class there.
    target.house_my_comment_list_tab = Utils.findRequiredViewAsType(source, R.id.house_my_comment_list_tab, "field 'house_my_comment_list_tab'", CustomizationTab.class);
    target.house_my_comment_list_view_pager = Utils.findRequiredViewAsType(source, R.id.house_my_comment_list_view_pager, "field 'house_my_comment_list_view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
    view2131296638 = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, so
    // repeated taps on back finish the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMyCommentListActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.house_my_comment_list_tab = null;
    target.house_my_comment_list_view_pager = null;

    // Removing the listener lets the back view stop referencing the activity through the anonymous
    // listener.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
