/*
 * Shows the full detail of one full-time job posting from a parcelled RecruitInfo.AttrModel, lets
 * the user favourite it, apply for it, phone or chat with the poster, share it, and pages through
 * its comments. initView fills every bound view from attrModel, builds a CompanyInfo from the same
 * model, starts the first comment page and loads a web page whose JavaScript reports coordinates
 * back through JS.get, which centres the MapView. Each network action follows one pattern: build a
 * Post object, serialise it with Common.getGson() into a "data" form part, send it through a
 * Request class, then show or dismiss the shared progressDialog in the callbacks. Some actions
 * chain: apply then re-query apply state, favourite then re-query favourite state, user lookup
 * then chat record then ChatActivity, resume creation then user refresh then posting refresh then
 * a full initView rerun.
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
import android.widget.AbsListView;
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
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.CommentListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.CompanyInfoPost;
import com.calrezo.mingqidz.http.post.GetRecruitCommentListPost;
import com.calrezo.mingqidz.http.post.GetUserInfoPost;
import com.calrezo.mingqidz.http.post.IsApplyPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.CompanyInfoRequest;
import com.calrezo.mingqidz.http.request.GetRecruitCommentListRequest;
import com.calrezo.mingqidz.http.request.GetUserInfoRequest;
import com.calrezo.mingqidz.http.request.IsApplyRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.IsApply;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.calrezo.mingqidz.view.RoundImageView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * 全职招聘详情
 */
public class FullRecruitmentDetailsFragment extends BaseFragment implements RefreshLoadListView.OnRefreshListener, UMShareListener, IUiListener, FullResumeFragment.OnFullResumeRefreshListener {

    @BindView(R.id.common_title)
    TextView common_title;
    /**
     * Title-bar button reused as the share trigger; initView clears its text and draws a share
     * icon on its left, and showSharePop anchors the popup under it.
     */
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.full_recruitment_details_txt1)
    TextView full_recruitment_details_txt1;
    @BindView(R.id.full_recruitment_details_txt2)
    TextView full_recruitment_details_txt2;
    @BindView(R.id.full_recruitment_details_txt3)
    TextView full_recruitment_details_txt3;
    @BindView(R.id.full_recruitment_details_txt4)
    TextView full_recruitment_details_txt4;
    @BindView(R.id.full_recruitment_details_txt5)
    TextView full_recruitment_details_txt5;
    @BindView(R.id.full_recruitment_details_txt6)
    TextView full_recruitment_details_txt6;
    @BindView(R.id.full_recruitment_details_address)
    TextView full_recruitment_details_address;
    @BindView(R.id.full_recruitment_details_txt7)
    TextView full_recruitment_details_txt7;
    @BindView(R.id.full_recruitment_details_txt8)
    TextView full_recruitment_details_txt8;
    @BindView(R.id.full_recruitment_details_txt9)
    TextView full_recruitment_details_txt9;
    @BindView(R.id.full_recruitment_details_txt10)
    TextView full_recruitment_details_txt10;
    @BindView(R.id.full_recruitment_details_txt11)
    TextView full_recruitment_details_txt11;
    @BindView(R.id.full_recruitment_details_txt12)
    TextView full_recruitment_details_txt12;
    @BindView(R.id.full_recruitment_details_txt13)
    TextView full_recruitment_details_txt13;
    @BindView(R.id.full_recruitment_details_txt14)
    TextView full_recruitment_details_txt14;
    @BindView(R.id.full_recruitment_details_txt15)
    TextView full_recruitment_details_txt15;
    @BindView(R.id.full_recruitment_details_txt16)
    TextView full_recruitment_details_txt16;
    @BindView(R.id.full_recruitment_details_logo1)
    RoundImageView full_recruitment_details_logo1;
    @BindView(R.id.full_recruitment_details_logo2)
    RoundImageView full_recruitment_details_logo2;
    /**
     * Shown instead of the comment list when the first comment page comes back empty; also
     * registered as the list's empty view once the adapter exists.
     */
    @BindView(R.id.full_recruitment_details_no_record)
    TextView full_recruitment_details_no_record;
    @BindView(R.id.full_recruitment_details_tag)
    TagGroup full_recruitment_details_tag;
    /**
     * Comment list; getCommentList attaches the adapter on the first non-empty page, and
     * setListViewHeightByChildren then stretches its height to fit every row.
     */
    @BindView(R.id.full_recruitment_details_list)
    RefreshLoadListView full_recruitment_details_list;
    @BindView(R.id.full_recruitment_details_load)
    TextView full_recruitment_details_load;
    /**
     * Map that JS.get recentres once the web page returns coordinates; onDestroyView destroys it,
     * so it must not be touched after the view is gone.
     */
    @BindView(R.id.full_recruitment_details_map)
    MapView full_recruitment_details_map;
    /**
     * Page that turns the posting's address into coordinates; it reaches the fragment only through
     * the JS object registered under the name "android".
     */
    @BindView(R.id.full_recruitment_details_webview)
    WebView full_recruitment_details_webview;
    /**
     * Hidden in initView when the logged-in user's type is 37, visible for any other type and for
     * guests.
     */
    @BindView(R.id.full_recruitment_details_view1)
    LinearLayout full_recruitment_details_view1;
    Unbinder unbinder;

    /**
     * 1-based comment page number sent with each request; onLoadingMore increments it and
     * onRefresh puts it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a page shorter than this is taken to mean that no more pages exist.
     */
    private int pageSize = 10;
    private CommentListAdapter commentListAdapter;
    /**
     * Every comment loaded so far, in page order; each successful page appends to it, and
     * onRefresh swaps in a fresh list before reloading page 1.
     */
    private List<GetCommentList.Attr> ListData;
    /**
     * Built in initView from attrModel's company, product and join-in data, then replaced
     * wholesale if getCompanyInfo succeeds; the company layout click and the logo viewer both read
     * it.
     */
    private CompanyInfo companyInfo;
    List<GetCompanyAuditingList.Attr> companyAuditingList;
    /**
     * Posting location, null until JS.get parses the coordinates from the web page; the address
     * click needs it to open the external map.
     */
    LatLng cenpt;

    //主页面参数
    private RecruitInfo.AttrModel attrModel;
    PhotoDialog photoDialog;
    /**
     * Shared by every request method: each one replaces this field with a new dialog, and every
     * callback shows or dismisses whatever dialog the field holds when it runs.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created lazily on the first share tap and reused on later taps.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;
    /**
     * Rebuilt for each prompt; the anonymous listeners dismiss it through this field, so it must
     * still point at the dialog on screen when a button is pressed.
     */
    InformationHintsDialog informationHintsDialog;
    /**
     * Chat partner returned by getQueryUser; saveChatInfo and the chat launch read its first Attr
     * entry, so it must be set before saveChatInfo runs.
     */
    private QueryUser queryUser;
    /**
     * Non-zero only when the two-argument factory passed a non-zero value; initView then shows the
     * modify button that opens FullTimeJobFragment for this posting.
     */
    private int flag = 0;

    /**
     * Builds the fragment for read-only viewing; no "flag" argument is stored, so onCreate falls
     * back to 0 and the modify button stays hidden.
     */
    public static FullRecruitmentDetailsFragment getInstance(RecruitInfo.AttrModel attrModel) {
        FullRecruitmentDetailsFragment fullRecruitmentDetailsFragment = new FullRecruitmentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("attrModel", attrModel);
        fullRecruitmentDetailsFragment.setArguments(bundle);
        return fullRecruitmentDetailsFragment;
    }

    /**
     * Same as the one-argument factory but also stores flag; any non-zero value makes the modify
     * button visible.
     */
    public static FullRecruitmentDetailsFragment getInstance(RecruitInfo.AttrModel attrModel, int flag) {
        FullRecruitmentDetailsFragment fullRecruitmentDetailsFragment = new FullRecruitmentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("attrModel", attrModel);
        bundle.putInt("flag", flag);
        fullRecruitmentDetailsFragment.setArguments(bundle);
        return fullRecruitmentDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because initView reads attrModel and flag
        // straight away. Without arguments attrModel stays null and initView would fail on its
        // first getter.
        if (getArguments() != null) {
            attrModel = getArguments().getParcelable("attrModel");
            flag = getArguments().getInt("flag", 0);
        }
    }
    private void initMap() {
        // Runs at the end of initView, after attrModel is set, since the page address is built
        // from the posting's place name and address.
        WebSettings webSettings = full_recruitment_details_webview.getSettings();
        //设置webview能够执行javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // Gives the page's scripts an object named android whose get method, in JS, receives the
        // geocoded result.
        full_recruitment_details_webview.addJavascriptInterface(new JS(), "android");
        // The query parameter is placeName followed directly by address, percent-encoded by
        // Uri.encode. For example, a place "Haidian" with address "Road 1" becomes
        // "HaidianRoad%201".
        full_recruitment_details_webview.loadUrl("http://www.recruit.example/PC/forAndroid.html?address=" + Uri.encode(attrModel.getPlaceName() + attrModel.getAddress()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_recruitment_details, container, false);
        // Binding must come before initView, which writes to the bound views; unbinder is released
        // again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The map and the WebView are torn down before super and unbind, because ButterKnife's
        // unbind clears the bound fields, after which these calls would have no object to act on.
        full_recruitment_details_map.onDestroy();
        full_recruitment_details_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes this screen by removing the fragment from the manager with a slide-out animation
        // rather than by popping a back stack; the failure paths of several requests call it too.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("全职招聘详情");
        common_btn.setText("");
        // Guests (no user data) and users of any type other than 37 see this block.
        if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getType() == 37) {
            full_recruitment_details_view1.setVisibility(View.GONE);
        } else {
            full_recruitment_details_view1.setVisibility(View.VISIBLE);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);
        // The modify entry shows only for callers that passed a non-zero flag through the
        // two-argument factory.
        if (flag != 0) {
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        full_recruitment_details_txt1.setText(attrModel.getPositionName());

        // Salary text from the two bounds: 0 and 0 gives "月薪：面议"; 3000 and 0 gives "月薪：3000元以上/月";
        // any other pair, including 0 and 5000, gives the range form, e.g. 3000 and 5000 gives
        // "月薪：3000-5000元/月".
        if (attrModel.getSalaryRangeBigin() == 0 && attrModel.getSalaryRangeEnd() == 0) {
            full_recruitment_details_txt2.setText("月薪：面议");
        } else if (attrModel.getSalaryRangeBigin() != 0 && attrModel.getSalaryRangeEnd() == 0) {
            full_recruitment_details_txt2.setText("月薪：" + attrModel.getSalaryRangeBigin() + "元以上/月");
        } else {
            full_recruitment_details_txt2.setText("月薪：" + attrModel.getSalaryRangeBigin() + "-" + attrModel.getSalaryRangeEnd() + "元/月");
        }

        // The browse count shown is the model value plus one, so a posting stored with 41 views
        // shows 42. The edit time is formatted by Common.getStrDateForPattern as yyyy-MM-dd.
        full_recruitment_details_txt3.setText("招聘人数:" + attrModel.getRecruitsNumbre() + "人  浏览人次:" + (attrModel.getBrowsing() + 1) + "  更新时间:" + Common.getStrDateForPattern(attrModel.getEditTime(), "yyyy-MM-dd") + "  申请:" + attrModel.getApplyNum() + "人");
        full_recruitment_details_txt4.setText(attrModel.getPlaceName());
        // Working-life text from the pieces that Common.subStr returns. With two pieces: equal
        // pieces such as "2","2" give 不限; "10","0" gives 10年以上; "0","3" gives 3年以下; "3","5" gives
        // 3-5年. A single piece "3" gives 3年, and any other count gives 不限.
        if (Common.subStr(attrModel.getWorkingLife()).size() == 2) {
            if (Common.subStr(attrModel.getWorkingLife()).get(0).equals(Common.subStr(attrModel.getWorkingLife()).get(1))) {
                full_recruitment_details_txt5.setText("工作年限\n不限");
            } else if (Common.subStr(attrModel.getWorkingLife()).get(0).equals("10") && Common.subStr(attrModel.getWorkingLife()).get(1).equals("0")) {
                full_recruitment_details_txt5.setText("工作年限\n10年以上");
            } else if (Common.subStr(attrModel.getWorkingLife()).get(0).equals("0") && !Common.subStr(attrModel.getWorkingLife()).get(1).equals("0")) {
                full_recruitment_details_txt5.setText("工作年限\n" + Common.subStr(attrModel.getWorkingLife()).get(1) + "年以下");
            } else {
                full_recruitment_details_txt5.setText("工作年限\n" + Common.subStr(attrModel.getWorkingLife()).get(0) + "-" + Common.subStr(attrModel.getWorkingLife()).get(1) + "年");
            }

        } else if (Common.subStr(attrModel.getWorkingLife()).size() == 1) {
            full_recruitment_details_txt5.setText("工作年限\n" + Common.subStr(attrModel.getWorkingLife()).get(0) + "年");
        } else {
            full_recruitment_details_txt5.setText("工作年限\n不限");
        }

        // The address line is set only for a non-null, non-empty address; otherwise the view keeps
        // whatever text it already had.
        if (attrModel.getAddress() != null && !attrModel.getAddress().equals(""))
            full_recruitment_details_address.setText("详细地址：" + attrModel.getAddress());

        full_recruitment_details_txt6.setText("学历要求\n" + Common.getEducation(attrModel.getEducation()));
        //岗位描述
        full_recruitment_details_txt10.setText(Html.fromHtml(attrModel.getJobDescription()));
        // Common.getHonorificAppellation combines the contact's name and sex into the displayed
        // form of address.
        full_recruitment_details_txt11.setText(Common.getHonorificAppellation(attrModel.getContactsName(), attrModel.getContactsSex()));
        full_recruitment_details_txt12.setText(attrModel.getPositionR());
        full_recruitment_details_tag.setTags(Common.subStr(attrModel.getWelfare()));

        //根据招聘信息显示收藏和申请状态
        if (attrModel.getIsCollection()) {
            full_recruitment_details_txt14.setText("已收藏");
        } else {
            full_recruitment_details_txt14.setText("收藏");
        }
        // An already-applied posting makes the apply button unclickable, so the click handler
        // cannot fire applyPosition twice from the initial state; getIsApply updates the same two
        // properties later.
        if (attrModel.getIsApply()) {
            full_recruitment_details_txt15.setText("已申请");
            full_recruitment_details_txt15.setClickable(false);
        } else {
            full_recruitment_details_txt15.setText("申请职位");
            full_recruitment_details_txt15.setClickable(true);
        }

        // Image paths in the model are relative, so the manager host is prefixed. The placeholder
        // and error images are the same default head, so a missing or failing path still shows an
        // image.
        Glide.with(getActivity()).load("http://manager.recruit.example" + attrModel.getUserImg()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(full_recruitment_details_logo2);

        // Rather than making a separate company request, a CompanyInfo is assembled from the
        // company, product list and join-in data already carried in attrModel; CompanyInfoFragment
        // and the logo viewer both read this object.
        companyInfo = new CompanyInfo();
        companyInfo.setAttr(attrModel.getCompany());
        companyInfo.getAttr().setProductsList(attrModel.getProductsList());
        companyInfo.getAttr().setJoinInList(attrModel.getJoinIn());
        full_recruitment_details_txt7.setText(companyInfo.getAttr().getCompanyName());
        full_recruitment_details_txt8.setText(companyInfo.getAttr().getCompanyNatureName() + "  " + companyInfo.getAttr().getCompanyScaleName());
        full_recruitment_details_txt9.setText(companyInfo.getAttr().getCompanyAddress());
        Glide.with(getActivity()).load("http://manager.recruit.example" + companyInfo.getAttr().getCompanyLogo()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(full_recruitment_details_logo1);

        // A fresh list plus pageIndex are what getCommentList pages into. When initView reruns
        // after getRecruitInfo, this discards old rows while the existing adapter is refilled with
        // the new list.
        ListData = new ArrayList<>();
        getCommentList();

        // Kept last so the web page load, and with it the JS callback that reads the map view,
        // starts only after every other view has been filled.
        initMap();
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.common_modify, R.id.full_recruitment_details_txt13, R.id.full_recruitment_details_txt14, R.id.full_recruitment_details_txt15, R.id.full_recruitment_details_txt16, R.id.full_recruitment_details_layout, R.id.full_recruitment_details_view, R.id.full_recruitment_details_logo1, R.id.full_recruitment_details_logo2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn://分享
                showSharePop();
                break;
            case R.id.common_modify://修改
                // Opens the edit screen on top of this one by adding it to the activity's content
                // root; this fragment stays underneath.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullTimeJobFragment.getInstance(attrModel), "FullTimeJobFragment").commit();
                break;
            case R.id.full_recruitment_details_view://点击地址
                // The external map needs coordinates, so until JS.get has set cenpt the tap only
                // shows a toast.
                if (cenpt != null)
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, attrModel.getAddress(), attrModel.getPlaceName() + attrModel.getAddress());
                else
                    ToastControl.showLongToast("无法获取到该地址的定位");
                break;
            case R.id.full_recruitment_details_layout:
                // Passes the CompanyInfo assembled in initView, or the one replaced by
                // getCompanyInfo, to the company detail screen.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyInfoFragment.getInstance(companyInfo), "CompanyInfoFragment").commit();
                break;
            case R.id.full_recruitment_details_logo1://企业LOGO
                // PhotoDialog takes a list of full URLs plus a start index; a single-item list at
                // index 0 shows just this image.
                List<String> imgUrlList = new ArrayList<>();
                imgUrlList.add("http://manager.recruit.example" + companyInfo.getAttr().getCompanyLogo());
                photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(imgUrlList, 0);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
                break;

            case R.id.full_recruitment_details_logo2://发布人头像
                List<String> imgUrl = new ArrayList<>();
                imgUrl.add("http://manager.recruit.example" + attrModel.getUserImg());
                photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(imgUrl, 0);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
                break;
            case R.id.full_recruitment_details_txt13://联系发布人
                //判断是否登陆
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    //判断当前是否认证
                    if (attrModel.getIsAuthentication()) {
                        // Calling the poster requires a logged-in user whose posting model reports
                        // authentication; otherwise a prompt offers to open
                        // RealNameAuthenticationFragment.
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }

                break;

            case R.id.full_recruitment_details_txt14://收藏招聘
                //判断是否登陆
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // Toggling is left to the server; collection() only sends the request and then
                    // asks for the resulting state, instead of flipping the label locally.
                    collection();
                }
                break;
            case R.id.full_recruitment_details_txt15://申请职位
                //判断是否登陆
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    //判断当前是否认证
                    if (attrModel.getIsAuthentication()) {
                        // Applying has three gates in order: logged in, authenticated, and a
                        // full-time resume on file. Failing the last opens a prompt that can
                        // create one.
                        if (attrModel.getFullTimeResume()) {
                            applyPosition();
                        } else {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有创建全职简历,还不能申请职位");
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
                                    // This fragment registers itself as the resume screen's
                                    // listener, so saving a resume triggers onFullResumeRefresh
                                    // and refreshes the posting, which updates getFullTimeResume.
                                    FullResumeFragment fullResumeFragment = FullResumeFragment.getInstance(true, new SaveResumePost());
                                    fullResumeFragment.setOnFullResumeOnRefreshListener(FullRecruitmentDetailsFragment.this);
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, fullResumeFragment, "PartResumeFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        }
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }
                break;
            case R.id.full_recruitment_details_txt16://立即联系
                //判断是否登陆
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    //判断当前是否认证
                    if (attrModel.getIsAuthentication()) {
                        // The poster's numeric id is turned into a string for the user lookup that
                        // starts the chat chain.
                        getQueryUser(attrModel.getUserId() + "");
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }
                break;
        }
    }

    /**
     * 进入登陆页面
     */
    private void enterLogin() {
        // Login is opened as a separate activity with a fade transition; this fragment is left in
        // place underneath.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    private void showSharePop() {
        // 利用layoutInflater获得View
        if (share_PopupWindow == null) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.pop_share, null, false);
            // The popup is created focusable and sized to its content, so it takes key and touch
            // focus while shown.
            share_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);

            // A background drawable together with outside-touchable lets a tap outside the popup
            // close it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);

            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);// 设置popupWindow显示和消失动画
        }


        // The click listeners are assigned on every show, not just at creation; each sends a
        // different SHARE_MEDIA value or calls one of the two QQ share methods.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });
        // 计算xoff, yoff
        share_PopupWindow.getContentView().measure(0, 0);
        // Horizontally centres the popup under the share button and places it just below it. For a
        // button at x 900 with width 100 and a popup 300 wide, x is 900 + 50 − 150 = 800, and y is
        // the button's top plus its measured height.
        int xOff = share_PopupWindow.getContentView().getMeasuredWidth();
        int yOff = common_btn.getMeasuredHeight();
        // 获取坐标
        int[] data = new int[2];
        common_btn.getLocationOnScreen(data);

        // measure(0, 0) above asks the content for its unconstrained size, because a popup that
        // has not been shown yet has no width of its own.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, data[0] + ((common_btn.getWidth()) / 2) - (xOff / 2), data[1] + yOff);
    }

    /**
     * Sends this posting to QQ with the position name as title and the raw job description as
     * summary; results come back through the IUiListener methods near the end of this class.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        // The request type sent here is 1, while qqQzoneShare sends 0.
        params.putInt("req_type", 1);
        params.putString("title", attrModel.getPositionName());
        params.putString("summary", attrModel.getJobDescription());
        params.putString("targetUrl", "http://www.recruit.example/mobile/recruit/fullTimeDetail.html?source=share&id=" + attrModel.getId());
        params.putString("imageUrl", "http://www.recruit.example/share_log.png");
        params.putString("appName", "示例");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * Like qqShare but for the zone target, which takes its image as a string list rather than a
     * single string.
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", attrModel.getPositionName());
        params.putString("summary", attrModel.getJobDescription());
        params.putString("targetUrl", "http://www.recruit.example/mobile/recruit/fullTimeDetail.html?source=share&id=" + attrModel.getId());
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add("http://www.recruit.example/share_log.png");
        params.putStringArrayList("imageUrl", imgUrlList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    private void shareAction(SHARE_MEDIA share_media) {
        // UMShareUtil.getUMWebToHomePage builds the shared web card from the posting's share page,
        // its position name and its description; this fragment is the UMShareListener for the
        // result.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.recruit.example/mobile/recruit/fullTimeDetail.html?source=share&id=" + attrModel.getId(), attrModel.getPositionName(), attrModel.getJobDescription());
        new ShareAction(getActivity()).setPlatform(share_media).withText("示例").withMedia(web).setCallback(this).share();
    }

    /**
     * 获取聊天用户信息
     */
    private void getQueryUser(String userId) {
        // Holds the shared dialog open across both requests of the chat chain: it is dismissed on
        // lookup success and shown again by saveChatInfo's onStart.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        // The lookup takes a list of ids, so the single poster id is wrapped in a one-element
        // list.
        List<String> userIdList = new ArrayList<>();
        userIdList.add(userId);

        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(userIdList);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(requestParams, new StringHttpRequestCallback() {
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
                // The parsed result is kept in a field because saveChatInfo and the ChatActivity
                // launch read it after this callback returns.
                queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo();
                } else {
                    ToastControl.showShortToast(queryUser.getMessage());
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
     * 记录本人当前聊天对象
     */
    private void saveChatInfo() {

        // Records the current user and the looked-up poster as a chat pair, with the posting's
        // address and position name. The source value "10194" is the same number sent as type by
        // the favourite and comment requests.
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Reads the first Attr entry only, matching the single id sent by getQueryUser.
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10194");
        saveChatInfoPost.setAddress(attrModel.getAddress());
        saveChatInfoPost.setPositionName(attrModel.getPositionName());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        new SaveChatInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                CommonResponse response = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (response.getStatusCode() == 200) {
                    //进入聊天
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The chat image URL and the job-chat flag are stored on MyApplication, not in
                    // the Intent; the Intent carries the target phone as the chat id, the whole
                    // QueryUser and the poster's name as the title.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20368");
                    MyApplication.getInstance().setIsJobChat(true);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(response.getMessage());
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
     * 申请职位
     */
    private void applyPosition() {
        // Applies with the logged-in user's phone, the company id and the posting id, all sent as
        // strings, with type "10266".
        progressDialog = MyProgressDialog.create(getActivity(), "申请职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        ApplyPositionPost applyPositionPost = new ApplyPositionPost();
        applyPositionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        applyPositionPost.setCompanyId(attrModel.getCompanyId() + "");
        applyPositionPost.setRecruitId(attrModel.getId() + "");
        applyPositionPost.setType("10266");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(applyPositionPost));
        new ApplyPositionRequest(requestParams, new StringHttpRequestCallback() {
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
                CommonResponse response = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                // The server message is shown whatever the status; only status 200 goes on to
                // re-query the apply state, so a rejected application leaves the button as it was.
                ToastControl.showShortToast(response.getMessage());
                if (response.getStatusCode() == 200) {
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

    /**
     * 收藏招聘
     */
    private void collection() {
        // Sends the user's phone, the type 10194 and the posting id; the server decides whether
        // this adds or removes the favourite.
        progressDialog = MyProgressDialog.create(getActivity(), "收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        collectionPost.setType(10194L);
        collectionPost.setRecruitId(attrModel.getId());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(collectionPost));
        new CollectionRequest(requestParams, new StringHttpRequestCallback() {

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
                // Success here does not look at the response body; the label is set only from the
                // follow-up query, whose message becomes the new progress text.
                getIsCollection("初始化收藏中");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取公司信息
     */
    private void getCompanyInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取公司信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // Looks up the company by its contact phone, the posting's contact name and the company
        // id, then replaces companyInfo with the server's version.
        CompanyInfoPost companyInfoPost = new CompanyInfoPost();
        companyInfoPost.setPhone(attrModel.getCompanyPhone());
        companyInfoPost.setCompanyName(attrModel.getContactsName());
        companyInfoPost.setId(attrModel.getCompanyId() + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(companyInfoPost));
        new CompanyInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                // The whole CompanyInfo is replaced, so the product and join-in lists that
                // initView copied in are lost unless the server response carries them too.
                companyInfo = Common.getGson().fromJson(response, CompanyInfo.class);
                if (companyInfo.getStatusCode() == 200) {

                    full_recruitment_details_txt7.setText(companyInfo.getAttr().getCompanyName());
                    full_recruitment_details_txt8.setText(companyInfo.getAttr().getCompanyNatureName() + "  " + companyInfo.getAttr().getCompanyScaleName());
                    full_recruitment_details_txt9.setText(companyInfo.getAttr().getCompanyAddress());
                    Glide.with(getActivity()).load("http://manager.recruit.example" + companyInfo.getAttr().getCompanyLogo()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(full_recruitment_details_logo1);
                    ListData = new ArrayList<>();
                } else {
                    ToastControl.showShortToast(companyInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
                // A failed company lookup closes this screen after showing the error.
                back();
            }
        });
    }

    /**
     * 查询当前招聘信息是否已收藏（用在收藏之后）
     */
    private void getIsCollection(final String ShowInfo) {
        // The caller supplies the progress text; status 200 from the server means favourited and
        // 100 means not favourited.
        progressDialog = MyProgressDialog.create(getActivity(), ShowInfo, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setType(10194L);
        isCollectionPost.setRecruitId(attrModel.getId());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        new IsCollectionRequest(requestParams, new StringHttpRequestCallback() {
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
                if (isCollection.getStatusCode() == 200) {
                    full_recruitment_details_txt14.setText("已收藏");
                } else if (isCollection.getStatusCode() == 100) {
                    full_recruitment_details_txt14.setText("收藏");
                } else {
                    ToastControl.showShortToast(isCollection.getMessage());
                    // Any other status, like a network failure below, shows the message and closes
                    // this detail screen.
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

    /**
     * 查询当前招聘信息是否已申请（用在申请职位之后）
     */
    private void getIsApply() {
        progressDialog = MyProgressDialog.create(getActivity(), "正在查询是否申请过", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // Queries apply state by phone and posting id. As coded, 200 restores the clickable "申请职位"
        // label and 100 sets "已申请" and disables the button; any other status closes the screen.
        IsApplyPost isApplyPost = new IsApplyPost();
        isApplyPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isApplyPost.setRecruitId(attrModel.getId() + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(isApplyPost));
        new IsApplyRequest(requestParams, new StringHttpRequestCallback() {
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
                if (isApply.getStatusCode() == 200) {
                    full_recruitment_details_txt15.setText("申请职位");
                    full_recruitment_details_txt15.setClickable(true);
                } else if (isApply.getStatusCode() == 100) {
                    full_recruitment_details_txt15.setText("已申请");
                    full_recruitment_details_txt15.setClickable(false);
                } else {
                    ToastControl.showShortToast(isApply.getMessage());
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

    /**
     * 获取招聘详情评论列表
     */
    private void getCommentList() {
        // The dialog is created for every page but shown only for page 1, so loading later pages
        // shows only the list's own footer.
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        GetRecruitCommentListPost getRecruitCommentListPost = new GetRecruitCommentListPost();
        // Guests send no phone; the request still goes out, with only the type, posting id and
        // page fields set.
        if (MyApplication.getInstance().getUserData() != null) {
            getRecruitCommentListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getRecruitCommentListPost.setType(10194L);
        getRecruitCommentListPost.setRecruitId(attrModel.getId());
        getRecruitCommentListPost.setPageIndex(pageIndex + "");
        getRecruitCommentListPost.setPageSize(pageSize + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getRecruitCommentListPost));

        new GetRecruitCommentListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // pageIndex is read when the callback runs, so it reflects the page being
                // requested by this call.
                if (pageIndex == 1) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetCommentList getCommentList = Common.getGson().fromJson(responseInfo, GetCommentList.class);
                // A non-200 status changes nothing on screen, and the progress dialog has already
                // been dismissed.
                if (getCommentList.getStatusCode() == 200) {
                    if (getCommentList != null && getCommentList.getAttr() != null && getCommentList.getAttr().size() > 0) {
                        // A page of fewer than pageSize rows ends paging: with pageSize 10, a
                        // second page of 4 rows shows "已加载全部数据！" and disables the load text. A
                        // page of exactly 10 leaves paging open.
                        if (getCommentList.getAttr().size() < pageSize) {
                            full_recruitment_details_list.noLoadText();
                            full_recruitment_details_load.setText("已加载全部数据！");
                            full_recruitment_details_load.setClickable(false);
                        }
                        // Rows are appended in server order, so ListData grows by page: 10, 20, 24
                        // and so on.
                        for (int i = 0; i < getCommentList.getAttr().size(); i++) {
                            ListData.add(getCommentList.getAttr().get(i));
                        }
                        full_recruitment_details_no_record.setVisibility(View.GONE);
                        full_recruitment_details_list.setVisibility(View.VISIBLE);
                        full_recruitment_details_list.hideFooterView();
                        // The first non-empty page creates the adapter, adds a 6 dp spacer header,
                        // links the empty view and refresh listener, and turns off pull-to-refresh
                        // through closeRefreable; later pages only hand the grown list to the
                        // existing adapter.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View view = new View(getActivity());
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            full_recruitment_details_list.addHeaderView(view);
                            full_recruitment_details_list.setAdapter(commentListAdapter);
                            full_recruitment_details_list.setEmptyView(full_recruitment_details_no_record);
                            full_recruitment_details_list.setOnRefreshListener(FullRecruitmentDetailsFragment.this);
                            full_recruitment_details_list.closeRefreable();
                        } else {
                            // After onRefresh, ListData is a new list, so LoadData must be given
                            // it here or the adapter would keep showing the old rows.
                            commentListAdapter.LoadData(ListData);
                            commentListAdapter.notifyDataSetChanged();
                        }
                        // Run after every non-empty page because the list's fixed height has to
                        // grow with the row count.
                        setListViewHeightByChildren();
                    } else {
                        full_recruitment_details_list.noLoadText();
                        full_recruitment_details_load.setText("已加载全部数据！");
                        full_recruitment_details_load.setClickable(false);
                        // An empty page swaps the list for the no-record view only on page 1; an
                        // empty later page keeps the rows already shown and just marks the end.
                        if (pageIndex == 1) {
                            full_recruitment_details_no_record.setVisibility(View.VISIBLE);
                            full_recruitment_details_list.setVisibility(View.GONE);
                        }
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
     * 按所有子项的总高度设置评论列表高度
     */
    public void setListViewHeightByChildren() {
        // Does nothing before the first non-empty page has created the adapter.
        if (commentListAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is inflated fresh through getView with no recycled view and measured
        // unconstrained; for three rows of 80, 120 and 80 px the list height becomes 280 px.
        for (int i = 0; i < ListData.size(); i++) {
            View listItem = commentListAdapter.getView(i, null, full_recruitment_details_list);
            // 计算子项View的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = full_recruitment_details_list.getLayoutParams();
        // The summed height replaces the list's layout height, so the list shows all its rows at
        // once instead of scrolling inside itself.
        params.height = totalHeight;
        // params.height最后得到整个ListView完整显示需要的高度
        full_recruitment_details_list.setLayoutParams(params);
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The reload starts 2000 ms after the pull, on a Handler bound to the calling thread's
        // looper; the refresh indicator is closed first, then paging restarts at page 1 with an
        // empty list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                full_recruitment_details_list.refreshComplete();
                pageIndex = 1;
                ListData = new ArrayList<>();
                getCommentList();
                full_recruitment_details_list.initLoadText();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // A further page is requested only once at least pageSize rows are loaded; with fewer than
        // 10 rows the call does nothing and pageIndex stays put.
        if (ListData.size() >= pageSize) {
            pageIndex++;
            getCommentList();
        }
    }

    /**
     * The UMShareListener callbacks are left empty, so shares through shareAction give no
     * feedback; only the QQ IUiListener callbacks below show toasts.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }

    /**
     * Called through IUiListener for both QQ share methods, which pass this fragment as their
     * listener.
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

    /**
     * Called by FullResumeFragment after a resume is saved; the posting saveResumePost is ignored
     * and the user and posting data are fetched again instead.
     */
    @Override
    public void onFullResumeRefresh(SaveResumePost saveResumePost) {
        refreshUserData();
    }

    /**
     * 创建简历后刷新用户信息
     */
    private void refreshUserData() {
        // Reloads the logged-in user by id and stores the result on MyApplication with its
        // password, then reloads the posting. A non-200 status stops the chain silently.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        GetUserInfoPost getUserInfoPost = new GetUserInfoPost();
        getUserInfoPost.setId(MyApplication.getInstance().getUserData().getId() + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getUserInfoPost));
        new GetUserInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                LoginInfo loginInfo = Common.getGson().fromJson(responseInfo, LoginInfo.class);
                if (loginInfo.getStatusCode() == 200) {
                    // The posting is fetched only after the user data is stored, so the posting
                    // request goes out with the refreshed user phone.
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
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
     * 获取全职招聘信息（用于刷新）
     */
    private void getRecruitInfo() {
        // Refetches this posting by id so that flags such as getFullTimeResume, getIsApply and
        // getIsCollection reflect the latest server state.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        //判断当前是否登录（若没有登录为游客模式，电话为空）
        if (MyApplication.getInstance().getUserData() != null) {
            // The phone is sent only when logged in; presumably it lets the server work out the
            // per-user flags in the reply.
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recruitInfoPost.setId(attrModel.getId());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                    // Replacing attrModel and rerunning initView refreshes every view, restarts
                    // the comment list at the current pageIndex and reloads the map page.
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

    /**
     * 网页回传定位结果（long=...&lat=...），在地图上定位
     */
    class JS {
        @JavascriptInterface
        public void get(final String url) {
            // The work is posted to the main looper because the map view and cenpt are UI state
            // and must be touched on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The page can answer after onDestroyView has unbound the views; the callback
                    // is skipped once the map field is null.
                    if (full_recruitment_details_map == null) {
                        return;
                    }
                    BaiduMap baiduMap = full_recruitment_details_map.getMap();
                    // Latitude is the text after "&lat=" to the end, and longitude is the text
                    // between "long=" and "&lat". For "long=116.40&lat=39.91" this gives
                    // LatLng(39.91, 116.40). The string is not checked, so it must contain long=
                    // before &lat= with numeric values.
                    cenpt = new LatLng(Double.parseDouble(url.substring(url.indexOf("&lat=") + 5, url.length())), Double.parseDouble(url.substring(url.indexOf("long=") + 5, url.indexOf("&lat"))));
                    // Centres the map on the parsed point at zoom 18, and cenpt is now set for the
                    // address click.
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
                }
            });
        }
    }
}
