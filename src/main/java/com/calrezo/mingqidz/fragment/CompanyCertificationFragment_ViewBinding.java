/*
 * Binds the company-certification fragment's views into its fields and sends clicks on the head
 * image, the business-licence image and the next button to the fragment's single onViewClicked
 * handler. The constructor finds each required view in the given source view and casts it to the
 * field's type. It also keeps the three clickable views in fields so that unbind can later detach
 * their listeners. unbind clears the target reference first, so a second call throws
 * IllegalStateException; it then nulls every bound field on the fragment.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class CompanyCertificationFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private CompanyCertificationFragment target;

    /**
     * These clickable views are held only so that unbind can remove their listeners.
     */
    private View view2131296657;
    private View view2131296656;
    private View view2131296660;

    @UiThread
    public CompanyCertificationFragment_ViewBinding(final CompanyCertificationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error when the id is missing from source; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.company_certification_head, "field 'company_certification_head' and method 'onViewClicked'");
        target.company_certification_head = Utils.castView(view, R.id.company_certification_head, "field 'company_certification_head'", RoundImageView.class);
        view2131296657 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
        // rapid double tap reaches onViewClicked once. All three clickable views share that
        // handler, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_certification_business_license, "field 'company_certification_business_license' and method 'onViewClicked'");
        target.company_certification_business_license = Utils.castView(view, R.id.company_certification_business_license, "field 'company_certification_business_license'", ImageView.class);
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.company_certification_name = Utils.findRequiredViewAsType(source, R.id.company_certification_name, "field 'company_certification_name'", EditText.class);
        target.company_certification_phone = Utils.findRequiredViewAsType(source, R.id.company_certification_phone, "field 'company_certification_phone'", EditText.class);
        target.company_certification_address = Utils.findRequiredViewAsType(source, R.id.company_certification_address, "field 'company_certification_address'", EditText.class);
        target.company_certification_introduce = Utils.findRequiredViewAsType(source, R.id.company_certification_introduce, "field 'company_certification_introduce'", EditText.class);
        // The next button has no field on the fragment; only its click is bound, so this binding
        // is the only holder of the view.
        view = Utils.findRequiredView(source, R.id.company_certification_next, "method 'onViewClicked'");
        view2131296660 = view;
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
        CompanyCertificationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company_certification_head = null;
        target.company_certification_business_license = null;
        target.company_certification_name = null;
        target.company_certification_phone = null;
        target.company_certification_address = null;
        target.company_certification_introduce = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the fragment.
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
    }
}
