/*
 * Links RentingWorkshop1Fragment's annotated fields to views in the inflated layout and sends
 * three click targets to its onViewClicked. The constructor looks up each id under source, casts
 * the view to the declared field type, and keeps the three clickable views. unbind then detaches
 * their listeners and nulls every field; a second call throws.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class RentingWorkshop1Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the binding has already been
     * released.
     */
    private RentingWorkshop1Fragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View commonBtnView;
    private View txt1View;
    private View commonBackView;

    @UiThread
    public RentingWorkshop1Fragment_ViewBinding(final RentingWorkshop1Fragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when the id is missing under source, and the given field
        // description appears in the message.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to
        // the main thread runs, then passes the clicked view on so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The region field gets both a field and a click listener, matching its id in the
        // fragment's @OnClick list.
        view = Utils.findRequiredView(source, R.id.renting_workshop1_txt1, "field 'renting_workshop1_txt1' and method 'onViewClicked'");
        target.renting_workshop1_txt1 = Utils.castView(view, R.id.renting_workshop1_txt1, "field 'renting_workshop1_txt1'", EditText.class);
        txt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.renting_workshop1_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt2, "field 'renting_workshop1_txt2'", EditText.class);
        target.renting_workshop1_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt3, "field 'renting_workshop1_txt3'", EditText.class);
        target.renting_workshop1_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt4, "field 'renting_workshop1_txt4'", EditText.class);
        target.renting_workshop1_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt5, "field 'renting_workshop1_txt5'", EditText.class);
        target.renting_workshop1_txt6 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt6, "field 'renting_workshop1_txt6'", EditText.class);
        target.renting_workshop1_txt7 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt7, "field 'renting_workshop1_txt7'", EditText.class);
        target.renting_workshop1_txt8 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt8, "field 'renting_workshop1_txt8'", EditText.class);
        target.renting_workshop1_txt9 = Utils.findRequiredViewAsType(source, R.id.renting_workshop1_txt9, "field 'renting_workshop1_txt9'", EditText.class);
        target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
        // common_back is bound with no field, only its click handler.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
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
        RentingWorkshop1Fragment target = this.target;
        // A second call fails at once instead of working on views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.renting_workshop1_txt1 = null;
        target.renting_workshop1_txt2 = null;
        target.renting_workshop1_txt3 = null;
        target.renting_workshop1_txt4 = null;
        target.renting_workshop1_txt5 = null;
        target.renting_workshop1_txt6 = null;
        target.renting_workshop1_txt7 = null;
        target.renting_workshop1_txt8 = null;
        target.renting_workshop1_txt9 = null;
        target.checkbox_price_discussion = null;

        // Removing the listeners stops later clicks from reaching the fragment after its views are
        // released.
        commonBtnView.setOnClickListener(null);
        commonBtnView = null;
        txt1View.setOnClickListener(null);
        txt1View = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
