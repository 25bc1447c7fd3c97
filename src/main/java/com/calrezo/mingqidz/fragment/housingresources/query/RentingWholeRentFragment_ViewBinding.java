/*
 * Wires the views of a rent-listing layout into a fragment. The constructor looks up each view by
 * id under source, casts it to the type of the fragment's field and stores it there. It also
 * attaches click listeners that all forward to the fragment's one onViewClicked method. Views that
 * get a listener are kept in this binder's own fields so unbind can detach those listeners later.
 * The constructor belongs on the main thread once the layout exists, and unbind may run once only,
 * since a second call throws.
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
 * Holds the fragment and the clickable views between construction and unbind; a null target marks
 * that unbind has already run.
 */
public class RentingWholeRentFragment_ViewBinding implements Unbinder {
  private RentingWholeRentFragment target;

  /**
   * Each of the nine View fields here keeps one view that received a click listener, which is the
   * only way unbind can reach it again; views bound without a listener are not kept by the binder.
   */
  private View view2131296639;

  private View view2131296642;

  private View view2131297575;

  private View view2131296638;

  private View view2131297568;

  private View view2131297567;

  private View view2131297570;

  private View view2131297573;

  private View view2131297593;

  /**
   * Every lookup is required: if an id is missing from source, or the view found is not of the
   * requested class, the Butterknife Utils helpers throw IllegalStateException naming the quoted
   * description. The constructor then stops, with the earlier fields already written to target and
   * their listeners already attached.
   */
  @UiThread
  public RentingWholeRentFragment_ViewBinding(final RentingWholeRentFragment target, View source) {
    // Kept so unbind can clear the fragment's fields; the listeners capture the final parameter,
    // not this field.
    this.target = target;

    // Reused for each clickable view, so its value must be copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Found as a plain View first because the same object is needed twice: once cast for the
    // fragment's field and once to receive the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts to the
    // main thread after an accepted click has run, so a rapid double tap reaches onViewClicked
    // once. The anonymous class captures target, which keeps the fragment reachable from this view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the fragment's single handler can tell
        // the buttons apart only from that argument.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as common_btn: one lookup feeds both the cast field and the listener, and the
    // uncast view goes into view2131296642 for unbind.
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to query_house_list_no_record the views are display-only: they are cast and stored
    // on the fragment, get no listener and are not kept by the binder.
    target.query_renting_whole_rent_webview = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_webview, "field 'query_renting_whole_rent_webview'", WebView.class);
    target.query_renting_whole_rent_txt1 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt1, "field 'query_renting_whole_rent_txt1'", TextView.class);
    target.query_renting_whole_rent_txt2 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt2, "field 'query_renting_whole_rent_txt2'", TextView.class);
    target.query_renting_whole_rent_txt3 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt3, "field 'query_renting_whole_rent_txt3'", TextView.class);
    target.query_renting_whole_rent_txt4 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt4, "field 'query_renting_whole_rent_txt4'", TextView.class);
    target.query_renting_whole_rent_txt5 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt5, "field 'query_renting_whole_rent_txt5'", TextView.class);
    target.query_renting_whole_rent_txt6 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt6, "field 'query_renting_whole_rent_txt6'", TextView.class);
    target.query_renting_whole_rent_txt7 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt7, "field 'query_renting_whole_rent_txt7'", TextView.class);
    target.query_renting_whole_rent_txt8 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt8, "field 'query_renting_whole_rent_txt8'", TextView.class);
    target.query_renting_whole_rent_txt9 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt9, "field 'query_renting_whole_rent_txt9'", TextView.class);
    target.query_renting_whole_rent_txt10 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt10, "field 'query_renting_whole_rent_txt10'", TextView.class);
    target.query_renting_whole_rent_txt11 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt11, "field 'query_renting_whole_rent_txt11'", TextView.class);
    target.query_renting_whole_rent_txt12 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt12, "field 'query_renting_whole_rent_txt12'", TextView.class);
    target.query_renting_whole_rent_txt13 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt13, "field 'query_renting_whole_rent_txt13'", TextView.class);
    target.query_renting_whole_rent_txt14 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_txt14, "field 'query_renting_whole_rent_txt14'", TextView.class);
    target.query_renting_whole_rent_tag1 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_tag1, "field 'query_renting_whole_rent_tag1'", TagGroup.class);
    target.query_renting_whole_rent_tag2 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_tag2, "field 'query_renting_whole_rent_tag2'", TagGroup.class);
    target.query_renting_whole_rent_tag3 = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_tag3, "field 'query_renting_whole_rent_tag3'", TagGroup.class);
    target.query_renting_whole_rent_name = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_name, "field 'query_renting_whole_rent_name'", TextView.class);
    target.query_renting_whole_rent_content = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_content, "field 'query_renting_whole_rent_content'", TextView.class);
    // Banner, TagGroup, MapView and RefreshLoadListView pass the class check only if the layout
    // declares that class or a subclass at these ids; otherwise construction throws at that line.
    target.query_renting_whole_rent_banner = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_banner, "field 'query_renting_whole_rent_banner'", Banner.class);
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    target.query_house_list_list = Utils.findRequiredViewAsType(source, R.id.query_house_list_list, "field 'query_house_list_list'", RefreshLoadListView.class);
    target.query_house_list_no_record = Utils.findRequiredViewAsType(source, R.id.query_house_list_no_record, "field 'query_house_list_no_record'", TextView.class);
    // The load button is both a fragment field and a click source, so it follows the common_btn
    // pattern and is remembered in view2131297575.
    view = Utils.findRequiredView(source, R.id.query_house_list_load, "field 'query_house_list_load' and method 'onViewClicked'");
    target.query_house_list_load = Utils.castView(view, R.id.query_house_list_load, "field 'query_house_list_load'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.query_renting_whole_rent_map = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_map, "field 'query_renting_whole_rent_map'", MapView.class);
    target.query_renting_whole_rent_play_view = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_play_view, "field 'query_renting_whole_rent_play_view'", RelativeLayout.class);
    target.query_renting_whole_rent_play_txt = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_play_txt, "field 'query_renting_whole_rent_play_txt'", TextView.class);
    target.query_renting_whole_rent_time = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_time, "field 'query_renting_whole_rent_time'", TextView.class);
    target.query_renting_whole_rent_people = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_people, "field 'query_renting_whole_rent_people'", TextView.class);
    target.query_renting_whole_rent_tag2_layout = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_tag2_layout, "field 'query_renting_whole_rent_tag2_layout'", LinearLayout.class);
    target.query_renting_whole_rent_tag3_layout = Utils.findRequiredViewAsType(source, R.id.query_renting_whole_rent_tag3_layout, "field 'query_renting_whole_rent_tag3_layout'", LinearLayout.class);
    // The remaining six clickable views are never assigned to fragment fields, and their
    // descriptions mention only the method. The binder's own fields are the only references kept
    // to them.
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
    view = Utils.findRequiredView(source, R.id.query_house_list_add, "method 'onViewClicked'");
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Map clicks are taken from this separate map_view id, not from the MapView bound above, which
    // has no listener.
    view = Utils.findRequiredView(source, R.id.query_renting_whole_rent_map_view, "method 'onViewClicked'");
    view2131297593 = view;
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
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment after the binder forgets it.
    RentingWholeRentFragment target = this.target;
    // A second unbind finds target null and throws instead of doing nothing, so callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the fragment, so the fragment keeps no
    // reference to these views, and reading any of them afterwards gives null.
    target.common_title = null;
    target.common_btn = null;
    target.common_modify = null;
    target.query_renting_whole_rent_webview = null;
    target.query_renting_whole_rent_txt1 = null;
    target.query_renting_whole_rent_txt2 = null;
    target.query_renting_whole_rent_txt3 = null;
    target.query_renting_whole_rent_txt4 = null;
    target.query_renting_whole_rent_txt5 = null;
    target.query_renting_whole_rent_txt6 = null;
    target.query_renting_whole_rent_txt7 = null;
    target.query_renting_whole_rent_txt8 = null;
    target.query_renting_whole_rent_txt9 = null;
    target.query_renting_whole_rent_txt10 = null;
    target.query_renting_whole_rent_txt11 = null;
    target.query_renting_whole_rent_txt12 = null;
    target.query_renting_whole_rent_txt13 = null;
    target.query_renting_whole_rent_txt14 = null;
    target.query_renting_whole_rent_tag1 = null;
    target.query_renting_whole_rent_tag2 = null;
    target.query_renting_whole_rent_tag3 = null;
    target.query_renting_whole_rent_name = null;
    target.query_renting_whole_rent_content = null;
    target.query_renting_whole_rent_banner = null;
    target.query_house_footer_collection_img = null;
    target.query_house_list_list = null;
    target.query_house_list_no_record = null;
    target.query_house_list_load = null;
    target.query_renting_whole_rent_map = null;
    target.query_renting_whole_rent_play_view = null;
    target.query_renting_whole_rent_play_txt = null;
    target.query_renting_whole_rent_time = null;
    target.query_renting_whole_rent_people = null;
    target.query_renting_whole_rent_tag2_layout = null;
    target.query_renting_whole_rent_tag3_layout = null;

    // Removing each listener breaks the view-to-fragment link held by the captured target, and
    // then the binder drops its own reference to the view. All nine stored views are handled,
    // matching the nine listeners the constructor set.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
