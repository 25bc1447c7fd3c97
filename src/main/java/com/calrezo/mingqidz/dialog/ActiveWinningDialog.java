/*
 * Dialog fragment for a user's prize list and delivery details. The record set through
 * setWinningData drives onCreateView: its status picks between the empty message and the list, and
 * it prefills the address and phone boxes. onSaveInstanceState writes the record to the saved
 * state as JSON, and onCreateView reads it back under the same key. The list adapter calls back
 * into onCourierNumberCopy to put a tracking number on the clipboard.
 */
package com.calrezo.mingqidz.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ActiveWinningRecordListAdapter;
import com.calrezo.mingqidz.model.GetPersonPrizeRecord;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

/**
 * 中奖纪录：the prizes of the user (set before show(), kept when the dialog is recreated) and the
 * address to send them to; the listener saves the address, and a recreated dialog, which has no
 * listener, only closes. With no prizes (any status but 200) it only says so.
 */
public class ActiveWinningDialog extends DialogFragment implements ActiveWinningRecordListAdapter.OnCourierNumberCopyListener {

    /**
     * Comes from setWinningData or from the saved state, and must be non-null by the time the view
     * is built, because its status code is read at once.
     */
    private GetPersonPrizeRecord getPersonPrizeRecord;
    private OnActiveWinningListener onActiveWinningListener;

    public static ActiveWinningDialog getInstance() {
        return new ActiveWinningDialog();
    }

    public void setWinningData(GetPersonPrizeRecord getPersonPrizeRecord) {
        this.getPersonPrizeRecord = getPersonPrizeRecord;
    }

    public void setOnActiveWinningListener(OnActiveWinningListener onActiveWinningListener) {
        this.onActiveWinningListener = onActiveWinningListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_active_winning, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.findViewById(R.id.active_winning_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // On recreation the saved JSON replaces the field, restoring the record that was lost with
        // the old instance.
        if (savedInstanceState != null)
            getPersonPrizeRecord = Common.getGson().fromJson(savedInstanceState.getString("getPersonPrizeRecord"), GetPersonPrizeRecord.class);
        // Returning early leaves the list, the boxes and the confirm button unwired, so only the
        // close button works in this case.
        if (getPersonPrizeRecord.getStatusCode() != 200) {
            view.findViewById(R.id.active_winning_view).setVisibility(View.GONE);
            view.findViewById(R.id.active_winning_no).setVisibility(View.VISIBLE);
            return view;
        }
        ((ListView) view.findViewById(R.id.active_winning_list)).setAdapter(
                new ActiveWinningRecordListAdapter(getActivity(), getPersonPrizeRecord.getAttr().getRecords(), this));
        final EditText active_winning_address = (EditText) view.findViewById(R.id.active_winning_address);
        final EditText active_winning_contact = (EditText) view.findViewById(R.id.active_winning_contact);
        active_winning_address.setText(getPersonPrizeRecord.getAttr().getAddress());
        active_winning_contact.setText(getPersonPrizeRecord.getAttr().getPhone());
        view.findViewById(R.id.active_winning_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boxes are checked trimmed and in order, so a single toast names the first
                // empty field. The values handed to the listener are untrimmed.
                if (active_winning_address.getText().toString().trim().equals("")) {
                    ToastControl.showShortToast("请填写收货地址");
                    return;
                }
                if (active_winning_contact.getText().toString().trim().equals("")) {
                    ToastControl.showShortToast("请填写联系方式");
                    return;
                }
                if (onActiveWinningListener == null) {
                    dismiss();
                    return;
                }
                // Unlike the comment dialog, this one closes right after handing over the address
                // and phone.
                onActiveWinningListener.onPreservation(active_winning_address.getText().toString(), active_winning_contact.getText().toString());
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the record under the same key that onCreateView reads. The listener is not
        // stored.
        outState.putString("getPersonPrizeRecord", Common.getGson().toJson(getPersonPrizeRecord));
    }

    @Override
    public void onCourierNumberCopy(String courierNumber) {
        // A null number is ignored with no toast. Any other value, even an empty string, passes
        // the check and is copied.
        if (courierNumber != null) {
            ToastControl.showShortToast("复制成功");
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(courierNumber);
        }
    }

    public interface OnActiveWinningListener {
        void onPreservation(String address, String phone);
    }
}
