/*
 * Collects the old, new and confirmed passwords and changes the password on the server. On success
 * it clears the stored user info and opens the login screen. The old password is checked on its
 * own: leaving its field triggers verificationPwd, which stores the checked text in password_old
 * and the server's verdict in isTruePassword. modifyPassword later requires that flag and that the
 * field still holds the same text, so the focus change must happen before the button is pressed.
 * initView also fills a slogan from the site info cached in MyApplication, and fetches and caches
 * it when it is absent.
 */
package com.calrezo.mingqidz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.http.post.ModifyPwdPost;
import com.calrezo.mingqidz.http.post.VerificationPwdPost;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.ModifyPwdRequest;
import com.calrezo.mingqidz.http.request.VerificationPwdRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.ModifyPwd;
import com.calrezo.mingqidz.model.VerificationPwd;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ModifyPasswordFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.modify_password_old)
    EditText modify_password_old;
    @BindView(R.id.modify_password_new)
    EditText modify_password_new;
    @BindView(R.id.modify_password_confirm)
    EditText modify_password_confirm;
    @BindView(R.id.modify_password_web_site)
    TextView modify_password_web_site;
    /**
     * password_old holds the text last sent for verification; the new and confirm values are read
     * again on each submit.
     */
    private String password_old, password_new, password_confirm;
    /**
     * Set only by the verification reply: true after a 200, false after any other status.
     */
    private boolean isTruePassword = false;

    public static ModifyPasswordFragment getInstance() {
        ModifyPasswordFragment fragment = new ModifyPasswordFragment();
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
        View view = inflater.inflate(R.layout.fragment_modify_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.modify_password_back, R.id.modify_password_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_password_back:
                back();
                break;
            case R.id.modify_password_btn:
                modifyPassword();
                break;
        }
    }

    private void modifyPassword() {
        password_new = modify_password_new.getText().toString().trim();
        password_confirm = modify_password_confirm.getText().toString().trim();
        // The old password must have passed the server check and still match the field; for
        // example, after "abc123" is verified and then edited to "abc124", this check fails until
        // focus leaves the field again.
        if (!isTruePassword || !modify_password_old.getText().toString().trim().equals(password_old)) {
            ToastControl.showShortToast("旧密码验证错误,请重新输入");
            return;
        }
        // The length test here enforces only the lower bound of 6; any other rule lives in
        // Common.checkPassword.
        if ("".equals(password_new) || password_new.length() < 6 || !Common.checkPassword(password_new)) {
            ToastControl.showShortToast("请输入6-12位数字和字母组成的新密码");
            return;
        }
        // The confirmation must equal the new password exactly after trimming.
        if ("".equals(password_confirm) || (!password_confirm.equals(password_new))) {
            ToastControl.showShortToast("两次密码不一致");
            return;
        }
        ModifyPwdPost post = new ModifyPwdPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setPWD(password_new);
        // Both the new and the confirmed values are sent, as PWD and PWDA.
        post.setPWDA(password_confirm);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new ModifyPwdRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                ModifyPwd modifyPwd = Common.getGson().fromJson(s, ModifyPwd.class);
                // On 200 the cached user info is cleared and the login activity is started; any
                // other status shows the server's message.
                if (modifyPwd.getStatusCode() == 200) {
                    MyApplication.getInstance().clearUserInfo();
                    enterLogin();
                } else {
                    ToastControl.showShortToast(modifyPwd.getMessage());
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
     * Starts LoginActivity with a fade transition; this fragment's activity is not finished here.
     */
    private void enterLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        modify_password_old.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus is the only trigger for old-password verification.
                if (!hasFocus) {
                    verificationPwd();
                }
            }
        });
        // Uses the cached site info when it is present; otherwise it requests the info, and a
        // successful reply caches it for later use.
        if (MyApplication.getInstance().getGetWebSite() != null) {
            modify_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
        } else {
            getWebSite();
        }
    }

    private void getWebSite() {//获取网站信息
        RequestParams params = new RequestParams();
        new GetWebSiteRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                GetWebSite getWebSite = Common.getGson().fromJson(s, GetWebSite.class);
                if (getWebSite.getStatusCode() == 200) {
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    // The view may be unbound by the time the reply arrives; the info is still
                    // cached.
                    if (modify_password_web_site != null) {
                        modify_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
                    }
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

    private void verificationPwd() {//验证旧密码
        // Focus can be lost while the view is being torn down, after unbind has nulled this field.
        if (modify_password_old == null) {
            return;
        }
        password_old = modify_password_old.getText().toString().trim();
        // Empty or malformed text returns before any request, which leaves isTruePassword
        // unchanged.
        if ("".equals(password_old) || !Common.checkPassword(password_old)) {
            ToastControl.showShortToast("请输入正确的密码");
            return;
        }
        VerificationPwdPost post = new VerificationPwdPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setOldPWD(password_old);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new VerificationPwdRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                VerificationPwd verificationPwd = Common.getGson().fromJson(s, VerificationPwd.class);
                if (verificationPwd.getStatusCode() == 200) {
                    isTruePassword = true;
                } else {
                    isTruePassword = false;
                    ToastControl.showShortToast(verificationPwd.getMessage());
                }
            }

            // A transport failure leaves isTruePassword as it was.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }
}
