/*
 * Binds the views of a SellingWorkshop3Fragment layout to the fragment's fields and sends clicks
 * on six views to its single onViewClicked method. The constructor looks up each required view in
 * the source hierarchy and casts the typed ones. It keeps each clickable view in a field of its
 * own so that unbind can detach its listener later. unbind undoes both the field binding and the
 * click wiring, and it must run at most once after construction, because the first call clears
 * target and a second call throws.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class SellingWorkshop3Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
     * unbind call is detected.
     */
    private SellingWorkshop3Fragment target;

    /**
     * Clickable views are held here so unbind can remove their listeners. Most of them, such as
     * common_back, preview, release, uploading and shooting, have no field in the fragment and are
     * bound only for clicks.
     */
    private View view2131298264;
    private View view2131296638;
    private View view2131298300;
    private View view2131298301;
    private View view2131298274;
    private View view2131298269;

    @UiThread
    public SellingWorkshop3Fragment_ViewBinding(final SellingWorkshop3Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from source or the view is not of the
        // given class. Any layout change must therefore keep these ids and widget types.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.selling_workshop3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_txt1, "field 'selling_workshop3_txt1'", EditText.class);
        target.selling_workshop3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_txt2, "field 'selling_workshop3_txt2'", EditText.class);
        target.selling_workshop3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_txt3, "field 'selling_workshop3_txt3'", EditText.class);
        target.selling_workshop3_tag = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_tag, "field 'selling_workshop3_tag'", TagContainerLayout.class);
        target.selling_workshop3_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_radio_group, "field 'selling_workshop3_radio_group'", RadioGroup.class);
        target.selling_workshop3_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_radio1, "field 'selling_workshop3_radio1'", RadioButton.class);
        target.selling_workshop3_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_radio2, "field 'selling_workshop3_radio2'", RadioButton.class);
        target.selling_workshop3_player = Utils.findRequiredViewAsType(source, R.id.selling_workshop3_player, "field 'selling_workshop3_player'", JZVideoPlayer.class);
        // delete_video is both a fragment field and a click target. It is looked up once as a
        // plain View, cast for the field, and also stored so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.selling_workshop3_delete_video, "field 'selling_workshop3_delete_video' and method 'onViewClicked'");
        target.selling_workshop3_delete_video = Utils.castView(view, R.id.selling_workshop3_delete_video, "field 'selling_workshop3_delete_video'", TextView.class);
        view2131298264 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being debounced, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners forward to the same onViewClicked, so the fragment must tell
                // the buttons apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // common_back has no field in the fragment; only its click listener is bound here.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_workshop_preview, "method 'onViewClicked'");
        view2131298300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_workshop_release, "method 'onViewClicked'");
        view2131298301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_workshop3_uploading, "method 'onViewClicked'");
        view2131298274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_workshop3_shooting, "method 'onViewClicked'");
        view2131298269 = view;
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
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the fragment's fields.
        SellingWorkshop3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the fragment drop its references to the old view hierarchy.
        // Fragment code that reads them after unbind sees null.
        target.common_title = null;
        target.common_btn = null;
        target.selling_workshop3_txt1 = null;
        target.selling_workshop3_txt2 = null;
        target.selling_workshop3_txt3 = null;
        target.selling_workshop3_tag = null;
        target.selling_workshop3_radio_group = null;
        target.selling_workshop3_radio1 = null;
        target.selling_workshop3_radio2 = null;
        target.selling_workshop3_player = null;
        target.selling_workshop3_delete_video = null;

        // Each listener is detached before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise stay reachable from the views.
        view2131298264.setOnClickListener(null);
        view2131298264 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298300.setOnClickListener(null);
        view2131298300 = null;
        view2131298301.setOnClickListener(null);
        view2131298301 = null;
        view2131298274.setOnClickListener(null);
        view2131298274 = null;
        view2131298269.setOnClickListener(null);
        view2131298269 = null;
    }
}
