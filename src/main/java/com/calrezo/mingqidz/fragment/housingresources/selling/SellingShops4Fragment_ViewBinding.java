/*
 * Wires the views of the shop-sale detail layout into the fields of a SellingShops4Fragment and
 * sends clicks on three views to its onViewClicked method. The constructor finds each view in the
 * given root, casts it and stores it on the fragment. It also keeps the three clickable views in
 * its own fields. unbind later clears those fragment fields and removes the listeners. The
 * fragment's view fields are therefore only valid between construction and the single unbind call.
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

/**
 * 商铺 出售发布
 */
public class SellingShops4Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SellingShops4Fragment target;

  /**
   * Keeps the common_btn view so that unbind can detach its click listener. The next two View
   * fields do the same for common_back and selling_shops4_map_view.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131298227;

  @UiThread
  public SellingShops4Fragment_ViewBinding(final SellingShops4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message. A layout lacking any of these views therefore fails here, not later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.common_title, "field 'common_title'");
    target.common_title = Utils.castView(view, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a fragment field and a click source. That is why the description names
    // both and the cast is a separate step.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap yields one
    // onViewClicked call. The fragment tells the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and it throws if the view has a
    // different type.
    target.selling_shops4_banner = Utils.findRequiredViewAsType(source, R.id.selling_shops4_banner, "field 'selling_shops4_banner'", Banner.class);
    target.selling_shops4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt1, "field 'selling_shops4_txt1'", TextView.class);
    target.selling_shops4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt2, "field 'selling_shops4_txt2'", TextView.class);
    target.selling_shops4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt3, "field 'selling_shops4_txt3'", TextView.class);
    target.selling_shops4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt4, "field 'selling_shops4_txt4'", TextView.class);
    target.selling_shops4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt5, "field 'selling_shops4_txt5'", TextView.class);
    target.selling_shops4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt6, "field 'selling_shops4_txt6'", TextView.class);
    target.selling_shops4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt7, "field 'selling_shops4_txt7'", TextView.class);
    target.selling_shops4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt8, "field 'selling_shops4_txt8'", TextView.class);
    target.selling_shops4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt9, "field 'selling_shops4_txt9'", TextView.class);
    target.selling_shops4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt10, "field 'selling_shops4_txt10'", TextView.class);
    target.selling_shops4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt11, "field 'selling_shops4_txt11'", TextView.class);
    target.selling_shops4_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_shops4_txt12, "field 'selling_shops4_txt12'", TextView.class);
    target.selling_shops4_tag = Utils.findRequiredViewAsType(source, R.id.selling_shops4_tag, "field 'selling_shops4_tag'", TagGroup.class);
    target.selling_shops4_map = Utils.findRequiredViewAsType(source, R.id.selling_shops4_map, "field 'selling_shops4_map'", MapView.class);
    target.selling_shops4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_shops4_play_view, "field 'selling_shops4_play_view'", RelativeLayout.class);
    target.selling_shops4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_shops4_play_txt, "field 'selling_shops4_play_txt'", TextView.class);
    // common_back has no field on the fragment. It is stored here only so that its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selling_shops4_map_view likewise only gets a click listener, while the map widget itself is
    // bound to selling_shops4_map above.
    view = Utils.findRequiredView(source, R.id.selling_shops4_map_view, "method 'onViewClicked'");
    view2131298227 = view;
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
    SellingShops4Fragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the fragment once unbinding starts.
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_shops4_banner = null;
    target.selling_shops4_txt1 = null;
    target.selling_shops4_txt2 = null;
    target.selling_shops4_txt3 = null;
    target.selling_shops4_txt4 = null;
    target.selling_shops4_txt5 = null;
    target.selling_shops4_txt6 = null;
    target.selling_shops4_txt7 = null;
    target.selling_shops4_txt8 = null;
    target.selling_shops4_txt9 = null;
    target.selling_shops4_txt10 = null;
    target.selling_shops4_txt11 = null;
    target.selling_shops4_txt12 = null;
    target.selling_shops4_tag = null;
    target.selling_shops4_map = null;
    target.selling_shops4_play_view = null;
    target.selling_shops4_play_txt = null;

    // The anonymous listeners capture the final target. Removing them stops these views from
    // keeping the fragment reachable.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
  }
}
