/*
 * Shows the signed-in user's prize record and lets them save a delivery address and contact number
 * for it. initView calls initData, which queries the record by the user's phone. On a 200 status
 * it fills the contact and address fields and the record list; otherwise it shows only the "no
 * record" text. The parsed response is kept in getPersonPrizeRecord, and submitAddress later reads
 * it to choose between adding and editing the address and updates it with the id the server
 * returns. Copying a courier number from a list row puts it on the system clipboard.
 */
package com.calrezo.mingqidz.fragment.active;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ActiveWinningRecordListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.AddOrEditAddressPost;
import com.calrezo.mingqidz.http.post.GetPersonPrizeRecordPost;
import com.calrezo.mingqidz.http.request.AddOrEditAddressRequest;
import com.calrezo.mingqidz.http.request.GetPersonPrizeRecordRequest;
import com.calrezo.mingqidz.model.AddOrEditAddress;
import com.calrezo.mingqidz.model.GetPersonPrizeRecord;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

/**
 * 中奖纪录页
 */

public class ActiveWinningRecordFragment extends BaseFragment implements ActiveWinningRecordListAdapter.OnCourierNumberCopyListener {

    @BindView(R.id.active_winning_record_no)
    TextView active_winning_record_no;
    @BindView(R.id.active_winning_record_view)
    LinearLayout active_winning_record_view;
    @BindView(R.id.active_winning_record_information_view)
    LinearLayout active_winning_record_information_view;
    @BindView(R.id.active_winning_record_list)
    NoneScrollListView active_winning_record_list;
    @BindView(R.id.active_winning_record_contact)
    EditText active_winning_record_contact;
    @BindView(R.id.active_winning_record_address)
    EditText active_winning_record_address;
    Unbinder unbinder;

    private ActiveWinningRecordListAdapter activeWinningRecordListAdapter;

    /**
     * Last parsed prize-record response. initData's success callback sets it and submitAddress
     * reads and updates it, so a completed query has to come first.
     */
    private GetPersonPrizeRecord getPersonPrizeRecord;

    MyProgressDialog progressDialog;

    public static ActiveWinningRecordFragment getInstance() {
        ActiveWinningRecordFragment fragment = new ActiveWinningRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_winning_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Routes the back and confirm clicks bound in ActiveWinningRecordFragment_ViewBinding.
     */
    @OnClick({R.id.active_winning_record_back, R.id.active_winning_record_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_winning_record_back:
                back();
                break;
            case R.id.active_winning_record_confirm:
                submitAddress();
                break;
        }
    }

    /**
     * Checks both inputs, then posts the address, the contact and the user's phone as a JSON
     * "data" form field.
     */
    private void submitAddress() {
        // Address is checked before contact, so when both are blank only the address prompt shows.
        // trim rejects whitespace-only input, but the untrimmed text is what gets sent.
        if (active_winning_record_address.getText().toString().trim().equals("")) {
            ToastControl.showShortToast("请填写收货地址");
            return;
        }
        if (active_winning_record_contact.getText().toString().trim().equals("")) {
            ToastControl.showShortToast("请填写联系方式");
            return;
        }
        progressDialog = MyProgressDialog.create(getActivity(), "保存地址中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        AddOrEditAddressPost addOrEditAddressPost = new AddOrEditAddressPost();
        // A non-empty stored id is sent, which makes the request an edit of that address;
        // otherwise the id is left unset. Example: a first save goes without an id, the server
        // returns id 5, it is stored as "5", and the next save includes it.
        if (getPersonPrizeRecord.getAttr().getId() != null && !getPersonPrizeRecord.getAttr().getId().equals("")) {
            addOrEditAddressPost.setId(getPersonPrizeRecord.getAttr().getId());
        }
        addOrEditAddressPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
        addOrEditAddressPost.setAddress(active_winning_record_address.getText().toString());
        addOrEditAddressPost.setPhone(active_winning_record_contact.getText().toString());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(addOrEditAddressPost));
        AddOrEditAddressRequest request = new AddOrEditAddressRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                AddOrEditAddress addOrEditAddress = Common.getGson().fromJson(responseInfo, AddOrEditAddress.class);
                // The server message is shown whatever the status; only a 200 stores the returned
                // id.
                ToastControl.showShortToast(addOrEditAddress.getMessage());
                if (addOrEditAddress.getStatusCode() == 200) {
                    getPersonPrizeRecord.getAttr().setId(addOrEditAddress.getAttr().getId() + "");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }


    private void initView() {
        initData();
    }

    /**
     * Queries the prize record for the current user's phone and fills getPersonPrizeRecord and the
     * views from the reply.
     */
    private void initData() {
        progressDialog = MyProgressDialog.create(getActivity(), "查询中奖纪录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetPersonPrizeRecordPost getPersonPrizeRecordPost = new GetPersonPrizeRecordPost();
        getPersonPrizeRecordPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getPersonPrizeRecordPost));
        GetPersonPrizeRecordRequest request = new GetPersonPrizeRecordRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Stored before the view check, so the record is kept even when the views are
                // gone.
                getPersonPrizeRecord = Common.getGson().fromJson(responseInfo, GetPersonPrizeRecord.class);
                // unbind in onDestroyView nulls the bound views. Returning here avoids touching
                // them when the reply arrives after the view has been destroyed.
                if (active_winning_record_view == null) {
                    return;
                }
                // On 200 the record and information areas show and the "no record" text hides; any
                // other status shows the reverse.
                if (getPersonPrizeRecord.getStatusCode() == 200) {
                    active_winning_record_view.setVisibility(View.VISIBLE);
                    active_winning_record_no.setVisibility(View.GONE);
                    active_winning_record_information_view.setVisibility(View.VISIBLE);
                    active_winning_record_contact.setText(getPersonPrizeRecord.getAttr().getPhone());
                    active_winning_record_address.setText(getPersonPrizeRecord.getAttr().getAddress());
                    // The adapter is created once, with this fragment as its copy listener; a
                    // later reply hands it the new records and refreshes it.
                    if (activeWinningRecordListAdapter == null) {
                        activeWinningRecordListAdapter = new ActiveWinningRecordListAdapter(getActivity(), getPersonPrizeRecord.getAttr().getRecords(), ActiveWinningRecordFragment.this);
                        active_winning_record_list.setAdapter(activeWinningRecordListAdapter);
                    } else {
                        activeWinningRecordListAdapter.LoadData(getPersonPrizeRecord.getAttr().getRecords());
                        activeWinningRecordListAdapter.notifyDataSetChanged();
                    }
                } else {
                    active_winning_record_view.setVisibility(View.GONE);
                    active_winning_record_no.setVisibility(View.VISIBLE);
                    active_winning_record_information_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Called by the list adapter with a row's courier number. null is ignored, while any other
     * value, including an empty string, is copied.
     */
    @Override
    public void onCourierNumberCopy(String courierNumber) {
        if (courierNumber != null ) {
            // The toast is shown before the text is placed on the clipboard.
            ToastControl.showShortToast("复制成功");
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(courierNumber);
        }
    }
}
