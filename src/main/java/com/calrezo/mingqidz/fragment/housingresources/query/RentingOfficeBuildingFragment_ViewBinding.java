/*
 * Binds the views of the office-building rental fragment's layout to the fragment's fields and
 * routes every click to the fragment's single onViewClicked(View) method. The constructor looks
 * each view up by id in the given root view, casts it to the field's type and attaches debouncing
 * click listeners, throwing at once if any id is missing or has the wrong type. Clickable views
 * are also kept in this object's own fields, so unbind can later detach their listeners. unbind
 * must be called exactly once: it clears the fragment's view fields and every listener and leaves
 * this object holding no references.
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

public class RentingOfficeBuildingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private RentingOfficeBuildingFragment target;

    /**
     * These nine fields hold the views that got click listeners, so unbind can remove them; five
     * of them, from common_back onward, have no field on the fragment and are reachable only from
     * here.
     */
    private View commonBtnView;
    private View commonModifyView;
    private View queryHouseListAddView;
    private View queryHouseListLoadView;
    private View commonBackView;
    private View queryHouseFooterCollectionView;
    private View queryHouseFooterChatView;
    private View queryHouseFooterPhoneView;
    private View rentingOfficeBuilding4MapView;

    /**
     * Must run on the main thread with source as the inflated root; the layout has to contain
     * every id below, because each required lookup throws IllegalStateException naming the field
     * rather than returning null.
     */
    @UiThread
    public RentingOfficeBuildingFragment_ViewBinding(final RentingOfficeBuildingFragment target, View source) {
        this.target = target;

        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        View view;
        // The view is first fetched untyped, then castView checks it is a TextView before storing
        // it; the same object is kept in commonBtnView for listener removal.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the library
        // re-enables clicks after the previous one, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method, so the fragment must tell
                // the source apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Same pattern as common_btn: a typed field on the fragment plus a kept view for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
        target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
        commonModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The banner and the ten text views are bound for display only and get no listeners.
        target.renting_office_building4_banner = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_banner, "field 'renting_office_building4_banner'", Banner.class);
        target.renting_office_building4_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt1, "field 'renting_office_building4_txt1'", TextView.class);
        target.renting_office_building4_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt2, "field 'renting_office_building4_txt2'", TextView.class);
        target.renting_office_building4_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt3, "field 'renting_office_building4_txt3'", TextView.class);
        target.renting_office_building4_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt4, "field 'renting_office_building4_txt4'", TextView.class);
        target.renting_office_building4_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt5, "field 'renting_office_building4_txt5'", TextView.class);
        target.renting_office_building4_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt6, "field 'renting_office_building4_txt6'", TextView.class);
        target.renting_office_building4_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt7, "field 'renting_office_building4_txt7'", TextView.class);
        target.renting_office_building4_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt8, "field 'renting_office_building4_txt8'", TextView.class);
        target.renting_office_building4_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt9, "field 'renting_office_building4_txt9'", TextView.class);
        target.renting_office_building4_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_txt10, "field 'renting_office_building4_txt10'", TextView.class);
        // The add view is both a TextView field on the fragment and a click source.
        view = Utils.findRequiredView(source, R.id.query_house_list_add, "field 'query_house_list_add' and method 'onViewClicked'");
        target.query_house_list_add = Utils.castView(view, R.id.query_house_list_add, "field 'query_house_list_add'", TextView.class);
        queryHouseListAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.query_house_list_list = Utils.findRequiredViewAsType(source, R.id.query_house_list_list, "field 'query_house_list_list'", RefreshLoadListView.class);
        target.query_house_list_no_record = Utils.findRequiredViewAsType(source, R.id.query_house_list_no_record, "field 'query_house_list_no_record'", TextView.class);
        // The load view is bound like the add view, as a field and a click source.
        view = Utils.findRequiredView(source, R.id.query_house_list_load, "field 'query_house_list_load' and method 'onViewClicked'");
        target.query_house_list_load = Utils.castView(view, R.id.query_house_list_load, "field 'query_house_list_load'", TextView.class);
        queryHouseListLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This group, from the map through the collection image, is bound only as fields for the
        // fragment to fill in; none of them gets a listener.
        target.renting_office_building4_map = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_map, "field 'renting_office_building4_map'", MapView.class);
        target.renting_office_building4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_play_view, "field 'renting_office_building4_play_view'", RelativeLayout.class);
        target.renting_office_building4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_play_txt, "field 'renting_office_building4_play_txt'", TextView.class);
        target.renting_office_building4_time = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_time, "field 'renting_office_building4_time'", TextView.class);
        target.renting_office_building4_people = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_people, "field 'renting_office_building4_people'", TextView.class);
        target.renting_office_building4_tag_layout = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_tag_layout, "field 'renting_office_building4_tag_layout'", LinearLayout.class);
        target.renting_office_building4_tag = Utils.findRequiredViewAsType(source, R.id.renting_office_building4_tag, "field 'renting_office_building4_tag'", TagGroup.class);
        target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);

        // This id is also bound by the shops fragment's binding, so both layouts must define it.
        target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);

        // From here on, the views are bound for clicks only; the lookup message names just the
        // method, since no fragment field receives them.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_collection, "method 'onViewClicked'");
        queryHouseFooterCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_chat, "method 'onViewClicked'");
        queryHouseFooterChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_house_footer_phone, "method 'onViewClicked'");
        queryHouseFooterPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This click target has its own id, separate from the MapView bound above, so taps on it
        // reach onViewClicked through this listener.
        view = Utils.findRequiredView(source, R.id.renting_office_building4_map_view, "method 'onViewClicked'");
        rentingOfficeBuilding4MapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied to a local and the field cleared before any other work, so a
        // repeated call fails the null check.
        RentingOfficeBuildingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields means that fragment code touching them after unbind
        // sees null.
        target.common_title = null;
        target.common_btn = null;
        target.common_modify = null;

        target.renting_office_building4_banner = null;
        target.renting_office_building4_txt1 = null;
        target.renting_office_building4_txt2 = null;
        target.renting_office_building4_txt3 = null;
        target.renting_office_building4_txt4 = null;
        target.renting_office_building4_txt5 = null;
        target.renting_office_building4_txt6 = null;
        target.renting_office_building4_txt7 = null;
        target.renting_office_building4_txt8 = null;
        target.renting_office_building4_txt9 = null;
        target.renting_office_building4_txt10 = null;
        target.query_house_list_add = null;
        target.query_house_list_list = null;
        target.query_house_list_no_record = null;
        target.query_house_list_load = null;
        target.renting_office_building4_map = null;
        target.renting_office_building4_play_view = null;
        target.renting_office_building4_play_txt = null;
        target.renting_office_building4_time = null;
        target.renting_office_building4_people = null;
        target.renting_office_building4_tag_layout = null;
        target.renting_office_building4_tag = null;
        target.query_house_footer_collection_img = null;

        target.renting_whole_rent5_webview = null;
        // Each anonymous listener captured the fragment, so removing the listeners also drops the
        // views' references back to it.
        commonBtnView.setOnClickListener(null);

        commonBtnView = null;
        commonModifyView.setOnClickListener(null);

        commonModifyView = null;
        queryHouseListAddView.setOnClickListener(null);

        queryHouseListAddView = null;
        queryHouseListLoadView.setOnClickListener(null);

        queryHouseListLoadView = null;
        commonBackView.setOnClickListener(null);

        commonBackView = null;
        queryHouseFooterCollectionView.setOnClickListener(null);

        queryHouseFooterCollectionView = null;
        queryHouseFooterChatView.setOnClickListener(null);

        queryHouseFooterChatView = null;
        queryHouseFooterPhoneView.setOnClickListener(null);

        queryHouseFooterPhoneView = null;
        rentingOfficeBuilding4MapView.setOnClickListener(null);

        // After this line the binding is spent; binding the fragment again needs a new instance.
        rentingOfficeBuilding4MapView = null;
    }
}
