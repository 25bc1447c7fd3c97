/*
 * Splash screen that shows a banner carousel fetched from the server while it restores the user's
 * session in the background. The site config request leads to readUserInfo, which logs in with the
 * last cached account. On success, loginJpush logs that account into the IM service and updates
 * the nickname. The outcomes of the login chain set isGotoMain, and the click handler on the text
 * view opens HomeActivity only once that flag is true. Banner autoplay follows onStart and onStop.
 */
package com.calrezo.mingqidz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.db.DBUserModel;
import com.calrezo.mingqidz.db.DBUtil;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.GetBannerPost;
import com.calrezo.mingqidz.http.post.LoginPost;
import com.calrezo.mingqidz.http.request.GetBannerRequest;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.LoginAppRequest;
import com.calrezo.mingqidz.http.request.LoginRequest;
import com.calrezo.mingqidz.model.GetBanner;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.SharePreferenceManager;
import com.calrezo.mingqidz.util.ToastControl;
import com.stx.xhb.xbanner.XBanner;
import com.yuyh.easydao.exception.DBException;
import com.yuyh.easydao.interfaces.IDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdvertisingPageActivity extends BaseActivity {

    /**
     * Stays false until the login chain reaches an outcome; while it is false, taps on the text
     * view do nothing.
     */
    private boolean isGotoMain = false;

    @BindView(R.id.advertising_page_banner)
    XBanner advertising_page_banner;

    private List<String> mListImage;
    //获取banner
    private GetBanner getBanner;
    //初始化进度框
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_page);
        ButterKnife.bind(this);
        // initView starts the banner request before getWebSite; the two run independently, and
        // only getWebSite leads on to login.
        initView();
        getWebSite();
    }

    /**
     * 获取webSite
     */
    private void getWebSite() {
        new GetWebSiteRequest(new RequestParams(),
                new StringHttpRequestCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String responseInfo) {
                        super.onSuccess(responseInfo);
                        GetWebSite getWebSiteModel = Common.getGson().fromJson(responseInfo, GetWebSite.class);
                        // Only a 200 status stores the config on MyApplication and continues to
                        // readUserInfo; any other status shows a toast and leaves isGotoMain
                        // false.
                        if (getWebSiteModel.getStatusCode() == 200) {
                            MyApplication.getInstance().setGetWebSite(getWebSiteModel);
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

                }
        );
    }

    //读取缓存的用户信息
    private void readUserInfo() {
        IDAO mDaoUser;
        try {
            // A DBException from any call on this DAO lands in the catch below, which still lets
            // the user move on.
            mDaoUser = DBUtil.getDatabase("userModel", DBUserModel.class);
            long count = mDaoUser.getCount();
            // With no cached account there is nothing to log in, so after a one second delay the
            // screen simply allows moving on.
            if (0 < count) {
                // Only the last entity is used, so the most recently stored account is the one
                // that gets logged in.
                DBUserModel lastEntity = (DBUserModel) mDaoUser.findLastEntity();
                LoginPost login = new LoginPost();
                login.setTelephone(lastEntity.getPhone());
                login.setPassword(lastEntity.getPassword());
                login.setRegistrationId(MyApplication.getInstance().getRegistrationId());

                RequestParams loginParams = new RequestParams(this);
                // The request body is a single form field "data" that holds the LoginPost
                // serialized as JSON.
                loginParams.addFormDataPart("data", Common.getGson().toJson(login));

                // The stored password chooses the endpoint: one without '-' goes to LoginRequest,
                // and one with '-' goes to LoginAppRequest. Both callbacks handle the reply in the
                // same way.
                if ((lastEntity.getPassword().indexOf("-")) == -1) {
                    new LoginRequest(loginParams, new StringHttpRequestCallback() {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }


                        @Override
                        protected void onSuccess(final String response) {
                            final LoginInfo loginInfo = Common.getGson().fromJson(response, LoginInfo.class);
                            // The result is applied 1000 ms later, so the splash stays up at least
                            // that long after the reply. The isFinish check skips the work if the
                            // activity was destroyed in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinish) {
                                        return;
                                    }

                                    if (loginInfo.getStatusCode() == 200) {
                                        // On 200 the returned user is stored on MyApplication
                                        // before the IM login, which reads the phone from it. Any
                                        // other status lets the user continue without a logged-in
                                        // account.
                                        MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), null);
                                        loginJpush();
                                    } else {
                                        isGotoMain = true;
                                    }

                                }
                            }, 1000);

                        }


                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // Codes 1003 and 1002 get their own toasts; every failure, with or
                            // without a toast, lets the user move on.
                            if (errorCode == 1003) {
                                ToastControl.showShortToast("网络出现了异常");
                            } else if (errorCode == 1002) {

                                ToastControl.showShortToast("数据解析失败");
                            }
                            isGotoMain = true;
                        }

                    });
                } else {
                    // Same handling as the branch above; only the request class differs.
                    new LoginAppRequest(loginParams, new StringHttpRequestCallback() {

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(final String response) {
                            final LoginInfo loginInfo = Common.getGson().fromJson(response, LoginInfo.class);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinish) {
                                        return;
                                    }

                                    if (loginInfo.getStatusCode() == 200) {
                                        MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), null);
                                        loginJpush();
                                    } else {
                                        isGotoMain = true;
                                    }

                                }
                            }, 1000);
                        }


                        @Override
                        public void onFailure(int errorCode, String msg) {
                            if (errorCode == 1003) {
                                ToastControl.showShortToast("网络出现了异常");
                            } else if (errorCode == 1002) {

                                ToastControl.showShortToast("数据解析失败");
                            }
                            isGotoMain = true;
                        }

                    });
                }

            } else {
                // The same one second delay as the login paths keeps the splash visible for a
                // while even when no account is cached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinish) {
                            return;
                        }
                        isGotoMain = true;
                    }
                }, 1000);

            }

        } catch (DBException e) {
            e.printStackTrace();
            isGotoMain = true;
        }
    }

    /**
     * Holds the IM user info fetched after login so the nickname can be changed and sent.
     */
    UserInfo mMyInfo;

    /**
     * 极光登录
     */
    private void loginJpush() {
        //极光IM绑定帐号
        final String username = MyApplication.getInstance().getUserData().getPhone();
        final String password = "123456";
        //极光IM登录
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // Status 0 is treated as success: the password and the avatar path are cached in
                // shared preferences, and the path is cached as null when the IM user has no
                // avatar file.
                if (status == 0) {
                    SharePreferenceManager.setCachedPsw(password);
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    final File avatarFile = myInfo.getAvatarFile();
                    if (null != avatarFile) {
                        SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    final String userName = myInfo.getUserName();
                    String appKey = "";
                    appKey = myInfo.getAppKey();

                    // Sets the IM nickname to the app user name. The update's result is ignored
                    // and isGotoMain is set straight after, so moving on does not wait for it.
                    mMyInfo = JMessageClient.getMyInfo();
                    mMyInfo.setNickname(MyApplication.getInstance().getUserData().getUserName());
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, mMyInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                        }
                    });
                    isGotoMain = true;
                } else {
                    // A failed IM login still lets the user continue to the home screen.
                    isGotoMain = true;
                }
            }
        });
    }

    private void initView() {
        // The dialog shows while the banner request runs and is dismissed on both success and
        // failure.
        progressDialog = MyProgressDialog.create(this, "获取图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        //初始化网络请求参数
        GetBannerPost getBannerPost = new GetBannerPost();
        // The request carries only this type value, serialized into the JSON "data" field.
        getBannerPost.setType(20375L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getBannerPost));

        new GetBannerRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // The isShowing check keeps a repeated start callback from showing the dialog
                // twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                //获取到的数据json串写入对象
                getBanner = Common.getGson().fromJson(responseInfo, GetBanner.class);
                if (getBanner.getStatusCode() == 200) {
                    // Each image path is prefixed with a fixed host string and added in the same
                    // order as attr. Banner position p therefore maps to
                    // getBanner.getAttr().get(p) in the click handler below.
                    mListImage = new ArrayList<>();
                    for (int i = 0; i < getBanner.getAttr().size(); i++) {
                        mListImage.add("http://images.example" + getBanner.getAttr().get(i).getImg());
                    }
                    advertising_page_banner.setData(mListImage,null);
                    advertising_page_banner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Glide loads the URL at the same position into the ImageView that the
                            // banner supplies.
                            Glide.with(AdvertisingPageActivity.this)
                                    .load(mListImage.get(position))
                                    .into(((ImageView) view));
                        }
                    });
                    advertising_page_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, int position) {
                            //点击查看详情,如果是空，不进行跳转操作
                            if (getBanner.getAttr().get(position).getLink() != null && !"".equals(getBanner.getAttr().get(position).getLink())) {
                                Intent intent = new Intent(AdvertisingPageActivity.this, WebViewActivity.class);
                                //跳转web页面
                                intent.putExtra("urlTitle", getBanner.getAttr().get(position).getTitle());
                                intent.putExtra("urlString", getBanner.getAttr().get(position).getLink());
                                startActivity(intent);
                                // Called after BaseActivity.startActivity, so this fade transition
                                // replaces the slide-in that startActivity set.
                                AdvertisingPageActivity.this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            }
                        }
                    });
                } else {
                    // A non-200 reply shows the server's message, and the banner keeps no data.
                    ToastControl.showShortToast(getBanner.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure only dismisses the dialog; no toast is shown and the banner stays
                // empty.
                progressDialog.dismiss();
            }

        });

    }

    @OnClick(R.id.advertising_page_txt)
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advertising_page_txt:
                // Taps before the login chain sets the flag are ignored. This activity is not
                // finished after HomeActivity opens.
                if (isGotoMain) {
                    startActivity(new Intent(this, HomeActivity.class));
                    this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel stops cycling while the
        // screen is not visible.
        advertising_page_banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        advertising_page_banner.stopAutoPlay();
    }
}
