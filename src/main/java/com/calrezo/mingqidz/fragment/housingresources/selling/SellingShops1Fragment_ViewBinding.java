/*
 * Connects SellingShops1Fragment's annotated fields and click handler to the views of its inflated
 * layout, and undoes that link on request. The constructor looks up each required id in source,
 * checks it against the field's declared type and assigns it to the target. For the three
 * clickable ids (the title button, the region field and back), it installs a listener that
 * forwards to onViewClicked. It keeps those views so unbind can later detach the listeners and
 * null the target's fields, which may happen only once.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SellingShops1Fragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks the bindings as cleared.
     */
    private SellingShops1Fragment target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View commonBtnView;

    private View selling1Txt1View;

    private View commonBackView;

    @UiThread
    public SellingShops1Fragment_ViewBinding(final SellingShops1Fragment target, View source) {
        this.target = target;

        // Fails with the quoted description if the id is missing from the layout or the view is
        // not a TextView.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // One lookup serves both the field and the click handler because they share the view.
        View view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        commonBtnView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap on Next does not open two second-step screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_shops1_txt1, "field 'selling_shops1_txt1' and method 'onViewClicked'");
        target.selling_shops1_txt1 = Utils.castView(view, R.id.selling_shops1_txt1, "field 'selling_shops1_txt1'", EditText.class);
        selling1Txt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selling_shops1_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt2, "field 'selling_shops1_txt2'", EditText.class);
        target.selling_shops1_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt3, "field 'selling_shops1_txt3'", EditText.class);
        target.selling_shops1_txt4 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt4, "field 'selling_shops1_txt4'", EditText.class);
        target.selling_shops1_txt5 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt5, "field 'selling_shops1_txt5'", EditText.class);
        target.selling_shops1_txt6 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt6, "field 'selling_shops1_txt6'", EditText.class);
        target.selling_shops1_txt7 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt7, "field 'selling_shops1_txt7'", EditText.class);
        target.selling_shops1_radio = Utils.findRequiredViewAsType(source, R.id.selling_shops1_radio, "field 'selling_shops1_radio'", RadioGroup.class);
        target.selling_shops1_yes = Utils.findRequiredViewAsType(source, R.id.selling_shops1_yes, "field 'selling_shops1_yes'", RadioButton.class);
        target.selling_shops1_no = Utils.findRequiredViewAsType(source, R.id.selling_shops1_no, "field 'selling_shops1_no'", RadioButton.class);
        target.selling_shops1_txt9 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt9, "field 'selling_shops1_txt9'", EditText.class);
        target.selling_shops1_txt10 = Utils.findRequiredViewAsType(source, R.id.selling_shops1_txt10, "field 'selling_shops1_txt10'", EditText.class);
        target.checkbox_price_discussion = Utils.findRequiredViewAsType(source, R.id.checkbox_price_discussion, "field 'checkbox_price_discussion'", CheckBox.class);
        // The back view has a handler but no field in the fragment, so it is only kept here for
        // unbinding.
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
        SellingShops1Fragment target = this.target;
        // A second unbind call throws instead of failing on the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.selling_shops1_txt1 = null;
        target.selling_shops1_txt2 = null;
        target.selling_shops1_txt3 = null;
        target.selling_shops1_txt4 = null;
        target.selling_shops1_txt5 = null;
        target.selling_shops1_txt6 = null;
        target.selling_shops1_txt7 = null;
        target.selling_shops1_radio = null;
        target.selling_shops1_yes = null;
        target.selling_shops1_no = null;
        target.selling_shops1_txt9 = null;
        target.selling_shops1_txt10 = null;
        target.checkbox_price_discussion = null;

        // Removing the listeners stops the views, if they outlive the fragment, from keeping it
        // reachable through the anonymous listeners.
        commonBtnView.setOnClickListener(null);
        commonBtnView = null;
        selling1Txt1View.setOnClickListener(null);
        selling1Txt1View = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
