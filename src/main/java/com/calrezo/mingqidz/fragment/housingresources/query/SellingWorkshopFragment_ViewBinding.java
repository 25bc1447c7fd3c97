/*
 * Binds a SellingWorkshopFragment to the views under a root view. The fragment's widget fields are
 * filled by id and type, and seven views get debounced click listeners that all call the
 * fragment's onViewClicked(View). The binding keeps its own references to those seven views,
 * because five of them are not stored on the fragment. The constructor must run first. A single
 * later unbind() nulls the fragment's fields and detaches the listeners, and any further unbind()
 * fails.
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

public class SellingWorkshopFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here marks the binding as already
   * released.
   */
  private SellingWorkshopFragment target;

  /**
   * These seven View fields exist only so unbind() can reach each clickable view again to remove
   * its listener. They cover common_btn, common_modify, common_back, the three footer buttons and
   * the workshop map view.
   */
  private View view2131296639;

  private View view2131296642;

  private View view2131296638;

  private View view2131297568;

  private View view2131297567;

  private View view2131297570;

  private View view2131298279;

  /**
   * Must be called on the UI thread with the root that contains every listed id. Each lookup is a
   * required one, so a missing or wrongly typed view throws, and the fields assigned before it
   * stay set.
   */
  @UiThread
  public SellingWorkshopFragment_ViewBinding(final SellingWorkshopFragment target, View source) {
    this.target = target;

    // Holds whichever view is currently being wired to a listener.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // This view is needed both as a typed fragment field and as a listener target, so it is looked
    // up once and used for both.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // Clicks are debounced: a second click before the listener is re-enabled on the main thread is
    // dropped. Since every listener calls the same onViewClicked, the fragment has to branch on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings without listeners. The quoted string only labels the field in the
    // exception for a missing or mismatched view.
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
    target.selling_workshop4_contacts = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_contacts, "field 'selling_workshop4_contacts'", TextView.class);
    // The equipment view is bound as a LinearLayout, so the layout must declare a LinearLayout or
    // a subclass under this id, or the cast fails.
    target.selling_workshop4_equipment = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_equipment, "field 'selling_workshop4_equipment'", LinearLayout.class);
    target.selling_workshop4_tag = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_tag, "field 'selling_workshop4_tag'", TagGroup.class);
    // The MapView and WebView are only assigned here, and the binding calls none of their methods.
    target.selling_workshop4_map = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_map, "field 'selling_workshop4_map'", MapView.class);
    target.selling_workshop4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_play_view, "field 'selling_workshop4_play_view'", RelativeLayout.class);
    target.selling_workshop4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_play_txt, "field 'selling_workshop4_play_txt'", TextView.class);
    target.selling_workshop4_time = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_time, "field 'selling_workshop4_time'", TextView.class);
    target.selling_workshop4_people = Utils.findRequiredViewAsType(source, R.id.selling_workshop4_people, "field 'selling_workshop4_people'", TextView.class);
    target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
    target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
    // common_modify is stored on the fragment and also kept for listener removal, the same as
    // common_btn.
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to the end of the constructor get a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection button is bound separately from query_house_footer_collection_img, which was
    // only stored as an ImageView field above.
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
    // This id differs from selling_workshop4_map bound above, and only this view is made
    // clickable.
    view = Utils.findRequiredView(source, R.id.selling_workshop4_map_view, "method 'onViewClicked'");
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super. Clearing target first makes a repeated call throw
   * before any field or listener is touched. For example, the first unbind() releases everything
   * and a second one throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingWorkshopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled here, so the fragment keeps no view
    // references after unbinding.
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
    target.selling_workshop4_contacts = null;
    target.selling_workshop4_equipment = null;
    target.selling_workshop4_tag = null;
    target.selling_workshop4_map = null;
    target.selling_workshop4_play_view = null;
    target.selling_workshop4_play_txt = null;
    target.selling_workshop4_time = null;
    target.selling_workshop4_people = null;
    target.query_house_footer_collection_img = null;
    target.renting_whole_rent5_webview = null;
    target.common_modify = null;

    // Each listener is removed through the stored view before that view's field is nulled, because
    // the field is the only way back to it.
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
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
  }
}
