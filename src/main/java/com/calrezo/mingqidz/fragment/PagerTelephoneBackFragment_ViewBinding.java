/*
 * Connects PagerTelephoneBackFragment to its inflated layout. It looks up the required views by
 * id, assigns them to the fragment's fields, and sends clicks on the get-code and next buttons to
 * onViewClicked through debouncing listeners. unbind() reverses all of this: it nulls the fields
 * and removes the listeners.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PagerTelephoneBackFragment_ViewBinding implements Unbinder {
    private PagerTelephoneBackFragment target;

    /**
     * These keep the clicked views so that unbind() can detach their listeners after the
     * fragment's fields have been cleared.
     */
    private View view2131298398;
    private View view2131298399;

    @UiThread
    public PagerTelephoneBackFragment_ViewBinding(final PagerTelephoneBackFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has
        // another type, so layout and field types must stay in step.
        target.telephone_back_telephone = Utils.findRequiredViewAsType(source, R.id.telephone_back_telephone, "field 'telephone_back_telephone'", EditText.class);
        // The get-code view is both a field and a click source, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.telephone_back_get_code, "field 'telephone_back_get_code' and method 'onViewClicked'");
        target.telephone_back_get_code = Utils.castView(view, R.id.telephone_back_get_code, "field 'telephone_back_get_code'", TextView.class);
        view2131298398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.telephone_back_code = Utils.findRequiredViewAsType(source, R.id.telephone_back_code, "field 'telephone_back_code'", EditText.class);
        target.telephone_back_code_check = Utils.findRequiredViewAsType(source, R.id.telephone_back_code_check, "field 'telephone_back_code_check'", ImageView.class);
        target.telephone_back_phone_check = Utils.findRequiredViewAsType(source, R.id.telephone_back_phone_check, "field 'telephone_back_phone_check'", ImageView.class);
        // The next button is not kept as a fragment field; it is used only for its click listener.
        view = Utils.findRequiredView(source, R.id.telephone_back_next, "method 'onViewClicked'");
        view2131298399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PagerTelephoneBackFragment target = this.target;
        // A second unbind() throws, so each bind must be matched by exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a repeated call hits the check above.
        this.target = null;

        target.telephone_back_telephone = null;
        target.telephone_back_get_code = null;
        target.telephone_back_code = null;
        target.telephone_back_code_check = null;
        target.telephone_back_phone_check = null;

        view2131298398.setOnClickListener(null);
        view2131298398 = null;
        view2131298399.setOnClickListener(null);
        view2131298399 = null;
    }
}
