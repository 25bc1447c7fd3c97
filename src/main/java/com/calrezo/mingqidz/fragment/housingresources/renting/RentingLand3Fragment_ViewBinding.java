/*
 * Wires RentingLand3Fragment to its layout. The constructor looks up each required view in the
 * source view and stores the widgets in the fragment's fields. It also attaches debounced click
 * listeners that all funnel into the fragment's single onViewClicked handler, which tells the
 * views apart by id. The view fields keep the clickable views so that unbind can detach their
 * listeners later. unbind must run once, after the views are no longer used; it clears every field
 * and listener, and a second call throws.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class RentingLand3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as the already-unbound
     * marker.
     */
    private RentingLand3Fragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131296638;
    private View view2131297717;
    private View view2131297737;
    private View view2131297738;
    private View view2131297712;
    private View view2131297721;

    @UiThread
    public RentingLand3Fragment_ViewBinding(final RentingLand3Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted description names the field in that message.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.renting_land3_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_land3_txt1, "field 'renting_land3_txt1'", EditText.class);
        target.renting_land3_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_land3_txt2, "field 'renting_land3_txt2'", EditText.class);
        target.renting_land3_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_land3_txt3, "field 'renting_land3_txt3'", EditText.class);
        target.renting_land3_radio_group = Utils.findRequiredViewAsType(source, R.id.renting_land3_radio_group, "field 'renting_land3_radio_group'", RadioGroup.class);
        target.renting_land3_radio1 = Utils.findRequiredViewAsType(source, R.id.renting_land3_radio1, "field 'renting_land3_radio1'", RadioButton.class);
        target.renting_land3_radio2 = Utils.findRequiredViewAsType(source, R.id.renting_land3_radio2, "field 'renting_land3_radio2'", RadioButton.class);
        target.renting_land3_player = Utils.findRequiredViewAsType(source, R.id.renting_land3_player, "field 'renting_land3_player'", JZVideoPlayer.class);
        // The delete-video view is both stored on the fragment and given a listener, so it is
        // found once and then cast rather than looked up twice.
        view2131297712 = Utils.findRequiredView(source, R.id.renting_land3_delete_video,
                "field 'renting_land3_delete_video' and method 'onViewClicked'");
        target.renting_land3_delete_video = Utils.castView(view2131297712, R.id.renting_land3_delete_video,
                "field 'renting_land3_delete_video'", TextView.class);
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap runs onViewClicked only once.
        view2131297712.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The back, preview, release, upload and shooting views get listeners only; the fragment
        // keeps no field for them.
        view2131296638 = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view2131297737 = Utils.findRequiredView(source, R.id.renting_land_preview, "method 'onViewClicked'");
        view2131297737.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297738 = Utils.findRequiredView(source, R.id.renting_land_release, "method 'onViewClicked'");
        view2131297738.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297721 = Utils.findRequiredView(source, R.id.renting_land3_uploading, "method 'onViewClicked'");
        view2131297721.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131297717 = Utils.findRequiredView(source, R.id.renting_land3_shooting, "method 'onViewClicked'");
        view2131297717.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated unbind fail fast
        // instead of touching cleared fields.
        RentingLand3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.renting_land3_txt1 = null;
        target.renting_land3_txt2 = null;
        target.renting_land3_txt3 = null;
        target.renting_land3_radio_group = null;
        target.renting_land3_radio1 = null;
        target.renting_land3_radio2 = null;
        target.renting_land3_player = null;
        target.renting_land3_delete_video = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the fragment.
        view2131297712.setOnClickListener(null);
        view2131297712 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297737.setOnClickListener(null);
        view2131297737 = null;
        view2131297738.setOnClickListener(null);
        view2131297738 = null;
        view2131297721.setOnClickListener(null);
        view2131297721 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
    }
}
