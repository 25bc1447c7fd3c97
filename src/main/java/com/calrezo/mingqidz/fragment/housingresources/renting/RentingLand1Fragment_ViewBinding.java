/*
 * Binds RentingLand1Fragment's views by id for ButterKnife. The constructor looks up each required
 * view, assigns it to the fragment's field and wires three click listeners that all forward to
 * onViewClicked. unbind undoes all of this. The fragment gets an instance from ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView.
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

public class RentingLand1Fragment_ViewBinding implements Unbinder {
    private RentingLand1Fragment target;

    /**
     * These three fields hold the clickable views so that unbind can detach their listeners;
     * common_back appears only here, since the fragment keeps no field for it.
     */
    private View view2131297705;
    private View view2131296638;
    private View view2131296639;

    @UiThread
    public RentingLand1Fragment_ViewBinding(final RentingLand1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // inflated layout, instead of leaving the field null.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
        // to onViewClicked, which guards against opening the next page or the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renting_land1_txt1, "field 'renting_land1_txt1' and method 'onViewClicked'");
        target.renting_land1_txt1 = Utils.castView(view, R.id.renting_land1_txt1, "field 'renting_land1_txt1'", EditText.class);
        view2131297705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.renting_land1_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_land1_txt2, "field 'renting_land1_txt2'", EditText.class);
        target.renting_land1_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_land1_txt3, "field 'renting_land1_txt3'", EditText.class);
        target.renting_land1_txt4 = Utils.findRequiredViewAsType(source, R.id.renting_land1_txt4, "field 'renting_land1_txt4'", EditText.class);
        target.renting_land1_txt5 = Utils.findRequiredViewAsType(source, R.id.renting_land1_txt5, "field 'renting_land1_txt5'", EditText.class);
        target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
        // common_back is looked up only for its click handler.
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
        RentingLand1Fragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its view is destroyed.
        target.common_title = null;
        target.common_btn = null;
        target.renting_land1_txt1 = null;
        target.renting_land1_txt2 = null;
        target.renting_land1_txt3 = null;
        target.renting_land1_txt4 = null;
        target.renting_land1_txt5 = null;
        target.checkbox_price_discussion = null;

        // The listeners are removed so the detached views no longer reference the fragment through
        // their anonymous listeners.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131297705.setOnClickListener(null);
        view2131297705 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
