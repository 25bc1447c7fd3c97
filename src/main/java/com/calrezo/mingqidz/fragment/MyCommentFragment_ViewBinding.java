/*
 * Binds a MyCommentFragment to its layout, using the same my_collect_* ids and field names as the
 * collect screen. The constructor assigns eleven view fields and sends clicks on five views to the
 * fragment's onViewClicked. The five view fields keep those clickable views until unbind detaches
 * them. The object is built once on the UI thread after inflation. unbind is then allowed only
 * once: it resets the fragment's view fields to null and removes every listener set here.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class MyCommentFragment_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind, and its null state is what rejects a
     * repeated unbind.
     */
    private MyCommentFragment target;

    /**
     * These fields hold the clickable views so their listeners can be cleared; common_back is
     * reachable only through its field here, because the fragment stores no field for it.
     */
    private View view2131296639;
    private View view2131297283;
    private View view2131297282;
    private View view2131297280;
    private View view2131296638;

    /**
     * Every lookup is required: an absent id or an unexpected view class throws at once, and the
     * message names the field or method quoted in the call.
     */
    @UiThread
    public MyCommentFragment_ViewBinding(final MyCommentFragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // The untyped lookup serves two purposes: the fragment receives the cast TextView, and the
        // plain View is kept for the listener.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // A debouncing listener drops a tap that comes before a previous debounced tap has been
        // handled, so onViewClicked runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is forwarded so that the one handler can tell the five click sources
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_type, "field 'my_collect_type' and method 'onViewClicked'");
        target.my_collect_type = Utils.castView(view, R.id.my_collect_type, "field 'my_collect_type'", TextView.class);
        view2131297283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields have no click binding, so they use the combined find-and-cast call and keep
        // no extra reference.
        target.my_collect_list = Utils.findRequiredViewAsType(source, R.id.my_collect_list, "field 'my_collect_list'", RefreshLoadListView.class);
        target.my_collect_list_prompt = Utils.findRequiredViewAsType(source, R.id.my_collect_list_prompt, "field 'my_collect_list_prompt'", TextView.class);
        target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
        target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
        target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
        target.my_collect_list_bottom = Utils.findRequiredViewAsType(source, R.id.my_collect_list_bottom, "field 'my_collect_list_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.my_collect_list_select, "field 'my_collect_list_select' and method 'onViewClicked'");
        target.my_collect_list_select = Utils.castView(view, R.id.my_collect_list_select, "field 'my_collect_list_select'", TextView.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_list_delete, "field 'my_collect_list_delete' and method 'onViewClicked'");
        target.my_collect_list_delete = Utils.castView(view, R.id.my_collect_list_delete, "field 'my_collect_list_delete'", ImageView.class);
        view2131297280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; the fragment has no common_back field.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * An override of unbind in a subclass must call this version, or these references stay alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyCommentFragment target = this.target;
        // Calling unbind twice throws, which exposes a double release rather than hiding it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a partial failure below still leaves the binding marked
        // as released.
        this.target = null;

        // Afterwards every bound view field on the fragment is null, so the fragment must not
        // touch them until it is bound again.
        target.common_title = null;
        target.common_btn = null;
        target.my_collect_type = null;
        target.my_collect_list = null;
        target.my_collect_list_prompt = null;
        target.view_integral_detail_select_title = null;
        target.view_integral_detail_select_list = null;
        target.integral_detail_drawer_layout = null;
        target.my_collect_list_bottom = null;
        target.my_collect_list_select = null;
        target.my_collect_list_delete = null;

        // Each listener holds the fragment, so clearing it breaks the path from the views back to
        // the fragment.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
