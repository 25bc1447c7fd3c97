/*
 * Binds a recruit list screen's search input, the icon beside it, a tag container, a refreshable
 * list, a no-record text view, a drawer layout and a titled selection list into the target
 * fragment. Two controls, the icon and the back control, send clicks to the fragment's
 * onViewClicked. unbind reverses the binding once, by clearing the eight fields and both
 * listeners.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class PartRecruitListHotSelectFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment, nulled by unbind so that a repeat call throws.
     */
    private PartRecruitListHotSelectFragment target;

    /**
     * The two views given debounced click listeners, kept only so unbind can remove them.
     */
    private View view2131296810;
    private View view2131296809;

    /**
     * Must run on the main thread. A missing id or wrong view class makes the lookup throw
     * IllegalStateException, naming the field or method from the description string.
     */
    @UiThread
    public PartRecruitListHotSelectFragment_ViewBinding(final PartRecruitListHotSelectFragment target, View source) {
        this.target = target;

        View view;
        target.full_recruit_list_query_input = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_query_input, "field 'full_recruit_list_query_input'", EditText.class);
        view = Utils.findRequiredView(source, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query' and method 'onViewClicked'");
        target.full_recruit_list_back_query = Utils.castView(view, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query'", ImageView.class);
        view2131296810 = view;
        // The listener captures target. The debounce flag shared by all DebouncingOnClickListener
        // instances drops clicks that arrive before its re-enable post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.full_recruit_list_tag = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_tag, "field 'full_recruit_list_tag'", TagContainerLayout.class);
        target.full_recruit_list_list = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_list, "field 'full_recruit_list_list'", RefreshLoadListView.class);
        target.full_recruit_list_no_record = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_no_record, "field 'full_recruit_list_no_record'", TextView.class);
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        // Bound for its click only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.full_recruit_list_back, "method 'onViewClicked'");
        view2131296809 = view;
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
        PartRecruitListHotSelectFragment target = this.target;
        // Fails fast on a second unbind, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.full_recruit_list_query_input = null;
        target.full_recruit_list_back_query = null;
        target.full_recruit_list_tag = null;
        target.full_recruit_list_list = null;
        target.full_recruit_list_no_record = null;
        target.integral_detail_drawer_layout = null;
        target.view_integral_detail_select_title = null;
        target.view_integral_detail_select_list = null;

        // Detaching the listeners ends the views' reference to the fragment through the captured
        // target.
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
    }
}
