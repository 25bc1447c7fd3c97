/*
 * Connects a MyCollectFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up eleven views into the fragment's fields and routes clicks on five of them
 * (four of those fields plus common_back) to the fragment's single onViewClicked method. The five
 * view fields hold those clickable views so that unbind can detach their listeners. The
 * constructor must run once on the UI thread after the layout is inflated. unbind may then be
 * called exactly once, which nulls the fragment's view fields and clears every listener this
 * object set.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class MyCollectFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is non-null between construction and unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private MyCollectFragment target;

    /**
     * Each of these five fields holds a view that has a click listener, so unbind can remove it;
     * for common_back this is the only reference kept, since the fragment has no field for it.
     */
    private View view2131296639;
    private View view2131297283;
    private View view2131297282;
    private View view2131297280;
    private View view2131296638;

    /**
     * A missing view or a view of the wrong type makes the lookup throw with the quoted field or
     * method description, so a layout mismatch fails at bind time rather than on first use.
     */
    @UiThread
    public MyCollectFragment_ViewBinding(final MyCollectFragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is both a fragment field and a click source, so it is found once untyped,
        // cast for the field, and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onViewClicked can choose what to do
                // by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_type, "field 'my_collect_type' and method 'onViewClicked'");
        target.my_collect_type = Utils.castView(view, R.id.my_collect_type, "field 'my_collect_type'", TextView.class);
        view2131297283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are fetched and cast in one call because no listener
        // reference is needed for them.
        target.my_collect_list = Utils.findRequiredViewAsType(source, R.id.my_collect_list, "field 'my_collect_list'", RefreshLoadListView.class);
        target.my_collect_list_prompt = Utils.findRequiredViewAsType(source, R.id.my_collect_list_prompt, "field 'my_collect_list_prompt'", TextView.class);
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        target.my_collect_list_bottom = Utils.findRequiredViewAsType(source, R.id.my_collect_list_bottom, "field 'my_collect_list_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.my_collect_list_select, "field 'my_collect_list_select' and method 'onViewClicked'");
        target.my_collect_list_select = Utils.castView(view, R.id.my_collect_list_select, "field 'my_collect_list_select'", TextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_list_delete, "field 'my_collect_list_delete' and method 'onViewClicked'");
        target.my_collect_list_delete = Utils.castView(view, R.id.my_collect_list_delete, "field 'my_collect_list_delete'", ImageView.class);
        view2131297280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // common_back is bound only for its click, so nothing is written to the fragment.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so that these references are
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyCollectFragment target = this.target;
        // A second call, or a call after clearing, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later call is rejected even
        // if a step below fails.
        this.target = null;

        // Nulling the fields lets the fragment outlive its destroyed view without holding on to
        // it.
        target.common_title = null;
        target.common_btn = null;
        target.my_collect_type = null;
        target.my_collect_list = null;
        target.my_collect_list_prompt = null;
        target.view_integral_detail_select_title = null;
        target.view_integral_detail_select_list = null;
        target.integral_detail_drawer_layout = null;
        target.my_collect_list_bottom = null;
        target.my_collect_list_select = null;
        target.my_collect_list_delete = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping it reachable.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
