/*
 * Binds the five views of the tracking details layout to the fragment's fields and sends the back
 * view's clicks to onViewClicked. unbind nulls those fields and removes the back listener. It
 * throws if the binding was already cleared.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class LogisticsDetailsFragment_ViewBinding implements Unbinder {
    private LogisticsDetailsFragment target;

    /**
     * The back view, kept only so unbind can remove its listener.
     */
    private View view2131296638;

    @UiThread
    public LogisticsDetailsFragment_ViewBinding(final LogisticsDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the layout lacks the ID or holds a different
        // class under it.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.logistics_details_order = Utils.findRequiredViewAsType(source, R.id.logistics_details_order, "field 'logistics_details_order'", TextView.class);
        target.logistics_details_ex = Utils.findRequiredViewAsType(source, R.id.logistics_details_ex, "field 'logistics_details_ex'", TextView.class);
        target.logistics_details_list = Utils.findRequiredViewAsType(source, R.id.logistics_details_list, "field 'logistics_details_list'", NoneScrollListView.class);
        // logistics_details_btn is bound as a field only; no click listener is attached to it
        // here.
        target.logistics_details_btn = Utils.findRequiredViewAsType(source, R.id.logistics_details_btn, "field 'logistics_details_btn'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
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
        LogisticsDetailsFragment target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.logistics_details_order = null;
        target.logistics_details_ex = null;
        target.logistics_details_list = null;
        target.logistics_details_btn = null;

        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
