/*
 * Quantity editor dialog fragment. setNumberAndStock seeds the box and the upper limit. The minus
 * and plus buttons step the value within 1 to stock. Confirm checks the typed value against the
 * same range before reporting it. The box itself accepts any typed value: only the buttons clamp
 * it, and confirm refuses out-of-range values with a toast while keeping the dialog open.
 */
package com.calrezo.mingqidz.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.ToastControl;

/**
 * 修改商品数量：输入框和加减按钮，数量在 1 和库存之间，确定后把新数量交给监听器。
 */
public class NumberModifyDialog extends DialogFragment {

    /**
     * Both default to 0 when setNumberAndStock is not called. With stock 0, confirm refuses every
     * value from 1 up.
     */
    private int number;
    private int stock;
    private OnNumberModifyListener onNumberModifyListener;

    public static NumberModifyDialog getInstance() {
        return new NumberModifyDialog();
    }

    public void setNumberAndStock(int number, int stock) {
        this.number = number;
        this.stock = stock;
    }

    public void setOnNumberModifyListener(OnNumberModifyListener onNumberModifyListener) {
        this.onNumberModifyListener = onNumberModifyListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_number_modify, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final EditText number_modify_num = (EditText) view.findViewById(R.id.number_modify_num);
        TextView number_modify_reduce = (TextView) view.findViewById(R.id.number_modify_reduce);
        TextView number_modify_add = (TextView) view.findViewById(R.id.number_modify_add);
        TextView number_modify_cancel = (TextView) view.findViewById(R.id.number_modify_cancel);
        TextView number_modify_confirm = (TextView) view.findViewById(R.id.number_modify_confirm);

        number_modify_num.setText(String.valueOf(number));
        // Moves the cursor after the digits, so typing appends to the shown number.
        number_modify_num.setSelection(number_modify_num.getText().length());
        number_modify_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box reads as 0, so minus turns it into 1 and shows the lower-limit
                // toast.
                int n = getNumber(number_modify_num);
                if (n <= 1) {
                    ToastControl.showShortToast("商品数量不能小于1");
                    n = 1;
                } else {
                    n--;
                }
                number_modify_num.setText(String.valueOf(n));
            }
        });
        number_modify_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up only while the value is below stock; at or above stock it snaps to
                // stock. For example, with stock 5 a value of 4 becomes 5, and 9 typed by hand
                // becomes 5 with a toast.
                int n = getNumber(number_modify_num);
                if (n >= stock) {
                    ToastControl.showShortToast("商品数量不能超过库存数量");
                    n = stock;
                } else {
                    n++;
                }
                number_modify_num.setText(String.valueOf(n));
            }
        });
        number_modify_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        number_modify_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm never clamps. Zero or an empty box gets the lower-limit toast, a value
                // over stock gets the stock toast, and the dialog stays open in both cases.
                int n = getNumber(number_modify_num);
                if (n < 1) {
                    ToastControl.showShortToast("商品数量不能小于1");
                } else if (n > stock) {
                    ToastControl.showShortToast("商品数量不能超过库存数量");
                } else {
                    if (onNumberModifyListener != null) {
                        onNumberModifyListener.onChange(n);
                    }
                    // Closes only after a valid value. The value is reported when a listener is
                    // set; otherwise the dialog closes without reporting.
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Trims first, so " 3 " reads as 3, and maps an empty box to 0 so that the range checks in the
     * handlers catch it.
     */
    private int getNumber(EditText editText) {
        String s = editText.getText().toString().trim();
        return s.equals("") ? 0 : Integer.parseInt(s);
    }

    public interface OnNumberModifyListener {
        void onChange(int number);
    }
}
