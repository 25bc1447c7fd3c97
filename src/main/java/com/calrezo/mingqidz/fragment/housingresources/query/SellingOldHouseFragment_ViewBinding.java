/*
 * Connects a SellingOldHouseFragment to the views of its inflated layout, and tears that
 * connection down again. The constructor copies each view found by id in the source view into a
 * fragment field, checking its class as it goes. It gives seven views a debounced click listener,
 * and every one of them calls the same onViewClicked(View) method on the fragment. Those seven
 * views are also kept in this binding's private fields, which exist only so unbind can detach the
 * listeners. The fragment must treat its bound fields as usable only between construction and a
 * single call to unbind.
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

public class SellingOldHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind replaces it with null, and that null is how a repeated
   * unbind is recognised.
   */
  private SellingOldHouseFragment target;

  /**
   * References to the seven clickable views, held only for unbind; several of them, such as
   * common_back and the footer chat and phone views, have no matching field on the fragment.
   */
  private View commonBtnView;
  private View commonModifyView;
  private View commonBackView;
  private View queryHouseFooterCollectionView;
  private View queryHouseFooterChatView;
  private View queryHouseFooterPhoneView;
  private View sellingOldHouse4MapView;

  /**
   * Must be called on the main thread with an already inflated source. A missing id or a view of
   * the wrong class makes Butter Knife throw IllegalStateException naming the quoted field or
   * method, which stops binding part way.
   */
  @UiThread
  public SellingOldHouseFragment_ViewBinding(final SellingOldHouseFragment target, View source) {
    this.target = target;

    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Holds the current view while it is both stored and given a listener, or given a listener
    // alone.
    View view;
    // One lookup serves both purposes: the returned View is cast into common_btn and also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // Clicks are debounced: a second click arriving before the main thread re-enables clicking is
    // ignored, so one fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured final target parameter, not this.target, so clearing the field alone
        // would not stop clicks; unbind also removes the listener.
        target.onViewClicked(clicked);
      }
    });
    // The banner and tag group are bound ahead of the text fields; the order of these lookups only
    // decides which failure is reported first.
    target.selling_old_house4_banner = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_banner, "field 'selling_old_house4_banner'", Banner.class);
    target.selling_old_house4_tag = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_tag, "field 'selling_old_house4_tag'", TagGroup.class);
    target.selling_old_house4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt1, "field 'selling_old_house4_txt1'", TextView.class);
    target.selling_old_house4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt2, "field 'selling_old_house4_txt2'", TextView.class);
    target.selling_old_house4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt3, "field 'selling_old_house4_txt3'", TextView.class);
    target.selling_old_house4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt4, "field 'selling_old_house4_txt4'", TextView.class);
    target.selling_old_house4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt5, "field 'selling_old_house4_txt5'", TextView.class);
    target.selling_old_house4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt6, "field 'selling_old_house4_txt6'", TextView.class);
    target.selling_old_house4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt7, "field 'selling_old_house4_txt7'", TextView.class);
    target.selling_old_house4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt8, "field 'selling_old_house4_txt8'", TextView.class);
    target.selling_old_house4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt9, "field 'selling_old_house4_txt9'", TextView.class);
    target.selling_old_house4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt10, "field 'selling_old_house4_txt10'", TextView.class);
    target.selling_old_house4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt11, "field 'selling_old_house4_txt11'", TextView.class);
    target.selling_old_house4_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt12, "field 'selling_old_house4_txt12'", TextView.class);
    target.selling_old_house4_txt13 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt13, "field 'selling_old_house4_txt13'", TextView.class);
    target.selling_old_house4_txt14 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt14, "field 'selling_old_house4_txt14'", TextView.class);
    target.selling_old_house4_txt15 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt15, "field 'selling_old_house4_txt15'", TextView.class);
    target.selling_old_house4_txt16 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt16, "field 'selling_old_house4_txt16'", TextView.class);
    target.selling_old_house4_txt17 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt17, "field 'selling_old_house4_txt17'", TextView.class);
    // Bound like the numbered text fields; only the id and the stored field differ.
    target.selling_old_house4_all_price = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_all_price, "field 'selling_old_house4_all_price'", TextView.class);
    target.selling_old_house4_contacts = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_contacts, "field 'selling_old_house4_contacts'", TextView.class);
    // Shares the footer id and field name used by SellingOfficeBuildingHouseFragment_ViewBinding,
    // resolved here within this fragment's own source.
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    target.selling_old_house4_map = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_map, "field 'selling_old_house4_map'", MapView.class);
    target.selling_old_house4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_play_view, "field 'selling_old_house4_play_view'", RelativeLayout.class);
    target.selling_old_house4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_play_txt, "field 'selling_old_house4_play_txt'", TextView.class);
    target.selling_old_house4_time = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_time, "field 'selling_old_house4_time'", TextView.class);
    target.selling_old_house4_people = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_people, "field 'selling_old_house4_people'", TextView.class);
    // Bound under the renting_whole_rent5_webview id and field name as they stand, the same as in
    // the office building binding.
    target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    commonModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here on receive only a click listener, and the binding's field is the sole
    // reference kept for them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_collection, "method 'onViewClicked'");
    queryHouseFooterCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_chat, "method 'onViewClicked'");
    queryHouseFooterChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_footer_phone, "method 'onViewClicked'");
    queryHouseFooterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A separate id from selling_old_house4_map: this view is clickable but is never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.selling_old_house4_map_view, "method 'onViewClicked'");
    sellingOldHouse4MapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Overrides must call super so that fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingOldHouseFragment target = this.target;
    // The check happens before anything is cleared, so a second call throws without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 31 fragment fields set by the constructor; after this, the fragment must not use
    // them, because dereferencing any of them throws NullPointerException.
    target.common_title = null;
    target.common_btn = null;
    target.selling_old_house4_banner = null;
    target.selling_old_house4_tag = null;
    target.selling_old_house4_txt1 = null;
    target.selling_old_house4_txt2 = null;
    target.selling_old_house4_txt3 = null;
    target.selling_old_house4_txt4 = null;
    target.selling_old_house4_txt5 = null;
    target.selling_old_house4_txt6 = null;
    target.selling_old_house4_txt7 = null;
    target.selling_old_house4_txt8 = null;
    target.selling_old_house4_txt9 = null;
    target.selling_old_house4_txt10 = null;
    target.selling_old_house4_txt11 = null;
    target.selling_old_house4_txt12 = null;
    target.selling_old_house4_txt13 = null;
    target.selling_old_house4_txt14 = null;
    target.selling_old_house4_txt15 = null;
    target.selling_old_house4_txt16 = null;
    target.selling_old_house4_txt17 = null;
    target.selling_old_house4_all_price = null;
    target.selling_old_house4_contacts = null;
    target.query_house_footer_collection_img = null;
    target.selling_old_house4_map = null;
    target.selling_old_house4_play_view = null;
    target.selling_old_house4_play_txt = null;
    target.selling_old_house4_time = null;
    target.selling_old_house4_people = null;
    target.renting_whole_rent5_webview = null;
    target.common_modify = null;

    // Each listener is removed before its view reference is dropped, so the views no longer keep
    // the captured fragment reachable. This relies on the constructor having finished, since any
    // of these fields would otherwise still be null.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonModifyView.setOnClickListener(null);
    commonModifyView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    queryHouseFooterCollectionView.setOnClickListener(null);
    queryHouseFooterCollectionView = null;
    queryHouseFooterChatView.setOnClickListener(null);
    queryHouseFooterChatView = null;
    queryHouseFooterPhoneView.setOnClickListener(null);
    queryHouseFooterPhoneView = null;
    sellingOldHouse4MapView.setOnClickListener(null);
    sellingOldHouse4MapView = null;
  }
}
