/*
 * Binds SellingNewHouse6Fragment to its inflated layout. The constructor, reached through
 * ButterKnife.bind in the fragment's onCreateView, looks up each required view, assigns it to the
 * matching fragment field, and attaches debouncing click listeners that call onViewClicked for the
 * back button, the title button and the map view. unbind(), called from onDestroyView, clears
 * those fields and listeners and can run only once.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

/**
 * The fragment keeps this object in its unbinder field until onDestroyView.
 */
public class SellingNewHouse6Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses its null state to detect a second
     * call.
     */
    private SellingNewHouse6Fragment target;

    /**
     * These clickable views are kept only so unbind() can detach their listeners.
     */
    private View view2131296639;
    private View view2131296638;
    private View view2131298071;

    @UiThread
    public SellingNewHouse6Fragment_ViewBinding(final SellingNewHouse6Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // message names the field to make the layout mismatch easy to find.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is both a field and a click source, so the view is looked up once, kept for
        // the listener, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selling_new_house6_banner = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_banner, "field 'selling_new_house6_banner'", Banner.class);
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
        target.selling_new_house6_grid = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_grid, "field 'selling_new_house6_grid'", GridView.class);
        target.selling_new_house6_map = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_map, "field 'selling_new_house6_map'", MapView.class);
        target.selling_new_house6_play_view = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_play_view, "field 'selling_new_house6_play_view'", RelativeLayout.class);
        target.selling_new_house6_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_new_house6_play_txt, "field 'selling_new_house6_play_txt'", TextView.class);
        // common_back and the map view have no fields in the fragment; only their click listeners
        // are attached.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_new_house6_map_view, "method 'onViewClicked'");
        view2131298071 = view;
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
        // The target is copied locally and the field cleared first, so a second unbind() finds
        // null and throws IllegalStateException.
        SellingNewHouse6Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the fragment no longer holds its destroyed views; the banner
        // page listener relies on the play view becoming null.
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
        target.selling_new_house6_grid = null;
        target.selling_new_house6_map = null;
        target.selling_new_house6_play_view = null;
        target.selling_new_house6_play_txt = null;

        // Removing the listeners drops the views' references to the fragment, so a click after
        // unbind cannot reach onViewClicked.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298071.setOnClickListener(null);
        view2131298071 = null;
    }
}
