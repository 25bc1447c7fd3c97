/*
 * Connects CVLibraryFragment to its inflated layout. The constructor finds four required views by
 * id, stores them in the fragment's fields, and attaches a debounced click listener to the back
 * button that forwards to onViewClicked. unbind reverses this once, clearing those fields and
 * detaching the listener.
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
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class CVLibraryFragment_ViewBinding implements Unbinder {
  private CVLibraryFragment target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131296638;

  @UiThread
  public CVLibraryFragment_ViewBinding(final CVLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.cv_library_list = Utils.findRequiredViewAsType(source, R.id.cv_library_list, "field 'cv_library_list'", RefreshLoadListView.class);
    target.cv_library_list_prompt = Utils.findRequiredViewAsType(source, R.id.cv_library_list_prompt, "field 'cv_library_list_prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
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
    CVLibraryFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.cv_library_list = null;
    target.cv_library_list_prompt = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
