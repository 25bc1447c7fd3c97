/*
 * Delete-confirmation dialog fragment with two buttons, each routed to its own optional listener.
 * When a button has a listener, the tap only calls that listener and the dialog stays open. When a
 * button has no listener, the tap just dismisses the dialog. Both listeners are plain fields, so a
 * dialog recreated by the system has none and falls back to dismissing on either button.
 */
package com.calrezo.mingqidz.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrezo.mingqidz.R;

/**
 * Asks whether to delete a conversation of the chat list; the caller acts on the two buttons
 * through its listeners and dismisses the dialog itself.
 */
public class ChatListDeleteDialog extends DialogFragment {

    /**
     * Either listener may be null. The click handlers read these fields at tap time, so a listener
     * set after the view exists still takes effect.
     */
    private OnDeleteClickListener onDeleteClickListener;
    private OnCancelClickListener onCancelClickListener;

    public static ChatListDeleteDialog getInstance() {
        return new ChatListDeleteDialog();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_chat_list_delete, container, false);
        root.findViewById(R.id.chat_list_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap still closes the dialog, so the button is never dead.
                if (onDeleteClickListener == null) {
                    dismiss();
                    return;
                }
                onDeleteClickListener.onDeleteClick();
            }
        });
        root.findViewById(R.id.chat_list_delete_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fallback as the delete button: no cancel listener means the tap just
                // dismisses.
                if (onCancelClickListener == null) {
                    dismiss();
                    return;
                }
                onCancelClickListener.onCancelClick();
            }
        });
        return root;
    }
}
