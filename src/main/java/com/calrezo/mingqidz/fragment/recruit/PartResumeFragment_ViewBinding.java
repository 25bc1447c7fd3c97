/*
 * Connects a resume-editing fragment's form layout to its fields and click handling, using
 * ButterKnife helper calls. The constructor looks up views under one root: 28 are stored in
 * fragment fields, and 12 get a debounced click listener. Some views are both a field and a click
 * target, and others only take clicks. Every listener forwards to the fragment's single
 * onViewClicked(View). unbind() reverses both kinds of binding once and then refuses any further
 * call.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;

/**
 * One instance binds one fragment to one view tree. Every lookup is required, so a layout lacking
 * any id below cannot be bound at all.
 */
public class PartResumeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks a binding that is already
     * released.
     */
    private PartResumeFragment target;
    /**
     * These twelve fields keep the clickable views so unbind() can detach their listeners. Their
     * declaration order differs from the assignment order, and only the assignment in the
     * constructor pairs a field with its view.
     */
    private View view2131297402;
    private View view2131297406;
    private View view2131297423;
    private View view2131297404;
    private View view2131297416;
    private View view2131298506;
    private View view2131297403;
    private View view2131296638;
    private View view2131297421;
    private View view2131297420;
    private View view2131297418;
    private View view2131298507;

    /**
     * Must run on the UI thread. The first id missing from source, or a view of the wrong type,
     * throws IllegalStateException and leaves the remaining fields unbound.
     */
    @UiThread
    public PartResumeFragment_ViewBinding(final PartResumeFragment target, View source) {
        this.target = target;

        View view;
        // Here common_btn is bound without a listener, so clicks on it do not reach onViewClicked
        // through this class.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.part_resume_name = Utils.findRequiredViewAsType(source, R.id.part_resume_name, "field 'part_resume_name'", EditText.class);
        // The radio group and its two buttons are bound separately, so the fragment can read the
        // group's checked state or address each button directly.
        target.part_resume_sex = Utils.findRequiredViewAsType(source, R.id.part_resume_sex, "field 'part_resume_sex'", RadioGroup.class);
        target.part_resume_man = Utils.findRequiredViewAsType(source, R.id.part_resume_man, "field 'part_resume_man'", RadioButton.class);
        target.part_resume_woman = Utils.findRequiredViewAsType(source, R.id.part_resume_woman, "field 'part_resume_woman'", RadioButton.class);
        target.part_resume_phone = Utils.findRequiredViewAsType(source, R.id.part_resume_phone, "field 'part_resume_phone'", EditText.class);
        // Industry, work place, education and settlement are EditText fields that also take
        // clicks. They are fetched as a plain View first so the same instance can go into both the
        // fragment field and the view field.
        view = Utils.findRequiredView(source, R.id.part_resume_industry, "field 'part_resume_industry' and method 'onViewClicked'");
        target.part_resume_industry = Utils.castView(view, R.id.part_resume_industry, "field 'part_resume_industry'", EditText.class);
        view2131297406 = view;
        // The anonymous listener captures target, which keeps the fragment reachable from the view
        // until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Hands over the clicked view, because one shared onViewClicked serves every click
                // source in this binding.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_resume_work_place, "field 'part_resume_work_place' and method 'onViewClicked'");
        target.part_resume_work_place = Utils.castView(view, R.id.part_resume_work_place, "field 'part_resume_work_place'", EditText.class);
        view2131297423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Money, major and the following fields up to the custom input views are bound as fields
        // only, with no click handling.
        target.part_resume_money = Utils.findRequiredViewAsType(source, R.id.part_resume_money, "field 'part_resume_money'", EditText.class);
        view = Utils.findRequiredView(source, R.id.part_resume_education, "field 'part_resume_education' and method 'onViewClicked'");
        target.part_resume_education = Utils.castView(view, R.id.part_resume_education, "field 'part_resume_education'", EditText.class);
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_resume_settlement, "field 'part_resume_settlement' and method 'onViewClicked'");
        target.part_resume_settlement = Utils.castView(view, R.id.part_resume_settlement, "field 'part_resume_settlement'", EditText.class);
        view2131297416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.part_resume_major = Utils.findRequiredViewAsType(source, R.id.part_resume_major, "field 'part_resume_major'", EditText.class);
        target.part_resume_state = Utils.findRequiredViewAsType(source, R.id.part_resume_state, "field 'part_resume_state'", RadioGroup.class);
        target.part_resume_quit = Utils.findRequiredViewAsType(source, R.id.part_resume_quit, "field 'part_resume_quit'", RadioButton.class);
        target.part_resume_on = Utils.findRequiredViewAsType(source, R.id.part_resume_on, "field 'part_resume_on'", RadioButton.class);
        target.part_resume_self_evaluation = Utils.findRequiredViewAsType(source, R.id.part_resume_self_evaluation, "field 'part_resume_self_evaluation'", EditText.class);
        // Experience entries and the selection list use NoneScrollListView and are bound as fields
        // only.
        target.part_resume_experience = Utils.findRequiredViewAsType(source, R.id.part_resume_experience, "field 'part_resume_experience'", NoneScrollListView.class);
        // The view_integral_detail_ ids are looked up under the same source as the resume form, so
        // the layout passed in must hold them too.
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        target.view_integral_detail_custom = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom, "field 'view_integral_detail_custom'", RelativeLayout.class);
        target.view_integral_detail_custom_input1 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input1, "field 'view_integral_detail_custom_input1'", EditText.class);
        target.view_integral_detail_custom_input2 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input2, "field 'view_integral_detail_custom_input2'", EditText.class);
        target.view_integral_detail_custom_view = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_view, "field 'view_integral_detail_custom_view'", LinearLayout.class);
        // The custom button is both a field and a click source, while the custom confirm view
        // further down only takes clicks.
        view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn' and method 'onViewClicked'");
        target.view_integral_detail_custom_btn = Utils.castView(view, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn'", TextView.class);
        view2131298506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete-video view is clickable and also kept as a field, so the fragment can reach
        // it outside click handling.
        view = Utils.findRequiredView(source, R.id.part_resume_delete_video, "field 'part_resume_delete_video' and method 'onViewClicked'");
        target.part_resume_delete_video = Utils.castView(view, R.id.part_resume_delete_video, "field 'part_resume_delete_video'", TextView.class);
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drawer layout and the video player are fields only; nothing here forwards lifecycle
        // or playback calls to the player.
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        target.part_resume_player = Utils.findRequiredViewAsType(source, R.id.part_resume_player, "field 'part_resume_player'", JZVideoPlayer.class);
        // Back, add-experience, submit, uploading, shooting and custom confirm take clicks but get
        // no fragment field. Their view fields here are the only references this class holds.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_resume_add_experience, "method 'onViewClicked'");
        view2131297402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit is registered after add-experience but declared later among the fields. The order
        // of registration has no effect, because each listener is independent.
        view = Utils.findRequiredView(source, R.id.part_resume_submit, "method 'onViewClicked'");
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_resume_uploading, "method 'onViewClicked'");
        view2131297421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_resume_shooting, "method 'onViewClicked'");
        view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last registration. If the constructor gets this far, all twelve view fields are set,
        // which unbind() relies on.
        view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_confirm, "method 'onViewClicked'");
        view2131298507 = view;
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
        PartResumeFragment target = this.target;
        // Calling unbind() twice on one binding ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 28 fragment fields set in the constructor. Fragment code that runs after this
        // and reads them gets null.
        target.common_title = null;
        target.common_btn = null;
        target.part_resume_name = null;
        target.part_resume_sex = null;
        target.part_resume_man = null;
        target.part_resume_woman = null;
        target.part_resume_phone = null;
        target.part_resume_industry = null;
        target.part_resume_work_place = null;
        target.part_resume_money = null;
        target.part_resume_education = null;
        target.part_resume_settlement = null;
        target.part_resume_major = null;
        target.part_resume_state = null;
        target.part_resume_quit = null;
        target.part_resume_on = null;
        target.part_resume_self_evaluation = null;
        target.part_resume_experience = null;
        target.view_integral_detail_select_title = null;
        target.view_integral_detail_select_list = null;
        target.view_integral_detail_custom = null;
        target.view_integral_detail_custom_input1 = null;
        target.view_integral_detail_custom_input2 = null;
        target.view_integral_detail_custom_view = null;
        target.view_integral_detail_custom_btn = null;
        target.part_resume_delete_video = null;
        target.integral_detail_drawer_layout = null;
        target.part_resume_player = null;

        // Each listener is removed before its field is cleared. This drops the view's hold on the
        // captured fragment, and the view is then released from this binding.
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;
        view2131297416.setOnClickListener(null);
        view2131297416 = null;
        view2131298506.setOnClickListener(null);
        view2131298506 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297402.setOnClickListener(null);
        view2131297402 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131298507.setOnClickListener(null);
        view2131298507 = null;
    }
}
