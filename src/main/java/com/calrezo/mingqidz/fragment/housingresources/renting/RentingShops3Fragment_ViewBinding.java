/*
 * Binds RentingShops3Fragment's title, button and text field to views under the source view, and
 * sends clicks on common_btn and common_back to onViewClicked. unbind nulls those fields and
 * detaches both listeners, which the view2131296639 and view2131296638 fields keep for that
 * purpose. Clearing target on the first unbind makes any later call throw.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class RentingShops3Fragment_ViewBinding implements Unbinder {
  private RentingShops3Fragment target;

  /**
   * The common_btn view, kept so unbind can remove its listener; view2131296638 does the same for
   * common_back.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public RentingShops3Fragment_ViewBinding(final RentingShops3Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_shops3_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_shops3_txt1, "field 'renting_shops3_txt1'", EditText.class);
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
    RentingShops3Fragment target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_shops3_txt1 = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
