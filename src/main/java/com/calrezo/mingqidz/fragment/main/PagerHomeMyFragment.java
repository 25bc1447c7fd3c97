/*
 * Renders the "my" tab: a profile header with avatar, nickname and buttons that differ by user
 * type, plus an end-side drawer of account actions, and opens sub-screens by adding fragments over
 * android.R.id.content. Most actions follow one pattern: create a progress dialog into the shared
 * progressDialog field, serialize a post object with Gson into a "data" form part, send the
 * request, dismiss the dialog in the callback, and branch on statusCode 200. Changing the avatar
 * is a chain: permission check through the generated dispatcher, camera or gallery intent, square
 * crop, Luban compression, file upload, then a second request that stores the returned path on the
 * user record. All user state is read from MyApplication's user data each time initView runs,
 * which happens on view creation and again when the account security screen reports a change.
 */
package com.calrezo.mingqidz.fragment.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.activity.WebViewActivity;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.AccountSecurityFragment;
import com.calrezo.mingqidz.fragment.AuditManagementFragment;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.BrowseRecordsFragment;
import com.calrezo.mingqidz.fragment.IntegralDetailFragment;
import com.calrezo.mingqidz.fragment.ModifyPasswordFragment;
import com.calrezo.mingqidz.fragment.MyCollectFragment;
import com.calrezo.mingqidz.fragment.MyCommentFragment;
import com.calrezo.mingqidz.fragment.ProblemFeedbackFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.SignFragment;
import com.calrezo.mingqidz.fragment.SuggestionsOpinionsFragment;
import com.calrezo.mingqidz.fragment.integral.ZQVaultFragment;
import com.calrezo.mingqidz.fragment.recruit.ReleaseManagementFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumeCenterFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.GetM_IntegralPost;
import com.calrezo.mingqidz.http.post.GetRealNamePost;
import com.calrezo.mingqidz.http.post.GetSignListPost;
import com.calrezo.mingqidz.http.post.GetUserInfoPost;
import com.calrezo.mingqidz.http.post.LogoutPost;
import com.calrezo.mingqidz.http.post.SetIsPushPost;
import com.calrezo.mingqidz.http.post.UploadedUserPicPost;
import com.calrezo.mingqidz.http.request.GetM_IntegralRequest;
import com.calrezo.mingqidz.http.request.GetRealNameRequest;
import com.calrezo.mingqidz.http.request.GetSignListRequest;
import com.calrezo.mingqidz.http.request.GetUserInfoRequest;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.LogoutRequest;
import com.calrezo.mingqidz.http.request.SetIsPushRequest;
import com.calrezo.mingqidz.http.request.UploadedPicRequest;
import com.calrezo.mingqidz.http.request.UploadedUserPicRequest;
import com.calrezo.mingqidz.model.GetM_IntegralModel;
import com.calrezo.mingqidz.model.GetRealName;
import com.calrezo.mingqidz.model.GetSignList;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.model.UploadedUserPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RoundImageView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @describe 首页——我的
 * <p>
 */
@RuntimePermissions
public class PagerHomeMyFragment extends BaseFragment implements AccountSecurityFragment.OnPersonalInformationChangeListener {

    /**
     * Footer height passed in through the arguments bundle; initView applies it to both footer
     * views, and it stays 0 when no argument was given.
     */
    private int height = 0;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.sidebar_footer)
    View sidebar_footer;
    @BindView(R.id.home_my_footer)
    View home_my_footer;
    @BindView(R.id.pager_home_my_drawer_layout)
    DrawerLayout pager_home_my_drawer_layout;
    @BindView(R.id.home_my_head)
    RoundImageView home_my_head;
    @BindView(R.id.home_my_nickname)
    TextView home_my_nickname;
    @BindView(R.id.sidebar_logout)
    TextView sidebar_logout;
    @BindView(R.id.sidebar_push)
    Switch sidebar_push;
    @BindView(R.id.pager_home_my_sign)
    TextView pager_home_my_sign;
    @BindView(R.id.home_my_btn1)
    TextView home_my_btn1;
    @BindView(R.id.home_my_evaluate)
    TextView home_my_evaluate;
    @BindView(R.id.home_my_examine)
    TextView home_my_examine;

    /**
     * Reused for both the logout confirmation and the real-name prompt; the listeners read this
     * field when clicked, so they act on whichever dialog was assigned last.
     */
    private InformationHintsDialog informationHintsDialog;
    /**
     * Shared by every request method, each of which assigns a new dialog before sending; callbacks
     * read the field when they run, not the instance that existed when their request began.
     */
    private MyProgressDialog progressDialog;
    /**
     * Built once per initView call and shown from the avatar click; position 0 takes a photo and
     * position 1 picks from the gallery.
     */
    private IOSBottomDialog photoDialog;
    /**
     * 本地图片
     */
    private File localTempImgFileName;
    /**
     * Server-side path of the uploaded avatar, filled from the upload response and handed to
     * updateUserInfo.
     */
    private String imagUrl = "";
    /**
     * Crop destination in the cache directory; it is set just before each crop starts and read
     * back when the crop result arrives, and it is not written to the saved instance state.
     */
    Uri outputUri;

    /**
     * 新实例
     *
     * @return 该实例
     */
    public static PagerHomeMyFragment getInstance(int height) {
        // Putting height into the arguments bundle instead of a field lets the framework hand it
        // back after it recreates the fragment, where onCreate reads it again.
        PagerHomeMyFragment pagerHomeMyFragment = new PagerHomeMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        pagerHomeMyFragment.setArguments(bundle);
        return pagerHomeMyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path written by onSaveInstanceState, so a photo taken while
        // the fragment was recreated can still be located; the key is absent when no photo was
        // started.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Arguments may be missing when the fragment is built without getInstance; then height
        // keeps its default of 0.
        if (getArguments() != null) {
            height = getArguments().getInt("height", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, and binding must come before
        // initView because initView touches the bound views.
        View view = inflater.inflate(R.layout.pager_home_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * A click reaches the switch below only if the view's id appears in this list; an id listed
     * here that no case matches does nothing.
     */
    @OnClick({2131297356, 2131298349, 2131297357, 2131296991, 2131298350, 2131298353, 2131298354, 2131298351,
            2131298344, 2131298346, 2131298348, 2131298345, 2131296988, 2131296986, 2131296983, 2131296984, 2131296985,
            2131296996, 2131296998, 2131296993, 2131296999})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //头像
            case R.id.home_my_head:
                // The dialog was created in initView, so it exists as soon as the view does.
                photoDialog.show();
                break;
            //签到
            case R.id.pager_home_my_sign:
                getSignList();
                break;
            //修改密码
            case R.id.sidebar_modify:
                // The drawer is closed first so the new screen is not covered by it when the
                // sidebar entry opens a page.
                pager_home_my_drawer_layout.closeDrawer(Gravity.END);
                // The screen is added on top of the activity content rather than replacing it, so
                // this fragment stays alive underneath; no back-stack entry is recorded here.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ModifyPasswordFragment.getInstance(), "ModifyPasswordFragment").commit();
                break;
            //意见反馈
            case R.id.sidebar_feedback:
                pager_home_my_drawer_layout.closeDrawer(Gravity.END);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ProblemFeedbackFragment.getInstance(), "ProblemFeedbackFragment").commit();
                break;
            //投诉建议
            case R.id.sidebar_proposal:
                pager_home_my_drawer_layout.closeDrawer(Gravity.END);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        SuggestionsOpinionsFragment.getInstance(), "SuggestionsOpinionsFragment").commit();
                break;
            //关于
            case R.id.sidebar_about:
                // The about page is an activity that loads the given URL with the given title; the
                // extras' keys must match what that activity reads.
                Intent aboutIntent = new Intent(getActivity(), WebViewActivity.class);
                aboutIntent.putExtra("urlTitle", "关于示例公司");
                aboutIntent.putExtra("urlString", "http://www.company.example/mobile/aboutUsForApp.html");
                getActivity().startActivity(aboutIntent);
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                break;
            //客服
            case R.id.sidebar_customer_service:
                // Dials straight away when the site info is already cached; otherwise getWebSite
                // fetches it, caches it and then dials, so the first click costs one request.
                if (MyApplication.getInstance().getGetWebSite() != null) {
                    Common.callPhone(MyApplication.getInstance().getGetWebSite().getAttr().getTel());
                } else {
                    getWebSite();
                }
                break;
            //账号安全
            case R.id.sidebar_security:
                pager_home_my_drawer_layout.closeDrawer(Gravity.END);
                // Registering this fragment as the listener makes the security screen call
                // onPersonalInformationChangeListener, which re-runs initView to redraw the
                // header.
                AccountSecurityFragment accountSecurityFragment = AccountSecurityFragment.getInstance();
                accountSecurityFragment.setOnPersonalInformationChangeListener(this);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        accountSecurityFragment, "AccountSecurityFragment").commit();
                break;
            //退出登录
            case R.id.sidebar_logout:
                // A fresh dialog instance replaces the field each time; cancel only dismisses,
                // confirm starts logout.
                informationHintsDialog = InformationHintsDialog.getInstance();
                informationHintsDialog.setContent("是否确定要退出此账号");
                informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                    @Override
                    public void onCancelClick() {
                        informationHintsDialog.dismiss();
                    }
                });
                informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                    @Override
                    public void onConfirmClick() {
                        logout();
                    }
                });
                // The drawer is closed and the dialog is shown 500 ms later, so the dialog appears
                // after the drawer has begun to close rather than under it.
                pager_home_my_drawer_layout.closeDrawer(Gravity.END);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }, 500);
                break;
            //设置
            case R.id.pager_home_my_setting:
                // The settings button only opens the end-side drawer; the drawer's own entries are
                // handled by the cases above.
                pager_home_my_drawer_layout.openDrawer(Gravity.END);
                break;
            //发布管理
            case R.id.home_my_release_management:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ReleaseManagementFragment.getInstance(), "ReleaseManagementFragment").commit();
                break;
            //金库
            case R.id.home_my_vault:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ZQVaultFragment.getInstance(), "ZQVaultFragment").commit();
                break;
            //积分管理
            case R.id.home_my_integral_management_layout:
                // The integral mall is a separate activity, unlike most entries here which are
                // fragments added over the content.
                Intent integralMallIntent = new Intent(getActivity(), IntegralMallActivity.class);
                getActivity().startActivity(integralMallIntent);
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                break;
            //积分
            case R.id.home_my_integral_layout:
                // The integral detail screen is opened only after queryIntegral gets a 200
                // response, because it needs the returned data.
                queryIntegral();
                break;
            //我的收藏
            case R.id.home_my_collect:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        MyCollectFragment.getInstance(), "MyCollectFragment").commit();
                break;
            //浏览记录
            case R.id.home_my_records:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        BrowseRecordsFragment.getInstance(), "BrowseRecordsFragment").commit();
                break;
            //我的评价
            case R.id.home_my_evaluate:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        MyCommentFragment.getInstance(), "MyCommentFragment").commit();
                break;
            //审核管理/简历管理/前往发布
            case R.id.home_my_btn1:
                // User type 36 fetches fresh user data and then decides between the resume screen
                // and real-name checks; type 37 opens audit management directly; any other type
                // does nothing.
                if (MyApplication.getInstance().getUserData().getType() == 36) {
                    //求职简历
                    refreshUserData();
                } else if (MyApplication.getInstance().getUserData().getType() == 37) {
                    //雇主审核管理
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            AuditManagementFragment.getInstance(), "AuditManagementFragment").commit();
                }
                break;
            //实名认证
            case R.id.home_my_examine:
                // The check reads the label text, which initView sets to "已认证" only when the user
                // data says real-name is done, so the label and this check must stay in step.
                if (!home_my_examine.getText().equals("已认证")) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                }
                break;
        }
    }

    /**
     * @describe 获取网站信息
     */
    private void getWebSite() {
        // Sends an empty parameter set; the response is the site info whose attribute carries the
        // customer service phone number.
        RequestParams params = new RequestParams();
        new GetWebSiteRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                Gson gson = Common.getGson();
                GetWebSite getWebSite = gson.fromJson(responseInfo, GetWebSite.class);
                // Only a 200 status caches the info and dials; any other status and a transport
                // failure show the same network toast.
                if (getWebSite.getStatusCode() == 200) {
                    // Caching on the application object lets later clicks dial without another
                    // request.
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    Common.callPhone(MyApplication.getInstance().getGetWebSite().getAttr().getTel());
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
     * @describe 退出登录
     */
    private void logout() {
        // The dialog is created non-cancelable, so the user waits for the server; the empty cancel
        // listener never aborts the request.
        progressDialog = MyProgressDialog.create(getActivity(), "退出登录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        LogoutPost logoutPost = new LogoutPost();
        // Only the user id is sent to the server.
        logoutPost.setUserID(MyApplication.getInstance().getUserData().getUserID());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(logoutPost));
        new LogoutRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // Each request shows its dialog from onStart and guards against showing it twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                CommonResponse commonResponse = gson.fromJson(responseInfo, CommonResponse.class);
                // Only a 200 status clears the stored user and moves to login; any other status
                // just closes the dialog and the user stays logged in.
                if (commonResponse.getStatusCode() == 200) {
                    MyApplication.getInstance().clearUserInfo();
                    enterLogin();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * @describe 刷新用户信息
     */
    private void refreshUserData() {
        // This dialog is cancelable, and cancelling aborts the request by its URL string, which
        // has to match the URL the request class posts to.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.company.example/M_User/GetUserInfo");
            }
        });
        GetUserInfoPost getUserInfoPost = new GetUserInfoPost();
        // The numeric id is turned into a string by concatenation before serialization.
        getUserInfoPost.setId(MyApplication.getInstance().getUserData().getId() + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getUserInfoPost));
        new GetUserInfoRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                LoginInfo loginInfo = gson.fromJson(responseInfo, LoginInfo.class);
                if (loginInfo.getStatusCode() == 200) {
                    // The response replaces the stored user, including the password taken from the
                    // same response, so the real-name flag checked next is current.
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
                    // A set real-name flag opens the resume center at once; otherwise
                    // getRealNameInformation asks the server for the audit state.
                    if (MyApplication.getInstance().getUserData().getIsRealName()) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                ResumeCenterFragment.getInstance(), "ResumeCenterFragment").commit();
                    } else {
                        getRealNameInformation();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * @describe 获取实名认证信息
     */
    private void getRealNameInformation() {
        // Non-cancelable dialog, created right after refreshUserData's dialog was dismissed in the
        // same success callback.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetRealNamePost getRealNamePost = new GetRealNamePost();
        // The real-name record is looked up by the user's phone number.
        getRealNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getRealNamePost));
        new GetRealNameRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                GetRealName getRealName = gson.fromJson(responseInfo, GetRealName.class);
                if (getRealName.getStatusCode() == 200) {
                    // Audit state 59 or 60 shows the under-review toast, 62 the failed toast, 61
                    // opens the resume center, and any other value falls through to the
                    // authentication prompt.
                    if (getRealName.getAttr().getAuditingState() == 59 || getRealName.getAttr().getAuditingState() == 60) {
                        ToastControl.showShortToast("实名认证信息审核中");
                    } else if (getRealName.getAttr().getAuditingState() == 62) {
                        ToastControl.showShortToast("实名认证失败，请前往修改");
                    } else if (getRealName.getAttr().getAuditingState() == 61) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                ResumeCenterFragment.getInstance(), "ResumeCenterFragment").commit();
                    } else {
                        // The prompt's cancel button only dismisses; its confirm button dismisses
                        // and opens the real-name authentication screen.
                        informationHintsDialog = InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                        informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                            @Override
                            public void onCancelClick() {
                                informationHintsDialog.dismiss();
                            }
                        });
                        informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                            @Override
                            public void onConfirmClick() {
                                informationHintsDialog.dismiss();
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                        RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                } else if (getRealName.getStatusCode() == 300) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                    informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            informationHintsDialog.dismiss();
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                    RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                } else {
                    ToastControl.showShortToast(getRealName.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // A transport failure dismisses the dialog and shows a generic retry toast.
                ToastControl.showShortToast("获取实名认证信息失败请稍后再试");
            }
        });
    }

    /**
     * @describe 前往登录页面
     */
    private void enterLogin() {
        // The IsLogout extra of 1 tells the login activity it was reached through logout;
        // finishing the host activity keeps back from returning to the logged-out screen.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("IsLogout", 1);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        getActivity().finish();
    }

    /**
     * @describe 获取积分
     */
    private void queryIntegral() {
        // Integral data is looked up by phone; the dialog cannot be cancelled by the user.
        progressDialog = MyProgressDialog.create(getActivity(), "获取积分中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetM_IntegralPost getM_IntegralPost = new GetM_IntegralPost();
        getM_IntegralPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getM_IntegralPost));
        new GetM_IntegralRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                GetM_IntegralModel getM_IntegralModel = gson.fromJson(responseInfo, GetM_IntegralModel.class);
                // On 200 the response attribute is handed to the detail fragment; otherwise the
                // server message is shown.
                if (getM_IntegralModel.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            IntegralDetailFragment.getInstance(getM_IntegralModel.getAttr()), "IntegralDetailFragment").commit();
                } else {
                    ToastControl.showShortToast(getM_IntegralModel.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * @describe 获取签到情况
     */
    private void getSignList() {
        // Cancelable dialog whose cancel aborts the sign-list request by URL, so that string must
        // match the request's URL.
        progressDialog = MyProgressDialog.create(getActivity(), "获取签到列表中", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.company.example/M_User/GetSignList");
            }
        });
        GetSignListPost getSignListPost = new GetSignListPost();
        getSignListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getSignListPost));
        new GetSignListRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                GetSignList getSignList = gson.fromJson(responseInfo, GetSignList.class);
                if (getSignList.getStatusCode() == 200) {
                    // Duplicate days are removed before the list reaches the sign screen, which
                    // slides in from the right unlike the fade used elsewhere.
                    ArrayList<GetSignList.Attr> attrs = removeDuplicate(getSignList.getAttr());
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_sliding_right_in, R.anim.hold).add(android.R.id.content,
                            SignFragment.getInstance(attrs), "SignFragment").commit();
                } else {
                    ToastControl.showShortToast(getSignList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }


    /**
     * @describe 去除重复的日期
     */
    public static ArrayList<GetSignList.Attr> removeDuplicate(ArrayList<GetSignList.Attr> list) {
        // Keeps the first entry for each day value that Common.getStrDay derives from the digits
        // in createTime, removing later ones in place and returning the same list. The inner loop
        // walks backwards so removing index j does not shift indices still to visit. Example: day
        // values 5, 7, 5 give i=0 removing index 2, then i=1 has nothing after it, leaving 5, 7.
        // An empty or single-entry list skips the loop and comes back unchanged.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                // Both sides are parsed to int, so a day value that is not numeric throws
                // NumberFormatException.
                if (Integer.parseInt(Common.getStrDay(Common.getDigitalForString(list.get(j).getCreateTime()))) ==
                        Integer.parseInt(Common.getStrDay(Common.getDigitalForString(list.get(i).getCreateTime())))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved only when a photo was started, matching the null check in onCreate.
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here releases the view references so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Back is delegated to the host activity's normal back handling.
        getActivity().onBackPressed();
    }

    /**
     * @describe 初始化UI
     */
    private void initView() {
        // One params object with the argument height is shared by both footers; with height 0 the
        // footers take no vertical space.
        ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        LinearLayout.LayoutParams paramsLinearLayout = new LinearLayout.LayoutParams(marginLayoutParams2);
        sidebar_footer.setLayoutParams(paramsLinearLayout);
        home_my_footer.setLayoutParams(paramsLinearLayout);

        MyApplication.getInstance().getUserData();
        // The nickname comes from the cached user data, so it reflects what was stored at the time
        // of this call.
        if (home_my_nickname != null) {
            home_my_nickname.setText(MyApplication.getInstance().getUserData().getUserName());
        }
        // The stored user image is a relative path that is prefixed with the server host; the head
        // drawable shows while loading and on error.
        Glide.with(getActivity()).load("http://manager.company.example" + MyApplication.getInstance().getUserData()
                .getUserImg()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(home_my_head);
        // The dispatcher's WithCheck methods request the needed permissions first and call
        // takePhoto or choicePhoto only once they are granted.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                switch (position) {
                    case 0:
                        PagerHomeMyFragmentPermissionsDispatcher.takePhotoWithCheck(PagerHomeMyFragment.this);
                        break;
                    case 1:
                        PagerHomeMyFragmentPermissionsDispatcher.choicePhotoWithCheck(PagerHomeMyFragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // Type 37 gets the audit-management label with a colored inline span and hides the
        // real-name button; every other type takes the else branch.
        if (MyApplication.getInstance().getUserData().getType() == 37) {
            //雇主
            home_my_btn1.setText(Html.fromHtml("审核管理    <font color=\"#ED8B56\">前往发布</font>"));
            Drawable drawable = getResources().getDrawable(R.drawable.examine);
            // setCompoundDrawables draws with the bounds as given, so they must be set first or
            // the icon is not drawn at a visible size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            home_my_btn1.setCompoundDrawables(drawable, null, null, null);
            home_my_btn1.setClickable(true);
            home_my_evaluate.setText("评论中心");
            home_my_examine.setVisibility(View.GONE);
        } else {
            //求职
            home_my_btn1.setText("简历管理");
            Drawable drawable = getResources().getDrawable(R.drawable.resume_center);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            home_my_btn1.setCompoundDrawables(drawable, null, null, null);
            home_my_btn1.setClickable(true);
            home_my_evaluate.setText("我的评论");
            // The real-name label and clickable state set here are what onViewClicked checks
            // before opening authentication.
            if (MyApplication.getInstance().getUserData().getIsRealName()) {
                home_my_examine.setText("已认证");
                home_my_examine.setClickable(false);
            } else {
                home_my_examine.setText("实名认证");
                home_my_examine.setClickable(true);
            }
            home_my_examine.setVisibility(View.VISIBLE);
        }

        // Setting the checked state before attaching the listener keeps the first call from
        // sending a push request.
        sidebar_push.setChecked(MyApplication.getInstance().getUserData().getIsPush());
        sidebar_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isPush) {
                setIsPush(isPush);
            }
        });
    }

    /**
     * The progress text and the success toast both follow the requested direction.
     */
    private void setIsPush(final boolean isPush) {
        String progressMessage;
        if (isPush) {
            progressMessage = "设置推送中";
        } else {
            progressMessage = "取消推送中";
        }
        progressDialog = MyProgressDialog.create(getActivity(), progressMessage, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        SetIsPushPost setIsPushPost = new SetIsPushPost();
        // The request is built from the user's phone number.
        setIsPushPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(setIsPushPost));
        new SetIsPushRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                Gson gson = Common.getGson();
                LoginInfo loginInfo = gson.fromJson(responseInfo, LoginInfo.class);
                // On 200 the returned user record replaces the stored one, so later reads of the
                // push flag use the server's value.
                if (loginInfo.getStatusCode() == 200) {
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
                    if (isPush) {
                        ToastControl.showShortToast("设置推送成功");
                    } else {
                        ToastControl.showShortToast("取消推送成功");
                    }
                } else {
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

    /**
     * Shown by the dispatcher when a rationale is due; the dialog cannot be dismissed by touch, so
     * the user must choose to proceed or cancel the request.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("应用将要申请照相录像权限")
                .show();
    }

    /**
     * Runs when the user refuses the permissions in the system prompt.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ToastControl.showShortToast("您拒绝了权限");
    }

    /**
     * Runs once the system will no longer prompt; both buttons only close the dialog.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了照相录像权限")
                .show();
    }

    /**
     * 拍照
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {

        // The photo file lives on external storage, so nothing is attempted unless it is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // 创建目录
                File mediaStorageDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                } else if (!mediaStorageDir.isDirectory() && mediaStorageDir.canWrite()) {
                    // 同名的不是目录时，删除后重建目录
                    mediaStorageDir.delete();
                    mediaStorageDir.mkdirs();
                }

                // 创建文件
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // From Android N a file URI cannot be handed to another app, so the file is
                // registered with MediaStore and its content URI is given to the camera instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The flags let the camera app read and write the content URI it receives.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If the insert yields no URI the camera is still started, just without an
                        // output location.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 0X66 routes the result to the camera case in
                        // onActivityResult.
                        startActivityForResult(intent, 0X66);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机，请稍后再试");
                    }
                } else {
                    // Below Android N the file URI is passed to the camera directly.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 0X66);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }

    }

    /**
     * 从相册选取图片
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Request code 0X65 routes the picked image to the gallery case in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg
        // 、 image/png等的类型" 所有类型则写 "image/*"
        intent.setType("image/*");
        startActivityForResult(intent, 0X65);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to the dispatcher is what triggers the annotated handlers above.
        PagerHomeMyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished crop reads the cropped file behind outputUri, decodes it at 100 by 100, and
        // passes both to setPhoto.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), outputUri);
            Bitmap bitmap = BitmapUtil.getContentImage(outputUri, 100, 100);
            setPhoto(localTempImgFileName, bitmap);
        }
        if (resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                case 0X65:
                    // A picked gallery image is cropped square into the cache file "cropped",
                    // which each crop overwrites.
                    outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
                    Crop.of(data.getData(), outputUri).asSquare().start(getActivity(), this);
                    break;
                case 0X66:
                    try {
                        path = "";
                        try {
                            // Below Android N the captured file is inserted into the gallery and
                            // its returned URI string is used; from N on the path stays empty.
                            path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "" : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        Uri uri;
                        // An empty path falls back to the file URI of the captured photo.
                        if (!RegexTool.isEmpty(path)) {
                            uri = Uri.parse(path);
                        } else {
                            uri = Uri.fromFile(localTempImgFileName);
                        }
                        outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
                        Crop.of(uri, outputUri).asSquare().start(getActivity(), this);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 剪裁图片
     *
     * @param source 源文件
     */
    private void beginCrop(Uri source) {
        // Uses the same cache destination as onActivityResult, so the crop result lands where
        // outputUri points.
        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(getActivity(), this);
    }

    /**
     * 上传头像
     *
     * @param photo  头像
     */
    private void setPhoto(File file, Bitmap photo) {
        // A null bitmap means the cropped image could not be decoded; the bitmap is used only for
        // this check, while the file is what gets uploaded.
        if (photo == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }

        // Luban compresses the file asynchronously; only its success callback continues to the
        // upload, and an error ends the chain with a toast.
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    private void uploadImage(File file) {
        // The dialog made here stays open through the upload and the following profile update,
        // which dismisses it.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        if (file != null) {
            RequestParams params = new RequestParams();
            // The compressed image is sent as a multipart part named "file".
            params.addFormDataPart("file", file);

            new UploadedPicRequest(params, new StringHttpRequestCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }

                @Override
                protected void onSuccess(String responseInfo) {
                    super.onSuccess(responseInfo);
                    Gson gson = Common.getGson();
                    UploadedPic uploadedPic = gson.fromJson(responseInfo, UploadedPic.class);
                    // On 200 the attribute is the stored image path, which goes straight to
                    // updateUserInfo while the dialog stays up; on any other status the dialog is
                    // closed here.
                    if (uploadedPic.getStatusCode() == 200) {
                        imagUrl = uploadedPic.getAttr();
                        updateUserInfo(imagUrl);
                    } else {
                        ToastControl.showShortToast(uploadedPic.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            // A null file ends the chain with a toast and closes the dialog created above.
            ToastControl.showShortToast("图片损坏，无法上传");
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void updateUserInfo(final String imagUrl) {
        // The new image path and the phone number together identify and update the user record.
        UploadedUserPicPost uploadedUserPicPost = new UploadedUserPicPost();
        uploadedUserPicPost.setUserImg(imagUrl);
        uploadedUserPicPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(uploadedUserPicPost));
        new UploadedUserPicRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Closes the dialog opened in uploadImage, since this is the last request in the
                // chain.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = Common.getGson();
                UploadedUserPic uploadedUserPic = gson.fromJson(responseInfo, UploadedUserPic.class);
                // The server message is shown whatever the status.
                ToastControl.showShortToast(uploadedUserPic.getMessage());
                if (uploadedUserPic.getStatusCode() == 200) {
                    // On 200 the header reloads from the new path and the cached user image is
                    // updated, so a later initView shows the same picture.
                    Glide.with(getActivity()).load("http://manager.company.example" + imagUrl).dontAnimate().placeholder(R.drawable.head)
                            .error(R.drawable.head).into(home_my_head);
                    MyApplication.getInstance().getUserData().setUserImg(imagUrl);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("上传失败");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onPersonalInformationChangeListener() {
        // Rebuilding the view from the updated user data refreshes the header, labels and push
        // switch.
        initView();
    }
}
