/*
 * Looks up each view of a full-time job posting form inside the given root view and stores it into
 * the matching field of the target fragment. Clicks on nine of those views go to the fragment's
 * single onViewClicked method, which receives the tapped view and must tell the views apart
 * itself. The constructor does all the binding in one pass. unbind reverses it exactly once, by
 * clearing the fragment's fields and detaching every listener the constructor attached.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class FullTimeJobFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views. It is set in the constructor and cleared by unbind, which
     * treats null here as a sign that unbinding already happened.
     */
    private FullTimeJobFragment target;

    /**
     * Views that got a click listener, kept only so unbind can remove those listeners. There is
     * one field for each listener attached in the constructor, including the back, submit and
     * confirm controls that the fragment holds no field for.
     */
    private View view2131296949;
    private View view2131296960;
    private View view2131296951;
    private View view2131296948;
    private View view2131296961;
    private View view2131298506;
    private View view2131296638;
    private View view2131296956;
    private View view2131298507;

    /**
     * Must run on the main thread, since it touches views. findRequiredView throws
     * IllegalStateException when the id is absent from source, and castView throws when the found
     * view is not of the stated class. The quoted description names the field or method that
     * needed the view, so the error points at the right member. A failure stops binding partway,
     * leaving the fields assigned before it set on the fragment.
     */
    @UiThread
    public FullTimeJobFragment_ViewBinding(final FullTimeJobFragment target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a field and a listener. The view is found
        // once as a plain View, then cast for the field and kept for unbind.
        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.full_time_job_industry, "field 'full_time_job_industry' and method 'onViewClicked'");
        target.full_time_job_industry = Utils.castView(view, R.id.full_time_job_industry, "field 'full_time_job_industry'", EditText.class);
        view2131296949 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable post has run. Its enabled flag is shared by all such listeners, so two fast
        // taps on different controls give a single onViewClicked call. The anonymous class
        // captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Input-only field with no click handler, so it is looked up by type in one step and no
        // View reference is kept for it.
        target.full_time_job_work_address = Utils.findRequiredViewAsType(source, R.id.full_time_job_work_address, "field 'full_time_job_work_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.full_time_job_work_place, "field 'full_time_job_work_place' and method 'onViewClicked'");
        target.full_time_job_work_place = Utils.castView(view, R.id.full_time_job_work_place, "field 'full_time_job_work_place'", EditText.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_time_job_money, "field 'full_time_job_money' and method 'onViewClicked'");
        target.full_time_job_money = Utils.castView(view, R.id.full_time_job_money, "field 'full_time_job_money'", EditText.class);
        view2131296951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_time_job_education, "field 'full_time_job_education' and method 'onViewClicked'");
        target.full_time_job_education = Utils.castView(view, R.id.full_time_job_education, "field 'full_time_job_education'", EditText.class);
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_time_job_working_life, "field 'full_time_job_working_life' and method 'onViewClicked'");
        target.full_time_job_working_life = Utils.castView(view, R.id.full_time_job_working_life, "field 'full_time_job_working_life'", EditText.class);
        view2131296961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.full_time_job_recruits_number = Utils.findRequiredViewAsType(source, R.id.full_time_job_recruits_number, "field 'full_time_job_recruits_number'", EditText.class);
        target.full_time_job_contacts = Utils.findRequiredViewAsType(source, R.id.full_time_job_contacts, "field 'full_time_job_contacts'", EditText.class);
        // The RadioGroup and its two RadioButtons are bound as separate fields. Reading or
        // changing the checked choice is left to the fragment.
        target.full_time_job_sex = Utils.findRequiredViewAsType(source, R.id.full_time_job_sex, "field 'full_time_job_sex'", RadioGroup.class);
        target.full_time_job_man = Utils.findRequiredViewAsType(source, R.id.full_time_job_man, "field 'full_time_job_man'", RadioButton.class);
        target.full_time_job_woman = Utils.findRequiredViewAsType(source, R.id.full_time_job_woman, "field 'full_time_job_woman'", RadioButton.class);
        target.full_time_job_phone = Utils.findRequiredViewAsType(source, R.id.full_time_job_phone, "field 'full_time_job_phone'", EditText.class);
        target.full_time_job_position = Utils.findRequiredViewAsType(source, R.id.full_time_job_position, "field 'full_time_job_position'", EditText.class);
        target.full_time_job_describe = Utils.findRequiredViewAsType(source, R.id.full_time_job_describe, "field 'full_time_job_describe'", EditText.class);
        target.full_time_job_tag = Utils.findRequiredViewAsType(source, R.id.full_time_job_tag, "field 'full_time_job_tag'", TagContainerLayout.class);
        // These views are looked up in the same source root as the form, so the layout passed in
        // must contain all of them, or binding throws here.
        target.view_integral_detail_custom = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom, "field 'view_integral_detail_custom'", RelativeLayout.class);
        target.view_integral_detail_custom_input1 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input1, "field 'view_integral_detail_custom_input1'", EditText.class);
        target.view_integral_detail_custom_input2 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input2, "field 'view_integral_detail_custom_input2'", EditText.class);
        target.view_integral_detail_custom_view = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_view, "field 'view_integral_detail_custom_view'", LinearLayout.class);
        // Bound both as a TextView field and as a click source, so it follows the find, cast,
        // store, listen pattern used for the form fields above.
        view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn' and method 'onViewClicked'");
        target.view_integral_detail_custom_btn = Utils.castView(view, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn'", TextView.class);
        view2131298506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        // DrawerLayout comes from the support library, so the layout must use that exact class or
        // castView throws.
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        // Bound for its click only: the description names just the method, nothing is stored on
        // the fragment, and view2131296638 is the only reference kept.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_time_job_submit, "method 'onViewClicked'");
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_confirm, "method 'onViewClicked'");
        view2131298507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper means any subclass overriding this must call it, or the fields and listeners stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        FullTimeJobFragment target = this.target;
        // Reading and clearing this.target first makes a second call fail fast with
        // IllegalStateException instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the views be garbage-collected even while the
        // fragment object itself lives on.
        target.common_title = null;
        target.common_btn = null;
        target.full_time_job_industry = null;
        target.full_time_job_work_address = null;
        target.full_time_job_work_place = null;
        target.full_time_job_money = null;
        target.full_time_job_education = null;
        target.full_time_job_working_life = null;
        target.full_time_job_recruits_number = null;
        target.full_time_job_contacts = null;
        target.full_time_job_sex = null;
        target.full_time_job_man = null;
        target.full_time_job_woman = null;
        target.full_time_job_phone = null;
        target.full_time_job_position = null;
        target.full_time_job_describe = null;
        target.full_time_job_tag = null;
        target.view_integral_detail_custom = null;
        target.view_integral_detail_custom_input1 = null;
        target.view_integral_detail_custom_input2 = null;
        target.view_integral_detail_custom_view = null;
        target.view_integral_detail_custom_btn = null;
        target.view_integral_detail_select_title = null;
        target.view_integral_detail_select_list = null;
        target.integral_detail_drawer_layout = null;

        // Each listener holds the fragment through its captured target, so detaching it breaks the
        // link from view to fragment. These fields are always set here, because the constructor
        // either assigns all nine or throws before a binding exists.
        view2131296949.setOnClickListener(null);
        view2131296949 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296951.setOnClickListener(null);
        view2131296951 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
        view2131298506.setOnClickListener(null);
        view2131298506 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131298507.setOnClickListener(null);
        view2131298507 = null;
    }
}
