/*
 * Connects SellingWorkshop4Fragment to its inflated layout by writing each looked-up view into a
 * field of the fragment, and sends clicks on three views to the fragment's onViewClicked. The
 * constructor does all lookups and listener wiring in one pass over the source view tree. It must
 * run on the UI thread. unbind reverses it: it nulls the fragment's fields and detaches the three
 * listeners. It may run only once per binding.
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

import me.gujun.android.taggroup.TagGroup;

public class SellingWorkshop4Fragment_ViewBinding implements Unbinder {
  private SellingWorkshop4Fragment target;

  /**
   * The common_btn view, held here only so unbind can detach its click listener; the same instance
   * is also stored in target.common_btn.
   */
  private View view2131230878;

  /**
   * The common_back view, which gets a click listener but no field on the fragment; kept so unbind
   * can detach that listener.
   */
  private View view2131230877;

  /**
   * The selling_workshop4_map_view view, also click-only with no fragment field, kept for listener
   * removal in unbind.
   */
  private View view2131231488;

  @UiThread
  public SellingWorkshop4Fragment_ViewBinding(final SellingWorkshop4Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click target, so it is found once as a plain View. It is
    // then cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131230878 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the clicked view to
    // target.onViewClicked. All three click targets share that one method, so the view passed in
    // is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, tag group and map fields use third-party view classes, so the layout must
    // declare those exact classes for the typed lookup to succeed.
    target.selling_workshop4_banner = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_banner, "field 'selling_workshop4_banner'", Banner.class);
    target.selling_workshop4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt1, "field 'selling_workshop4_txt1'", TextView.class);
    target.selling_workshop4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt2, "field 'selling_workshop4_txt2'", TextView.class);
    target.selling_workshop4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt3, "field 'selling_workshop4_txt3'", TextView.class);
    target.selling_workshop4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt4, "field 'selling_workshop4_txt4'", TextView.class);
    target.selling_workshop4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt5, "field 'selling_workshop4_txt5'", TextView.class);
    target.selling_workshop4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt6, "field 'selling_workshop4_txt6'", TextView.class);
    target.selling_workshop4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt7, "field 'selling_workshop4_txt7'", TextView.class);
    target.selling_workshop4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt8, "field 'selling_workshop4_txt8'", TextView.class);
    target.selling_workshop4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt9, "field 'selling_workshop4_txt9'", TextView.class);
    target.selling_workshop4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt10, "field 'selling_workshop4_txt10'", TextView.class);
    target.selling_workshop4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt11, "field 'selling_workshop4_txt11'", TextView.class);
    target.selling_workshop4_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt12, "field 'selling_workshop4_txt12'", TextView.class);
    target.selling_workshop4_txt13 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt13, "field 'selling_workshop4_txt13'", TextView.class);
    target.selling_workshop4_txt14 = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_txt14, "field 'selling_workshop4_txt14'", TextView.class);
    target.selling_workshop4_tag = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_tag, "field 'selling_workshop4_tag'", TagGroup.class);
    target.selling_workshop4_map = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_map, "field 'selling_workshop4_map'", MapView.class);
    target.selling_workshop4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_play_view, "field 'selling_workshop4_play_view'", RelativeLayout.class);
    target.selling_workshop4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_play_txt, "field 'selling_workshop4_play_txt'", TextView.class);
    // The last two lookups use findRequiredView without a cast because these views are bound only
    // for clicks, not to fragment fields.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_workshop4_map_view, "method 'onViewClicked'");
    view2131231488 = view;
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
    // target is copied to a local and the field is nulled before any clearing. A second unbind
    // call then hits the null check and throws instead of clearing again.
    SellingWorkshop4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. After this the
    // fragment must not touch these fields until a new binding is made.
    target.common_title = null;
    target.common_btn = null;
    target.selling_workshop4_banner = null;
    target.selling_workshop4_txt1 = null;
    target.selling_workshop4_txt2 = null;
    target.selling_workshop4_txt3 = null;
    target.selling_workshop4_txt4 = null;
    target.selling_workshop4_txt5 = null;
    target.selling_workshop4_txt6 = null;
    target.selling_workshop4_txt7 = null;
    target.selling_workshop4_txt8 = null;
    target.selling_workshop4_txt9 = null;
    target.selling_workshop4_txt10 = null;
    target.selling_workshop4_txt11 = null;
    target.selling_workshop4_txt12 = null;
    target.selling_workshop4_txt13 = null;
    target.selling_workshop4_txt14 = null;
    target.selling_workshop4_tag = null;
    target.selling_workshop4_map = null;
    target.selling_workshop4_play_view = null;
    target.selling_workshop4_play_txt = null;

    // Listeners are removed so the held views no longer reference the anonymous listeners, which
    // capture target. The view fields are then nulled too.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
  }
}
