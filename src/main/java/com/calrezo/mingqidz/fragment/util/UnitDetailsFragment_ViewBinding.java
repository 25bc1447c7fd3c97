/*
 * Connects UnitDetailsFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches debouncing click listeners to the
 * layout image and the back button, and both listeners call onViewClicked. unbind reverses this by
 * nulling the fragment's fields and removing both listeners, and it may be called only once per
 * instance.
 */
package com.calrezo.mingqidz.fragment.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class UnitDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind clears it first and uses null to detect a
     * second call.
     */
    private UnitDetailsFragment target;

    /**
     * Kept so unbind can detach the click listeners from the image and the back view respectively.
     */
    private View view2131298473;
    private View view2131296638;

    @UiThread
    public UnitDetailsFragment_ViewBinding(final UnitDetailsFragment target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of another type makes this lookup throw, so the
        // layout must contain every bound id with a matching widget type.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        // The image is fetched as a plain View first because it serves twice: cast into the
        // ImageView field and given a click listener.
        view = Utils.findRequiredView(source, R.id.unit_details_img, "field 'unit_details_img' and method 'onViewClicked'");
        target.unit_details_img = Utils.castView(view, R.id.unit_details_img, "field 'unit_details_img'", ImageView.class);
        view2131298473 = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unit_details_txt1 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt1, "field 'unit_details_txt1'", TextView.class);
        target.unit_details_txt2 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt2, "field 'unit_details_txt2'", TextView.class);
        target.unit_details_txt3 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt3, "field 'unit_details_txt3'", TextView.class);
        target.unit_details_txt4 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt4, "field 'unit_details_txt4'", TextView.class);
        target.unit_details_txt5 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt5, "field 'unit_details_txt5'", TextView.class);
        target.unit_details_txt6 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt6, "field 'unit_details_txt6'", TextView.class);
        target.unit_details_txt7 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt7, "field 'unit_details_txt7'", TextView.class);
        target.unit_details_txt8 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt8, "field 'unit_details_txt8'", TextView.class);
        target.unit_details_txt9 = Utils.findRequiredViewAsType(source, R.id.unit_details_txt9, "field 'unit_details_txt9'", TextView.class);
        // common_back has no field in the fragment; it is looked up only so the listener can be
        // attached.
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
        UnitDetailsFragment target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.unit_details_img = null;
        target.unit_details_txt1 = null;
        target.unit_details_txt2 = null;
        target.unit_details_txt3 = null;
        target.unit_details_txt4 = null;
        target.unit_details_txt5 = null;
        target.unit_details_txt6 = null;
        target.unit_details_txt7 = null;
        target.unit_details_txt8 = null;
        target.unit_details_txt9 = null;

        // Removing the listeners drops the views' references to the fragment.
        view2131298473.setOnClickListener(null);
        view2131298473 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
