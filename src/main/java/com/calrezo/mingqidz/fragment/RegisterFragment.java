/*
 * Runs a two-step phone registration screen. Choosing an account type hides the selection panel
 * and shows the input panel, where the user enters a phone number, an SMS code and the password
 * twice. Text watchers copy each input into its String field and redraw the tick or cross icons. A
 * complete six-character code is checked by the server, and the result is kept in codeIsRight,
 * which any later edit to the phone or the code resets. register() repeats every check, fills
 * registerPost and, on success, steps back and opens the personal-information screen, while a
 * 60-second CountDownTimer locks the get-code button after a code has been sent.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.RegisterGetCodePost;
import com.calrezo.mingqidz.http.post.RegisterPost;
import com.calrezo.mingqidz.http.post.VerifyingSmsPost;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.RegisterGetCodeRequest;
import com.calrezo.mingqidz.http.request.RegisterRequest;
import com.calrezo.mingqidz.http.request.VerifyingSmsRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.Register;
import com.calrezo.mingqidz.model.RegisterGetCode;
import com.calrezo.mingqidz.model.VerifyingSms;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;

public class RegisterFragment extends BaseFragment {

    @BindView(R.id.register_web_site)
    TextView register_web_site;
    @BindView(R.id.register_get_code)
    TextView register_get_code;
    @BindView(R.id.register_telephone)
    EditText register_telephone;
    @BindView(R.id.register_code)
    EditText register_code;
    @BindView(R.id.register_password)
    EditText register_password;
    @BindView(R.id.register_password_again)
    EditText register_password_again;
    @BindView(R.id.register_telephone_check)
    ImageView register_telephone_check;
    @BindView(R.id.register_code_check)
    ImageView register_code_check;
    @BindView(R.id.register_password_check)
    ImageView register_password_check;
    @BindView(R.id.register_password_again_check)
    ImageView register_password_again_check;
    @BindView(R.id.register_checkbox)
    CheckBox register_checkbox;
    @BindView(R.id.register_select)
    LinearLayout register_select;
    @BindView(R.id.register_input)
    LinearLayout register_input;

    /**
     * Trimmed contents of the four inputs, refreshed by the text watchers. phone also starts from
     * the "phone" argument and is re-read by checkTelePhone, so it can be set before the view
     * exists.
     */
    private String phone;
    private String code;
    private String password;
    private String passwordAgain;

    private Unbinder unbinder;

    /**
     * Request body for registration. The user type is set when an account type is chosen, and the
     * other fields are set only just before sending in register(). back() replaces the object,
     * which throws away the chosen type.
     */
    RegisterPost registerPost = new RegisterPost();

    /**
     * Zero-length placeholder, so showCountDown and onDestroyView can call cancel() before any
     * real countdown has started.
     */
    private MyCount myCount = new MyCount(0, 0);

    /**
     * Set true only by a 200 reply to checkCode, and cleared by edits to the phone or code fields.
     * register() refuses to continue while it is false.
     */
    private boolean codeIsRight = false;

    private MyProgressDialog myProgressDialog;

    private InformationHintsDialog informationHintsDialog;

    /**
     * Stores the optional phone number in the arguments bundle, and onCreate reads it back under
     * the same "phone" key.
     */
    public static RegisterFragment getInstance(String phone) {
        RegisterFragment registerFragment = new RegisterFragment();

        Bundle args = new Bundle();
        args.putString("phone", phone);
        registerFragment.setArguments(args);
        return registerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            phone = getArguments().getString("phone");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // The binding must happen before initView, which reads the bound fields. The returned
        // Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // A passed-in number is shown only if it is non-empty and legal. This runs before the
        // watchers are attached, so prefilling the field neither triggers validation nor resets
        // codeIsRight.
        if(phone != null && !"".equals(phone)) {
            if(PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                register_telephone.setText(phone);
            }
        }

        register_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s. Any edit drops an earlier server confirmation
                // until six characters are verified again.
                code = register_code.getText().toString().trim();
                codeIsRight = false;
                // verify as soon as a full 6-digit code is entered
                if(code.length() == 6) {
                    checkCode();
                }
            }
        });

        register_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed number makes a code confirmed for the old number count as unconfirmed.
                phone = register_telephone.getText().toString().trim();
                codeIsRight = false;

                // 8-digit numbers not starting with 1, or 11-digit numbers, are checked
                if(phone.length() == 8) {
                    if(Integer.parseInt(phone.substring(0, 1)) != 1) {
                        checkTelePhone();
                    } else {
                        if (phone.length() == 11) {
                            checkTelePhone();
                        } else {
                            register_telephone_check.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (phone.length() == 11) {
                        checkTelePhone();
                    } else {
                        register_telephone_check.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        register_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, so a cross appears as soon as typing starts and turns
                // into a tick once the rules pass.
                password = register_password.getText().toString().trim();
                checkPassword();
            }
        });

        register_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // checkPasswordAgain also re-runs checkPassword, so this redraws both password
                // icons.
                passwordAgain = register_password_again.getText().toString().trim();
                checkPasswordAgain();
            }
        });

        // The slogan comes from site info cached on MyApplication, and it is fetched only when
        // nothing is cached yet.
        if(MyApplication.getInstance().getGetWebSite() != null) {
            register_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
        } else {
            getWebSite();
        }
    }

    private void getWebSite() {
        GetWebSiteRequest getWebSiteRequest = new GetWebSiteRequest(new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                // On a 200 status the result is cached application-wide, so later screens skip
                // this request. Any other status, or a transport failure, only shows the
                // no-network toast and leaves the slogan text as laid out.
                GetWebSite webSite = Common.getGson().fromJson(t, GetWebSite.class);
                if(webSite.getStatusCode() == 200) {
                    MyApplication.getInstance().setGetWebSite(webSite);
                    register_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
                } else {
                    ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    /**
     * Returns true only when the first password passes checkPassword and both entries are equal. A
     * valid first password with a null repeat fails, because equals(null) is false. Calling it
     * redraws both password icons.
     */
    private boolean checkPasswordAgain() {
        if(checkPassword()) {
            if(password.equals(passwordAgain)) {
                register_password_again_check.setVisibility(View.VISIBLE);
                register_password_again_check.setImageResource(R.drawable.right);
                return true;
            } else {
                register_password_again_check.setVisibility(View.VISIBLE);
                register_password_again_check.setImageResource(R.drawable.mistake);
                return false;
            }
        } else {
            register_password_again_check.setVisibility(View.VISIBLE);
            register_password_again_check.setImageResource(R.drawable.mistake);
            return false;
        }
    }

    /**
     * A null password or one shorter than six characters fails at once, without reaching
     * Common.checkPassword; otherwise that helper decides. In every branch the icon is made
     * visible, so an empty field shows a cross.
     */
    private boolean checkPassword() {
        if(password != null && password.length() >= 6) {
            if(Common.checkPassword(password)) {
                register_password_check.setVisibility(View.VISIBLE);
                register_password_check.setImageResource(R.drawable.right);
                return true;
            } else {
                register_password_check.setVisibility(View.VISIBLE);
                register_password_check.setImageResource(R.drawable.mistake);
                return false;
            }
        } else {
            register_password_check.setVisibility(View.VISIBLE);
            register_password_check.setImageResource(R.drawable.mistake);
            return false;
        }
    }

    @OnClick({R.id.register_get_code, R.id.return_login, R.id.register_select_business,
            R.id.register_select_customer, R.id.register_btn, R.id.register_registration_agreement})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_get_code:
                if(checkTelePhone()) {
                    getCode();
                }
                break;
            case R.id.return_login:
                // Removes this fragment with a slide-out whichever panel is visible, whereas
                // back() first returns from the input panel.
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                        .remove(this).commit();
                break;
            case R.id.register_select_business:
                registerPost.setUserType("37");
                register_select.setVisibility(View.GONE);
                register_input.setVisibility(View.VISIBLE);
                break;
            case R.id.register_select_customer:
                registerPost.setUserType("36");
                register_select.setVisibility(View.GONE);
                register_input.setVisibility(View.VISIBLE);
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.register_registration_agreement:
                // Shows the agreement screen on top of the activity content without removing this
                // fragment, so the entered data is still there on return.
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, RegisterRuleFragment.getInstance(), "RegisterRuleFragment")
                        .commit();
            default:
                break;
        }
    }

    private void getCode() {

        // Cancelling this progress dialog calls HttpRequest.cancel with the URL given here.
        myProgressDialog = MyProgressDialog.create(getActivity(), "验证码获取中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.app.example/Home/VerifyingSms");
            }
        });

        // Code request body: the phone from the last checkTelePhone call, type 39 and isCheck "1".
        // It is serialised with Gson and sent as the single form field "data".
        RegisterGetCodePost registerGetCodePost = new RegisterGetCodePost();
        registerGetCodePost.setTelephone(phone);
        registerGetCodePost.setType(39L);
        registerGetCodePost.setIsCheck("1");

        RequestParams requestParams = new RequestParams(this);
        requestParams.addFormDataPart("data", Common.getGson().toJson(registerGetCodePost));

        RegisterGetCodeRequest registerGetCodeRequest = new RegisterGetCodeRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown when the request starts, and both onSuccess and onFailure
                // dismiss it.
                if(!myProgressDialog.isShowing()) {
                    myProgressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                myProgressDialog.dismiss();
                RegisterGetCode registerGetCode = Common.getGson().fromJson(t, RegisterGetCode.class);
                // A 200 status starts the resend countdown, 100 is handled below, and any other
                // status shows the server's message in a long toast.
                if(registerGetCode.getStatusCode() == 200) {
                    showCountDown();
                } else if(registerGetCode.getStatusCode() == 100) {
                    // number already registered: offer password recovery
                    informationHintsDialog = InformationHintsDialog.getInstance();

                    informationHintsDialog.setContent("该手机号码已注册\n是否需要找回密码");
                    informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            // back() first returns this fragment from the input panel to the
                            // selection panel, or removes it. The recovery screen is then added on
                            // top, carrying the current phone.
                            back();
                            getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, ForgetPasswordFragment.getInstance(phone), "ForgetPasswordFragment")
                                    .commit();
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
                myProgressDialog.dismiss();
            }
        });
    }

    private void showCountDown() {
        // Cancels any running countdown before replacing it, so two timers never write to the
        // button at once. 60000 ms with 1000 ms ticks gives about sixty label updates.
        myCount.cancel();
        myCount = new MyCount(60000, 1000);
        myCount.start();
    }

    private boolean checkTelePhone() {
        // Re-reads and trims the field into phone, so getCode and register() send what is
        // currently typed. The icon is always made visible, with a tick or a cross.
        phone = register_telephone.getText().toString().trim();
        if(PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            register_telephone_check.setVisibility(View.VISIBLE);
            register_telephone_check.setImageResource(R.drawable.right);
            return true;
        } else {
            register_telephone_check.setVisibility(View.VISIBLE);
            register_telephone_check.setImageResource(R.drawable.mistake);
            return false;
        }
    }

    private void checkCode() {
        // Sends the phone as ToUserId together with the trimmed code. Only a 200 status sets
        // codeIsRight. Any other status clears it and shows a cross with the server message, and a
        // failed request clears it and shows the no-network toast.
        code = register_code.getText().toString().trim();

        VerifyingSmsPost verifyingSmsPost = new VerifyingSmsPost();
        verifyingSmsPost.setToUserId(phone);
        verifyingSmsPost.setCode(code);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(verifyingSmsPost));

        VerifyingSmsRequest verifyingSmsRequest = new VerifyingSmsRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                VerifyingSms verifyingSms = Common.getGson().fromJson(t, VerifyingSms.class);
                if(verifyingSms.getStatusCode() == 200) {
                    register_code_check.setVisibility(View.VISIBLE);
                    register_code_check.setImageResource(R.drawable.right);
                    codeIsRight = true;
                } else {
                    ToastControl.showLongToast(verifyingSms.getMessage());
                    register_code_check.setVisibility(View.VISIBLE);
                    register_code_check.setImageResource(R.drawable.mistake);
                    codeIsRight = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                codeIsRight = false;
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    @Override
    public void back() {
        // Two-level back. From the input panel it returns to the account-type selection and
        // replaces registerPost, dropping the chosen type. From the selection panel it removes
        // this fragment.
        if(register_input.getVisibility() == View.VISIBLE) {
            register_select.setVisibility(View.VISIBLE);
            register_input.setVisibility(View.GONE);
            registerPost = new RegisterPost();
        } else {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                    .remove(this).commit();
        }
    }

    private void register() {
        // The progress dialog is created before validation. Cancelling it calls HttpRequest.cancel
        // with the URL given here.
        myProgressDialog = MyProgressDialog.create(getActivity(), "注册中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.app.example/Home/Register");
            }
        });

        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // phone format, server-confirmed code, password rules, matching repeat, then the agreement
        // checkbox. checkPassword and checkPasswordAgain also redraw their icons.
        if(!checkTelePhone()) {
            ToastControl.showShortToast("请输入正确的手机号码");
            return;
        }

        if(!codeIsRight) {
            ToastControl.showShortToast("验证码输入不正确");
            return;
        }

        if(!checkPassword()) {
            ToastControl.showShortToast("请输入6-16位由数字字母组成的密码");
            return;
        }

        if(!checkPasswordAgain()) {
            ToastControl.showShortToast("两次密码不一致请重新输入");
            return;
        }

        if(!register_checkbox.isChecked()) {
            ToastControl.showShortToast("请阅读《战企大众版APP使用协议》后再试");
            return;
        }

        // The user type was set earlier by the account-type choice. These fields are the inputs
        // that have just passed validation.
        registerPost.setCode(code);
        registerPost.setPWD(password);
        registerPost.setPWDA(passwordAgain);
        registerPost.setUserID(phone);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(registerPost));

        RegisterRequest registerRequest = new RegisterRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                Register register = Common.getGson().fromJson(t, Register.class);
                if(register.getStatusCode() == 200) {
                    // The host activity receives the phone only when it is a LoginActivity. back()
                    // runs in both branches, and then the next screen is added with the attr
                    // object from the response.
                    if(getActivity() instanceof LoginActivity) {
                        ((LoginActivity) getActivity()).setPhone(phone);
                        back();
                    } else {
                        back();
                    }
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ImprovePersonalInformationFragment.getInstance(register.getAttr()), "ImprovePersonalInformationFragment").commit();
                } else {
                    ToastControl.showShortToast(register.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so that its ticks no longer touch the get-code button once the view is
        // gone.
        myCount.cancel();
    }

    /**
     * Drives the resend label on register_get_code. As an inner class it writes the fragment's
     * view field directly.
     */
    class MyCount extends CountDownTimer {


        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. 9999 ms left gives 9, shown as "09s后重发", and 45000 ms
            // gives "45s后重发". The button is made unclickable again on every tick.
            long seconds = millisUntilFinished / 1000;
            if(seconds < 10) {
                // The field is null once the binding's unbind has cleared it, and then the tick
                // does nothing.
                if(register_get_code != null) {
                    register_get_code.setClickable(false);
                    register_get_code.setText("0" + seconds + "s后重发");
                }
            } else {
                if(register_get_code != null) {
                    register_get_code.setClickable(false);
                    register_get_code.setText(seconds + "s后重发");
                }
            }
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores its original label when the countdown
            // ends.
            register_get_code.setClickable(true);
            register_get_code.setText("获取验证码");
        }
    }
}
