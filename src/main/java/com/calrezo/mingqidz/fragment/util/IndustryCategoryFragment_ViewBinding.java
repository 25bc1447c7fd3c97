/*
 * Connects an IndustryCategoryFragment to its inflated layout by assigning its title, button and
 * two list fields and routing back-view clicks to onViewClicked. unbind clears each of these so
 * the fragment and the views stop referencing each other.
 */
package com.calrezo.mingqidz.fragment.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class IndustryCategoryFragment_ViewBinding implements Unbinder {
  private IndustryCategoryFragment target;

  /**
   * Keeps the back view so unbind can remove the click listener set on it.
   */
  private View view2131296638;

  @UiThread
  public IndustryCategoryFragment_ViewBinding(final IndustryCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.industry_list = Utils.findRequiredViewAsType(source, R.id.industry_list, "field 'industry_list'", ListView.class);
    target.job_list = Utils.findRequiredViewAsType(source, R.id.job_list, "field 'job_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // Rapid repeat clicks delivered before the main thread handles the first are dropped, so back
    // runs once per tap.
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
    IndustryCategoryFragment target = this.target;
    // Clearing target marks the binding as released; a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.industry_list = null;
    target.job_list = null;

    // The listener captures target, so it is detached to let the fragment be collected.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
