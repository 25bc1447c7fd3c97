/*
 * Shows an editable nickname filled with the current user name and, on confirm, runs two server
 * requests in turn: a name check, then a save. The confirm click goes to checkNiceName, which
 * posts the trimmed text as JSON. Only a 200 status from that check leads to modifyNickname, which
 * sends the phone and the name. On success it stores the returned user info in MyApplication,
 * calls the registered listener and removes the fragment. The nickName field carries the checked
 * text from the first request to the second, and the listener must be set through
 * setOnNicknameChangeListener before a save can succeed.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.SaveUserInfoPost;
import com.calrezo.mingqidz.http.post.VerificationNamePost;
import com.calrezo.mingqidz.http.request.SaveUserInfoRequest;
import com.calrezo.mingqidz.http.request.VerificationNameRequest;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.VerificationName;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ModifyNickNameFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.modify_nickname_name)
    EditText modify_nickname_name;
    @BindView(R.id.modify_nickname_prompt)
    TextView modify_nickname_prompt;
    /**
     * Trimmed name captured in checkNiceName and read by modifyNickname, so it is always set
     * before the save request is built.
     */
    private String nickName;
    private MyProgressDialog progressDialog;
    /**
     * Called after a successful save so the host can refresh what it shows; it is called without a
     * null check, so it must be set before confirming.
     */
    private OnNicknameChangeListener onNicknameChangeListener;


    public interface OnNicknameChangeListener {
        void onNicknameChange();
    }

    /**
     * Factory that attaches an empty argument Bundle; no values are passed in.
     */
    public static ModifyNickNameFragment getInstance() {
        ModifyNickNameFragment fragment = new ModifyNickNameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_nickname, container, false);
        // Binding must come before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Prefilled with the stored user name, so confirming without edits runs the check on the
        // current name.
        modify_nickname_name.setText(MyApplication.getInstance().getUserData().getUserName());
        modify_nickname_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the rejection prompt, so the prompt only stays visible for the
                // text the server refused.
                if (modify_nickname_prompt.getVisibility() == View.VISIBLE) {
                    modify_nickname_prompt.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick({R.id.modify_nickname_cancel, R.id.modify_nickname_confirm})
    public void onViewClicked(View view) {
        // Cancel removes the fragment without any request; confirm starts the name check.
        switch (view.getId()) {
            case R.id.modify_nickname_cancel:
                back();
                break;
            case R.id.modify_nickname_confirm:
                checkNiceName();
                break;
        }
    }

    private void checkNiceName() {//检查昵称
        // Blank input is refused locally with a toast and no request is sent; for example "  "
        // trims to "".
        if ("".equals(modify_nickname_name.getText().toString().trim())) {
            ToastControl.showShortToast("请输入昵称");
            return;
        }
        nickName = modify_nickname_name.getText().toString().trim();
        VerificationNamePost post = new VerificationNamePost();
        post.setUserName(nickName);
        RequestParams params = new RequestParams();
        // The post object is serialized with Gson and sent as a single "data" form field; the save
        // request uses the same shape.
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new VerificationNameRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The reply can arrive after onDestroyView has cleared the bound views; a null
                // prompt means the view is gone, so the result is dropped.
                if (modify_nickname_prompt == null) {
                    return;
                }
                VerificationName verificationName = Common.getGson().fromJson(s, VerificationName.class);
                // Only status 200 goes on to the save; any other code shows the prompt and leaves
                // the name unsaved.
                if (verificationName.getStatusCode() == 200) {
                    modify_nickname_prompt.setVisibility(View.GONE);
                    modifyNickname();
                } else {
                    modify_nickname_prompt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A transport failure only shows a toast; the prompt keeps its current visibility.
                ToastControl.showShortToast("昵称验证失败");
            }
        });

    }

    private void modifyNickname() {
        progressDialog = MyProgressDialog.create(getActivity(), "修改昵称中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        SaveUserInfoPost post = new SaveUserInfoPost();
        // The phone number from the stored user data tells the server whose record to update.
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setUserName(nickName);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SaveUserInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog appears when the request starts and is dismissed on both success and
                // failure.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                LoginInfo loginInfo = Common.getGson().fromJson(s, LoginInfo.class);
                if (loginInfo.getStatusCode() == 200) {
                    // The returned user record, with its password, replaces the cached user info
                    // so that later reads see the new name.
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
                    onNicknameChangeListener.onNicknameChange();
                    back();
                } else {
                    // On a server rejection, the response message is shown and the fragment stays
                    // open for another try.
                    ToastControl.showShortToast(loginInfo.getMessage());

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void back() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    public void setOnNicknameChangeListener(OnNicknameChangeListener onNicknameChangeListener) {
        this.onNicknameChangeListener = onNicknameChangeListener;
    }
}
