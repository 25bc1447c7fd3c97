/*
 * Binds JobNatureChoiceActivity's title text and title button fields, and routes clicks on the
 * back, full-time and part-time views to its OnViewClicked; unbind reverses both. The decor-view
 * constructor delegates to the source-view constructor, and a second unbind throws.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class JobNatureChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private JobNatureChoiceActivity target;

    private View view2131296638;
    private View view2131296945;
    private View view2131297424;

    @UiThread
    public JobNatureChoiceActivity_ViewBinding(JobNatureChoiceActivity target) {
        // The window's decor view serves as the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobNatureChoiceActivity_ViewBinding(final JobNatureChoiceActivity target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        // The method description is used only in the failure message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is forwarded, so OnViewClicked's switch on getId picks
                // the action.
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_time_job, "method 'OnViewClicked'");
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_time_job, "method 'OnViewClicked'");
        view2131297424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobNatureChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above instead of touching fields
        // already set to null.
        this.target = null;

        target.common_title = null;
        target.common_btn = null;

        // Removing the listeners before dropping the views stops them from calling back into a
        // released activity.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131297424.setOnClickListener(null);
        view2131297424 = null;
    }
}
