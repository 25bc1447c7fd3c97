/*
 * Runs a phone-based account recovery screen where the user enters a phone number, requests an SMS
 * code, and gets a check mark or cross beside each field as it is validated. The text watchers and
 * checkTelePhone keep the shared fields phone, code and codeIsRight current, and checkCode sends
 * the code to the server as soon as six characters are typed. The next button re-sends that check,
 * and on success opens ResetPasswordFragment and notifies the registered
 * PagerTelephoneBackFragmentBack. After a code is sent, myCount locks the get-code button for 60
 * seconds. Once onDestroyView unbinds, the bound view fields are null, so late timer ticks and
 * network callbacks must check them first.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CheckCodePost;
import com.calrezo.mingqidz.http.post.RegisterGetCodePost;
import com.calrezo.mingqidz.http.request.CheckCodeRequest;
import com.calrezo.mingqidz.http.request.RegisterGetCodeRequest;
import com.calrezo.mingqidz.model.RegisterGetCode;
import com.calrezo.mingqidz.model.VerifyingSms;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;

public class PagerTelephoneBackFragment extends BaseFragment {

    @BindView(R.id.telephone_back_telephone)
    EditText                        telephone_back_telephone;    // 电话号
    @BindView(R.id.telephone_back_get_code)
    TextView                        telephone_back_get_code;     // 获取验证码
    @BindView(R.id.telephone_back_code)
    EditText                        telephone_back_code;         // 验证码

    /**
     * Starts as a zero-length timer that is never started, so showCountDown and onDestroyView can
     * call cancel() before any code has been requested.
     */
    private MyCount                 myCount             = new MyCount(0, 0);

    private String                  phone;    // 手机号码
    private String                  code;     // 验证码
    /**
     * Only checkCode's response sets this flag; telephoneBackNext will not send the final check
     * while it is false.
     */
    private boolean                 codeIsRight         = false;
    @BindView(R.id.telephone_back_code_check)
    ImageView                       telephone_back_code_check;
    @BindView(R.id.telephone_back_phone_check)
    ImageView                       telephone_back_phone_check;
    private MyProgressDialog        myProgressDialog;
    private PagerTelephoneBackFragmentBack pagerTelephoneBackFragmentBack;
    private InformationHintsDialog  informationHintsDialog;
    Unbinder unbinder;

    /**
     * The phone goes into the arguments Bundle rather than a field, so onCreate can read it back
     * even when the system recreates the fragment.
     */
    public static PagerTelephoneBackFragment getInstance(String phone) {
        PagerTelephoneBackFragment pagerTelephoneBackFragment = new PagerTelephoneBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        pagerTelephoneBackFragment.setArguments(bundle);
        return pagerTelephoneBackFragment;
    }

    public PagerTelephoneBackFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the no-arg constructor is used directly, and then phone stays
        // null until the user types.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_telephone_back, container, false);
        // Keep this Unbinder: onDestroyView calls unbind() on it exactly once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void back() {}

    @OnClick({R.id.telephone_back_next, R.id.telephone_back_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.telephone_back_next:
                telephoneBackNext();
                break;
            case R.id.telephone_back_get_code:
                // checkTelePhone also copies the trimmed field text into phone, so getCode sends
                // what is currently typed.
                if (checkTelePhone()) {
                    getCode();
                }
                break;
        }
    }

    /**
     * 重置密码
     */
    private void telephoneBackNext() {
        // Re-reads the phone field through checkTelePhone, so a number edited after the code was
        // verified is caught here.
        if (checkTelePhone() == false) {
            ToastControl.showShortToast("请输入正确的手机号码");
            return;
        }

        if (codeIsRight == false) {
            ToastControl.showShortToast("验证码不正确");
            return;
        }
        // Sends the same code check as checkCode; the server's answer here, not codeIsRight alone,
        // decides whether to continue.
        CheckCodePost post = new CheckCodePost();
        post.setCode(code);
        post.setToUserId(phone);
        // msgType must match the value checkCode uses so both requests check the same code.
        post.setMsgType("41");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new CheckCodeRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, CommonResponse.class);
                // On success the reset screen is added over android.R.id.content without removing
                // this fragment, and then the listener is called.
                // setPagerTelephoneBackFragmentBack must have been called before this point,
                // because the call is made without a null check.
                if (commonResponse.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ResetPasswordFragment.getInstance(phone), "RentingWholeRent1Fragment").commit();
                    pagerTelephoneBackFragmentBack.PagerTelephoneBackFragmentBack();
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }

    /**
     * 计时器
     */
    class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长(毫秒)
         * @param countDownInterval 间隔(毫秒)
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, e.g. 9500 ms left gives 9.
            long second = millisUntilFinished / 1000;
            // Values below 10 get a leading zero so the label keeps two digits, e.g. 9 becomes
            // "09s后重发" and 45 stays "45s后重发".
            if (second < 10) {
                // unbind() sets this field to null in onDestroyView.
                if (telephone_back_get_code != null) {
                    // Clickability is set again on every tick, so the button stays locked for the
                    // whole countdown.
                    telephone_back_get_code.setClickable(false);
                    telephone_back_get_code.setText("0" + second + "s后重发");
                }
            } else {
                if (telephone_back_get_code != null) {
                    telephone_back_get_code.setClickable(false);
                    telephone_back_get_code.setText(second + "s后重发");
                }
            }
        }

        @Override
        public void onFinish() {
            // 视图已销毁时不再更新
            if (telephone_back_get_code == null) {
                return;
            }
            // Unlocks the button and restores the original label so the user can ask for a new
            // code.
            telephone_back_get_code.setClickable(true);
            telephone_back_get_code.setText("获取验证码");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels first so no tick runs after unbind() has cleared the button field.
        myCount.cancel();
        unbinder.unbind();
    }

    private void initView() {
        // Prefills only a non-empty number that passes the legality check; otherwise the field
        // stays empty.
        if(phone != null && !"".equals(phone) && PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            telephone_back_telephone.setText(phone);
        }

        telephone_back_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the shared phone field on every edit, even when no validation runs.
                phone = telephone_back_telephone.getText().toString().trim();
                // Validates only at plausible full lengths: 8 characters not starting with 1, or
                // exactly 11 characters. For example, "23456789" is validated, while "12345678" or
                // a 10-character value just hides the icon.
                if (phone.length() == 8 && 1 != Integer.parseInt(phone.substring(0, 1))) {
                    checkTelePhone();
                } else if (phone.length() == 11) {
                    checkTelePhone();
                } else {
                    // Hides the mark while the number is still incomplete, so a partial entry
                    // never shows a cross.
                    telephone_back_phone_check.setVisibility(View.INVISIBLE);
                }
            }
        });
        telephone_back_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = telephone_back_code.getText().toString().trim();
                // The check fires only at exactly 6 characters; shorter or longer input sends
                // nothing and leaves codeIsRight unchanged.
                if (code.length() == 6) {
                    checkCode();
                }
            }
        });
    }

    private void checkCode() {
        // Reads the field again, not the watcher's copy, so the code sent is the current trimmed
        // text.
        code = telephone_back_code.getText().toString().trim();

        CheckCodePost post = new CheckCodePost();
        post.setCode(code);
        post.setToUserId(phone);
        post.setMsgType("41");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new CheckCodeRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // 视图已销毁时不再更新
                if (telephone_back_code_check == null) {
                    return;
                }
                VerifyingSms verifyingSms = Common.getGson().fromJson(result, VerifyingSms.class);
                // A 200 status marks the code as right; any other status shows the server's
                // message and a cross, and clears codeIsRight.
                if (verifyingSms.getStatusCode() == 200) {
                    telephone_back_code_check.setVisibility(View.VISIBLE);
                    telephone_back_code_check.setImageResource(R.drawable.right);
                    codeIsRight = true;
                } else {
                    ToastControl.showLongToast(verifyingSms.getMessage());
                    telephone_back_code_check.setVisibility(View.VISIBLE);
                    telephone_back_code_check.setImageResource(R.drawable.mistake);
                    codeIsRight = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Cancelling the progress dialog also cancels the pending HTTP request for the
        // verification endpoint.
        myProgressDialog = MyProgressDialog.create(getActivity(), "验证码获取中", false, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.example/Home/VerifyingSms");
            }
        });
        RegisterGetCodePost post = new RegisterGetCodePost();
        post.setTelephone(phone);
        // The type and isCheck values are sent exactly as the server expects them for this flow.
        post.setType(41L);
        post.setIsCheck("2");
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new RegisterGetCodeRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only when the request starts, and only once.
                if (myProgressDialog.isShowing() == false) {
                    myProgressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // The dialog is dismissed before parsing, so it closes whatever the status turns
                // out to be.
                myProgressDialog.dismiss();
                RegisterGetCode registerGetCode = Common.getGson().fromJson(result, RegisterGetCode.class);
                // 200 starts the resend countdown. 100 opens a dialog offering to register with
                // this phone. Any other status only shows the server's message in a toast.
                if (registerGetCode.getStatusCode() == 200) {
                    showCountDown();
                } else if (registerGetCode.getStatusCode() == 100) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("未检测到该账户\n是否需要注册");
                    informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            back();
                            // Confirming adds RegisterFragment with the current phone on top of
                            // this screen, then closes the dialog.
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, RegisterFragment.getInstance(phone), "RegisterFragment").commit();
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                } else {
                    ToastControl.showLongToast(registerGetCode.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a transport failure the dialog closes without a toast, and the button stays
                // clickable because no countdown starts.
                myProgressDialog.dismiss();
            }
        });
    }

    private void showCountDown() {
        // Cancels any running timer before replacing it, so two timers never write to the button
        // label.
        myCount.cancel();
        // 60000 ms total with 1000 ms ticks gives a countdown of about 60 seconds, updated once
        // per second.
        myCount = new MyCount(60000, 1000);
        myCount.start();
    }

    /**
     * 验证手机号码
     */
    private boolean checkTelePhone() {
        phone = telephone_back_telephone.getText().toString().trim();
        // Whatever the outcome, the mark becomes visible: a check mark for a legal number, a cross
        // otherwise.
        if (PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            telephone_back_phone_check.setVisibility(View.VISIBLE);
            telephone_back_phone_check.setImageResource(R.drawable.right);
            return true;
        } else {
            telephone_back_phone_check.setVisibility(View.VISIBLE);
            telephone_back_phone_check.setImageResource(R.drawable.mistake);
            return false;
        }
    }

    /**
     * Implemented by the host so it can react once the code passes the server check and the reset
     * screen has been added.
     */
    public interface PagerTelephoneBackFragmentBack {
        public void PagerTelephoneBackFragmentBack();
    }

    public void setPagerTelephoneBackFragmentBack(PagerTelephoneBackFragmentBack pagerTelephoneBackFragmentBack) {
        this.pagerTelephoneBackFragmentBack = pagerTelephoneBackFragmentBack;
    }

}
