/*
 * Bottom-anchored two-choice dialog built through a nested Builder. The builder keeps the context,
 * the listener and two labels. create() makes the dialog, puts its window full-width at the bottom
 * on a transparent background, and wires the three rows. Each choice dismisses the dialog and then
 * reports its index. Cancel and an outside tap only close it. The caller shows the returned
 * dialog.
 */
package com.calrezo.mingqidz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 底部弹出的选择框（两个选项加取消），如“拍照/相册”。
 * The listener gets 0 for the first choice and 1 for the second; the dialog closes on any tap.
 */
public class IOSBottomDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create().
     */
    private IOSBottomDialog(Context context) {
        super(context);
    }

    public interface OnBottomDialogListener {
        void onBottomDialogListener(int which);
    }

    public static class Builder {
        private Context context;
        private OnBottomDialogListener onBottomDialogListener;
        private String strFirst;
        private String strSecond;

        /**
         * The listener is called on both choice taps without a null check, so a non-null one is
         * expected here.
         */
        public Builder(Context context, OnBottomDialogListener onBottomDialogListener) {
            this.context = context;
            this.onBottomDialogListener = onBottomDialogListener;
        }

        /**
         * Returns the builder for chaining. Labels are read only inside create(), so setting one
         * afterwards does not change a dialog already created.
         */
        public Builder setStrFirst(String strFirst) {
            this.strFirst = strFirst;
            return this;
        }

        public Builder setStrSecond(String strSecond) {
            this.strSecond = strSecond;
            return this;
        }

        public IOSBottomDialog create() {
            final IOSBottomDialog dialog = new IOSBottomDialog(context);
            // Must come before setContentView, because a window feature cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_ios_bottom);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.BOTTOM);
                // Match-parent width with wrap-content height makes the sheet span the bottom edge
                // at the height of its rows.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Lets a tap outside the sheet cancel it, which, like the cancel row, reports nothing
            // to the listener.
            dialog.setCanceledOnTouchOutside(true);

            TextView ios_bottom_first = (TextView) dialog.findViewById(R.id.ios_bottom_first);
            TextView ios_bottom_second = (TextView) dialog.findViewById(R.id.ios_bottom_second);
            ios_bottom_first.setText(strFirst);
            ios_bottom_second.setText(strSecond);
            ios_bottom_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onBottomDialogListener.onBottomDialogListener(0);
                }
            });
            ios_bottom_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onBottomDialogListener.onBottomDialogListener(1);
                }
            });
            dialog.findViewById(R.id.ios_bottom_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
