/*
 * Payment-choice dialog fragment. It shows the amount set through setMoney and lets the user pick
 * one of two checkboxes. On confirm it turns that state into one payment type code for
 * OnGotoPayDialogListener. The amount alone decides whether the choice row is shown, and whether
 * confirm ignores the boxes.
 */
package com.calrezo.mingqidz.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 去付款：显示应付金额，选择支付宝或微信后确认；金额为 0 的订单全用积分，直接以积分支付。
 * 支付方式：20481支付宝 20482微信 20483积分
 */
public class GotoPayDialog extends DialogFragment {

    /**
     * Defaults to 0 when setMoney is never called, which hides the choice row and yields the
     * points code. It is not saved across recreation.
     */
    private double money;
    private OnGotoPayDialogListener onGotoPayDialogListener;

    public static GotoPayDialog getInstance() {
        return new GotoPayDialog();
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOnGotoPayDialogListener(OnGotoPayDialogListener onGotoPayDialogListener) {
        this.onGotoPayDialogListener = onGotoPayDialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goto_pay, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView goto_pay_money = (TextView) view.findViewById(R.id.goto_pay_money);
        final CheckBox goto_pay_alipay = (CheckBox) view.findViewById(R.id.goto_pay_alipay);
        final CheckBox goto_pay_wechat = (CheckBox) view.findViewById(R.id.goto_pay_wechat);
        View goto_pay_type_view = view.findViewById(R.id.goto_pay_type_view);
        TextView goto_pay_cancel = (TextView) view.findViewById(R.id.goto_pay_cancel);
        TextView goto_pay_confirm = (TextView) view.findViewById(R.id.goto_pay_confirm);

        // The double is appended with Java's default formatting: 12.5 shows "¥12.5" and 10 shows
        // "¥10.0".
        goto_pay_money.setText("¥" + money);
        // Hidden at exactly zero, the same test confirm uses to pick the points code, so no method
        // choice is offered when it would be ignored.
        goto_pay_type_view.setVisibility(money == 0 ? View.GONE : View.VISIBLE);
        // The two checkboxes act as radio buttons: each click sets its own box and clears the
        // other. A tap on an already checked box therefore leaves it checked instead of toggling
        // it off.
        goto_pay_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto_pay_alipay.setChecked(true);
                goto_pay_wechat.setChecked(false);
            }
        });
        goto_pay_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto_pay_alipay.setChecked(false);
                goto_pay_wechat.setChecked(true);
            }
        });
        goto_pay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goto_pay_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int paymentType;
                // A zero amount overrides the boxes, so money 0 with WeChat ticked still gives
                // 20483. Otherwise WeChat is chosen only if its box is checked, and Alipay in
                // every other case, including when neither box is ticked.
                if (money == 0) {
                    paymentType = 20483;
                } else if (goto_pay_wechat.isChecked()) {
                    paymentType = 20482;
                } else {
                    paymentType = 20481;
                }
                // Dismisses before calling the listener. With a null listener, confirm only closes
                // the dialog.
                dismiss();
                if (onGotoPayDialogListener != null) {
                    onGotoPayDialogListener.onPayType(paymentType);
                }
            }
        });
        return view;
    }

    public interface OnGotoPayDialogListener {
        void onPayType(int paymentType);
    }
}
