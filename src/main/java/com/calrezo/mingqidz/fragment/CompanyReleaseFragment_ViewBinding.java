/*
 * Binds the release fragment's title text, header button and company list view, and forwards
 * clicks on the header button and the back view to the fragment's onViewClicked. The constructor
 * finds and casts each required view from the source. It keeps the two clickable views so that
 * unbind can remove their listeners. unbind clears the target first, so calling it twice throws;
 * it then nulls the fragment's three view fields.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class CompanyReleaseFragment_ViewBinding implements Unbinder {

    private CompanyReleaseFragment target;

    private View view2131296639;
    private View view2131296638;

    @UiThread
    public CompanyReleaseFragment_ViewBinding(final CompanyReleaseFragment target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // The header button is both stored on the fragment and given a debounced click listener
        // that calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.company_release_company_list = Utils.findRequiredViewAsType(source, R.id.company_release_company_list, "field 'company_release_company_list'", ListView.class);
        // The back view is only click-bound; the fragment has no field for it, so this binding is
        // the only holder of the view.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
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
        CompanyReleaseFragment target = this.target;
        // Throws on a repeated unbind, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.company_release_company_list = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
