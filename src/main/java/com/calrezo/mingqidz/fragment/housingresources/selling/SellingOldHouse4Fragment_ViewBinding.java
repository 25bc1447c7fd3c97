/*
 * Binds the views and click handlers of SellingOldHouse4Fragment to its inflated layout and later
 * releases them. The constructor looks up each id in source, assigns the view to the matching
 * fragment field, and attaches debounced click listeners that all forward to the fragment's
 * onViewClicked. The fragment keeps this object as its Unbinder and calls unbind once in
 * onDestroyView. unbind sets every bound field to null and detaches the listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.youth.banner.Banner;

import me.gujun.android.taggroup.TagGroup;

public class SellingOldHouse4Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private SellingOldHouse4Fragment target;

    /**
     * Clickable views are kept so unbind can remove their listeners; the numeric names are only
     * the ids they were created from.
     */
    private View view2131296639;
    private View view2131296638;
    private View view2131298173;

    @UiThread
    public SellingOldHouse4Fragment_ViewBinding(final SellingOldHouse4Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has the
        // wrong type, so layout and fields must stay in step.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is both a field and a click source, so it is looked up once, cast to TextView
        // and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so one
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selling_old_house4_banner = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_banner, "field 'selling_old_house4_banner'", Banner.class);
        target.selling_old_house4_tag = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_tag, "field 'selling_old_house4_tag'", TagGroup.class);
        target.selling_old_house4_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt1, "field 'selling_old_house4_txt1'", TextView.class);
        target.selling_old_house4_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt2, "field 'selling_old_house4_txt2'", TextView.class);
        target.selling_old_house4_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt3, "field 'selling_old_house4_txt3'", TextView.class);
        target.selling_old_house4_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt4, "field 'selling_old_house4_txt4'", TextView.class);
        target.selling_old_house4_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt5, "field 'selling_old_house4_txt5'", TextView.class);
        target.selling_old_house4_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt6, "field 'selling_old_house4_txt6'", TextView.class);
        target.selling_old_house4_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt7, "field 'selling_old_house4_txt7'", TextView.class);
        target.selling_old_house4_txt8 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt8, "field 'selling_old_house4_txt8'", TextView.class);
        target.selling_old_house4_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt9, "field 'selling_old_house4_txt9'", TextView.class);
        target.selling_old_house4_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt10, "field 'selling_old_house4_txt10'", TextView.class);
        target.selling_old_house4_txt11 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt11, "field 'selling_old_house4_txt11'", TextView.class);
        target.selling_old_house4_txt12 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt12, "field 'selling_old_house4_txt12'", TextView.class);
        target.selling_old_house4_txt13 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt13, "field 'selling_old_house4_txt13'", TextView.class);
        target.selling_old_house4_txt14 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt14, "field 'selling_old_house4_txt14'", TextView.class);
        target.selling_old_house4_txt15 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt15, "field 'selling_old_house4_txt15'", TextView.class);
        target.selling_old_house4_txt16 = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_txt16, "field 'selling_old_house4_txt16'", TextView.class);
        target.selling_old_house4_map = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_map, "field 'selling_old_house4_map'", MapView.class);
        target.selling_old_house4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_play_view, "field 'selling_old_house4_play_view'", RelativeLayout.class);
        target.selling_old_house4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_old_house4_play_txt, "field 'selling_old_house4_play_txt'", TextView.class);
        // common_back only needs a click listener, so no fragment field is assigned for it.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The map-area container forwards clicks to onViewClicked, which starts navigation once a
        // geocode result exists.
        view = Utils.findRequiredView(source, R.id.selling_old_house4_map_view, "method 'onViewClicked'");
        view2131298173 = view;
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
        SellingOldHouse4Fragment target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        // Setting each view field to null lets the fragment outlive its view hierarchy without
        // holding onto it.
        target.common_title = null;
        target.common_btn = null;
        target.selling_old_house4_banner = null;
        target.selling_old_house4_tag = null;
        target.selling_old_house4_txt1 = null;
        target.selling_old_house4_txt2 = null;
        target.selling_old_house4_txt3 = null;
        target.selling_old_house4_txt4 = null;
        target.selling_old_house4_txt5 = null;
        target.selling_old_house4_txt6 = null;
        target.selling_old_house4_txt7 = null;
        target.selling_old_house4_txt8 = null;
        target.selling_old_house4_txt9 = null;
        target.selling_old_house4_txt10 = null;
        target.selling_old_house4_txt11 = null;
        target.selling_old_house4_txt12 = null;
        target.selling_old_house4_txt13 = null;
        target.selling_old_house4_txt14 = null;
        target.selling_old_house4_txt15 = null;
        target.selling_old_house4_txt16 = null;
        target.selling_old_house4_map = null;
        target.selling_old_house4_play_view = null;
        target.selling_old_house4_play_txt = null;

        // Listeners are removed before the stored views are dropped so the views no longer call
        // back into the fragment.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298173.setOnClickListener(null);
        view2131298173 = null;
    }
}
