/*
 * Binds the shop rental fragment's layout views to its fields and sends every click to its one
 * onViewClicked(View) method. The constructor resolves each id under the root view, checks the
 * type, stores the view on the fragment and, for clickable ones, attaches a debouncing listener
 * and keeps the view locally. Any missing id or wrong view type fails the constructor with an
 * IllegalStateException naming the field. unbind, allowed once, nulls the fragment fields,
 * detaches every listener and clears this object's references.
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
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

public class RentingShopsFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is cleared by unbind, and the null value marks the binding as already
     * released.
     */
    private RentingShopsFragment target;

    /**
     * These are the click sources, kept so unbind can detach their listeners; the last five exist
     * only here because the fragment has no fields for them.
     */
    private View commonBtnView;
    private View queryHouseListAddView;
    private View queryHouseListLoadView;
    private View commonModifyView;
    private View commonBackView;
    private View queryHouseFooterCollectionView;
    private View queryHouseFooterChatView;
    private View queryHouseFooterPhoneView;
    private View rentingShop5MapView;

    /**
     * Runs on the main thread; source must be the root view containing all ids below, since each
     * required lookup throws rather than returning null.
     */
    @UiThread
    public RentingShopsFragment_ViewBinding(final RentingShopsFragment target, View source) {
        this.target = target;

        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        View view;
        // The untyped view is kept for the listener while castView verifies it is a TextView
        // before it is assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // The debouncing listener from ButterKnife ignores a click that comes before clicks are
        // re-enabled after the previous one, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All listeners share this target method, so the fragment branches on the clicked
                // view's id.
                target.onViewClicked(v);
            }
        });

        // The banner, the twelve numbered text views, the layer-height text and the tag group are
        // display-only bindings with no listeners.
        target.renting_shops5_banner = Utils.findRequiredViewAsType(source, R.id.renting_shops5_banner, "field 'renting_shops5_banner'", Banner.class);
        target.renting_shop5_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt1, "field 'renting_shop5_txt1'", TextView.class);
        target.renting_shop5_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt2, "field 'renting_shop5_txt2'", TextView.class);
        target.renting_shop5_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt3, "field 'renting_shop5_txt3'", TextView.class);
        target.renting_shop5_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt4, "field 'renting_shop5_txt4'", TextView.class);
        target.renting_shop5_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt5, "field 'renting_shop5_txt5'", TextView.class);
        target.renting_shop5_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt6, "field 'renting_shop5_txt6'", TextView.class);
        target.renting_shop5_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt7, "field 'renting_shop5_txt7'", TextView.class);
        target.renting_shop5_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt8, "field 'renting_shop5_txt8'", TextView.class);
        target.renting_shop5_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt9, "field 'renting_shop5_txt9'", TextView.class);
        target.renting_shop5_txt10 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt10, "field 'renting_shop5_txt10'", TextView.class);
        target.renting_shop5_txt11 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt11, "field 'renting_shop5_txt11'", TextView.class);
        target.renting_shop5_txt12 = Utils.findRequiredViewAsType(source, R.id.renting_shop5_txt12, "field 'renting_shop5_txt12'", TextView.class);
        target.renting_shop5_layer_height = Utils.findRequiredViewAsType(source, R.id.renting_shop5_layer_height, "field 'renting_shop5_layer_height'", TextView.class);
        target.renting_shop5_tag = Utils.findRequiredViewAsType(source, R.id.renting_shop5_tag, "field 'renting_shop5_tag'", TagGroup.class);
        // The add view serves both as a fragment field and as a click source.
        view = Utils.findRequiredView(source, R.id.query_house_list_add, "field 'query_house_list_add' and method 'onViewClicked'");
        target.query_house_list_add = Utils.castView(view, R.id.query_house_list_add, "field 'query_house_list_add'", TextView.class);
        queryHouseListAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the no-record text are plain fields for the fragment to fill.
        target.query_house_list_list = Utils.findRequiredViewAsType(source, R.id.query_house_list_list, "field 'query_house_list_list'", RefreshLoadListView.class);
        target.query_house_list_no_record = Utils.findRequiredViewAsType(source, R.id.query_house_list_no_record, "field 'query_house_list_no_record'", TextView.class);
        // The load view is bound the same way as the add view.
        view = Utils.findRequiredView(source, R.id.query_house_list_load, "field 'query_house_list_load' and method 'onViewClicked'");
        target.query_house_list_load = Utils.castView(view, R.id.query_house_list_load, "field 'query_house_list_load'", TextView.class);
        queryHouseListLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The collection image, the map and the play, time and people views are bound only as
        // fields.
        target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
        target.renting_shop5_map = Utils.findRequiredViewAsType(source, R.id.renting_shop5_map, "field 'renting_shop5_map'", MapView.class);
        target.renting_shop5_play_view = Utils.findRequiredViewAsType(source, R.id.renting_shop5_play_view, "field 'renting_shop5_play_view'", RelativeLayout.class);
        target.renting_shop5_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_shop5_play_txt, "field 'renting_shop5_play_txt'", TextView.class);
        target.renting_shop5_time = Utils.findRequiredViewAsType(source, R.id.renting_shop5_time, "field 'renting_shop5_time'", TextView.class);
        target.renting_shop5_people = Utils.findRequiredViewAsType(source, R.id.renting_shop5_people, "field 'renting_shop5_people'", TextView.class);
        // This web view id is also bound by the office-building fragment's binding, so both
        // layouts must provide it.
        target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
        // common_modify is bound here, late in the sequence; unbind clears its field and listener
        // at the matching point in that order.
        view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
        target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
        commonModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining views take clicks only; their lookup messages name just the method because
        // no fragment field receives them.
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
        // This click target id differs from the MapView bound earlier, so taps on it go through
        // this listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.renting_shop5_map_view, "method 'onViewClicked'");
        rentingShop5MapView = view;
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
        // The target is read into a local and the field nulled first, so any later call hits the
        // null check.
        RentingShopsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment's view fields are null, so fragment code must not
        // use them once unbound.
        target.common_title = null;
        target.common_btn = null;

        target.renting_shops5_banner = null;
        target.renting_shop5_txt1 = null;
        target.renting_shop5_txt2 = null;
        target.renting_shop5_txt3 = null;
        target.renting_shop5_txt4 = null;
        target.renting_shop5_txt5 = null;
        target.renting_shop5_txt6 = null;
        target.renting_shop5_txt7 = null;
        target.renting_shop5_txt8 = null;
        target.renting_shop5_txt9 = null;
        target.renting_shop5_txt10 = null;
        target.renting_shop5_txt11 = null;
        target.renting_shop5_txt12 = null;
        target.renting_shop5_layer_height = null;
        target.renting_shop5_tag = null;
        target.query_house_list_add = null;
        target.query_house_list_list = null;
        target.query_house_list_no_record = null;
        target.query_house_list_load = null;
        target.query_house_footer_collection_img = null;
        target.renting_shop5_map = null;
        target.renting_shop5_play_view = null;
        target.renting_shop5_play_txt = null;
        target.renting_shop5_time = null;
        target.renting_shop5_people = null;
        target.renting_whole_rent5_webview = null;
        target.common_modify = null;

        // Removing the listeners breaks the path from each view back to the fragment that the
        // anonymous listeners captured.
        commonBtnView.setOnClickListener(null);

        commonBtnView = null;
        queryHouseListAddView.setOnClickListener(null);

        queryHouseListAddView = null;
        queryHouseListLoadView.setOnClickListener(null);

        queryHouseListLoadView = null;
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
        rentingShop5MapView.setOnClickListener(null);

        // With this, the binding holds nothing; a new binding instance is needed to bind again.
        rentingShop5MapView = null;
    }
}
