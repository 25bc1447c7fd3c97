/*
 * Binds seven view fields of PagerHomeGroomFragment from a source view tree and makes clicks on
 * the city label call the fragment's onViewClicked. Every view is a required lookup, so a layout
 * missing any of these ids fails as soon as the constructor runs on the UI thread. unbind clears
 * every field and the one listener, and it may be called only once.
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
import com.youth.banner.Banner;

public class PagerHomeGroomFragment_ViewBinding implements Unbinder {
  private PagerHomeGroomFragment target;

  /**
   * Holds the pager_groom_city view so that unbind can remove its click listener after the
   * fragment's field has been cleared.
   */
  private View view2131297354;

  @UiThread
  public PagerHomeGroomFragment_ViewBinding(final PagerHomeGroomFragment target, View source) {
    this.target = target;

    View view;
    target.groom_scroll = Utils.findRequiredViewAsType(source, R.id.groom_scroll, "field 'groom_scroll'", SmartScrollView.class);
    target.groom_banner = Utils.findRequiredViewAsType(source, R.id.groom_banner, "field 'groom_banner'", Banner.class);
    // The footer is bound as a plain View with no type cast, so any widget type works at that id.
    target.home_groom_footer = Utils.findRequiredView(source, R.id.home_groom_footer, "field 'home_groom_footer'");
    target.popular_recommendation_list = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_list, "field 'popular_recommendation_list'", NoneScrollListView.class);
    target.popular_recommendation_grid = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_grid, "field 'popular_recommendation_grid'", GridView.class);
    // pager_groom_city is both a field and a click source. It is fetched once and cast to TextView
    // for the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.pager_groom_city, "field 'pager_groom_city' and method 'onViewClicked'");
    target.pager_groom_city = Utils.castView(view, R.id.pager_groom_city, "field 'pager_groom_city'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment receives the clicked view, so its onViewClicked can check the id even
        // though only this one view is wired.
        target.onViewClicked(p0);
      }
    });
    target.popular_recommendation_webview = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_webview, "field 'popular_recommendation_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerHomeGroomFragment target = this.target;
    // A second unbind throws here rather than failing on a listener view that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groom_scroll = null;
    target.groom_banner = null;
    target.home_groom_footer = null;
    target.popular_recommendation_list = null;
    target.popular_recommendation_grid = null;
    target.pager_groom_city = null;
    target.popular_recommendation_webview = null;

    view2131297354.setOnClickListener(null);
    view2131297354 = null;
  }
}
