/*
 * Comment dialog fragment. The send button checks that the box is not blank, then passes the typed
 * text out through OnCommentClickListener. The cancel button only closes the dialog. The listener
 * is a plain field read at tap time, so it must be set before send is tapped.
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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.ToastControl;

/**
 * 活动评论：a comment box whose send button hands the text to the listener; the caller sends it
 * and dismisses the dialog once it is saved.
 */
public class ActiveCommentDialog extends DialogFragment {

    private OnCommentClickListener onCommentClickListener;

    public static ActiveCommentDialog getInstance() {
        return new ActiveCommentDialog();
    }

    public void setOnSendClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_active_comment, container, false);
        // The title feature is requested here, before the inflated view becomes the dialog's
        // content, because a window feature cannot be requested once content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final EditText active_comment_edit = (EditText) view.findViewById(R.id.active_comment_edit);
        view.findViewById(R.id.active_comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check trims, but the listener gets the raw text: "   " is refused with a
                // toast, while " hi " is sent as " hi " with its spaces.
                if (active_comment_edit.getText().toString().trim().equals("")) {
                    ToastControl.showShortToast("请输入评论内容");
                    return;
                }
                // With no listener there is nowhere to send the text, so a tap just closes the
                // dialog.
                if (onCommentClickListener == null) {
                    dismiss();
                    return;
                }
                // No dismiss() follows, so the typed text stays in the box until the caller closes
                // the dialog.
                onCommentClickListener.onCommentClick(active_comment_edit.getText().toString());
            }
        });
        view.findViewById(R.id.active_comment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public interface OnCommentClickListener {
        void onCommentClick(String comment);
    }
}
