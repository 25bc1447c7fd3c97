/*
 * Connects the fragment to its inflated layout. The constructor stores the five TextSwitcher
 * fields and routes clicks on the back and next buttons to onViewClicked, and unbind reverses all
 * of it once.
 */
package com.calrezo.mingqidz.fragment.active.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PagerActive1Fragment_ViewBinding implements Unbinder {
    private PagerActive1Fragment target;

    /**
     * Kept only so that unbind can detach the two click listeners.
     */
    private View view2131297337;
    private View view2131297338;

    @UiThread
    public PagerActive1Fragment_ViewBinding(final PagerActive1Fragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextSwitcher, so the layout
        // must contain all five.
        target.pager_active1_txt1 = Utils.findRequiredViewAsType(source, R.id.pager_active1_txt1, "field 'pager_active1_txt1'", TextSwitcher.class);
        target.pager_active1_txt2 = Utils.findRequiredViewAsType(source, R.id.pager_active1_txt2, "field 'pager_active1_txt2'", TextSwitcher.class);
        target.pager_active1_txt3 = Utils.findRequiredViewAsType(source, R.id.pager_active1_txt3, "field 'pager_active1_txt3'", TextSwitcher.class);
        target.pager_active1_txt4 = Utils.findRequiredViewAsType(source, R.id.pager_active1_txt4, "field 'pager_active1_txt4'", TextSwitcher.class);
        target.pager_active1_txt5 = Utils.findRequiredViewAsType(source, R.id.pager_active1_txt5, "field 'pager_active1_txt5'", TextSwitcher.class);
        view = Utils.findRequiredView(source, R.id.pager_active1_back, "method 'onViewClicked'");
        view2131297337 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap fires one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pager_active1_next, "method 'onViewClicked'");
        view2131297338 = view;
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
        PagerActive1Fragment target = this.target;
        // A second unbind throws, so the fragment must unbind exactly once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's response callback and handler test these nulls to tell that the view is
        // gone.
        target.pager_active1_txt1 = null;
        target.pager_active1_txt2 = null;
        target.pager_active1_txt3 = null;
        target.pager_active1_txt4 = null;
        target.pager_active1_txt5 = null;

        view2131297337.setOnClickListener(null);
        view2131297337 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
    }
}
