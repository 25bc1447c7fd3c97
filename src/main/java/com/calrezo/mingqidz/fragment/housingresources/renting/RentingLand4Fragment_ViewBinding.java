/*
 * Wires RentingLand4Fragment to its layout. The constructor finds each required view and fills the
 * fragment's fields. It gives the back button, the common button and the map area debounced
 * listeners that all call the fragment's onViewClicked. Fields keep those three clickable views so
 * unbind can detach their listeners; unbind clears every field and listener, and throws if it is
 * called twice.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

public class RentingLand4Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats null as already unbound.
     */
    private RentingLand4Fragment target;

    private View view2131296638;
    private View view2131296639;
    private View view2131297724;

    @UiThread
    public RentingLand4Fragment_ViewBinding(final RentingLand4Fragment target, View source) {
        this.target = target;

        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is both a field and a click target, so it is found once and cast, and the
        // same instance gets the listener.
        view2131296639 = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view2131296639, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Missing ids or wrong view types make these lookups throw, so the layout must contain
        // every listed id with the expected type.
        target.renting_land4_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt1, "field 'renting_land4_txt1'", TextView.class);
        target.renting_land4_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt2, "field 'renting_land4_txt2'", TextView.class);
        target.renting_land4_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt3, "field 'renting_land4_txt3'", TextView.class);
        target.renting_land4_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt4, "field 'renting_land4_txt4'", TextView.class);
        target.renting_land4_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt5, "field 'renting_land4_txt5'", TextView.class);
        target.renting_land4_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt6, "field 'renting_land4_txt6'", TextView.class);
        target.renting_land4_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_land4_txt7, "field 'renting_land4_txt7'", TextView.class);
        target.renting_land4_banner = Utils.findRequiredViewAsType(source, R.id.renting_land4_banner, "field 'renting_land4_banner'", Banner.class);
        // The map is bound as a plain field; lifecycle calls such as onDestroy come from the
        // fragment, not from this binding.
        target.renting_land4_map = Utils.findRequiredViewAsType(source, R.id.renting_land4_map, "field 'renting_land4_map'", MapView.class);
        target.renting_land4_play_view = Utils.findRequiredViewAsType(source, R.id.renting_land4_play_view, "field 'renting_land4_play_view'", RelativeLayout.class);
        target.renting_land4_play_txt = Utils.findRequiredViewAsType(source, R.id.renting_land4_play_txt, "field 'renting_land4_play_txt'", TextView.class);

        // common_back and renting_land4_map_view are click targets only; the fragment keeps no
        // fields for them and tells them apart by id.
        view2131296638 = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The map-area click relies on the fragment's stored geocode result, so a tap before
        // geocoding finishes only shows a toast.
        view2131297724 = Utils.findRequiredView(source, R.id.renting_land4_map_view, "method 'onViewClicked'");
        view2131297724.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RentingLand4Fragment target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.renting_land4_txt1 = null;
        target.renting_land4_txt2 = null;
        target.renting_land4_txt3 = null;
        target.renting_land4_txt4 = null;
        target.renting_land4_txt5 = null;
        target.renting_land4_txt6 = null;
        target.renting_land4_txt7 = null;
        target.renting_land4_banner = null;
        target.renting_land4_map = null;
        target.renting_land4_play_view = null;
        target.renting_land4_play_txt = null;

        // Each listener is removed before its view reference is dropped, since the anonymous
        // listeners capture the fragment.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
    }
}
