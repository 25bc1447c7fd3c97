/*
 * Binds eight view fields of PagerHomeIndexFragment from a source view tree. Clicks from four
 * views go to the fragment's single onViewClicked: the city label, the job label and two shortcut
 * views. Every view is a required lookup, so a layout missing any of these ids fails when the
 * constructor runs, which must happen on the UI thread. unbind reverses all of this in one pass,
 * nulling the fields and detaching the listeners, and it works only once per instance.
 */
package com.calrezo.mingqidz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;
import com.stx.xhb.xbanner.XBanner;

public class PagerHomeIndexFragment_ViewBinding implements Unbinder {
  private PagerHomeIndexFragment target;

  /**
   * These four fields keep the click-bound views so that unbind can reach them after the
   * fragment's fields are cleared. Two of these views have no field in the fragment at all.
   */
  private View view2131297360;

  private View view2131297361;

  private View view2131297043;

  private View view2131297044;

  @UiThread
  public PagerHomeIndexFragment_ViewBinding(final PagerHomeIndexFragment target, View source) {
    this.target = target;

    View view;
    target.index_scroll = Utils.findRequiredViewAsType(source, R.id.index_scroll, "field 'index_scroll'", SmartScrollView.class);
    target.index_banner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'index_banner'", XBanner.class);
    // The footer is bound without a type, so it can be any View subclass.
    target.home_index_footer = Utils.findRequiredView(source, R.id.home_index_footer, "field 'home_index_footer'");
    // This view is fetched as a plain View first because it serves two purposes: after a TextView
    // cast it fills the field, and it also takes the click binding.
    view = Utils.findRequiredView(source, R.id.pager_index_city, "field 'pager_index_city' and method 'onViewClicked'");
    target.pager_index_city = Utils.castView(view, R.id.pager_index_city, "field 'pager_index_city'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_index_job, "field 'pager_index_job' and method 'onViewClicked'");
    target.pager_index_job = Utils.castView(view, R.id.pager_index_job, "field 'pager_index_job'", TextView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popular_recommendation_list = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_list, "field 'popular_recommendation_list'", NoneScrollListView.class);
    target.popular_recommendation_grid = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_grid, "field 'popular_recommendation_grid'", GridView.class);
    target.popular_recommendation_webview = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_webview, "field 'popular_recommendation_webview'", WebView.class);
    // The two buy_rent views only take clicks, so only the raw view is kept for each of them.
    view = Utils.findRequiredView(source, R.id.index_buy_rent_house, "method 'onViewClicked'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners reach this same method, so the fragment has to tell the sources apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_buy_rent_job, "method 'onViewClicked'");
    view2131297044 = view;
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
    PagerHomeIndexFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_scroll = null;
    target.index_banner = null;
    target.home_index_footer = null;
    target.pager_index_city = null;
    target.pager_index_job = null;
    target.popular_recommendation_list = null;
    target.popular_recommendation_grid = null;
    target.popular_recommendation_webview = null;

    // Detaching the listeners removes their reference to the fragment from views that may outlive
    // it.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
