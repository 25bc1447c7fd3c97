/*
 * Connects a SellingShopsFragment to the views inside a root view. The constructor looks up each
 * view by its R.id, casts it to the declared widget type and stores it in the fragment's fields.
 * It also attaches debounced click listeners, and every listener forwards to the fragment's single
 * onViewClicked(View). Seven clickable views are also kept in private fields so that unbind() can
 * detach their listeners later. unbind() undoes everything the constructor did and works only once
 * per binding.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

public class SellingShopsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind() sets this to null, and that null is how a repeated
   * unbind() call is detected.
   */
  private SellingShopsFragment target;

  /**
   * Holds the common_btn view so its listener can be removed in unbind(). The six fields below do
   * the same for the other clickable views. Five of those (common_back, the three footer buttons
   * and the map view) have no fragment field, so these fields are their only reference.
   */
  private View view2131296639;

  private View view2131296642;

  private View view2131296638;

  private View view2131297568;

  private View view2131297567;

  private View view2131297570;

  private View view2131298227;

  /**
   * Must run on the UI thread. Every lookup uses the required variants, so an id missing from
   * source, or a view of a different class than declared, throws and leaves the fragment only
   * partly bound. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public SellingShopsFragment_ViewBinding(final SellingShopsFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a lookup and a listener.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a fragment field and a click source. It is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // A click that arrives before the debounce state is re-enabled on the main thread is ignored,
    // so a fast double tap is handled once. All buttons call the same onViewClicked with the
    // clicked view, so the fragment must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings with no listener. The string argument only names the field in the error
    // raised when the view is missing or has the wrong type.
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
    target.selling_shops4_floor = Utils.findRequiredViewAsType(source, R.id.selling_shops4_floor, "field 'selling_shops4_floor'", TextView.class);
    target.selling_shops4_tag = Utils.findRequiredViewAsType(source, R.id.selling_shops4_tag, "field 'selling_shops4_tag'", TagGroup.class);
    // The binding only stores the MapView and WebView references and calls none of their methods.
    target.selling_shops4_map = Utils.findRequiredViewAsType(source, R.id.selling_shops4_map, "field 'selling_shops4_map'", MapView.class);
    target.selling_shops4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_shops4_play_view, "field 'selling_shops4_play_view'", RelativeLayout.class);
    target.selling_shops4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_shops4_play_txt, "field 'selling_shops4_play_txt'", TextView.class);
    target.selling_shops4_time = Utils.findRequiredViewAsType(source, R.id.selling_shops4_time, "field 'selling_shops4_time'", TextView.class);
    target.selling_shops4_people = Utils.findRequiredViewAsType(source, R.id.selling_shops4_people, "field 'selling_shops4_people'", TextView.class);
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
    // common_modify follows the same find, cast and keep pattern as common_btn.
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views get a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_collection, "method 'onViewClicked'");
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_chat, "method 'onViewClicked'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_phone, "method 'onViewClicked'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a separate id from the selling_shops4_map MapView bound above, and only this one
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.selling_shops4_map_view, "method 'onViewClicked'");
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. target is cleared before anything else, so a
   * second call throws at once instead of touching views that are already nulled. For example, the
   * first unbind() succeeds and a second one on the same binding throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds none of the bound views, and reading these fields gives null.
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
    target.selling_shops4_floor = null;
    target.selling_shops4_tag = null;
    target.selling_shops4_map = null;
    target.selling_shops4_play_view = null;
    target.selling_shops4_play_txt = null;
    target.selling_shops4_time = null;
    target.selling_shops4_people = null;
    target.query_house_footer_collection_img = null;
    target.renting_whole_rent5_webview = null;
    target.common_modify = null;

    // Each listener is detached through the stored view before that reference is dropped. Nulling
    // the field first would leave the listener attached with no way to reach it.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
  }
}
