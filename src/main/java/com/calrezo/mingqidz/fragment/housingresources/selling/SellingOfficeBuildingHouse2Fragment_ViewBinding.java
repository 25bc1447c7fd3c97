/*
 * Connects the fragment's fields to views in its inflated layout, and routes clicks on the button
 * and back views to the fragment's single onViewClicked handler. The constructor fills the fields
 * and attaches the listeners, and unbind reverses both. unbind clears the target reference first,
 * so a second call fails instead of running again.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class SellingOfficeBuildingHouse2Fragment_ViewBinding implements Unbinder {
  private SellingOfficeBuildingHouse2Fragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public SellingOfficeBuildingHouse2Fragment_ViewBinding(final SellingOfficeBuildingHouse2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // The button is looked up once as a plain View, so the same instance both fills the field
    // after the cast and gets the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener drops a second click that comes in before the first has been
    // dispatched, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required lookup throws when the id is missing or has the wrong type, and its message names
    // the description string.
    target.selling_office_building2_photo = Utils.findRequiredViewAsType(source, R.id.selling_office_building2_photo, "field 'selling_office_building2_photo'", MyRecyclerView.class);
    target.selling_office_building2_txt = Utils.findRequiredViewAsType(source, R.id.selling_office_building2_txt, "field 'selling_office_building2_txt'", EditText.class);
    target.selling_office_building2_tag1 = Utils.findRequiredViewAsType(source, R.id.selling_office_building2_tag1, "field 'selling_office_building2_tag1'", TagContainerLayout.class);
    // The back view has no field on the fragment, so this binding holds the only reference to it.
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
    SellingOfficeBuildingHouse2Fragment target = this.target;
    // The missing target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_office_building2_photo = null;
    target.selling_office_building2_txt = null;
    target.selling_office_building2_tag1 = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // fragment.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
