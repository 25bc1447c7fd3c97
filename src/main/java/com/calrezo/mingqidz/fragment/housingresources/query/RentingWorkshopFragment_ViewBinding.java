/*
 * Connects a fragment to a layout holding text views, a tag group, a banner, a map, a web view and
 * a refreshable list. The constructor finds each view by id under source, casts it to the type of
 * the fragment's field and assigns it. It also gives nine views debounced click listeners that all
 * call the fragment's onViewClicked. The binder keeps those nine views in its own fields so unbind
 * can remove the listeners, after first nulling every view field it set on the fragment.
 * Construction belongs on the main thread after inflation, and unbind may run only once.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

/**
 * A null target means unbind has run; until then both this binder and the listeners it installed
 * keep the fragment reachable.
 */
public class RentingWorkshopFragment_ViewBinding implements Unbinder {
  private RentingWorkshopFragment target;

  /**
   * The nine View fields hold exactly the views that received listeners; unbind needs them because
   * five of those views are never stored on the fragment.
   */
  private View view2131296639;

  private View view2131297573;

  private View view2131297575;

  private View view2131296642;

  private View view2131296638;

  private View view2131297568;

  private View view2131297567;

  private View view2131297570;

  private View view2131297909;

  /**
   * A missing id or a wrong view class makes the Utils helpers throw IllegalStateException
   * carrying the quoted description. The fragment is then left partly bound, and the caller has no
   * binder to unbind.
   */
  @UiThread
  public RentingWorkshopFragment_ViewBinding(final RentingWorkshopFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each value is copied to its field at
    // once, before the next lookup overwrites it.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // A single lookup serves both the typed fragment field and the listener, and the binder keeps
    // the uncast view.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The listener ignores clicks that arrive before the re-enable it posts to the main thread
    // after an accepted click. It captures target, which stays referenced from the button until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The twelve text views, the tag group and the banner that follow are display-only: stored on
    // the fragment, with no listener, and not kept by the binder.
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
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    // query_house_list_add is both a fragment field and a click source here, so its view is cast
    // for the fragment and also saved in view2131297573.
    view = Utils.findRequiredView(source, R.id.query_house_list_add, "field 'query_house_list_add' and method 'onViewClicked'");
    target.query_house_list_add = Utils.castView(view, R.id.query_house_list_add, "field 'query_house_list_add'", TextView.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.query_house_list_list = Utils.findRequiredViewAsType(source, R.id.query_house_list_list, "field 'query_house_list_list'", RefreshLoadListView.class);
    target.query_house_list_no_record = Utils.findRequiredViewAsType(source, R.id.query_house_list_no_record, "field 'query_house_list_no_record'", TextView.class);
    // The load button follows the same two-way pattern and is saved in view2131297575.
    view = Utils.findRequiredView(source, R.id.query_house_list_load, "field 'query_house_list_load' and method 'onViewClicked'");
    target.query_house_list_load = Utils.castView(view, R.id.query_house_list_load, "field 'query_house_list_load'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The MapView and the play container get no listener; map clicks come from
    // renting_workshop4_map_view further down, a separate id.
    target.renting_workshop4_map = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_map, "field 'renting_workshop4_map'", MapView.class);
    target.renting_workshop4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_play_view, "field 'renting_workshop4_play_view'", RelativeLayout.class);
    target.renting_workshop4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_play_txt, "field 'renting_workshop4_play_txt'", TextView.class);
    target.renting_workshop4_time = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_time, "field 'renting_workshop4_time'", TextView.class);
    target.renting_workshop4_people = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_people, "field 'renting_workshop4_people'", TextView.class);
    // The class check requires a WebView, or a subclass, at this id; otherwise construction throws
    // here.
    target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
    // Bound later than the other common_ views, but each lookup is independent, so the order only
    // decides which failure is reported first.
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_workshop4_footer = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_footer, "field 'renting_workshop4_footer'", LinearLayout.class);
    target.renting_workshop4_comment = Utils.findRequiredViewAsType(source, R.id.renting_workshop4_comment, "field 'renting_workshop4_comment'", LinearLayout.class);
    // The last five clickable views are not stored on the fragment, so the binder's fields are the
    // only references kept to them.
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
    // The fragment is copied to a local before the field is cleared, so the nulling below can
    // still reach it.
    RentingWorkshopFragment target = this.target;
    // Calling unbind a second time throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned on the fragment goes back to null, so code reading them
    // after unbind sees null rather than the views bound here.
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
    target.query_house_footer_collection_img = null;
    target.query_house_list_add = null;
    target.query_house_list_list = null;
    target.query_house_list_no_record = null;
    target.query_house_list_load = null;
    target.renting_workshop4_map = null;
    target.renting_workshop4_play_view = null;
    target.renting_workshop4_play_txt = null;
    target.renting_workshop4_time = null;
    target.renting_workshop4_people = null;
    target.renting_whole_rent5_webview = null;
    target.common_modify = null;
    target.renting_workshop4_footer = null;
    target.renting_workshop4_comment = null;

    // Removing each listener releases the captured target from its view, and then the binder drops
    // its own reference. The nine pairs match the nine listeners set in the constructor.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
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
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
  }
}
