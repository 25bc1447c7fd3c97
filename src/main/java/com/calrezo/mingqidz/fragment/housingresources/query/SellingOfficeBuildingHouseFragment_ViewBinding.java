/*
 * Connects a SellingOfficeBuildingHouseFragment to the views of its inflated layout, and later
 * disconnects it. The constructor looks up each id inside the source view, casts the view to the
 * requested class and stores it in a field of the fragment. It also attaches a debouncing click
 * listener to seven views, and all seven forward to the fragment's single onViewClicked(View)
 * handler, which has to tell them apart by the clicked view. The binding keeps its own references
 * to those seven views only so that unbind can remove their listeners. unbind may be called at
 * most once; it clears every bound fragment field and detaches every listener.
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
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

public class SellingOfficeBuildingHouseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; it is non-null from construction until unbind, which
   * sets it to null so that a second unbind call can be detected.
   */
  private SellingOfficeBuildingHouseFragment target;

  /**
   * Each of these seven fields holds a view that got a click listener in the constructor. This
   * includes views such as common_back that the fragment has no field for, so unbind can reach
   * them to remove the listener.
   */
  private View commonBtnView;
  private View commonModifyView;
  private View commonBackView;
  private View queryHouseFooterCollectionView;
  private View queryHouseFooterChatView;
  private View queryHouseFooterPhoneView;
  private View sellingOfficeBuilding4MapView;

  /**
   * Must run on the main thread, after source has been inflated. Every lookup is required: if an
   * id is absent from source, or the found view is not of the requested class, Butter Knife throws
   * IllegalStateException with the quoted description in its message, and the fields after it stay
   * unset.
   */
  @UiThread
  public SellingOfficeBuildingHouseFragment_ViewBinding(final SellingOfficeBuildingHouseFragment target,
      View source) {
    this.target = target;

    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Reused for every view that needs both a field and a listener, or only a listener.
    View view;
    // Looked up once as a plain View and then cast for the field, so the same instance both fills
    // common_btn and receives the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter, captured here; the listener keeps calling it
        // until unbind sets this view's listener to null.
        target.onViewClicked(clicked);
      }
    });
    target.selling_office_building4_banner = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_banner, "field 'selling_office_building4_banner'", Banner.class);
    target.selling_office_building4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt1, "field 'selling_office_building4_txt1'", TextView.class);
    target.selling_office_building4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt2, "field 'selling_office_building4_txt2'", TextView.class);
    target.selling_office_building4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt3, "field 'selling_office_building4_txt3'", TextView.class);
    target.selling_office_building4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt4, "field 'selling_office_building4_txt4'", TextView.class);
    target.selling_office_building4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt5, "field 'selling_office_building4_txt5'", TextView.class);
    target.selling_office_building4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt6, "field 'selling_office_building4_txt6'", TextView.class);
    target.selling_office_building4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt7, "field 'selling_office_building4_txt7'", TextView.class);
    target.selling_office_building4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt8, "field 'selling_office_building4_txt8'", TextView.class);
    target.selling_office_building4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt9, "field 'selling_office_building4_txt9'", TextView.class);
    target.selling_office_building4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt10, "field 'selling_office_building4_txt10'", TextView.class);
    target.selling_office_building4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_txt11, "field 'selling_office_building4_txt11'", TextView.class);
    target.selling_office_building4_contacts = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_contacts, "field 'selling_office_building4_contacts'", TextView.class);
    // The map, banner, tag group and web view are bound the same way as the TextViews; only the
    // class used in the cast check differs.
    target.selling_office_building4_map = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_map, "field 'selling_office_building4_map'", MapView.class);
    target.selling_office_building4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_play_view, "field 'selling_office_building4_play_view'", RelativeLayout.class);
    target.selling_office_building4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_play_txt, "field 'selling_office_building4_play_txt'", TextView.class);
    target.selling_office_building4_time = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_time, "field 'selling_office_building4_time'", TextView.class);
    target.selling_office_building4_people = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_people, "field 'selling_office_building4_people'", TextView.class);
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    // Same id and field name as the web view bound by SellingOldHouseFragment_ViewBinding; each
    // binding searches only its own source view.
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
    target.selling_office_building4_tag_layout = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_tag_layout, "field 'selling_office_building4_tag_layout'", LinearLayout.class);
    target.selling_office_building4_tag = Utils.findRequiredViewAsType(source, R.id.selling_office_building4_tag, "field 'selling_office_building4_tag'", TagGroup.class);
    // From here on, the views are bound for clicks only. The fragment holds no field for them, so
    // the binding's own field is the only reference used for cleanup.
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
    // Distinct from selling_office_building4_map bound above: this id only gets a click listener
    // and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.selling_office_building4_map_view, "method 'onViewClicked'");
    sellingOfficeBuilding4MapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingOfficeBuildingHouseFragment target = this.target;
    // Reading into a local and nulling this.target before clearing makes a repeated call fail fast
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding views of a layout it no longer uses; after this, any dereference
    // of these fields in the fragment throws NullPointerException.
    target.common_title = null;
    target.common_btn = null;
    target.selling_office_building4_banner = null;
    target.selling_office_building4_txt1 = null;
    target.selling_office_building4_txt2 = null;
    target.selling_office_building4_txt3 = null;
    target.selling_office_building4_txt4 = null;
    target.selling_office_building4_txt5 = null;
    target.selling_office_building4_txt6 = null;
    target.selling_office_building4_txt7 = null;
    target.selling_office_building4_txt8 = null;
    target.selling_office_building4_txt9 = null;
    target.selling_office_building4_txt10 = null;
    target.selling_office_building4_txt11 = null;
    target.selling_office_building4_contacts = null;
    target.selling_office_building4_map = null;
    target.selling_office_building4_play_view = null;
    target.selling_office_building4_play_txt = null;
    target.selling_office_building4_time = null;
    target.selling_office_building4_people = null;
    target.query_house_footer_collection_img = null;
    target.renting_whole_rent5_webview = null;
    target.common_modify = null;
    target.selling_office_building4_tag_layout = null;
    target.selling_office_building4_tag = null;

    // Removing each listener drops the anonymous listener, and with it the captured target, from
    // the view; then the view reference is nulled. These fields are non-null only after the
    // constructor has run to completion.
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
    sellingOfficeBuilding4MapView.setOnClickListener(null);
    sellingOfficeBuilding4MapView = null;
  }
}
