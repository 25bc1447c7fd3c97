/*
 * Binds the views of a fragment's layout to its fields and sends clicks on three of those views to
 * the fragment's single onViewClicked method; unbind undoes both. The constructor runs on the UI
 * thread against the inflated layout. Each id is required, so ButterKnife's lookup throws if the
 * layout lacks one. unbind may be called only once per binding.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class SellingNewHouse4Fragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; it is null after unbind, which marks the
     * binding as already used.
     */
    private SellingNewHouse4Fragment target;
    /**
     * Kept, like the two fields below, only so unbind can detach the listener; common_back and
     * apartment_layout_add have no field on the fragment.
     */
    private View common_btn;
    private View common_back;
    private View apartment_layout_add;

    @UiThread
    public SellingNewHouse4Fragment_ViewBinding(final SellingNewHouse4Fragment target, View source) {
        this.target = target;

        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn is both a field and a click target, so it is found once as a plain View for
        // the listener and then cast to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        common_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.apartment_layout_list = Utils.findRequiredViewAsType(source, R.id.apartment_layout_list, "field 'apartment_layout_list'", NoneScrollListView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        common_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apartment_layout_add, "method 'onViewClicked'");
        apartment_layout_add = view;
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
        SellingNewHouse4Fragment target = this.target;
        // A second call finds target null and throws, instead of touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.apartment_layout_list = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer keep it reachable.
        common_btn.setOnClickListener(null);
        common_btn = null;
        common_back.setOnClickListener(null);
        common_back = null;
        apartment_layout_add.setOnClickListener(null);
        apartment_layout_add = null;
    }
}
