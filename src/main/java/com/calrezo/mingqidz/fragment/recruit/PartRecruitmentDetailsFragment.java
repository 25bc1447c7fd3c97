/*
 * Shows one part-time job posting, passed in as a RecruitInfo.AttrModel, and lets the viewer
 * share, bookmark, apply, call the contact or open the location. Bookmarking, applying and calling
 * need a logged-in user, and applying and calling also need real-name status. onCreate reads the
 * arguments, and onCreateView binds the views with ButterKnife and calls initView. initView fills
 * the text fields, starts the company lookup and places the map either from stored coordinates or
 * through a web page that calls back into the JS inner class. Each request serialises a post
 * object with Gson into a "data" form field and updates the screen from its callbacks; bookmarking
 * and applying are followed by status queries that redraw their buttons. When a resume is created
 * from the apply flow, onPartResumeRefresh reloads the user and the posting, replaces attrModel
 * and runs initView again.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.CompanyInfoPost;
import com.calrezo.mingqidz.http.post.GetUserInfoPost;
import com.calrezo.mingqidz.http.post.IsApplyPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.CompanyInfoRequest;
import com.calrezo.mingqidz.http.request.GetUserInfoRequest;
import com.calrezo.mingqidz.http.request.IsApplyRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.model.IsApply;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.RoundImageView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职招聘详情
 */
public class PartRecruitmentDetailsFragment extends BaseFragment implements UMShareListener, IUiListener, PartResumeFragment.OnPartResumeRefreshListener {
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released last in onDestroyView so
     * the bound map and web view can still be reached while they are torn down.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.common_btn)
    TextView common_btn;
    /**
     * Created on the first showSharePop call and reused afterwards, together with the five
     * pop_share_txt views found inside it.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;
    /**
     * The posting being shown: set from the arguments in onCreate and replaced by getRecruitInfo
     * after a refresh. Almost every method reads it, so it must be non-null before initView runs.
     */
    private RecruitInfo.AttrModel attrModel;

    /**
     * Stays 0 when the one-argument getInstance was used; any other value makes initView show the
     * modify button, which opens PartTimeJobFragment.
     */
    private int flag = 0;

    /**
     * Shared by every request method: each one creates a fresh dialog into this field, and the
     * request callbacks show and dismiss whatever the field holds when they run.
     */
    private MyProgressDialog progressDialog;
    /**
     * Null until getCompanyInfo's response is parsed; the company-introduction and logo clicks
     * pass or read it, so they depend on that response having arrived.
     */
    CompanyInfo companyInfo;
    /**
     * Reused by the apply and call branches; each branch creates a new instance here so that the
     * anonymous listeners can dismiss it through the field.
     */
    InformationHintsDialog informationHintsDialog;
    /**
     * Map centre for the posting, set either in initView from stored coordinates or by JS.get from
     * the web page. It stays null until one of these happens, which the location click checks
     * before opening the map app.
     */
    LatLng cenpt;
    @BindView(R.id.full_recruitment_details_txt7)
    TextView full_recruitment_details_txt7;
    @BindView(R.id.full_recruitment_details_txt8)
    TextView full_recruitment_details_txt8;
    @BindView(R.id.full_recruitment_details_txt9)
    TextView full_recruitment_details_txt9;
    @BindView(R.id.full_recruitment_details_logo1)
    RoundImageView full_recruitment_details_logo1;
    @BindView(R.id.part_recruitment_details_logo1)
    RoundImageView part_recruitment_details_logo1;
    @BindView(R.id.part_recruitment_details_map)
    MapView part_recruitment_details_map;
    @BindView(R.id.part_recruitment_details_txt1)
    TextView part_recruitment_details_txt1;
    @BindView(R.id.part_recruitment_details_txt2)
    TextView part_recruitment_details_txt2;
    @BindView(R.id.part_recruitment_details_txt3)
    TextView part_recruitment_details_txt3;
    @BindView(R.id.part_recruitment_details_txt4)
    TextView part_recruitment_details_txt4;
    @BindView(R.id.part_recruitment_details_txt5)
    TextView part_recruitment_details_txt5;
    @BindView(R.id.part_recruitment_details_txt6)
    TextView part_recruitment_details_txt6;
    @BindView(R.id.part_recruitment_details_txt7)
    TextView part_recruitment_details_txt7;
    @BindView(R.id.part_recruitment_details_txt8)
    TextView part_recruitment_details_txt8;
    @BindView(R.id.part_recruitment_details_txt9)
    TextView part_recruitment_details_txt9;
    @BindView(R.id.part_recruitment_details_txt10)
    TextView part_recruitment_details_txt10;
    @BindView(R.id.part_recruitment_details_txt11)
    TextView part_recruitment_details_txt11;
    @BindView(R.id.part_recruitment_details_webview)
    WebView part_recruitment_details_webview;

    /**
     * Builds the fragment without a flag argument, so onCreate falls back to 0 and the modify
     * button stays hidden.
     */
    public static PartRecruitmentDetailsFragment getInstance(RecruitInfo.AttrModel attrModel) {
        PartRecruitmentDetailsFragment fragment = new PartRecruitmentDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("attrModel", attrModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores flag; pass a non-zero value to show the
     * modify entry.
     */
    public static PartRecruitmentDetailsFragment getInstance(RecruitInfo.AttrModel attrModel, int flag) {
        PartRecruitmentDetailsFragment fragment = new PartRecruitmentDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("attrModel", attrModel);
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView needs attrModel, so the fragment has to be created through one of the
        // getInstance factories for these arguments to exist.
        if (getArguments() != null) {
            attrModel = getArguments().getParcelable("attrModel");
            flag = getArguments().getInt("flag", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs right after binding because it writes to the bound views; calling it
        // before ButterKnife.bind would find those fields unset.
        View view = inflater.inflate(R.layout.fragment_part_recruitment_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    /**
     * One handler serves all the clickable views, and the switch picks the action by view id. The
     * bookmark, apply and call branches return early to the login screen when MyApplication holds
     * no user.
     */
    @OnClick({R.id.common_back, R.id.common_modify, R.id.common_btn, R.id.full_recruitment_details_layout, R.id.part_recruitment_details_logo1,
            R.id.part_recruitment_details_txt11, R.id.part_recruitment_details_txt10, R.id.part_recruitment_details_view, R.id.part_recruitment_details_12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.common_btn://分享
                showSharePop();
                break;
            case R.id.common_modify://修改
                // Child screens are added over android.R.id.content rather than replacing this
                // fragment, so this screen stays underneath and back() later removes only itself.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, PartTimeJobFragment.getInstance(attrModel), "PartTimeJobFragment")
                        .commit();
                break;
            case R.id.full_recruitment_details_layout://简介
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, CompanyInfoFragment.getInstance(companyInfo), "CompanyInfoFragment")
                        .commit();
                break;
            case R.id.part_recruitment_details_logo1://点击公司的logo显示大图
                List<String> list = new ArrayList<String>();
                // Builds the full logo address from a fixed host plus the relative path in
                // companyInfo, the same form getCompanyInfo uses for Glide; PhotoDialog opens on
                // index 0 of this one-item list.
                list.add("http://manager.recruit-app.example" + companyInfo.getAttr().getCompanyLogo());

                PhotoDialog photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(list, 0);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
                break;
            case R.id.part_recruitment_details_txt10://收藏
                if (MyApplication.getInstance().getUserData() == null) {//未登录则进入登录页面
                    enterLogin();
                    return;
                }
                collection();
                break;
            case R.id.part_recruitment_details_txt11://申请职位
                if (MyApplication.getInstance().getUserData() == null) {//未登录则进入登录页面
                    enterLogin();
                    return;
                }

                // Applying needs two checks on the posting as loaded: real-name authentication
                // first, then an existing part-time resume. The request is sent only when both
                // hold.
                if (attrModel.getIsAuthentication()) {//判读是否已经进行实名认证
                    if (attrModel.getPartTimeResume()) {//判读是否已经创建过兼职简历
                        applyPosition();
                    } else {//未添加简历则询问
                        informationHintsDialog = InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("您还没有创建兼职简历,还不能申请职位");
                        informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                            @Override
                            public void onCancelClick() {
                                informationHintsDialog.dismiss();
                            }
                        });
                        informationHintsDialog.setConfirmOnclickListener("去创建", new InformationHintsDialog.OnConfirmOnclickListener() {
                            @Override
                            public void onConfirmClick() {
                                informationHintsDialog.dismiss();

                                // The new resume screen gets this fragment as its refresh
                                // listener, so saving a resume leads to onPartResumeRefresh, which
                                // reloads the user and the posting so that getPartTimeResume
                                // reflects the new resume.
                                PartResumeFragment partResumeFragment = PartResumeFragment.getInstance(true, new SaveResumePost());
                                partResumeFragment.setOnPartResumeRefreshListener(PartRecruitmentDetailsFragment.this);
                                getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                        .add(android.R.id.content, partResumeFragment, "PartResumeFragment")
                                        .commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                } else {
                    // Without authentication, the dialog's confirm button opens
                    // RealNameAuthenticationFragment over this screen, and its cancel button only
                    // closes the dialog.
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

                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment")
                                    .commit();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                }

                break;
            case R.id.part_recruitment_details_12://拨打电话
                if (MyApplication.getInstance().getUserData() == null) {//未登录则进入登录页面
                    enterLogin();
                    return;
                }
                // Calling follows the same authentication rule as applying, but does not need a
                // resume.
                if (attrModel.getIsAuthentication()) {
                    Common.callPhone(attrModel.getContactsPhone());
                } else {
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
                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment")
                                    .commit();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                }
                break;
            case R.id.part_recruitment_details_view://查看定位
                // When the coordinates come from the web page, cenpt is filled asynchronously, so
                // a click before that callback shows the toast instead of opening the map app.
                if (cenpt != null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, attrModel.getAddress(), attrModel.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Starts LoginActivity over the current activity with a fade; this fragment stays in place, so
     * the user comes back to the same posting.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    private void showSharePop() {
        // The popup and its views are built only once; later calls skip straight to re-attaching
        // the listeners and showing it again.
        if (null == share_PopupWindow) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);

            // A background drawable is set alongside setOutsideTouchable so that touches outside
            // the popup close it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // Listeners are reassigned on every show. Each routes to one channel:
        // SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, qqShare, qqQzoneShare and
        // SHARE_MEDIA.SINA, in that order.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });

        // Measuring with 0, 0 (unspecified) gives the popup's natural width before it is shown,
        // because the content view has no laid-out width yet.
        share_PopupWindow.getContentView().measure(0, 0);
        int measuredWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        int measuredHeight = common_btn.getMeasuredHeight();

        int[] pos = new int[2];
        common_btn.getLocationOnScreen(pos);

        // Centres the popup under the share button: x = button left + half the button width − half
        // the popup width, and y = button top + button height. Example: a button at (900, 60) that
        // is 80 wide and 96 high, with a popup 300 wide, gives x = 900 + 40 − 150 = 790 and y =
        // 156.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, pos[0] + (common_btn.getWidth() / 2) - measuredWidth / 2, pos[1] + measuredHeight);
    }

    //qq分享
    public void qqShare() {
        // Sends a single-image share through the Tencent SDK object held by MyApplication. The
        // result comes back to this fragment's IUiListener methods, which toast success, failure
        // or cancel.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", attrModel.getPositionName());
        params.putString("summary", attrModel.getJobDescription());
        params.putString("targetUrl", "http://www.recruit-app.example/mobile/recruit/partTimeDetail.html?source=share&id=" + attrModel.getId());
        params.putString("imageUrl", "http://www.recruit-app.example/share_log.png");
        params.putString("appName", "示例招聘");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    //qqQzoneShare分享
    public void qqQzoneShare() {
        final Bundle params = new Bundle();
        // Qzone takes the image address as a string list under "imageUrl", unlike qqShare's single
        // string; the title, summary and target link are the same.
        params.putInt("req_type", 0);
        params.putString("title", attrModel.getPositionName());
        params.putString("summary", attrModel.getJobDescription());
        params.putString("targetUrl", "http://www.recruit-app.example/mobile/recruit/partTimeDetail.html?source=share&id=" + attrModel.getId());
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add("http://www.recruit-app.example/share_log.png");
        params.putStringArrayList("imageUrl", arrayList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    //微信or新浪微博分享
    private void shareAction(SHARE_MEDIA shareMedia) {
        // These channels go through the Umeng ShareAction, with a web card built by UMShareUtil
        // that points to the posting's share page; results arrive at the UMShareListener methods
        // near the end of the class.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.recruit-app.example/mobile/recruit/partTimeDetail.html?source=share&id=" + attrModel.getId(),
                attrModel.getPositionName(), attrModel.getJobDescription());

        new ShareAction(getActivity()).setPlatform(shareMedia).withText("示例招聘").withMedia(web).setCallback(this).share();
    }

    //申请职位
    private void applyPosition() {

        // The dialog is created here but shown only in the request's onStart, and only if it is
        // not already showing.
        progressDialog = MyProgressDialog.create(getActivity(), "申请职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        // The ids are sent as strings in this post, and the type is a fixed code.
        ApplyPositionPost applyPositionPost = new ApplyPositionPost();
        applyPositionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        applyPositionPost.setCompanyId(attrModel.getCompanyId() + "");
        applyPositionPost.setRecruitId(attrModel.getId() + "");
        applyPositionPost.setType("10267");

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(applyPositionPost);
        params.addFormDataPart("data", str);

        new ApplyPositionRequest(params, new StringHttpRequestCallback() {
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

                // The server message is toasted whatever the status. Only status 200 triggers
                // getIsApply, which redraws the apply button from the server's answer instead of
                // setting it locally.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                if (commonResponse.getStatusCode() == 200) {
                    getIsApply();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //收藏
    private void collection() {

        // Bookmarking sends the same fixed type and recruit id that getIsCollection queries with,
        // so the follow-up query reads back the state this request changed.
        progressDialog = MyProgressDialog.create(getActivity(), "收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        collectionPost.setType(10194L);
        collectionPost.setRecruitId(attrModel.getId());

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(collectionPost);
        params.addFormDataPart("data", str);

        new CollectionRequest(params, new StringHttpRequestCallback() {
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

                // The response body is not inspected; the button is redrawn from a fresh
                // getIsCollection query instead, and the argument becomes that query's dialog
                // text.
                getIsCollection("初始化收藏中");

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The map and web view are released before super and unbind, because ButterKnife's unbind
        // clears the bound fields and they could no longer be reached afterwards.
        part_recruitment_details_map.onDestroy();
        part_recruitment_details_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation; it is used both by the back
        // button and to close the screen when a lookup fails.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Fills every view from attrModel and starts the company lookup. It runs once from
     * onCreateView and again from getRecruitInfo after a refresh, so each step sets both states of
     * a view rather than relying on layout defaults.
     */
    private void initView() {
        common_title.setText("兼职招聘详情");
        common_btn.setText("");
        Drawable drawable;
        // The icon gets explicit bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws a drawable at the bounds it already has.
        drawable = getResources().getDrawable(R.drawable.share_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);

        if (flag != 0) {//是否是我的招聘
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        // The apply button is hidden only for a logged-in user whose type is 37. Logged-out users
        // still see it and are sent to login when they tap it.
        if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getType() == 37) {
            part_recruitment_details_txt11.setVisibility(View.GONE);
        } else {
            part_recruitment_details_txt11.setVisibility(View.VISIBLE);
        }

        part_recruitment_details_txt2.setText(attrModel.getPositionName());

        // Example: a salary of 120 and 5 recruits give "120元/天   …   招聘5人", with the label from
        // Common.getSettlement in the middle.
        part_recruitment_details_txt3.setText(attrModel.getSalary() + "元/天   " +
                Common.getSettlement(attrModel.getSettlement()) + "   招聘" + attrModel.getRecruitsNumbre() + "人");

        // The description is parsed as HTML, so markup from the server is rendered rather than
        // shown as raw text.
        part_recruitment_details_txt4.setText(Html.fromHtml(attrModel.getJobDescription()));

        // Each date is formatted by Common.getStrDateForPatternIsNull, and the result is compared
        // with "暂无". When both dates give "暂无", the second branch sets "日期：暂无"; otherwise the
        // range is shown as "日期：start至end".
        if (("日期：" + Common.getStrDateForPatternIsNull(attrModel.getBiginTime(), "yyyy-MM-dd")).equals("暂无")
                && Common.getStrDateForPatternIsNull(attrModel.getEndTime(), "yyyy-MM-dd").equals("暂无")) {
            part_recruitment_details_txt5.setText("暂无");
        } else if (Common.getStrDateForPatternIsNull(attrModel.getBiginTime(), "yyyy-MM-dd")
                .equals("暂无") && Common.getStrDateForPatternIsNull(attrModel.getEndTime(), "yyyy-MM-dd").equals("暂无")) {
            part_recruitment_details_txt5.setText("日期：暂无");
        } else {
            part_recruitment_details_txt5.setText("日期：" +
                    Common.getStrDateForPatternIsNull(attrModel.getBiginTime(), "yyyy-MM-dd") + "至" +
                    Common.getStrDateForPatternIsNull(attrModel.getEndTime(), "yyyy-MM-dd"));
        }
        // Common.subStr turns each shift string into a list. Fewer than two entries show "暂无";
        // otherwise the first two entries become a "start-end" range and any further entries are
        // ignored.
        if (Common.subStr(attrModel.getMorningShift()).size() == 0 || Common.subStr(attrModel.getMorningShift()).size() == 1) {
            part_recruitment_details_txt6.setText("早班：暂无");
        } else {
            part_recruitment_details_txt6.setText("早班：" + Common.subStr(attrModel.getMorningShift()).get(0) + "-" + Common.subStr(attrModel.getMorningShift()).get(1));
        }
        if (Common.subStr(attrModel.getMiddleShift()).size() == 0 || Common.subStr(attrModel.getMiddleShift()).size() == 1) {
            part_recruitment_details_txt7.setText("中班：暂无");
        } else {
            part_recruitment_details_txt7.setText("中班：" + Common.subStr(attrModel.getMiddleShift()).get(0) + "-" + Common.subStr(attrModel.getMiddleShift()).get(1));
        }
        if (Common.subStr(attrModel.getEveningShift()).size() == 0 || Common.subStr(attrModel.getEveningShift()).size() == 1) {
            part_recruitment_details_txt8.setText("晚班：暂无");
        } else {
            part_recruitment_details_txt8.setText("晚班：" + Common.subStr(attrModel.getEveningShift()).get(0) + "-" + Common.subStr(attrModel.getEveningShift()).get(1));
        }
        part_recruitment_details_txt9.setText("工作地址：" + attrModel.getAddress());
        // The initial bookmark state comes from the posting; getIsCollection later draws changes
        // with the same two icons and labels.
        if (attrModel.getIsCollection()) {//true已收藏，false未收藏
            part_recruitment_details_txt10.setText("已收藏");
            drawable = getResources().getDrawable(R.drawable.already_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            part_recruitment_details_txt10.setCompoundDrawables(drawable, null, null, null);
        } else {
            part_recruitment_details_txt10.setText("收藏");
            drawable = getResources().getDrawable(R.drawable.analready_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            part_recruitment_details_txt10.setCompoundDrawables(drawable, null, null, null);
        }

        // An applied posting makes the button unclickable; getIsApply later sets the same two
        // states from the server's answer.
        if (attrModel.getIsApply()) {//true已投递，false未投递
            part_recruitment_details_txt11.setText("已申请");
            part_recruitment_details_txt11.setClickable(false);
        } else {
            part_recruitment_details_txt11.setText("申请职位");
            part_recruitment_details_txt11.setClickable(true);
        }

        // The company request starts on every initView, so a refresh also reloads the company
        // panel.
        getCompanyInfo();

        // Stored coordinates are used only when both latitude and longitude are non-zero. If
        // either one is 0, the address is looked up through the web page instead, and cenpt stays
        // unset until JS.get answers.
        if (attrModel.getLat() != 0 && attrModel.getLong() != 0) {
            BaiduMap baiduMap = part_recruitment_details_map.getMap();
            cenpt = new LatLng(attrModel.getLat(), attrModel.getLong());
            // Zoom 18 is used both here and in JS.get, so both paths show the same map scale.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(cenpt).zoom(18).build()));
        } else {
            WebSettings webSettings = part_recruitment_details_webview.getSettings();
            // JavaScript must be enabled for the page to call back through the "android" interface
            // added below; otherwise this branch never centres the map.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
            webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题

            webSettings.setSupportZoom(false);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");//设置默认字体编码
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setSupportMultipleWindows(false);

            part_recruitment_details_webview.addJavascriptInterface(new JS(), "android");
            // The query joins the work place and the address and URL-encodes them with Uri.encode,
            // so spaces and non-ASCII characters survive in the query string.
            part_recruitment_details_webview.loadUrl("http://www.recruit-app.example/PC/forAndroid.html?address=" + Uri.encode(attrModel.getWorkPlace() + attrModel.getAddress()));
        }
    }

    //获取公司信息
    private void getCompanyInfo() {
        // The company is looked up by the posting's company phone and company id, with the contact
        // name sent in the company-name field.
        progressDialog = MyProgressDialog.create(getActivity(), "获取公司信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        CompanyInfoPost companyInfoPost = new CompanyInfoPost();
        companyInfoPost.setPhone(attrModel.getCompanyPhone());
        companyInfoPost.setCompanyName(attrModel.getContactsName());
        companyInfoPost.setId(attrModel.getCompanyId() + "");

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(companyInfoPost);
        params.addFormDataPart("data", str);

        new CompanyInfoRequest(params, new StringHttpRequestCallback() {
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

                // companyInfo is stored before the status check, so it is non-null even after a
                // non-200 reply. On 200 the panel is filled and the logo is loaded, with the head
                // drawable shown while loading and on error.
                companyInfo = Common.getGson().fromJson(responseInfo, CompanyInfo.class);
                if (companyInfo.getStatusCode() == 200) {
                    // Nature and scale names share one line, separated by two spaces.
                    full_recruitment_details_txt7.setText(companyInfo.getAttr().getCompanyName());
                    full_recruitment_details_txt8.setText(companyInfo.getAttr().getCompanyNatureName() + "  " + companyInfo.getAttr().getCompanyScaleName());
                    full_recruitment_details_txt9.setText(companyInfo.getAttr().getCompanyAddress());
                    Glide.with(getActivity())
                            .load("http://manager.recruit-app.example" + companyInfo.getAttr().getCompanyLogo())
                            .dontAnimate()
                            .placeholder(R.drawable.head)
                            .error(R.drawable.head)
                            .into(full_recruitment_details_logo1);
                } else {
                    // Any non-200 reply here, or a network failure below, closes the whole details
                    // screen, so it never stays open without company data.
                    ToastControl.showShortToast(companyInfo.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
                back();
            }
        });
    }

    //获取是否收藏
    private void getIsCollection(final String message) {

        // The caller supplies the dialog text, so the same query can be reused with different
        // wording.
        progressDialog = MyProgressDialog.create(getActivity(), message, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        IsCollectionPost isCollectionPost = new IsCollectionPost();
        // Reads the stored user's phone without a null check, so this query must run only after
        // login; the bookmark click checks for a user before collection() leads here.
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setType(10194L);
        isCollectionPost.setRecruitId(attrModel.getId());

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(isCollectionPost);
        params.addFormDataPart("data", str);

        new IsCollectionRequest(params, new StringHttpRequestCallback() {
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
                IsCollection isCollection = Common.getGson().fromJson(responseInfo, IsCollection.class);
                // Status 200 means bookmarked and 100 means not bookmarked. Any other status
                // toasts the message and closes the screen, while a network failure only toasts.
                if (isCollection.getStatusCode() == 200) {//已收藏
                    Drawable drawable = null;
                    part_recruitment_details_txt10.setText("已收藏");
                    drawable = getResources().getDrawable(R.drawable.already_collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    part_recruitment_details_txt10.setCompoundDrawables(drawable, null, null, null);
                } else if (isCollection.getStatusCode() == 100) {//未收藏
                    Drawable drawable = null;
                    part_recruitment_details_txt10.setText("收藏");
                    drawable = getResources().getDrawable(R.drawable.analready_collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    part_recruitment_details_txt10.setCompoundDrawables(drawable, null, null, null);
                } else {
                    ToastControl.showShortToast(isCollection.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
            }
        });
    }

    //获取是否已经申请
    private void getIsApply() {
        // Called only after a successful apply, which itself needs a logged-in user, so the phone
        // read below has a user to read from.
        progressDialog = MyProgressDialog.create(getActivity(), "正在查询是否申请过", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        IsApplyPost isApplyPost = new IsApplyPost();
        isApplyPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isApplyPost.setRecruitId(attrModel.getId() + "");

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(isApplyPost);
        params.addFormDataPart("data", str);

        new IsApplyRequest(params, new StringHttpRequestCallback() {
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

                IsApply isApply = Common.getGson().fromJson(responseInfo, IsApply.class);
                // Per the branch comments, 200 leaves the button as "申请职位" and clickable, and 100
                // marks it "已申请" and disables it. Other statuses only toast, while a network
                // failure toasts and closes the screen.
                if (isApply.getStatusCode() == 200) {//未申请
                    part_recruitment_details_txt11.setText("申请职位");
                    part_recruitment_details_txt11.setClickable(true);
                } else if (isApply.getStatusCode() == 100) {//已申请
                    part_recruitment_details_txt11.setText("已申请");
                    part_recruitment_details_txt11.setClickable(false);
                } else {
                    ToastControl.showShortToast(isApply.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
                back();
            }
        });
    }

    /**
     * The four UMShareListener callbacks used by shareAction are empty, so those channels show no
     * result; only the Tencent IUiListener methods below give feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * IUiListener success callback shared by qqShare and qqQzoneShare.
     */
    @Override
    public void onComplete(Object o) {
        ToastControl.showShortToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastControl.showShortToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }

    //刷新用户信息
    private void refreshUserData() {
        // Reloads the stored user by id. On status 200 it saves the user and its password into
        // MyApplication and then reloads the posting; other statuses and failures end the chain
        // with no message.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetUserInfoPost getUserInfoPost = new GetUserInfoPost();
        getUserInfoPost.setId(MyApplication.getInstance().getUserData().getId() + "");

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(getUserInfoPost);
        params.addFormDataPart("data", str);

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

                LoginInfo loginData = Common.getGson().fromJson(responseInfo, LoginInfo.class);
                if (loginData.getStatusCode() == 200) {
                    MyApplication.getInstance().setUserInfo(loginData.getAttr(), loginData.getAttr().getPWD());
                    getRecruitInfo();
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
     * The phone is added only when a user is stored. On status 200 attrModel is replaced and
     * initView redraws the whole screen, including a new company lookup; other statuses toast the
     * message.
     */
    private void getRecruitInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recruitInfoPost.setId(attrModel.getId());

        RequestParams params = new RequestParams();
        String str = Common.getGson().toJson(recruitInfoPost);
        params.addFormDataPart("data", str);

        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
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

                RecruitInfo recruitInfo = Common.getGson().fromJson(responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    attrModel = recruitInfo.getAttr();
                    initView();
                } else {
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    class JS {
        @JavascriptInterface
        public void get(final String json) {
            // WebView calls interface methods on its own background thread, so the map update is
            // posted to the main looper. The null check skips the update if the views were unbound
            // in the meantime.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (part_recruitment_details_map == null) {
                        return;
                    }
                    BaiduMap baiduMap = part_recruitment_details_map.getMap();
                    // Expects "long=" before "&lat=", with the latitude running to the end.
                    // Example: "long=116.4&lat=39.9" gives a latitude of 39.9 from after "&lat="
                    // to the end, and a longitude of 116.4 from five characters past "long=" up to
                    // "&lat". A missing marker or a non-number makes the parsing throw.
                    cenpt = new LatLng(Double.parseDouble(json.substring(json.indexOf("&lat=") + 5, json.length())),
                            Double.parseDouble(json.substring(json.indexOf("long=") + 5, json.indexOf("&lat"))));
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(cenpt).zoom(18).build()));
                }
            });
        }
    }

    //完善兼职简历回掉
    @Override
    public void onPartResumeRefresh(SaveResumePost saveResumePost) {
        // Called by PartResumeFragment after a resume is saved; it starts the user reload, which
        // in turn reloads the posting and redraws the screen.
        refreshUserData();
    }

}
