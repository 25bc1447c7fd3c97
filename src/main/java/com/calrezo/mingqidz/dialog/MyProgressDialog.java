/*
 * Builds a title-less loading dialog on a transparent window through a static factory, with a
 * message line that is hidden when no message is given.
 */
package com.calrezo.mingqidz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 加载中对话框：转圈加一行提示文字
 */
public class MyProgressDialog extends Dialog {

    /**
     * Private, so instances come only from create().
     */
    private MyProgressDialog(Context context) {
        super(context);
    }

    /**
     * An empty message shows the spinner alone. The caller shows and dismisses the dialog.
     */
    public static MyProgressDialog create(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        MyProgressDialog dialog = new MyProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_progress);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView my_progress_message = (TextView) dialog.findViewById(R.id.my_progress_message);
        // TextUtils.isEmpty is true for both null and "", so either hides the line. " " is not
        // empty, so it is shown as a blank line.
        if (TextUtils.isEmpty(message)) {
            my_progress_message.setVisibility(View.GONE);
        } else {
            my_progress_message.setText(message);
        }
        dialog.setCancelable(cancelable);
        // Outside taps never cancel. With cancelable true only the back key does, and that runs
        // cancelListener, which may be null.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
