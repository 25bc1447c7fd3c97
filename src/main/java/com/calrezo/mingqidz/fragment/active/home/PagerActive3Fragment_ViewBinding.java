/*
 * Finds the comment list and the empty notice for a PagerActive3Fragment and routes its back and
 * last buttons to onViewClicked. unbind clears all of this and throws if it is called twice.
 */
package com.calrezo.mingqidz.fragment.active.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PagerActive3Fragment_ViewBinding implements Unbinder {
  private PagerActive3Fragment target;

  private View view2131558764;

  private View view2131558765;

  @UiThread
  public PagerActive3Fragment_ViewBinding(final PagerActive3Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the quoted member is named in the error.
    target.pager_active3_list = Utils.findRequiredViewAsType(source, R.id.pager_active3_list, "field 'pager_active3_list'", ListView.class);
    target.pager_active3_no = Utils.findRequiredViewAsType(source, R.id.pager_active3_no, "field 'pager_active3_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pager_active3_back, "method 'onViewClicked'");
    view2131558764 = view;
    // Both buttons use one debounced handler, and the fragment switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_active3_last, "method 'onViewClicked'");
    view2131558765 = view;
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
    PagerActive3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling pager_active3_list lets the fragment's pending comment request see that its view is
    // gone.
    target.pager_active3_list = null;
    target.pager_active3_no = null;

    view2131558764.setOnClickListener(null);
    view2131558764 = null;
    view2131558765.setOnClickListener(null);
    view2131558765 = null;
  }
}
