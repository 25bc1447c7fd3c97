/*
 * Binds the RentingShops5Fragment layout to the fragment. The constructor fills nineteen view
 * fields. It also attaches debouncing click listeners to common_btn, common_back and
 * renting_shop5_map_view, and each listener calls the fragment's onViewClicked. The three
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind is a
 * one-shot call: it nulls target first, then every view field of the fragment, then the listeners,
 * and a second call throws.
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

public class RentingShops5Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is the "already cleared" marker.
   */
  private RentingShops5Fragment target;

  /**
   * Kept only so unbind can remove common_btn's listener; the two fields below do the same for the
   * back view and the map view.
   */
  private View view2131231017;

  private View view2131230911;

  private View view2131231033;

  @UiThread
  public RentingShops5Fragment_ViewBinding(final RentingShops5Fragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view before it is cast or given a listener.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click target, so one lookup serves the cast to TextView and
    // the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131231017 = view;
    // Debounced so rapid taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is required: a missing id or a view of another class makes the binding throw,
    // and the message names the field.
    target.renting_shops5_banner = Utils.findRequiredViewAsType(source, R.id.renting_shops5_banner, "field 'renting_shops5_banner'", Banner.class);
    target.renting_shop5_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt1, "field 'renting_shop5_txt1'", TextView.class);
    target.renting_shop5_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt2, "field 'renting_shop5_txt2'", TextView.class);
    target.renting_shop5_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt3, "field 'renting_shop5_txt3'", TextView.class);
    target.renting_shop5_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt4, "field 'renting_shop5_txt4'", TextView.class);
    target.renting_shop5_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt5, "field 'renting_shop5_txt5'", TextView.class);
    target.renting_shop5_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt6, "field 'renting_shop5_txt6'", TextView.class);
    target.renting_shop5_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt7, "field 'renting_shop5_txt7'", TextView.class);
    target.renting_shop5_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt8, "field 'renting_shop5_txt8'", TextView.class);
    target.renting_shop5_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt9, "field 'renting_shop5_txt9'", TextView.class);
    target.renting_shop5_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt10, "field 'renting_shop5_txt10'", TextView.class);
    target.renting_shop5_txt11 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt11, "field 'renting_shop5_txt11'", TextView.class);
    target.renting_shop5_txt12 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt12, "field 'renting_shop5_txt12'", TextView.class);
    target.renting_shop5_tag = Utils.findRequiredViewAsType(source, R.id.renting_shop5_tag, "field 'renting_shop5_tag'", TagGroup.class);
    // The fragment calls this map view's onDestroy in onDestroyView before unbind clears the
    // field.
    target.renting_shop5_map = Utils.findRequiredViewAsType(source, R.id.renting_shop5_map, "field 'renting_shop5_map'", MapView.class);
    target.renting_shop5_play_view = Utils.findRequiredViewAsType(source, R.id.renting_shop5_play_view, "field 'renting_shop5_play_view'", RelativeLayout.class);
    target.renting_shop5_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_shop5_play_txt, "field 'renting_shop5_play_txt'", TextView.class);
    // The back and map-view targets have no field; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_shop5_map_view, "method 'onViewClicked'");
    view2131231033 = view;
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
    RentingShops5Fragment target = this.target;
    // Precondition: unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's fields read as null, which is why the fragment's page
    // listener checks renting_shop5_play_view before using it.
    target.common_title = null;
    target.common_btn = null;
    target.renting_shops5_banner = null;
    target.renting_shop5_txt1 = null;
    target.renting_shop5_txt2 = null;
    target.renting_shop5_txt3 = null;
    target.renting_shop5_txt4 = null;
    target.renting_shop5_txt5 = null;
    target.renting_shop5_txt6 = null;
    target.renting_shop5_txt7 = null;
    target.renting_shop5_txt8 = null;
    target.renting_shop5_txt9 = null;
    target.renting_shop5_txt10 = null;
    target.renting_shop5_txt11 = null;
    target.renting_shop5_txt12 = null;
    target.renting_shop5_tag = null;
    target.renting_shop5_map = null;
    target.renting_shop5_play_view = null;
    target.renting_shop5_play_txt = null;

    // Each listener holds target, so it is removed from its view before the view reference is
    // dropped.
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
  }
}
