/*
 * Binds the views of SellingLand3Fragment's layout into the fragment's fields and routes its
 * clickable views to the fragment's onViewClicked. The constructor looks each view up by id from
 * the inflated root, assigns the fields, and keeps every clickable view in its own field. unbind
 * reverses this by clearing the fragment's fields and detaching every listener. One instance
 * serves one bind/unbind cycle: it belongs to the fragment's view lifetime and cannot be unbound
 * twice.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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

public class SellingLand3Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which is also how a second unbind is
     * detected.
     */
    private SellingLand3Fragment target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener; the field
     * names carry no meaning beyond that.
     */
    private View view2131298005;
    private View view2131296638;
    private View view2131298007;
    private View view2131298011;
    private View view2131298016;
    private View view2131298012;

    @UiThread
    public SellingLand3Fragment_ViewBinding(final SellingLand3Fragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.selling_land3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_land3_txt1, "field 'selling_land3_txt1'", EditText.class);
        target.selling_land3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_land3_txt2, "field 'selling_land3_txt2'", EditText.class);
        target.selling_land3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_land3_txt3, "field 'selling_land3_txt3'", EditText.class);
        target.selling_land3_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_land3_radio_group, "field 'selling_land3_radio_group'", RadioGroup.class);
        target.selling_land3_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_land3_radio1, "field 'selling_land3_radio1'", RadioButton.class);
        target.selling_land3_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_land3_radio2, "field 'selling_land3_radio2'", RadioButton.class);
        target.selling_land3_player = Utils.findRequiredViewAsType(source, R.id.selling_land3_player, "field 'selling_land3_player'", JZVideoPlayer.class);
        // The delete-video view is both a field and a click target, so it is found as a plain View
        // first, then cast for the field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.selling_land3_delete_video, "field 'selling_land3_delete_video' and method 'onViewClicked'");
        target.selling_land3_delete_video = Utils.castView(view, R.id.selling_land3_delete_video, "field 'selling_land3_delete_video'", TextView.class);
        view2131298005 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap on a button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, preview, release, uploading and shooting views have no field; they are bound
        // only for their clicks, and onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_land3_preview, "method 'onViewClicked'");
        view2131298007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_land3_release, "method 'onViewClicked'");
        view2131298011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_land3_uploading, "method 'onViewClicked'");
        view2131298016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_land3_shooting, "method 'onViewClicked'");
        view2131298012 = view;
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
        SellingLand3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeat call fails fast with the "already cleared"
        // state error rather than touching released views.
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.selling_land3_txt1 = null;
        target.selling_land3_txt2 = null;
        target.selling_land3_txt3 = null;
        target.selling_land3_radio_group = null;
        target.selling_land3_radio1 = null;
        target.selling_land3_radio2 = null;
        target.selling_land3_player = null;
        target.selling_land3_delete_video = null;

        // Removing each listener lets the view drop its reference to the anonymous listener, which
        // in turn holds the fragment.
        view2131298005.setOnClickListener(null);
        view2131298005 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298007.setOnClickListener(null);
        view2131298007 = null;
        view2131298011.setOnClickListener(null);
        view2131298011 = null;
        view2131298016.setOnClickListener(null);
        view2131298016 = null;
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
    }
}
