/*
 * Binds a SellingNewHouseFragment to its inflated layout. The constructor finds each required view
 * in source, stores typed views into the fragment's fields, and routes every bound click to the
 * fragment's single onViewClicked(View). Clickable views are kept in private fields so unbind()
 * can detach their listeners. Both the fragment fields and these references are then cleared.
 * Binding must happen once before unbind(), and unbind() throws if called again.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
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

public class SellingNewHouseFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(), which nulls it; that null is the guard against a repeated
     * unbind.
     */
    private SellingNewHouseFragment target;

    /**
     * Each of these views received a click listener and is kept only so unbind() can remove it.
     * The back, collection and map-view entries have no field on the fragment.
     */
    private View commonBtnView;
    private View queryHouseFooterPhoneDevelopersView;
    private View commonModifyView;
    private View commonBackView;
    private View queryHouseFooterCollectionView;
    private View sellingNewHouse6MapView;

    /**
     * Must run on the main thread. Every lookup here is required: an id absent from source makes
     * the call throw with its quoted description. That stops binding partway, with earlier fields
     * already set.
     */
    @UiThread
    public SellingNewHouseFragment_ViewBinding(final SellingNewHouseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup with a checked cast to the given class.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // This view is both a field and a click source, so it is found once, cast for the field,
        // then reused for the listener and commonBtnView.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // All listeners call the same onViewClicked, so the fragment must switch on p0's id. The
        // debouncing base class filters rapid repeat clicks before doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selling_new_house6_banner = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_banner, "field 'selling_new_house6_banner'", Banner.class);
        // The tag view is bound as a TagGroup, so the layout element must be that type or the cast
        // fails.
        target.selling_new_house6_tag = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_tag, "field 'selling_new_house6_tag'", TagGroup.class);
        target.selling_new_house6_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt1, "field 'selling_new_house6_txt1'", TextView.class);
        target.selling_new_house6_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt2, "field 'selling_new_house6_txt2'", TextView.class);
        target.selling_new_house6_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt3, "field 'selling_new_house6_txt3'", TextView.class);
        target.selling_new_house6_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt4, "field 'selling_new_house6_txt4'", TextView.class);
        target.selling_new_house6_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt5, "field 'selling_new_house6_txt5'", TextView.class);
        target.selling_new_house6_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt6, "field 'selling_new_house6_txt6'", TextView.class);
        target.selling_new_house6_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt7, "field 'selling_new_house6_txt7'", TextView.class);
        target.selling_new_house6_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt8, "field 'selling_new_house6_txt8'", TextView.class);
        target.selling_new_house6_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt9, "field 'selling_new_house6_txt9'", TextView.class);
        target.selling_new_house6_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt10, "field 'selling_new_house6_txt10'", TextView.class);
        target.selling_new_house6_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt11, "field 'selling_new_house6_txt11'", TextView.class);
        target.selling_new_house6_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_txt12, "field 'selling_new_house6_txt12'", TextView.class);
        // The chat and phone footers are bound as fields only; no listener is attached to them
        // here, so any click handling for them must be set up by the fragment.
        target.query_house_footer_chat = Utils.findRequiredViewAsType(source, R.id.query_house_footer_chat, "field 'query_house_footer_chat'", LinearLayout.class);
        target.query_house_footer_phone = Utils.findRequiredViewAsType(source, R.id.query_house_footer_phone, "field 'query_house_footer_phone'", LinearLayout.class);
        // The developers phone footer, unlike the other two, is both a field and a click source
        // routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.query_house_footer_phone_developers, "field 'query_house_footer_phone_developers' and method 'onViewClicked'");
        target.query_house_footer_phone_developers = Utils.castView(view, R.id.query_house_footer_phone_developers, "field 'query_house_footer_phone_developers'", LinearLayout.class);
        queryHouseFooterPhoneDevelopersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.query_house_footer_phone_developers_txt = Utils.findRequiredViewAsType(source, R.id.query_house_footer_phone_developers_txt, "field 'query_house_footer_phone_developers_txt'", TextView.class);
        // Only the image is a field; its clickable collection container is bound below with a
        // listener and no field.
        target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
        target.selling_new_house6_grid = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_grid, "field 'selling_new_house6_grid'", GridView.class);
        target.selling_new_house6_map = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_map, "field 'selling_new_house6_map'", MapView.class);
        target.selling_new_house6_play_view = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_play_view, "field 'selling_new_house6_play_view'", RelativeLayout.class);
        target.selling_new_house6_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_play_txt, "field 'selling_new_house6_play_txt'", TextView.class);
        target.selling_new_house6_time = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_time, "field 'selling_new_house6_time'", TextView.class);
        target.selling_new_house6_people = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_people, "field 'selling_new_house6_people'", TextView.class);
        // This layout must also define the renting_whole_rent5_webview id.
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
        // This clickable view is separate from the selling_new_house6_map MapView field bound
        // above.
        view = Utils.findRequiredView(source, R.id.selling_new_house6_map_view, "method 'onViewClicked'");
        sellingNewHouse6MapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass overriding this must call super. Copying target to a local and nulling
     * this.target before any clearing means a second call fails at the null check instead of
     * reaching listener views that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SellingNewHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. Fragment code that reads them after
        // unbind sees null.
        target.common_title = null;
        target.common_btn = null;
        target.selling_new_house6_banner = null;
        target.selling_new_house6_tag = null;
        target.selling_new_house6_txt1 = null;
        target.selling_new_house6_txt2 = null;
        target.selling_new_house6_txt3 = null;
        target.selling_new_house6_txt4 = null;
        target.selling_new_house6_txt5 = null;
        target.selling_new_house6_txt6 = null;
        target.selling_new_house6_txt7 = null;
        target.selling_new_house6_txt8 = null;
        target.selling_new_house6_txt9 = null;
        target.selling_new_house6_txt10 = null;
        target.selling_new_house6_txt11 = null;
        target.selling_new_house6_txt12 = null;
        target.query_house_footer_chat = null;
        target.query_house_footer_phone = null;
        target.query_house_footer_phone_developers = null;
        target.query_house_footer_phone_developers_txt = null;
        target.query_house_footer_collection_img = null;
        target.selling_new_house6_grid = null;
        target.selling_new_house6_map = null;
        target.selling_new_house6_play_view = null;
        target.selling_new_house6_play_txt = null;
        target.selling_new_house6_time = null;
        target.selling_new_house6_people = null;
        target.renting_whole_rent5_webview = null;
        target.common_modify = null;

        // The listeners capture the fragment, so each is removed to break the path from a
        // still-living view back to it. The reference is then nulled so this object holds no
        // views.
        commonBtnView.setOnClickListener(null);
        commonBtnView = null;
        queryHouseFooterPhoneDevelopersView.setOnClickListener(null);
        queryHouseFooterPhoneDevelopersView = null;
        commonModifyView.setOnClickListener(null);
        commonModifyView = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
        queryHouseFooterCollectionView.setOnClickListener(null);
        queryHouseFooterCollectionView = null;
        sellingNewHouse6MapView.setOnClickListener(null);
        sellingNewHouse6MapView = null;
    }
}
