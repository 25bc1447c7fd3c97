/*
 * Lets the logged-in user change the account email after confirming a code sent to the account
 * phone. A get-code click requests the code and, on status 200, starts a 60-second countdown that
 * keeps the button disabled. Typing a six-character code triggers a server check whose result is
 * kept in codeIsRight. Confirm only submits while that flag is true, and submit re-checks the code
 * length and the email format before posting the phone and the new email. On success the returned
 * user data replaces the stored user info, the listener is told, and the fragment removes itself.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.CheckCodePost;
import com.calrezo.mingqidz.http.post.ModifyEmailPost;
import com.calrezo.mingqidz.http.post.RegisterGetCodePost;
import com.calrezo.mingqidz.http.request.CheckCodeRequest;
import com.calrezo.mingqidz.http.request.ModifyEmailRequest;
import com.calrezo.mingqidz.http.request.RegisterGetCodeRequest;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.RegisterGetCode;
import com.calrezo.mingqidz.model.VerifyingSms;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ModifyEmailFragment extends BaseFragment
{

    /**
     * Set through setOnEmailChangeListener and called after a successful change without a null
     * check, so it must be set before a submit can succeed.
     */
    private OnEmailChangeListener onEmailChangeListener;

    /**
     * Takes no parameters, and the argument bundle it sets is empty.
     */
    public static ModifyEmailFragment getInstance()
    {
        ModifyEmailFragment fragment = new ModifyEmailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    Unbinder unbinder;

    @BindView(R.id.modify_email_phone)
    EditText modify_email_phone;
    @BindView(R.id.modify_email_code)
    EditText modify_email_code;
    @BindView(R.id.modify_email_get_code)
    TextView modify_email_get_code;
    @BindView(R.id.modify_email_email)
    EditText modify_email_email;
    /**
     * Reassigned by getCode and submit. Only getCode's request callbacks show and dismiss it.
     */
    MyProgressDialog myProgressDialog;

    /**
     * Starts as a zero-length timer so that showCountDown and onDestroyView can call cancel
     * without a null check. showCountDown replaces it with the real countdown.
     */
    private MyCount myCount = new MyCount(0, 0);

    /**
     * Set only by checkCode's callback: true on status 200 and false on any other status. A
     * network failure leaves it unchanged.
     */
    private boolean codeIsRight = false;

    private String code;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View mView = inflater.inflate(R.layout.fragment_modify_email, container, false);

        unbinder = ButterKnife.bind(this, mView);

        initView();
        return mView;
    }

    @OnClick({R.id.modify_email_back, R.id.modify_email_get_code, R.id.modify_email_confirm})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.modify_email_back:
                back();
                break;
            case R.id.modify_email_get_code:
                getCode();
                break;
            case R.id.modify_email_confirm:
                // Without a verified code, the confirm click does nothing and shows no message.
                if (codeIsRight)
                    submit();
                break;
        }
    }

    private void submit()
    {
        // Checked again here because the code field can be edited after a successful check without
        // codeIsRight being cleared.
        if (modify_email_code.getText().toString().trim().length() != 6)
        {
            ToastControl.showShortToast("请输入正确的验证码");
            return;
        }

        if (!Common.isEmail(modify_email_email.getText().toString().trim()))
        {
            ToastControl.showShortToast("请输入正确的邮箱");
            return;
        }

        myProgressDialog = MyProgressDialog.create(getActivity(), "修改邮箱中", false, new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {

            }
        });

        ModifyEmailPost modifyEmailPost = new ModifyEmailPost();

        // Only the account phone and the new email are posted. The code is not sent again, since
        // checkCode has already verified it.
        modifyEmailPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        modifyEmailPost.setEmail(modify_email_email.getText().toString().trim());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(modifyEmailPost));

        ModifyEmailRequest modifyEmailRequest = new ModifyEmailRequest(requestParams, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseObj)
            {
                super.onSuccess(responseObj);
                // The reply is read as LoginInfo. On status 200 its attr object and that object's
                // password replace the stored user data, then the listener runs and the fragment
                // closes. Any other status shows the server message and keeps the form open.
                LoginInfo loginInfo = Common.getGson().fromJson(responseObj, LoginInfo.class);
                if (loginInfo.getStatusCode() == 200)
                {
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
                    onEmailChangeListener.onEmailChange();
                    back();
                } else
                {
                    ToastControl.showShortToast(loginInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
                // A transport failure shows a fixed failure message instead of a server one.
                ToastControl.showShortToast("修改邮箱失败");
            }
        });
    }

    private void getCode()
    {
        myProgressDialog = MyProgressDialog.create(getActivity(), "验证码获取中", false, new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // Cancelling the dialog also cancels the pending code request by its URL.
                HttpRequest.cancel("http://manager.example/Home/VerifyingSms");
            }
        });

        RegisterGetCodePost registerGetCodePost = new RegisterGetCodePost();
        registerGetCodePost.setTelephone(MyApplication.getInstance().getUserData().getPhone());
        // checkCode sends the same type number, as a string, when verifying the code.
        registerGetCodePost.setType(10072L);

        RequestParams requestParams = new RequestParams(this);
        requestParams.addFormDataPart("data", Common.getGson().toJson(registerGetCodePost));

        RegisterGetCodeRequest registerGetCodeRequest = new RegisterGetCodeRequest(requestParams, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                if (!myProgressDialog.isShowing())
                    myProgressDialog.show();
            }

            @Override
            protected void onSuccess(String responseObj)
            {
                super.onSuccess(responseObj);
                myProgressDialog.dismiss();
                RegisterGetCode registerGetCode = Common.getGson().fromJson(responseObj, RegisterGetCode.class);
                // Only a 200 status starts the countdown. Other statuses just close the dialog
                // with no message.
                if (registerGetCode.getStatusCode() == 200)
                {
                    showCountDown();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
                myProgressDialog.dismiss();
            }
        });
    }

    private void showCountDown()
    {
        // The previous timer is cancelled first so that two countdowns never write to the button
        // at once.
        myCount.cancel();
        // Runs for 60000 ms with 1000 ms ticks, which gives about one label update per second for
        // a minute, after which onFinish re-enables the button.
        myCount = new MyCount(60000, 1000);
        myCount.start();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The timer is cancelled before unbinding, and the null checks in MyCount cover any
        // callback that reaches a cleared view.
        myCount.cancel();
        unbinder.unbind();
    }

    @Override
    public void back()
    {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView()
    {
        // Shows the account phone, which is the same number the code request and the code check
        // use.
        modify_email_phone.setText(MyApplication.getInstance().getUserData().getPhone());

        modify_email_code.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any edit that leaves exactly six characters after trimming triggers a check, so
                // changing one digit sends a new request, while shorter or longer input sends
                // none.
                if (modify_email_code.getText().toString().trim().length() == 6)
                {
                    checkCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    /**
     * Sends the typed code with the account phone as the recipient id, and codeIsRight follows the
     * reply.
     */
    private void checkCode()
    {
        code = modify_email_code.getText().toString().trim();

        CheckCodePost checkCodePost = new CheckCodePost();

        checkCodePost.setCode(code);
        checkCodePost.setToUserId(MyApplication.getInstance().getUserData().getPhone());
        checkCodePost.setMsgType("10072");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(checkCodePost));

        CheckCodeRequest checkCodeRequest = new CheckCodeRequest(requestParams, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseObj)
            {
                super.onSuccess(responseObj);
                VerifyingSms verifyingSms = Common.getGson().fromJson(responseObj, VerifyingSms.class);
                if (verifyingSms.getStatusCode() == 200)
                {
                    codeIsRight = true;
                } else
                {
                    // A rejected code shows the server's message as a long toast and clears the
                    // flag.
                    ToastControl.showLongToast(verifyingSms.getMessage());
                    codeIsRight = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * The countdown that drives the get-code label. It reads the fragment's bound view, so every
     * update is null-guarded.
     */
    class MyCount extends CountDownTimer
    {
        public MyCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Whole seconds come from integer division, and values under ten are zero-padded: 9500
            // ms gives 9 and a label starting with 09, while 25000 ms gives 25.
            long second = millisUntilFinished / 1000;
            if (second < 10)
            {
                if (modify_email_get_code != null)
                {
                    // Clickability is cleared on every tick so the button stays disabled for the
                    // whole countdown until onFinish.
                    modify_email_get_code.setClickable(false);
                    modify_email_get_code.setText("0" + second + "s后重发");
                }
            } else
            {
                if (modify_email_get_code != null)
                {
                    modify_email_get_code.setClickable(false);
                    modify_email_get_code.setText(second + "s后重发");
                }
            }
        }

        @Override
        public void onFinish()
        {
            // The view may already be unbound when the countdown ends
            if (modify_email_get_code != null)
            {
                modify_email_get_code.setClickable(true);
                modify_email_get_code.setText("获取验证码");
            }
        }
    }

    public void setOnEmailChangeListener(OnEmailChangeListener onEmailChangeListener)
    {
        this.onEmailChangeListener = onEmailChangeListener;
    }

    public interface OnEmailChangeListener
    {
        void onEmailChange();
    }
}
