/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on the
 * next and back buttons to onViewClicked through debounced listeners. unbind reverses this by
 * nulling the fields and detaching the listeners, and a second call throws.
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
import com.calrezo.mingqidz.view.MyRecyclerView;

public class RentingLand2Fragment_ViewBinding implements Unbinder {
  private RentingLand2Fragment target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296638;

  private View view2131296639;

  @UiThread
  public RentingLand2Fragment_ViewBinding(final RentingLand2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, which prevents double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_land2_txt = Utils.findRequiredViewAsType(source, R.id.renting_land2_txt, "field 'renting_land2_txt'", EditText.class);
    target.renting_land2_photo = Utils.findRequiredViewAsType(source, R.id.renting_land2_photo, "field 'renting_land2_photo'", MyRecyclerView.class);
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
    RentingLand2Fragment target = this.target;
    // target is cleared right after this check, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_land2_txt = null;
    target.renting_land2_photo = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
