/*
 * Connects RentingWholeRent5Fragment's fields and click handler to an inflated view tree, and
 * later disconnects them. The constructor looks up each required id under source, casts the view
 * to the field's type and assigns it to the fragment. common_btn, common_back and
 * renting_whole_rent5_map_view also get debounced click listeners that forward to onViewClicked,
 * and these three views are kept so unbind can detach the listeners. unbind nulls every fragment
 * field and drops the target, so a second call throws; the fragment calls it from onDestroyView.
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

import me.gujun.android.taggroup.TagGroup;

public class RentingWholeRent5Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RentingWholeRent5Fragment target;

  /**
   * These three views are kept only so unbind can clear their click listeners.
   */
  private View commonBtnView;
  private View commonBackView;
  private View mapViewView;

  @UiThread
  public RentingWholeRent5Fragment_ViewBinding(final RentingWholeRent5Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click target, so it is found once, cast, stored in the
    // field, kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_whole_rent5_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt1, "field 'renting_whole_rent5_txt1'", TextView.class);
    target.renting_whole_rent5_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt2, "field 'renting_whole_rent5_txt2'", TextView.class);
    target.renting_whole_rent5_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt3, "field 'renting_whole_rent5_txt3'", TextView.class);
    target.renting_whole_rent5_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt4, "field 'renting_whole_rent5_txt4'", TextView.class);
    target.renting_whole_rent5_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt5, "field 'renting_whole_rent5_txt5'", TextView.class);
    target.renting_whole_rent5_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt6, "field 'renting_whole_rent5_txt6'", TextView.class);
    target.renting_whole_rent5_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt7, "field 'renting_whole_rent5_txt7'", TextView.class);
    target.renting_whole_rent5_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt8, "field 'renting_whole_rent5_txt8'", TextView.class);
    target.renting_whole_rent5_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt9, "field 'renting_whole_rent5_txt9'", TextView.class);
    target.renting_whole_rent5_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt10, "field 'renting_whole_rent5_txt10'", TextView.class);
    target.renting_whole_rent5_txt11 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt11, "field 'renting_whole_rent5_txt11'", TextView.class);
    target.renting_whole_rent5_txt12 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt12, "field 'renting_whole_rent5_txt12'", TextView.class);
    target.renting_whole_rent5_txt13 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_txt13, "field 'renting_whole_rent5_txt13'", TextView.class);
    target.renting_whole_rent5_tag1 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_tag1, "field 'renting_whole_rent5_tag1'", TagGroup.class);
    target.renting_whole_rent5_tag2 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_tag2, "field 'renting_whole_rent5_tag2'", TagGroup.class);
    target.renting_whole_rent5_tag3 = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_tag3, "field 'renting_whole_rent5_tag3'", TagGroup.class);
    target.renting_whole_rent5_banner = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_banner, "field 'renting_whole_rent5_banner'", Banner.class);
    target.renting_whole_rent5_map = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_map, "field 'renting_whole_rent5_map'", MapView.class);
    target.renting_whole_rent5_play_view = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_play_view, "field 'renting_whole_rent5_play_view'", RelativeLayout.class);
    target.renting_whole_rent5_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_play_txt, "field 'renting_whole_rent5_play_txt'", TextView.class);
    // common_back and the map view are click targets only, with no fragment field, so they are
    // found without a cast.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_whole_rent5_map_view, "method 'onViewClicked'");
    mapViewView = view;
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
    // target is read into a local before being cleared, so the rest of the method can still null
    // the fragment's fields.
    RentingWholeRent5Fragment target = this.target;
    // On a second call target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every field is nulled, fragment code that touches a view after unbind gets null.
    target.common_title = null;
    target.common_btn = null;
    target.renting_whole_rent5_txt1 = null;
    target.renting_whole_rent5_txt2 = null;
    target.renting_whole_rent5_txt3 = null;
    target.renting_whole_rent5_txt4 = null;
    target.renting_whole_rent5_txt5 = null;
    target.renting_whole_rent5_txt6 = null;
    target.renting_whole_rent5_txt7 = null;
    target.renting_whole_rent5_txt8 = null;
    target.renting_whole_rent5_txt9 = null;
    target.renting_whole_rent5_txt10 = null;
    target.renting_whole_rent5_txt11 = null;
    target.renting_whole_rent5_txt12 = null;
    target.renting_whole_rent5_txt13 = null;
    target.renting_whole_rent5_tag1 = null;
    target.renting_whole_rent5_tag2 = null;
    target.renting_whole_rent5_tag3 = null;
    target.renting_whole_rent5_banner = null;
    target.renting_whole_rent5_map = null;
    target.renting_whole_rent5_play_view = null;
    target.renting_whole_rent5_play_txt = null;

    // Removing the listeners drops the references these views hold to the fragment.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    mapViewView.setOnClickListener(null);
    mapViewView = null;
  }
}
