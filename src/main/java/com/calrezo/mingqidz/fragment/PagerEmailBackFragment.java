/*
 * Runs an email-based recovery step: the user enters an address, asks for a code to be emailed,
 * types the code back, and then moves on to a password reset screen. A get-code click validates
 * the address and posts a send request, and a 200 reply starts a 60-second countdown on the
 * button. Typing six code characters posts a check request whose reply sets codeIsRight and shows
 * a right or mistake icon. The next click needs codeIsRight, checks the code again, and on 200
 * adds ResetPasswordFragment and notifies the listener given to setPagerEmailBackFragmentBack. The
 * eMail and code fields are shared by these steps, so each request uses whatever the last listener
 * or click stored.
 */
package com.calrezo.mingqidz.fragment;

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

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CheckCodePost;
import com.calrezo.mingqidz.http.post.SendEmailPost;
import com.calrezo.mingqidz.http.request.CheckCodeRequest;
import com.calrezo.mingqidz.http.request.SendEmailRequest;
import com.calrezo.mingqidz.model.SendEmail;
import com.calrezo.mingqidz.model.VerifyingSms;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class PagerEmailBackFragment extends BaseFragment {
    @BindView(R.id.email_back_email)                            EditText     email_back_email;
    @BindView(R.id.email_back_get_code)                         TextView     email_back_get_code;
    @BindView(R.id.email_back_code)                             EditText     email_back_code;
    @BindView(R.id.email_back_code_check)                       ImageView    email_back_code_check;
    @BindView(R.id.email_back_email_check)                      ImageView    email_back_email_check;
                                                                /**
                                                                 * Returned by ButterKnife.bind in onCreateView;
                                                                 * onDestroyView releases the bindings through it,
                                                                 * which sets the bound view fields back to null.
                                                                 */
                                                                Unbinder     unbinder;
    /**
     * Last address read from the email box; written by the focus listener and the get-code click,
     * and read by both check requests and the reset screen.
     */
    private                                                     String       eMail;
    /**
     * Trimmed code text, refreshed by the text watcher and again by checkCode before each check.
     */
    private                                                     String       code;
    /**
     * Starts as a zero-length timer so the cancel calls in showCountDown and onDestroyView always
     * have an object to act on.
     */
    private                                                     MyCount      myCount      = new MyCount(0, 0);
    /**
     * Set only by a checkCode reply: true on status 200, false otherwise; emailBackNext stops
     * while it is false.
     */
    private                                                     boolean      codeIsRight  = false;
    /**
     * Called after a successful next step without a null check, so the host has to set it before
     * the user can finish the flow.
     */
    private                                                     PagerEmailBackFragmentBack
                                                                             pagerEmailBackFragmentBack;

    public static PagerEmailBackFragment getInstance() {
        PagerEmailBackFragment fragment = new PagerEmailBackFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View view = inflater.inflate(R.layout.pager_email_back, container, false);
        // Binding must happen before initView, which attaches listeners to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void back() {

    }

    @OnClick({R.id.email_back_get_code, R.id.email_back_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.email_back_get_code:
                // The address is read again here so a click works even if the email box never lost
                // focus; an invalid address sends nothing and shows no message.
                eMail = email_back_email.getText().toString().trim();
                if (Common.isEmail(eMail)) {
                    sendEmail();
                }
                break;
            case R.id.email_back_next:
                emailBackNext();
                break;
        }
    }

    private void emailBackNext() {
        // Only a non-empty address that fails the email check is rejected here; a null or empty
        // eMail passes on to the code check.
        if (eMail != null && eMail.length() > 0 && !Common.isEmail(eMail)) {
            ToastControl.showShortToast("请输入正确的邮箱");
            return;
        }
        // codeIsRight reflects the latest checkCode reply, so a code that was never checked stops
        // the flow here.
        if (!codeIsRight) {
            ToastControl.showShortToast("验证码不正确");
            return;
        }
        // The code is checked again, with the same message type as checkCode, before moving on.
        CheckCodePost checkCodePost = new CheckCodePost();
        checkCodePost.setCode(code);
        checkCodePost.setToUserId(eMail);
        checkCodePost.setMsgType("10070");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(checkCodePost));
        CheckCodeRequest request = new CheckCodeRequest(params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        super.onSuccess(s);
                        CommonResponse response = Common.getGson().fromJson(s, CommonResponse.class);
                        // On 200 the reset screen is added over the activity's content view for
                        // this address and the listener is told; any other status only shows the
                        // server message.
                        if (200 == response.getStatusCode()) {
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R
                                            .anim.hold).add(android
                                            .R
                                            .id
                                            .content, ResetPasswordFragment.getInstance(eMail),
                                    "RentingWholeRent1Fragment")
                                    .commit();
                            pagerEmailBackFragmentBack.PagerEmailBackFragmentBack();

                        } else ToastControl.showShortToast(response.getMessage());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });
    }

    private void sendEmail() {
        // Asks the server to mail a code to eMail; a 200 reply shows the server message and starts
        // the resend countdown, and any other status only shows the message.
        SendEmailPost sendEmailPost = new SendEmailPost();
        sendEmailPost.setEmailType("10070");
        sendEmailPost.setToReceive(eMail);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(sendEmailPost));
        SendEmailRequest sendEmailRequest = new SendEmailRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                SendEmail sendEmail = Common.getGson().fromJson(s, SendEmail.class);
                if (200 == sendEmail.getStatusCode()) {
                    ToastControl.showShortToast(sendEmail.getMessage());
                    showCountDown();
                }
                else ToastControl.showShortToast(sendEmail.getMessage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void showCountDown() {
        // Cancelling first keeps an earlier timer from writing to the button alongside the new
        // one.
        myCount.cancel();
        // Sixty seconds with one tick per second.
        myCount = new MyCount(60 * 1000, 1000);
        myCount.start();
    }

    // Countdown shown on the resend button while it is disabled
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59400 ms gives 59; a value under 10 is
            // padded, so 9400 ms shows as 09s.
            long second = (millisUntilFinished / 1000);
            if (second < 10) {
                // The binding nulls this view in onDestroyView, hence the check.
                if (email_back_get_code != null) {
                    // Clickable is turned off on every tick, so the get-code button cannot start
                    // another send until onFinish.
                    email_back_get_code.setClickable(false);
                    email_back_get_code.setText("0" + second + "s后重发");
                }
            } else {
                if (email_back_get_code != null) {
                    email_back_get_code.setClickable(false);
                    email_back_get_code.setText(second + "s后重发");
                }
            }
        }

        @Override
        public void onFinish() {
            // The button is restored only if the view is still bound.
            if (email_back_get_code != null) {
                email_back_get_code.setClickable(true);
                email_back_get_code.setText("获取验证码");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the views are unbound so no tick or finish runs against a
        // destroyed layout.
        myCount.cancel();
        unbinder.unbind();
    }

    /**
     * Implemented by the host to react once the reset screen has been opened.
     */
    public interface PagerEmailBackFragmentBack {
        void PagerEmailBackFragmentBack();
    }

    private void initView() {
        email_back_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // eMail is refreshed when focus is gained and when it is lost, but the icon is
                // only shown when focus leaves the box.
                eMail = email_back_email.getText().toString().trim();
                if (!hasFocus) {
                    if (Common.isEmail(eMail)) {
                        email_back_email_check.setVisibility(View.VISIBLE);
                        email_back_email_check.setImageResource(R.drawable.right);
                    } else {
                        email_back_email_check.setVisibility(View.VISIBLE);
                        email_back_email_check.setImageResource(R.drawable.mistake);
                    }
                }
            }
        });
        email_back_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves exactly six trimmed characters starts a check; other
                // lengths change nothing, so codeIsRight keeps its previous value.
                code = email_back_code.getText().toString().trim();
                if (code.length() == 6) {
                    checkCode();
                }
            }
        });
    }

    /**
     * Posts the entered code with eMail as the user id; the reply sets the icon and codeIsRight.
     */
    private void checkCode() {
        code = email_back_code.getText().toString().trim();
        CheckCodePost postEntity = new CheckCodePost();
        postEntity.setCode(code);
        postEntity.setToUserId(eMail);
        postEntity.setMsgType("10070");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postEntity));
        CheckCodeRequest request = new CheckCodeRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The reply can arrive after onDestroyView has set the views to null, so it is
                // dropped then.
                if (email_back_code_check == null) {
                    return;
                }
                VerifyingSms verifyingSms = Common.getGson().fromJson(s, VerifyingSms.class);
                if (200 == verifyingSms.getStatusCode()) {
                    email_back_code_check.setVisibility(View.VISIBLE);
                    email_back_code_check.setImageResource(R.drawable.right);
                    codeIsRight = true;
                } else {
                    // A failed check shows the server message as a long toast along with the
                    // mistake icon.
                    ToastControl.showLongToast(verifyingSms.getMessage());
                    email_back_code_check.setVisibility(View.VISIBLE);
                    email_back_code_check.setImageResource(R.drawable.mistake);
                    codeIsRight = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    public void setPagerEmailBackFragmentBack(PagerEmailBackFragmentBack pagerEmailBackFragmentBack){
        this.pagerEmailBackFragmentBack=pagerEmailBackFragmentBack;
    }

}
