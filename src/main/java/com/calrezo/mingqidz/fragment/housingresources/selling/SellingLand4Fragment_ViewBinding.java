/*
 * Binds the views of SellingLand4Fragment's preview layout into its fields and wires three views
 * to onViewClicked: the title-bar button, the back view and the map area. The constructor does
 * every lookup up front from the inflated root, and unbind clears the fields and listeners when
 * the fragment's view is torn down. The fragment's own onDestroyView calls unbind after releasing
 * the map and banner, which relies on the fields still being set at that point.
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

public class SellingLand4Fragment_ViewBinding implements Unbinder {
    private SellingLand4Fragment target;

    /**
     * The three clickable views, kept only so unbind can take their listeners off again.
     */
    private View view2131296639;
    private View view2131296638;
    private View view2131298019;

    @UiThread
    public SellingLand4Fragment_ViewBinding(final SellingLand4Fragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // The title-bar button is both a field and a click target; the fragment hides it in
        // initView, and onViewClicked has no case for it, so a click on it does nothing.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner, text rows, map, play overlay and play label are fields only and get no
        // listener here; the fragment sets the banner's own listeners itself.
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
        target.selling_land4_map = Utils.findRequiredViewAsType(source, R.id.selling_land4_map, "field 'selling_land4_map'", MapView.class);
        target.selling_land4_play_view = Utils.findRequiredViewAsType(source, R.id.selling_land4_play_view, "field 'selling_land4_play_view'", RelativeLayout.class);
        target.selling_land4_play_txt = Utils.findRequiredViewAsType(source, R.id.selling_land4_play_txt, "field 'selling_land4_play_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The map area has no field, only a click handler; onViewClicked uses it to open the
        // stored geocoded location in the external map.
        view = Utils.findRequiredView(source, R.id.selling_land4_map_view, "method 'onViewClicked'");
        view2131298019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SellingLand4Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw the "already cleared" state error
        // instead of reaching views that are already gone.
        this.target = null;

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
        target.selling_land4_map = null;
        target.selling_land4_play_view = null;
        target.selling_land4_play_txt = null;

        // Detaching each listener breaks the link from the view to the anonymous listener and
        // through it to the fragment.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298019.setOnClickListener(null);
        view2131298019 = null;
    }
}
