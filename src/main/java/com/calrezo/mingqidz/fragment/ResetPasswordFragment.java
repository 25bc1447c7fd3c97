/*
 * Lets a user set a new password for the phone number given to getInstance. onCreate reads that
 * number from the arguments and leaves through back() if it is missing. onCreateView fills the
 * slogan from the site info cached on the application, or fetches and caches it first. Tapping
 * modify_password checks the two entries locally, then posts PWD, PWDA and the phone as UserID in
 * a JSON form field. A 200 reply toasts success and removes the fragment; any other status toasts
 * the server message.
 */
package com.calrezo.mingqidz.fragment;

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
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.BackPwdPost;
import com.calrezo.mingqidz.http.request.BackPwdRequest;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ResetPasswordFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.modify_password_password)
    EditText modify_password_password;
    @BindView(R.id.modify_password_again)
    EditText modify_password_again;
    @BindView(R.id.modify_password_check)
    TextView modify_password_check;
    @BindView(R.id.modify_password_web_site)
    TextView modify_password_web_site;

    /**
     * Phone number taken from the arguments and sent as UserID; it is set once, in onCreate.
     */
    private String phone;
    /**
     * PWD and PWDA hold the trimmed entries from the latest submit attempt.
     */
    private String PWD;
    private String PWDA;

    /**
     * 获取重置密码实例
     */
    public static ResetPasswordFragment getInstance(String phone) {
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        resetPasswordFragment.setArguments(bundle);
        return resetPasswordFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle and a missing "phone" entry both close the screen.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            if (phone == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.modify_password, R.id.return_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_password: //修改密码
                myBackPwd();
                break;
            case R.id.return_login: // 返回登录
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码(密码找回)
     */
    private void  myBackPwd() {
        // Input is trimmed first, so " abc123 " is checked and sent as "abc123".
        PWD = modify_password_password.getText().toString().trim();
        PWDA = modify_password_again.getText().toString().trim();  // 确认密码
        // The checks run in order. An entry that fails checkPassword shows only that message, even
        // if the two fields also differ, and the mismatch hint keeps whatever visibility it had.
        if (!Common.checkPassword(PWD)) {
            ToastControl.showShortToast("密码不能为纯数字或纯字母");
        }else if (!PWDA.equals(PWD)) {
            ToastControl.showShortToast("两次密码不一致,请重新输入");
            // The hint stays visible until a later submit passes both checks, which makes it
            // INVISIBLE while still keeping its space in the layout.
            modify_password_check.setVisibility(View.VISIBLE);
        } else {
            modify_password_check.setVisibility(View.INVISIBLE);
            BackPwdPost backPwdPost = new BackPwdPost();
            backPwdPost.setPWD(PWD);
            backPwdPost.setPWDA(PWDA);
            backPwdPost.setUserID(phone);
            RequestParams requestParams = new RequestParams();
            requestParams.addFormDataPart("data", Common.getGson().toJson(backPwdPost));
            new BackPwdRequest(requestParams, new StringHttpRequestCallback() {
                @Override
                public void onStart () {
                    super.onStart();
                }

                @Override
                protected void onSuccess (String responseInfo){
                    super.onSuccess(responseInfo);
                    CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                    // Only status code 200 counts as success.
                    if (commonResponse.getStatusCode() == 200) {
                        ToastControl.showShortToast("重置密码成功");
                        // The user may have left the form before the reply came.
                        if (isAdded()) {
                            back();
                        }
                    } else {
                        ToastControl.showShortToast(commonResponse.getMessage());
                    }
                }

                @Override
                public void onFailure ( int errorCode, String msg){
                    super.onFailure(errorCode, msg);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * 初始化View组件
     */
    private void initView() {

        /**
         * 初始化网站标语
         */
        if (MyApplication.getInstance().getGetWebSite() != null) {
            // The site info lives on the application instance. Once a successful fetch has stored
            // it, later views of this screen read the slogan without a request.
            modify_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
        } else {
            getWebSite();
        }
    }

    /**
     * 请求网站信息
     */
    private void getWebSite() {
        RequestParams requestParams = new RequestParams();
        new GetWebSiteRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart () {
                super.onStart();
            }

            @Override
            protected void onSuccess (String responseInfo){
                super.onSuccess(responseInfo);
                GetWebSite getWebSite = Common.getGson().fromJson(responseInfo, GetWebSite.class);

                if (getWebSite.getStatusCode() == 200) {
                    // The cache is filled before the view check, so the result is kept even if the
                    // view was unbound in the meantime.
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    // The view is gone if the user left the screen before the reply came.
                    if (modify_password_web_site != null) {
                        modify_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
                    }
                } else {
                    // A non-200 status and a transport failure show the same network toast, and
                    // the slogan is left unset.
                    ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
                }
            }

            @Override
            public void onFailure ( int errorCode, String msg){
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    @Override
    public void back() {
        // Removes the fragment with the same hold and slide-right-out animations; no back-stack
        // entry is added.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

}
