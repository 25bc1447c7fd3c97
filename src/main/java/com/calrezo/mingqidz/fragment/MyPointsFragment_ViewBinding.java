/*
 * Binds a MyPointsFragment to its inflated layout and unbinds it later. The constructor fills four
 * fragment fields and routes clicks from four views (common_btn, common_back, points_order and
 * points_detailed) to the fragment's onViewClicked. Three of those views have no fragment field,
 * so the four view fields here are the only way unbind can reach them to remove their listeners.
 * unbind may run only once, after construction.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class MyPointsFragment_ViewBinding implements Unbinder {
    /**
     * The target is non-null while bound, and null after unbind.
     */
    private MyPointsFragment target;

    /**
     * Each field keeps one clickable view until unbind; common_back, points_order and
     * points_detailed have no fragment field, so these are their only retained references.
     */
    private View view2131296639;
    private View view2131296638;
    private View view2131297464;
    private View view2131297461;

    /**
     * Any id that is absent or bound to an unexpected view class makes construction throw with the
     * quoted description.
     */
    @UiThread
    public MyPointsFragment_ViewBinding(final MyPointsFragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is looked up once: it is cast for the fragment field and kept untyped for its
        // listener.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // The debouncing listener ignores a click that arrives before an earlier debounced click
        // is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClicked switch on its id.
                target.onViewClicked(p0);
            }
        });
        // The balance text and exchange list need no click handling, so they use the direct
        // find-and-cast call.
        target.points_my_balance = Utils.findRequiredViewAsType(source, R.id.points_my_balance, "field 'points_my_balance'", TextView.class);
        target.points_exchange = Utils.findRequiredViewAsType(source, R.id.points_exchange, "field 'points_exchange'", NoneScrollListView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // points_order gets a listener like the others, so its clicks also reach onViewClicked
        // with this view's id.
        view = Utils.findRequiredView(source, R.id.points_order, "method 'onViewClicked'");
        view2131297464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.points_detailed, "method 'onViewClicked'");
        view2131297461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass override of unbind must call this one so that its references are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyPointsFragment target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fragment view fields become null, matching the state before binding.
        target.common_title = null;
        target.common_btn = null;
        target.points_my_balance = null;
        target.points_exchange = null;

        // The listeners reference the fragment, so they are removed before the views are
        // forgotten.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297464.setOnClickListener(null);
        view2131297464 = null;
        view2131297461.setOnClickListener(null);
        view2131297461 = null;
    }
}
