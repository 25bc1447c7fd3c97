/*
 * Binds a SellingLandFragment to its inflated layout. The constructor finds each required view in
 * source, stores the typed views into the fragment's fields, and attaches click listeners that all
 * forward to the fragment's one onViewClicked(View). Views that have a listener are also kept
 * here, so that unbind() can later detach those listeners and drop every view reference on both
 * objects. The constructor runs once; unbind() may follow at most once, and a second call throws.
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

public class SellingLandFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how a repeated unbind is
     * detected.
     */
    private SellingLandFragment target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind() can remove
     * it. Some, such as the back view, have no matching field on the fragment.
     */
    private View commonBtnView;
    private View commonModifyView;
    private View commonBackView;
    private View queryHouseFooterCollectionView;
    private View queryHouseFooterChatView;
    private View queryHouseFooterPhoneView;
    private View sellingLand4MapView;

    /**
     * Must run on the main thread because it touches views. If any id below is missing from
     * source, the lookup throws with the quoted description, so the layout must define every one
     * of them.
     */
    @UiThread
    public SellingLandFragment_ViewBinding(final SellingLandFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it to the given class, failing with the
        // description if the view is absent or of another type.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn needs both a field and a listener, so the view is found once, cast for the
        // field, and reused for the listener and commonBtnView.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // Every listener calls the same onViewClicked, so the fragment must tell clicks apart by
        // p0's id. The debouncing base class filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selling_land4_banner = Utils.findRequiredViewAsType(source, R.id.selling_land4_banner, "field 'selling_land4_banner'", Banner.class);
        target.selling_land4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt1, "field 'selling_land4_txt1'", TextView.class);
        target.selling_land4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt2, "field 'selling_land4_txt2'", TextView.class);
        target.selling_land4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt3, "field 'selling_land4_txt3'", TextView.class);
        target.selling_land4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt4, "field 'selling_land4_txt4'", TextView.class);
        target.selling_land4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt5, "field 'selling_land4_txt5'", TextView.class);
        target.selling_land4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt6, "field 'selling_land4_txt6'", TextView.class);
        target.selling_land4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt7, "field 'selling_land4_txt7'", TextView.class);
        target.selling_land4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt8, "field 'selling_land4_txt8'", TextView.class);
        target.selling_land4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt9, "field 'selling_land4_txt9'", TextView.class);
        target.selling_land4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_land4_txt10, "field 'selling_land4_txt10'", TextView.class);
        // Only the image is stored on the fragment; the clickable collection container is bound
        // further down with a listener and no field.
        target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
        target.selling_land4_map = Utils.findRequiredViewAsType(source, R.id.selling_land4_map, "field 'selling_land4_map'", MapView.class);
        target.selling_land4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_land4_play_view, "field 'selling_land4_play_view'", RelativeLayout.class);
        target.selling_land4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_land4_play_txt, "field 'selling_land4_play_txt'", TextView.class);
        target.selling_land4_time = Utils.findRequiredViewAsType(source, R.id.selling_land4_time, "field 'selling_land4_time'", TextView.class);
        target.selling_land4_people = Utils.findRequiredViewAsType(source, R.id.selling_land4_people, "field 'selling_land4_people'", TextView.class);
        // This layout must also define the renting_whole_rent5_webview id, or binding fails here.
        target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
        target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
        commonModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views get a listener only, so each description names just the method.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_collection, "method 'onViewClicked'");
        queryHouseFooterCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_chat, "method 'onViewClicked'");
        queryHouseFooterChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_phone, "method 'onViewClicked'");
        queryHouseFooterPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This clickable view is separate from the selling_land4_map MapView field bound above.
        view = Utils.findRequiredView(source, R.id.selling_land4_map_view, "method 'onViewClicked'");
        sellingLand4MapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass that overrides this must call super. The target is read into a local and
     * this.target is nulled first, so a second call stops at the null check rather than reaching
     * listener views that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SellingLandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches these fields sees null, so it must not use them
        // once the view is torn down.
        target.common_title = null;
        target.common_btn = null;
        target.selling_land4_banner = null;
        target.selling_land4_txt1 = null;
        target.selling_land4_txt2 = null;
        target.selling_land4_txt3 = null;
        target.selling_land4_txt4 = null;
        target.selling_land4_txt5 = null;
        target.selling_land4_txt6 = null;
        target.selling_land4_txt7 = null;
        target.selling_land4_txt8 = null;
        target.selling_land4_txt9 = null;
        target.selling_land4_txt10 = null;
        target.query_house_footer_collection_img = null;
        target.selling_land4_map = null;
        target.selling_land4_play_view = null;
        target.selling_land4_play_txt = null;
        target.selling_land4_time = null;
        target.selling_land4_people = null;
        target.renting_whole_rent5_webview = null;
        target.common_modify = null;

        // The anonymous listeners capture the fragment. Removing them cuts the link from each live
        // view back to it, and nulling each field leaves this object holding no views.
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
        sellingLand4MapView.setOnClickListener(null);
        sellingLand4MapView = null;
    }
}
