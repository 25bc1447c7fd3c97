/*
 * Binds the settlement screen's views to the integral settlement fragment and sends five clickable
 * areas to its onViewClicked. Sixteen views are looked up and type-checked into target fields. The
 * five click sources are the back view, the address area, the two payment-type rows and the settle
 * button. They are kept only in private fields, so unbind can detach their listeners. unbind nulls
 * all field references and listeners, and it throws if called a second time.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class IntegralSettlementFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the binding has already been released.
     */
    private IntegralSettlementFragment target;

    /**
     * Held only for unbind; none of these views is assigned to a target field.
     */
    private View view2131296638;
    private View view2131298309;
    private View view2131298320;
    private View view2131298323;
    private View view2131298314;

    @UiThread
    public IntegralSettlementFragment_ViewBinding(final IntegralSettlementFragment target, View source) {
        this.target = target;

        View view;
        // If an ID is missing from source, findRequiredViewAsType throws IllegalStateException
        // with the quoted description. The layout must therefore contain each of these views, with
        // a matching class.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.settlement_address_view_yes = Utils.findRequiredViewAsType(source, R.id.settlement_address_view_yes, "field 'settlement_address_view_yes'", LinearLayout.class);
        target.settlement_address_name = Utils.findRequiredViewAsType(source, R.id.settlement_address_name, "field 'settlement_address_name'", TextView.class);
        target.settlement_address_phone = Utils.findRequiredViewAsType(source, R.id.settlement_address_phone, "field 'settlement_address_phone'", TextView.class);
        target.settlement_address_address = Utils.findRequiredViewAsType(source, R.id.settlement_address_address, "field 'settlement_address_address'", TextView.class);
        target.settlement_address_view_no = Utils.findRequiredViewAsType(source, R.id.settlement_address_view_no, "field 'settlement_address_view_no'", LinearLayout.class);
        target.settlement_address_select = Utils.findRequiredViewAsType(source, R.id.settlement_address_select, "field 'settlement_address_select'", TextView.class);
        // NoneScrollListView is this app's own list class; the cast fails if the layout declares a
        // different class under this ID.
        target.settlement_list = Utils.findRequiredViewAsType(source, R.id.settlement_list, "field 'settlement_list'", NoneScrollListView.class);
        target.settlement_num = Utils.findRequiredViewAsType(source, R.id.settlement_num, "field 'settlement_num'", TextView.class);
        target.settlement_money = Utils.findRequiredViewAsType(source, R.id.settlement_money, "field 'settlement_money'", TextView.class);
        target.settlement_point = Utils.findRequiredViewAsType(source, R.id.settlement_point, "field 'settlement_point'", TextView.class);
        target.settlement_all_money = Utils.findRequiredViewAsType(source, R.id.settlement_all_money, "field 'settlement_all_money'", TextView.class);
        target.settlement_all_point = Utils.findRequiredViewAsType(source, R.id.settlement_all_point, "field 'settlement_all_point'", TextView.class);
        // The two payment CheckBoxes are bound as fields, while clicks are wired to the separate
        // _view rows further down, not to the boxes themselves.
        target.settlement_type_alipay = Utils.findRequiredViewAsType(source, R.id.settlement_type_alipay, "field 'settlement_type_alipay'", CheckBox.class);
        target.settlement_type_wechat = Utils.findRequiredViewAsType(source, R.id.settlement_type_wechat, "field 'settlement_type_wechat'", CheckBox.class);
        target.settlement_type_money_view = Utils.findRequiredViewAsType(source, R.id.settlement_type_money_view, "field 'settlement_type_money_view'", LinearLayout.class);
        // From here on each found view gets a debouncing listener that forwards to onViewClicked;
        // because all five share that method, the fragment must switch on the clicked view's ID.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address area is a click source of its own, distinct from the view_yes and view_no
        // layouts bound above.
        view = Utils.findRequiredView(source, R.id.settlement_address_view, "method 'onViewClicked'");
        view2131298309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_type_alipay_view, "method 'onViewClicked'");
        view2131298320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_type_wechat_view, "method 'onViewClicked'");
        view2131298323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The settle button is the last click source and the last view looked up.
        view = Utils.findRequiredView(source, R.id.settlement_btn, "method 'onViewClicked'");
        view2131298314 = view;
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
        IntegralSettlementFragment target = this.target;
        // A repeat call throws instead of silently doing nothing, which exposes double unbinds in
        // the fragment's lifecycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from retaining the destroyed view tree.
        target.common_title = null;
        target.settlement_address_view_yes = null;
        target.settlement_address_name = null;
        target.settlement_address_phone = null;
        target.settlement_address_address = null;
        target.settlement_address_view_no = null;
        target.settlement_address_select = null;
        target.settlement_list = null;
        target.settlement_num = null;
        target.settlement_money = null;
        target.settlement_point = null;
        target.settlement_all_money = null;
        target.settlement_all_point = null;
        target.settlement_type_alipay = null;
        target.settlement_type_wechat = null;
        target.settlement_type_money_view = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // back to target.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131298309.setOnClickListener(null);
        view2131298309 = null;
        view2131298320.setOnClickListener(null);
        view2131298320 = null;
        view2131298323.setOnClickListener(null);
        view2131298323 = null;
        view2131298314.setOnClickListener(null);
        view2131298314 = null;
    }
}
