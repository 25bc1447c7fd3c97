/*
 * Binds eight views of a HouseListFragment layout to its fields: a tag container, a query input, a
 * refreshable list, a drawer with its own select list and title, a no-record notice and a web
 * view. It also wires two buttons to onViewClicked. unbind clears the fields first and then the
 * listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class HouseListFragment_ViewBinding implements Unbinder {
    private HouseListFragment target;

    /**
     * Held only so that unbind can detach the listeners of the back-to-query and back buttons.
     */
    private View houseListBackQueryView;
    private View houseListBackView;

    @UiThread
    public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the layout lacks the id or the view has another type, naming the
        // member from the quoted text. A layout change therefore shows up when the fragment binds,
        // not on first use.
        target.house_list_tag = Utils.findRequiredViewAsType(source, R.id.house_list_tag, "field 'house_list_tag'", TagContainerLayout.class);
        target.house_list_query_input = Utils.findRequiredViewAsType(source, R.id.house_list_query_input, "field 'house_list_query_input'", EditText.class);
        target.house_list_list = Utils.findRequiredViewAsType(source, R.id.house_list_list, "field 'house_list_list'", RefreshLoadListView.class);
        // The drawer and the two select views use integral_detail ids, not house_list ones, so the
        // layout must contain views with those ids.
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.house_list_no_record = Utils.findRequiredViewAsType(source, R.id.house_list_no_record, "field 'house_list_no_record'", TextView.class);
        target.house_list_webview = Utils.findRequiredViewAsType(source, R.id.house_list_webview, "field 'house_list_webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.house_list_back_query, "method 'onViewClicked'");
        houseListBackQueryView = view;
        // Both buttons call the same fragment method, which tells them apart by id. Debouncing
        // drops repeat clicks until the main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_list_back, "method 'onViewClicked'");
        houseListBackView = view;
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
        HouseListFragment target = this.target;
        // A second unbind finds the target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.house_list_tag = null;
        target.house_list_query_input = null;
        target.house_list_list = null;
        target.integral_detail_drawer_layout = null;
        target.view_integral_detail_select_list = null;
        target.view_integral_detail_select_title = null;
        target.house_list_no_record = null;
        target.house_list_webview = null;

        // Removing the listeners stops the buttons from keeping the fragment reachable after its
        // view is gone.
        houseListBackQueryView.setOnClickListener(null);
        houseListBackQueryView = null;
        houseListBackView.setOnClickListener(null);
        houseListBackView = null;
    }
}
