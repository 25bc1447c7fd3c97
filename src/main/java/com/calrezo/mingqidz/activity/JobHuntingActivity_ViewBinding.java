/*
 * Wires a JobHuntingActivity's views and click handlers from a view tree, and undoes that wiring
 * on unbind. The one-argument constructor uses the window's decor view as the lookup root and
 * delegates to the two-argument one. That constructor assigns five typed view fields on the
 * activity and attaches a debouncing click listener to three views, each forwarding to the
 * activity's onViewClicked. The three clickable views are kept in fields so unbind can later
 * detach their listeners, and unbind may run only once, because a second call throws.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.youth.banner.Banner;

public class JobHuntingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, and the double-unbind check tests
     * that.
     */
    private JobHuntingActivity target;

    /**
     * Kept only so unbind can clear this view's click listener; it is assigned when the listener
     * is attached.
     */
    private View view2131296638;
    private View view2131297188;
    private View view2131297191;

    @UiThread
    public JobHuntingActivity_ViewBinding(JobHuntingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobHuntingActivity_ViewBinding(final JobHuntingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the tree or the view is not of
        // the given class; the quoted text names the field in that failure message.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.job_hunting_banner = Utils.findRequiredViewAsType(source, R.id.job_hunting_banner, "field 'job_hunting_banner'", Banner.class);
        target.job_hunting_list = Utils.findRequiredViewAsType(source, R.id.job_hunting_list, "field 'job_hunting_list'", NoneScrollListView.class);
        target.job_hunting_message = Utils.findRequiredViewAsType(source, R.id.job_hunting_message, "field 'job_hunting_message'", TextSwitcher.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        // ButterKnife's debouncing listener drops a click that follows too closely on an earlier
        // one, so a double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share onViewClicked, and the activity tells them apart by the
                // passed view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.job_hunting_full, "method 'onViewClicked'");
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.job_hunting_part, "method 'onViewClicked'");
        view2131297191 = view;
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
        JobHuntingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the null check above and
        // throws instead of running twice.
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.job_hunting_banner = null;
        target.job_hunting_list = null;
        target.job_hunting_message = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // callbacks into the activity.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
    }
}
