/*
 * Connects a RentingOfficeBuilding4Fragment to an inflated view tree. The constructor looks up
 * each required view by id and stores it in a field of the target fragment. It also attaches
 * debouncing click listeners to three views, all of which call the fragment's single onViewClicked
 * handler. unbind undoes this: it nulls the fragment's view fields, detaches the listeners and
 * drops the references this binder kept, and it may run only once.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

public class RentingOfficeBuilding4Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private RentingOfficeBuilding4Fragment target;

  /**
   * Holds the view that received a click listener, so unbind can detach that listener later; the
   * two fields below do the same for the other clickable views.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131297762;

  @UiThread
  public RentingOfficeBuilding4Fragment_ViewBinding(final RentingOfficeBuilding4Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from
    // source or the view has the wrong type, so the layout must contain every id used here.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled; doClick passes the clicked view on, so onViewClicked can tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_office_building4_banner = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_banner, "field 'renting_office_building4_banner'", Banner.class);
    target.renting_office_building4_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt1, "field 'renting_office_building4_txt1'", TextView.class);
    target.renting_office_building4_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt2, "field 'renting_office_building4_txt2'", TextView.class);
    target.renting_office_building4_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt3, "field 'renting_office_building4_txt3'", TextView.class);
    target.renting_office_building4_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt4, "field 'renting_office_building4_txt4'", TextView.class);
    target.renting_office_building4_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt5, "field 'renting_office_building4_txt5'", TextView.class);
    target.renting_office_building4_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt6, "field 'renting_office_building4_txt6'", TextView.class);
    target.renting_office_building4_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt7, "field 'renting_office_building4_txt7'", TextView.class);
    target.renting_office_building4_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt8, "field 'renting_office_building4_txt8'", TextView.class);
    target.renting_office_building4_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt9, "field 'renting_office_building4_txt9'", TextView.class);
    target.renting_office_building4_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt10, "field 'renting_office_building4_txt10'", TextView.class);
    target.renting_office_building4_map = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_map, "field 'renting_office_building4_map'", MapView.class);
    target.renting_office_building4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_play_view, "field 'renting_office_building4_play_view'", RelativeLayout.class);
    target.renting_office_building4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_play_txt, "field 'renting_office_building4_play_txt'", TextView.class);
    // common_back is only a click target, so no fragment field is assigned for it, only the
    // listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map container view gets its own click listener, separate from the MapView field bound
    // above.
    view = Utils.findRequiredView(source, R.id.renting_office_building4_map_view, "method 'onViewClicked'");
    view2131297762 = view;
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
    RentingOfficeBuilding4Fragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any views are released, so a failure later in this method still
    // leaves the binder marked as unbound.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_office_building4_banner = null;
    target.renting_office_building4_txt1 = null;
    target.renting_office_building4_txt2 = null;
    target.renting_office_building4_txt3 = null;
    target.renting_office_building4_txt4 = null;
    target.renting_office_building4_txt5 = null;
    target.renting_office_building4_txt6 = null;
    target.renting_office_building4_txt7 = null;
    target.renting_office_building4_txt8 = null;
    target.renting_office_building4_txt9 = null;
    target.renting_office_building4_txt10 = null;
    target.renting_office_building4_map = null;
    target.renting_office_building4_play_view = null;
    target.renting_office_building4_play_txt = null;

    // Detaching the listeners matters because each listener keeps a reference to the fragment;
    // leaving them attached would keep the fragment reachable from views that outlive it.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
  }
}
