/*
 * Startup screen that decides where to go after launch. When the stored version string differs
 * from the current one, it stores the new one and opens the advertising page. Otherwise it fetches
 * site links; if a saved user exists it logs in again with the saved phone and password, then logs
 * into JMessage chat, and it ends on the home screen. Each step starts the next from a callback:
 * getWebSite calls readUserInfo only on status 200, readUserInfo calls loginJpush only on a
 * successful login, and every other branch except a failed site fetch goes to enterMain.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.db.DBUserModel;
import com.calrezo.mingqidz.db.DBUtil;
import com.calrezo.mingqidz.http.post.LoginPost;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.LoginAppRequest;
import com.calrezo.mingqidz.http.request.LoginRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.SharePreferenceManager;
import com.calrezo.mingqidz.util.SharedUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.yuyh.easydao.exception.DBException;
import com.yuyh.easydao.interfaces.IDAO;

import java.io.File;

public class LauncherActivity extends BaseActivity {

    /**
     * Filled after chat login so the nickname can be set on the fetched user info before it is
     * sent back.
     */
    UserInfo mMyInfo;

    @BindView(R.id.launch_img)
    ImageView launchText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        checkFirst();
    }

    /**
     * 判断是否为第一次
     */
    private void checkFirst() {
        final String version = "1.1.8";
        // A first install (stored default "") and an upgrade both fail this match, so both lead to
        // the advertising page instead of login.
        if (SharedUtil.getString("Version", "").equals(version)) {
            getWebSite();
        } else {
            // Stored before leaving, so the next launch with the same version skips the
            // advertising page.
            SharedUtil.putString("Version", version);
            enterAdvertisingPage();
        }
    }

    //获取站点链接
    private void getWebSite() {
        RequestParams params = new RequestParams();
        new GetWebSiteRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                GetWebSite getWebSite = Common.getGson().fromJson(response, GetWebSite.class);
                // A non-200 status is treated like no network: only a toast is shown and there is
                // no navigation, so the launcher stays on screen.
                if (getWebSite.getStatusCode() == 200) {
                    // Site info is put on the application singleton before readUserInfo runs, so
                    // later screens can read it.
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    readUserInfo();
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

    private void readUserInfo() {
        try {
            // Saved users come from the "userModel" table, and only the last entity is used as the
            // current account.
            IDAO idao = DBUtil.getDatabase("userModel", DBUserModel.class);
            if (idao.getCount() > 0) {
                DBUserModel dbUserModel = (DBUserModel) idao.findLastEntity();
                LoginPost loginPost = new LoginPost();
                loginPost.setTelephone(dbUserModel.getPhone());
                loginPost.setPassword(dbUserModel.getPassword());
                loginPost.setRegistrationId(MyApplication.getInstance().getRegistrationId());
                RequestParams params = new RequestParams(this);
                params.addFormDataPart("data", Common.getGson().toJson(loginPost));
                // A password containing "-" is sent through LoginAppRequest, and any other through
                // LoginRequest. Both send the same "data" form field holding the LoginPost JSON
                // and handle their results identically.
                if (dbUserModel.getPassword().indexOf("-") == -1) {
                    new LoginRequest(params, new StringHttpRequestCallback() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(String json) {
                            final LoginInfo loginInfo = Common.getGson().fromJson(json, LoginInfo.class);
                            // The result is handled one second later, which keeps the launch
                            // screen visible for a minimum time. Navigation is skipped if isFinish
                            // is set by then.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (!isFinish) {
                                        // Only status 200 stores the user and goes on to chat
                                        // login; any other status goes straight home with no user
                                        // stored.
                                        if (loginInfo.getStatusCode() == 200) {
                                            MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), null);
                                            loginJpush();
                                        } else {
                                            //校验错误或用户失效
                                            enterMain();
                                        }
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // Only codes 1003 and 1002 show a toast, but every failure still goes
                            // home, and without the one-second delay used on success.
                            if (errorCode == 1003) {
                                //网络异常
                                ToastControl.showShortToast("网络出现了异常");
                            } else if (errorCode == 1002) {
                                //数据解析失败
                                ToastControl.showShortToast("数据解析失败");
                            }
                            enterMain();
                        }
                    });
                } else {
                    new LoginAppRequest(params, new StringHttpRequestCallback() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(String json) {
                            final LoginInfo loginInfo = Common.getGson().fromJson(json, LoginInfo.class);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (!isFinish) {
                                        if (loginInfo.getStatusCode() == 200) {
                                            MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), null);
                                            loginJpush();
                                        } else {
                                            //校验错误或用户失效
                                            enterMain();
                                        }
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            if (errorCode == 1003) {
                                //网络异常
                                ToastControl.showShortToast("网络出现了异常");
                            } else if (errorCode == 1002) {
                                //数据解析失败
                                ToastControl.showShortToast("数据解析失败");
                            }
                            enterMain();
                        }
                    });
                }
            } else {
                // With no saved user, the same one-second delay is kept before going home.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (!isFinish) {
                            enterMain();
                        }
                    }
                }, 1000);
            }
        } catch (DBException e) {
            e.printStackTrace();
            enterMain();
        }
    }

    //登陆极光
    private void loginJpush() {
        // The same fixed chat password is used for every account, with the user's phone as the
        // user name, and it is cached only after a successful login.
        final String password = "123456";
        JMessageClient.login(MyApplication.getInstance().getUserData().getPhone(), password, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // A result code of 0 means the JMessage login succeeded; any other code skips
                // caching and the nickname update.
                if (0 == i) {
                    SharePreferenceManager.setCachedPsw(password);
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    File avatar = myInfo.getAvatarFile();
                    // A null avatar file clears the cached avatar path, so a path left from an
                    // earlier account is not kept.
                    if (avatar != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatar.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    myInfo.getUserName();
                    myInfo.getAppKey();
                    mMyInfo = JMessageClient.getMyInfo();
                    mMyInfo.setNickname(MyApplication.getInstance().getUserData().getUserName());
                    // The nickname update result is ignored, and enterMain runs without waiting
                    // for it.
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, mMyInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    enterMain();//进入主界面
                } else {
                    // Chat login failure still leads home; only the caching and the nickname sync
                    // are lost.
                    enterMain();//进入主界面
                }
            }
        });
    }

    private void enterMain() {
        // LauncherActivity is not finished here, so it remains below the home screen in the back
        // stack.
        startActivity(new Intent(LauncherActivity.this, HomeActivity.class));
        LauncherActivity.this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * 进入广告页
     */
    private void enterAdvertisingPage() {
        startActivity(new Intent(this, AdvertisingPageActivity.class));
        LauncherActivity.this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
