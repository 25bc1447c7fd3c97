/*
 * Wires the views of a RentingWorkshop3Fragment layout into the fragment's fields and sends clicks
 * on six views to the fragment's single onViewClicked handler, then undoes all of it in unbind.
 * The constructor looks up each required view in source, casts it to the field's type and stores
 * it on target. Clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind nulls target first, so a second call throws.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class RentingWorkshop3Fragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterward; unbind relies on that null to detect a repeated call.
     */
    private RentingWorkshop3Fragment target;

    /**
     * Each of these holds a view that got a click listener in the constructor, kept only so unbind
     * can clear that listener.
     */
    private View view2131297894;
    private View view2131296638;
    private View view2131297928;
    private View view2131297929;
    private View view2131297904;
    private View view2131297899;

    @UiThread
    public RentingWorkshop3Fragment_ViewBinding(final RentingWorkshop3Fragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws, naming the quoted field, if the id is missing from
        // source or the view has another type, so a layout change that drops or retypes one of
        // these ids fails here during construction.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.renting_workshop3_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_txt1, "field 'renting_workshop3_txt1'", EditText.class);
        target.renting_workshop3_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_txt2, "field 'renting_workshop3_txt2'", EditText.class);
        target.renting_workshop3_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_txt3, "field 'renting_workshop3_txt3'", EditText.class);
        target.renting_workshop3_radio_group = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_radio_group, "field 'renting_workshop3_radio_group'", RadioGroup.class);
        target.renting_workshop3_radio1 = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_radio1, "field 'renting_workshop3_radio1'", RadioButton.class);
        target.renting_workshop3_radio2 = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_radio2, "field 'renting_workshop3_radio2'", RadioButton.class);
        target.renting_workshop3_tap = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_tap, "field 'renting_workshop3_tap'", TagContainerLayout.class);
        target.renting_workshop3_player = Utils.findRequiredViewAsType(source, R.id.renting_workshop3_player, "field 'renting_workshop3_player'", JZVideoPlayer.class);
        // One scratch variable is reused for every click-bound view; each value is copied into its
        // own field before the next lookup overwrites it.
        View view;
        // This view is both a bound field and a click source, so it is first found untyped for the
        // listener and then cast for the field.
        view = Utils.findRequiredView(source, R.id.renting_workshop3_delete_video, "field 'renting_workshop3_delete_video' and method 'onViewClicked'");
        target.renting_workshop3_delete_video = Utils.castView(view, R.id.renting_workshop3_delete_video, "field 'renting_workshop3_delete_video'", TextView.class);
        view2131297894 = view;
        // DebouncingOnClickListener passes each click to doClick, which forwards it to
        // onViewClicked; the fragment tells the six sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, preview, release, uploading and shooting views only get click listeners; no
        // fragment field holds them.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renting_workshop_preview, "method 'onViewClicked'");
        view2131297928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renting_workshop_release, "method 'onViewClicked'");
        view2131297929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renting_workshop3_uploading, "method 'onViewClicked'");
        view2131297904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renting_workshop3_shooting, "method 'onViewClicked'");
        view2131297899 = view;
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
        // The local copy keeps the fragment reachable for clearing its fields after this.target is
        // nulled.
        RentingWorkshop3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to the torn-down view
        // hierarchy.
        target.common_title = null;
        target.common_btn = null;
        target.renting_workshop3_txt1 = null;
        target.renting_workshop3_txt2 = null;
        target.renting_workshop3_txt3 = null;
        target.renting_workshop3_radio_group = null;
        target.renting_workshop3_radio1 = null;
        target.renting_workshop3_radio2 = null;
        target.renting_workshop3_tap = null;
        target.renting_workshop3_player = null;
        target.renting_workshop3_delete_video = null;

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // still holds target.
        view2131297894.setOnClickListener(null);
        view2131297894 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297928.setOnClickListener(null);
        view2131297928 = null;
        view2131297929.setOnClickListener(null);
        view2131297929 = null;
        view2131297904.setOnClickListener(null);
        view2131297904 = null;
        view2131297899.setOnClickListener(null);
        view2131297899 = null;
    }
}
