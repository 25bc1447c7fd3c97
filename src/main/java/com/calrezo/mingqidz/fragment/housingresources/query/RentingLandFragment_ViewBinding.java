/*
 * Binds a RentingLandFragment's views: the title and footer texts, a web view, a MapView, a
 * banner, a play area, the time and people texts, and a refreshable list. It routes nine clickable
 * views to the fragment's single onViewClicked. Four of those clickable views are also stored in
 * fields, so for each of them one View is both cast into the field and given the listener. unbind
 * clears all twenty-two fields and then the nine listeners, and it may run only once.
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

public class RentingLandFragment_ViewBinding implements Unbinder {
    private RentingLandFragment target;

    /**
     * These nine View fields exist only so that unbind can remove the listener each view got. Each
     * is set in the constructor as its click target is found.
     */
    private View commonBackView;
    private View commonModifyView;
    private View commonBtnView;
    private View queryHouseFooterChatView;
    private View queryHouseFooterPhoneView;
    private View queryHouseFooterCollectionView;
    private View queryHouseListAddView;
    private View queryHouseListLoadView;
    private View rentingLand4MapViewView;

    @UiThread
    public RentingLandFragment_ViewBinding(final RentingLandFragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // For a view that is both a field and a click target, findRequiredView fetches it once and
        // castView checks that it is a TextView. The quoted text covers both uses, so a missing id
        // names the field and the method in the error.
        view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
        target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
        commonModifyView = view;
        // Like every listener here, this one forwards the clicked view to onViewClicked, and the
        // fragment must switch on its id. The debouncing base ignores further clicks until the
        // main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field and its id share the name renting_whole_rent5_webview, and the layout must
        // hold that id as a WebView or binding fails here.
        target.renting_whole_rent5_webview = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent5_webview, "field 'renting_whole_rent5_webview'", WebView.class);
        // This MapView field and the renting_land4_map_view click target bound further down use
        // different ids, and only the latter gets a listener.
        target.renting_land4_map = Utils.findRequiredViewAsType(source, R.id.renting_land4_map, "field 'renting_land4_map'", MapView.class);
        target.renting_land4_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt1, "field 'renting_land4_txt1'", TextView.class);
        target.renting_land4_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt2, "field 'renting_land4_txt2'", TextView.class);
        target.renting_land4_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt3, "field 'renting_land4_txt3'", TextView.class);
        target.renting_land4_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt4, "field 'renting_land4_txt4'", TextView.class);
        target.renting_land4_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt5, "field 'renting_land4_txt5'", TextView.class);
        target.renting_land4_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt6, "field 'renting_land4_txt6'", TextView.class);
        target.renting_land4_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt7, "field 'renting_land4_txt7'", TextView.class);
        // The footer collection image is a field only. The separate query_house_footer_collection
        // view is a click target bound below.
        target.query_house_footer_collection_img = Utils.findRequiredViewAsType(source, R.id.query_house_footer_collection_img, "field 'query_house_footer_collection_img'", ImageView.class);
        target.renting_land4_banner = Utils.findRequiredViewAsType(source, R.id.renting_land4_banner, "field 'renting_land4_banner'", Banner.class);
        target.renting_land4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_land4_play_view, "field 'renting_land4_play_view'", RelativeLayout.class);
        target.renting_land4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_land4_play_txt, "field 'renting_land4_play_txt'", TextView.class);
        target.renting_land4_time = Utils.findRequiredViewAsType(source, R.id.renting_land4_time, "field 'renting_land4_time'", TextView.class);
        target.renting_land4_people = Utils.findRequiredViewAsType(source, R.id.renting_land4_people, "field 'renting_land4_people'", TextView.class);
        // The list, the load button, the no-record notice and the add button are looked up in this
        // order. Load and add are TextViews that also get listeners.
        target.query_house_list_list = Utils.findRequiredViewAsType(source, R.id.query_house_list_list, "field 'query_house_list_list'", RefreshLoadListView.class);
        view = Utils.findRequiredView(source, R.id.query_house_list_load, "field 'query_house_list_load' and method 'onViewClicked'");
        target.query_house_list_load = Utils.castView(view, R.id.query_house_list_load, "field 'query_house_list_load'", TextView.class);
        queryHouseListLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain field lookup sits between the two click-target TextViews, so the view variable
        // still holds the load button only until the add lookup replaces it.
        target.query_house_list_no_record = Utils.findRequiredViewAsType(source, R.id.query_house_list_no_record, "field 'query_house_list_no_record'", TextView.class);
        view = Utils.findRequiredView(source, R.id.query_house_list_add, "field 'query_house_list_add' and method 'onViewClicked'");
        target.query_house_list_add = Utils.castView(view, R.id.query_house_list_add, "field 'query_house_list_add'", TextView.class);
        queryHouseListAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are click targets only, with no fragment field, so a failed
        // lookup names only the method.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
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
        view = Utils.findRequiredView(source, R.id.query_house_footer_collection, "method 'onViewClicked'");
        queryHouseFooterCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the nine listeners. After this the constructor has bound every field and
        // listener that unbind later clears.
        view = Utils.findRequiredView(source, R.id.renting_land4_map_view, "method 'onViewClicked'");
        rentingLand4MapViewView = view;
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
        // The target is read into a local and the field is nulled first. A second call then fails
        // at the null check instead of nulling views twice.
        RentingLandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-two fields are nulled so that the fragment keeps no view of the destroyed
        // layout.
        target.common_title = null;
        target.common_modify = null;
        target.common_btn = null;
        target.renting_whole_rent5_webview = null;
        target.renting_land4_map = null;
        target.renting_land4_txt1 = null;
        target.renting_land4_txt2 = null;
        target.renting_land4_txt3 = null;
        target.renting_land4_txt4 = null;
        target.renting_land4_txt5 = null;
        target.renting_land4_txt6 = null;
        target.renting_land4_txt7 = null;
        target.query_house_footer_collection_img = null;
        target.renting_land4_banner = null;
        target.renting_land4_play_view = null;
        target.renting_land4_play_txt = null;
        target.renting_land4_time = null;
        target.renting_land4_people = null;
        target.query_house_list_list = null;
        target.query_house_list_load = null;
        target.query_house_list_no_record = null;
        target.query_house_list_add = null;

        // Each of the nine stored views loses its listener before its reference is dropped, so the
        // views stop pointing at the fragment. The order differs from the constructor's and does
        // not affect the result.
        commonBackView.setOnClickListener(null);
        commonBackView = null;
        commonModifyView.setOnClickListener(null);
        commonModifyView = null;
        commonBtnView.setOnClickListener(null);
        commonBtnView = null;
        queryHouseFooterChatView.setOnClickListener(null);
        queryHouseFooterChatView = null;
        queryHouseFooterPhoneView.setOnClickListener(null);
        queryHouseFooterPhoneView = null;
        queryHouseFooterCollectionView.setOnClickListener(null);
        queryHouseFooterCollectionView = null;
        queryHouseListAddView.setOnClickListener(null);
        queryHouseListAddView = null;
        queryHouseListLoadView.setOnClickListener(null);
        queryHouseListLoadView = null;
        rentingLand4MapViewView.setOnClickListener(null);
        rentingLand4MapViewView = null;
    }
}
