/*
 * Wires the integral mall commodity layout's views to the fragment's fields and sends six
 * clickable views to its single onViewClicked handler. The constructor looks up each view by
 * resource ID in source and stores it on target. For each clickable view it also keeps the view in
 * a private field, so the listener can be removed later. unbind reverses this: it nulls target's
 * view fields, detaches each stored listener and drops the references. The constructor must run on
 * the UI thread after the layout is inflated, and unbind may be called once only.
 */
package com.calrezo.mingqidz.fragment.integral;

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

import com.calrezo.mingqidz.R;
import com.stx.xhb.xbanner.XBanner;

public class IntegralMallCommodityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private IntegralMallCommodityFragment target;

    /**
     * Clickable views kept so unbind can clear their listeners; the first two are also stored on
     * target, the other four are held only here.
     */
    private View view2131297092;
    private View view2131297087;
    private View view2131297080;
    private View view2131297086;
    private View view2131297078;
    private View view2131297085;

    @UiThread
    public IntegralMallCommodityFragment_ViewBinding(final IntegralMallCommodityFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the ID is
        // absent from source, so a layout missing one of these views fails at bind time instead of
        // later with a null.
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_more, "field 'integral_mall_commodity_more' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and fails with the description
        // string otherwise; the same view is then kept in a private field for unbind.
        target.integral_mall_commodity_more = Utils.castView(view, R.id.integral_mall_commodity_more, "field 'integral_mall_commodity_more'", ImageView.class);
        view2131297092 = view;
        // Every listener in this class forwards to the same onViewClicked, so the fragment has to
        // tell clicks apart by the view's ID; the debouncing base class drops clicks that arrive
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field reference are found and type-checked in one call, and none
        // of them gets a listener.
        target.integral_mall_commodity_head = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_head, "field 'integral_mall_commodity_head'", RelativeLayout.class);
        target.integral_mall_commodity_banner_layout = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_banner_layout, "field 'integral_mall_commodity_banner_layout'", LinearLayout.class);
        target.integral_mall_commodity_bottom_layout = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_bottom_layout, "field 'integral_mall_commodity_bottom_layout'", LinearLayout.class);
        // XBanner comes from a library; a layout that declares another class under this ID fails
        // the type check here.
        target.integral_mall_commodity_banner = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_banner, "field 'integral_mall_commodity_banner'", XBanner.class);
        target.integral_mall_commodity_money = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_money, "field 'integral_mall_commodity_money'", TextView.class);
        target.integral_mall_commodity_point = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_point, "field 'integral_mall_commodity_point'", TextView.class);
        target.integral_mall_commodity_title = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_title, "field 'integral_mall_commodity_title'", TextView.class);
        target.integral_mall_commodity_express = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_express, "field 'integral_mall_commodity_express'", TextView.class);
        target.integral_mall_commodity_sales = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_sales, "field 'integral_mall_commodity_sales'", TextView.class);
        target.integral_mall_commodity_img1 = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_img1, "field 'integral_mall_commodity_img1'", ImageView.class);
        target.integral_mall_commodity_brand = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_brand, "field 'integral_mall_commodity_brand'", TextView.class);
        target.integral_mall_commodity_attribute = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_attribute, "field 'integral_mall_commodity_attribute'", TextView.class);
        target.integral_mall_commodity_specifications = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_specifications, "field 'integral_mall_commodity_specifications'", TextView.class);
        target.integral_mall_commodity_type = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_type, "field 'integral_mall_commodity_type'", TextView.class);
        target.integral_mall_commodity_txt1 = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_txt1, "field 'integral_mall_commodity_txt1'", TextView.class);
        // The collection view is both a target field and a click source, like the more button
        // above.
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_collection, "field 'integral_mall_commodity_collection' and method 'onViewClicked'");
        target.integral_mall_commodity_collection = Utils.castView(view, R.id.integral_mall_commodity_collection, "field 'integral_mall_commodity_collection'", TextView.class);
        view2131297087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView is bound as a field only; nothing here loads content into it.
        target.integral_mall_commodity_web = Utils.findRequiredViewAsType(source, R.id.integral_mall_commodity_web, "field 'integral_mall_commodity_web'", WebView.class);
        // The remaining four views (back, car, add_car, buy) are click sources only: the
        // description names just the method, and no target field is set.
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_back, "method 'onViewClicked'");
        view2131297080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_car, "method 'onViewClicked'");
        view2131297086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_add_car, "method 'onViewClicked'");
        view2131297078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_mall_commodity_buy, "method 'onViewClicked'");
        view2131297085 = view;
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
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still null its views.
        IntegralMallCommodityFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields keeps the fragment from holding on to its view hierarchy after
        // it is destroyed.
        target.integral_mall_commodity_more = null;
        target.integral_mall_commodity_head = null;
        target.integral_mall_commodity_banner_layout = null;
        target.integral_mall_commodity_bottom_layout = null;
        target.integral_mall_commodity_banner = null;
        target.integral_mall_commodity_money = null;
        target.integral_mall_commodity_point = null;
        target.integral_mall_commodity_title = null;
        target.integral_mall_commodity_express = null;
        target.integral_mall_commodity_sales = null;
        target.integral_mall_commodity_img1 = null;
        target.integral_mall_commodity_brand = null;
        target.integral_mall_commodity_attribute = null;
        target.integral_mall_commodity_specifications = null;
        target.integral_mall_commodity_type = null;
        target.integral_mall_commodity_txt1 = null;
        target.integral_mall_commodity_collection = null;
        target.integral_mall_commodity_web = null;

        // Removing each listener breaks the link from the view back to target through the
        // anonymous class; the reference held here is dropped next.
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
        view2131297087.setOnClickListener(null);
        view2131297087 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297086.setOnClickListener(null);
        view2131297086 = null;
        view2131297078.setOnClickListener(null);
        view2131297078 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
    }
}
