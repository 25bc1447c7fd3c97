/*
 * Connects a RentingWorkshop4Fragment to the views of its inflated layout. The constructor looks
 * up each required view by id in the source view and stores it in the fragment's matching field.
 * It also gives the back control and the map area debounced click listeners that forward taps to
 * the fragment's onViewClicked. Those two views are kept in fields so unbind can detach their
 * listeners later. unbind may run once; it leaves every bound field null, and a second call
 * throws.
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

public class RentingWorkshop4Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private RentingWorkshop4Fragment target;

  /**
   * Back control that received a click listener, held only so unbind can remove that listener.
   */
  private View view2131296638;

  /**
   * Map area that received a click listener, held only so unbind can remove it.
   */
  private View view2131297909;

  /**
   * Must run on the main thread with the fragment's root view as source. Each
   * findRequiredViewAsType throws, naming the field, when the id is absent or the view has another
   * type, so a layout change that drops or retypes one of these views fails at bind time instead
   * of leaving a null field.
   */
  @UiThread
  public RentingWorkshop4Fragment_ViewBinding(final RentingWorkshop4Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.renting_workshop4_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt1, "field 'renting_workshop4_txt1'", TextView.class);
    target.renting_workshop4_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt2, "field 'renting_workshop4_txt2'", TextView.class);
    target.renting_workshop4_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt3, "field 'renting_workshop4_txt3'", TextView.class);
    target.renting_workshop4_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt4, "field 'renting_workshop4_txt4'", TextView.class);
    target.renting_workshop4_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt5, "field 'renting_workshop4_txt5'", TextView.class);
    target.renting_workshop4_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt6, "field 'renting_workshop4_txt6'", TextView.class);
    target.renting_workshop4_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt7, "field 'renting_workshop4_txt7'", TextView.class);
    target.renting_workshop4_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt8, "field 'renting_workshop4_txt8'", TextView.class);
    target.renting_workshop4_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt9, "field 'renting_workshop4_txt9'", TextView.class);
    target.renting_workshop4_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt10, "field 'renting_workshop4_txt10'", TextView.class);
    target.renting_workshop4_txt11 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt11, "field 'renting_workshop4_txt11'", TextView.class);
    target.renting_workshop4_txt12 = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_txt12, "field 'renting_workshop4_txt12'", TextView.class);
    target.renting_workshop4_tag = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_tag, "field 'renting_workshop4_tag'", TagGroup.class);
    target.renting_workshop4_banner = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_banner, "field 'renting_workshop4_banner'", Banner.class);
    target.renting_workshop4_map = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_map, "field 'renting_workshop4_map'", MapView.class);
    target.renting_workshop4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_play_view, "field 'renting_workshop4_play_view'", RelativeLayout.class);
    target.renting_workshop4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_play_txt, "field 'renting_workshop4_play_txt'", TextView.class);
    // The back control has no field in the fragment; it is looked up only to carry the click
    // listener, and the description text names the method for the error if it is missing.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    // A debouncing listener ignores a second tap that arrives before the first one's click has
    // been handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler and pass the clicked view, so the handler must tell
        // the back control and the map area apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_workshop4_map_view, "method 'onViewClicked'");
    view2131297909 = view;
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
    // Copied to a local before the field is cleared, so the fragment's fields can still be reached
    // below.
    RentingWorkshop4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the old view hierarchy, including the map and
    // banner, be released while the fragment object itself stays alive.
    target.common_title = null;
    target.common_btn = null;
    target.renting_workshop4_txt1 = null;
    target.renting_workshop4_txt2 = null;
    target.renting_workshop4_txt3 = null;
    target.renting_workshop4_txt4 = null;
    target.renting_workshop4_txt5 = null;
    target.renting_workshop4_txt6 = null;
    target.renting_workshop4_txt7 = null;
    target.renting_workshop4_txt8 = null;
    target.renting_workshop4_txt9 = null;
    target.renting_workshop4_txt10 = null;
    target.renting_workshop4_txt11 = null;
    target.renting_workshop4_txt12 = null;
    target.renting_workshop4_tag = null;
    target.renting_workshop4_banner = null;
    target.renting_workshop4_map = null;
    target.renting_workshop4_play_view = null;
    target.renting_workshop4_play_txt = null;

    // Listeners are removed before the references are dropped, so these views no longer hold the
    // fragment through the anonymous listeners.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
  }
}
