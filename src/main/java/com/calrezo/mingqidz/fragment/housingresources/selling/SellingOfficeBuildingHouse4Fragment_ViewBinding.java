/*
 * Attaches the fragment's view fields to views found in an inflated layout, and routes clicks on
 * three views to the fragment's single onViewClicked handler. The constructor looks up each view
 * by id in source and stores it on the target fragment. It also keeps the three clickable views in
 * its own fields so that unbind can later remove their listeners. unbind then drops every view
 * reference on the fragment. After that, the object cannot be used again.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.youth.banner.Banner;

public class SellingOfficeBuildingHouse4Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private SellingOfficeBuildingHouse4Fragment target;

  /**
   * Holds the common_btn view so unbind can detach its click listener.
   */
  private View view2131296639;

  /**
   * Holds the common_back view; the fragment has no field for it, so this is the only reference
   * kept for clearing its listener.
   */
  private View view2131296638;

  /**
   * Holds the selling_office_building4_map_view view, kept only so unbind can clear its listener.
   */
  private View view2131298119;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent from source or the
   * view has a different type, and the quoted text names the field or method in the error message.
   */
  @UiThread
  public SellingOfficeBuildingHouse4Fragment_ViewBinding(
      final SellingOfficeBuildingHouse4Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance both fills the common_btn
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view; the fragment tells them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.selling_office_building4_banner = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_banner, "field 'selling_office_building4_banner'", Banner.class);
    target.selling_office_building4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt1, "field 'selling_office_building4_txt1'", TextView.class);
    target.selling_office_building4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt2, "field 'selling_office_building4_txt2'", TextView.class);
    target.selling_office_building4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt3, "field 'selling_office_building4_txt3'", TextView.class);
    target.selling_office_building4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt4, "field 'selling_office_building4_txt4'", TextView.class);
    target.selling_office_building4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt5, "field 'selling_office_building4_txt5'", TextView.class);
    target.selling_office_building4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt6, "field 'selling_office_building4_txt6'", TextView.class);
    target.selling_office_building4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt7, "field 'selling_office_building4_txt7'", TextView.class);
    target.selling_office_building4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt8, "field 'selling_office_building4_txt8'", TextView.class);
    target.selling_office_building4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt9, "field 'selling_office_building4_txt9'", TextView.class);
    target.selling_office_building4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt10, "field 'selling_office_building4_txt10'", TextView.class);
    target.selling_office_building4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt11, "field 'selling_office_building4_txt11'", TextView.class);
    target.selling_office_building4_map = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_map, "field 'selling_office_building4_map'", MapView.class);
    target.selling_office_building4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_play_view, "field 'selling_office_building4_play_view'", RelativeLayout.class);
    target.selling_office_building4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_play_txt, "field 'selling_office_building4_play_txt'", TextView.class);
    // Bound only for its click; nothing is written to the target for this view.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building4_map_view, "method 'onViewClicked'");
    view2131298119 = view;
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
    SellingOfficeBuildingHouse4Fragment target = this.target;
    // A second unbind fails loudly instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call stops at the check above.
    this.target = null;

    // Dropping these references lets the views be garbage-collected while the fragment object
    // itself lives on.
    target.common_title = null;
    target.common_btn = null;
    target.selling_office_building4_banner = null;
    target.selling_office_building4_txt1 = null;
    target.selling_office_building4_txt2 = null;
    target.selling_office_building4_txt3 = null;
    target.selling_office_building4_txt4 = null;
    target.selling_office_building4_txt5 = null;
    target.selling_office_building4_txt6 = null;
    target.selling_office_building4_txt7 = null;
    target.selling_office_building4_txt8 = null;
    target.selling_office_building4_txt9 = null;
    target.selling_office_building4_txt10 = null;
    target.selling_office_building4_txt11 = null;
    target.selling_office_building4_map = null;
    target.selling_office_building4_play_view = null;
    target.selling_office_building4_play_txt = null;

    // Removing the listeners breaks the link from each view back to the fragment, because every
    // anonymous listener holds the target.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
  }
}
