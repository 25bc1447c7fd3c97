/*
 * Connects RegionalSelectionFragment to its inflated layout: it fills the title, button and two
 * list fields and routes back-button clicks to onViewClicked; unbind undoes all of it once.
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

public class RegionalSelectionFragment_ViewBinding implements Unbinder {
  private RegionalSelectionFragment target;

  /**
   * Holds the back button view so unbind can detach its listener.
   */
  private View view2131296638;

  @UiThread
  public RegionalSelectionFragment_ViewBinding(final RegionalSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.province_list = Utils.findRequiredViewAsType(source, R.id.province_list, "field 'province_list'", ListView.class);
    target.city_list = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'city_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread moves on, so a double
    // tap calls onViewClicked once.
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
    RegionalSelectionFragment target = this.target;
    // A second unbind fails here instead of acting on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.province_list = null;
    target.city_list = null;

    // Detaching the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
