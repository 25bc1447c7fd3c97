/*
 * Configurable message dialog fragment. Setters fill fields before show(), and onCreateView reads
 * them once. The content text is always set. The hint line appears only when a hint is given. Each
 * of the two buttons appears only when its listener is set, and the whole button row is hidden
 * when neither is. Tapping the content calls an optional text listener.
 */
package com.calrezo.mingqidz.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 信息提示框：一段内容，可选的小字提示，以及调用者设置的取消/确定按钮。
 * Everything is set before show(); a button without a listener is not shown, and the callers
 * dismiss the dialog themselves.
 */
public class InformationHintsDialog extends DialogFragment {

    /**
     * All of these are plain fields, not saved state, so values set before show() are gone if the
     * system recreates the dialog.
     */
    private String content;
    private String hintInformation;
    private String cancelText;
    private String confirmText;
    private OnCancelOnclickListener onCancelOnclickListener;
    private OnConfirmOnclickListener onConfirmOnclickListener;
    private OnTextOnclickListener onTextOnclickListener;

    public static InformationHintsDialog getInstance() {
        return new InformationHintsDialog();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHintInformation(String hintInformation) {
        this.hintInformation = hintInformation;
    }

    /**
     * The text and the listener are set together, and the text is used only when the listener is
     * non-null, so a label paired with a null listener is never shown.
     */
    public void setCancelOnclickListener(String cancelText, OnCancelOnclickListener onCancelOnclickListener) {
        this.cancelText = cancelText;
        this.onCancelOnclickListener = onCancelOnclickListener;
    }

    public void setConfirmOnclickListener(String confirmText, OnConfirmOnclickListener onConfirmOnclickListener) {
        this.confirmText = confirmText;
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public void setOnTextOnclickListener(OnTextOnclickListener onTextOnclickListener) {
        this.onTextOnclickListener = onTextOnclickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_information_hints, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//此处隐藏标题栏
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView information_hints_content = (TextView) view.findViewById(R.id.information_hints_content);
        TextView information_hints_hint = (TextView) view.findViewById(R.id.information_hints_hint);
        TextView information_hints_cancel = (TextView) view.findViewById(R.id.information_hints_cancel);
        TextView information_hints_confirm = (TextView) view.findViewById(R.id.information_hints_confirm);

        information_hints_content.setText(content);
        // This click is wired even without a listener, and the null check runs at tap time, so a
        // text listener set after the view is built still fires.
        information_hints_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextOnclickListener != null) {
                    onTextOnclickListener.onTextClick();
                }
            }
        });
        // Null leaves the hint view as the layout declares it. Any non-null value, even an empty
        // string, makes it visible.
        if (hintInformation != null) {
            information_hints_hint.setText(hintInformation);
            information_hints_hint.setVisibility(View.VISIBLE);
        }

        // Unlike the text listener, the button listeners are checked once, here. One set after the
        // view is built neither shows nor wires its button.
        if (onCancelOnclickListener != null) {
            information_hints_cancel.setText(cancelText);
            information_hints_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelOnclickListener.onCancelClick();
                }
            });
        } else {
            information_hints_cancel.setVisibility(View.GONE);
        }
        if (onConfirmOnclickListener != null) {
            information_hints_confirm.setText(confirmText);
            information_hints_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirmOnclickListener.onConfirmClick();
                }
            });
        } else {
            information_hints_confirm.setVisibility(View.GONE);
        }
        // With both buttons gone, their container is hidden too, so it takes no space.
        if (onCancelOnclickListener == null && onConfirmOnclickListener == null) {
            view.findViewById(R.id.information_hints_buttons).setVisibility(View.GONE);
        }
        return view;
    }

    public interface OnCancelOnclickListener {
        void onCancelClick();
    }

    public interface OnConfirmOnclickListener {
        void onConfirmClick();
    }

    public interface OnTextOnclickListener {
        void onTextClick();
    }
}
