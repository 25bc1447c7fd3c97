/*
 * Connects SellingWorkshop2Fragment's annotated fields and click handler to its inflated layout.
 * Four views are looked up as required, so a missing view stops binding with an exception. Both
 * common_btn and common_back send debounced clicks to onViewClicked, which drops repeat clicks
 * that arrive too close together. unbind reverses all of this exactly once.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class SellingWorkshop2Fragment_ViewBinding implements Unbinder {
  private SellingWorkshop2Fragment target;

  /**
   * Kept so unbind can detach the listener on common_btn.
   */
  private View view2131296639;

  /**
   * Kept so unbind can detach the listener on common_back.
   */
  private View view2131296638;

  @UiThread
  public SellingWorkshop2Fragment_ViewBinding(final SellingWorkshop2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is needed both as a field and as a click source, so it is looked up untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_workshop2_photo = Utils.findRequiredViewAsType(source, R.id.selling_workshop2_photo, "field 'selling_workshop2_photo'", MyRecyclerView.class);
    target.selling_workshop2_txt = Utils.findRequiredViewAsType(source, R.id.selling_workshop2_txt, "field 'selling_workshop2_txt'", EditText.class);
    // common_back is only a click source and is not stored on the fragment.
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
    SellingWorkshop2Fragment target = this.target;
    // A second unbind throws an exception, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_workshop2_photo = null;
    target.selling_workshop2_txt = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after its
    // view is destroyed.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
