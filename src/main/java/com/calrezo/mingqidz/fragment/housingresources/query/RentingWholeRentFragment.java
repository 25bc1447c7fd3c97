/*
 * Shows the detail page for one rental listing passed in as a parcelable attribute object, filling
 * labels, tag groups, a photo and video banner, a comment list and a map from it. Most footer
 * actions first require a logged-in user and then branch on the listing's authentication state
 * before dialing, opening chat or opening the comment form. Network calls go through okhttpfinal
 * request classes with a JSON string in a single "data" form part, and the list and collection
 * callbacks check that the bound views still exist before touching them. The map centre arrives
 * later from a WebView page through a JavaScript bridge and is kept in cenpt for the map button.
 * Sharing goes through Umeng for WeChat and Weibo and through the Tencent SDK for QQ and Qzone.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.CommentListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent1Fragment;
import com.calrezo.mingqidz.fragment.util.CommentFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.GetCommentListPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.GetCommentListRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Acts as its own listener for four sources: Umeng share results, Tencent QQ share results, the
 * comment form's outcome, and pull-to-refresh and load-more on the comment list. There are two
 * onError and two onCancel overloads because UMShareListener and IUiListener each declare them.
 * The Umeng ones show long toasts and the QQ ones short toasts.
 */
public class RentingWholeRentFragment extends BaseFragment implements UMShareListener, CommentFragment.OnCommentListener, RefreshLoadListView.OnRefreshListener, IUiListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;

    /**
     * Listing being shown, read from the arguments in onCreate. Nearly every method dereferences
     * it, so the fragment removes itself when it is absent.
     */
    private GetHouseInfo.Attr getHouseInfo;
    /**
     * Set from the arguments. When true the modify button in the title bar is shown, otherwise it
     * is hidden.
     */
    private boolean isManagement = false;//是否管理
    @BindView(R.id.query_renting_whole_rent_banner)
    Banner query_renting_whole_rent_banner;
    @BindView(R.id.query_renting_whole_rent_play_txt)
    TextView query_renting_whole_rent_play_txt;
    @BindView(R.id.query_renting_whole_rent_play_view)
    RelativeLayout query_renting_whole_rent_play_view;
    @BindView(R.id.query_renting_whole_rent_txt1)
    TextView query_renting_whole_rent_txt1;
    @BindView(R.id.query_renting_whole_rent_time)
    TextView query_renting_whole_rent_time;
    @BindView(R.id.query_renting_whole_rent_people)
    TextView query_renting_whole_rent_people;
    @BindView(R.id.query_renting_whole_rent_txt2)
    TextView query_renting_whole_rent_txt2;
    @BindView(R.id.query_renting_whole_rent_txt3)
    TextView query_renting_whole_rent_txt3;
    @BindView(R.id.query_renting_whole_rent_txt4)
    TextView query_renting_whole_rent_txt4;
    @BindView(R.id.query_renting_whole_rent_txt5)
    TextView query_renting_whole_rent_txt5;
    @BindView(R.id.query_renting_whole_rent_txt6)
    TextView query_renting_whole_rent_txt6;
    @BindView(R.id.query_renting_whole_rent_tag1)
    TagGroup query_renting_whole_rent_tag1;
    @BindView(R.id.query_renting_whole_rent_tag2)
    TagGroup query_renting_whole_rent_tag2;
    @BindView(R.id.query_renting_whole_rent_tag2_layout)
    LinearLayout query_renting_whole_rent_tag2_layout;
    @BindView(R.id.query_renting_whole_rent_tag3)
    TagGroup query_renting_whole_rent_tag3;
    @BindView(R.id.query_renting_whole_rent_tag3_layout)
    LinearLayout query_renting_whole_rent_tag3_layout;
    @BindView(R.id.query_renting_whole_rent_name)
    TextView query_renting_whole_rent_name;
    @BindView(R.id.query_renting_whole_rent_content)
    TextView query_renting_whole_rent_content;
    @BindView(R.id.query_house_list_list)
    RefreshLoadListView query_house_list_list;
    @BindView(R.id.query_house_list_no_record)
    TextView query_house_list_no_record;
    @BindView(R.id.query_house_list_load)
    TextView query_house_list_load;
    @BindView(R.id.query_renting_whole_rent_txt7)
    TextView query_renting_whole_rent_txt7;
    @BindView(R.id.query_renting_whole_rent_txt8)
    TextView query_renting_whole_rent_txt8;
    @BindView(R.id.query_renting_whole_rent_txt9)
    TextView query_renting_whole_rent_txt9;
    @BindView(R.id.query_renting_whole_rent_txt10)
    TextView query_renting_whole_rent_txt10;
    @BindView(R.id.query_renting_whole_rent_txt11)
    TextView query_renting_whole_rent_txt11;
    @BindView(R.id.query_renting_whole_rent_txt12)
    TextView query_renting_whole_rent_txt12;
    @BindView(R.id.query_renting_whole_rent_txt13)
    TextView query_renting_whole_rent_txt13;
    @BindView(R.id.query_renting_whole_rent_txt14)
    TextView query_renting_whole_rent_txt14;
    @BindView(R.id.query_renting_whole_rent_map)
    MapView query_renting_whole_rent_map;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.query_renting_whole_rent_webview)
    WebView query_renting_whole_rent_webview;

    /**
     * Share popup, built on the first showSharePop call and reused afterwards. The pop_share_txt
     * fields below are looked up from its content view at that moment.
     */
    PopupWindow share_PopupWindow;
    /**
     * Returned by ButterKnife.bind in onCreateView. unbind in onDestroyView sets the bound view
     * fields to null, which is why asynchronous callbacks test those fields before using them.
     */
    Unbinder unbinder;
    /**
     * Shared by getQueryUser, saveChatInfo and getCommentList. getQueryUser and getCommentList
     * each replace it with a new dialog, while saveChatInfo reuses the one getQueryUser created.
     */
    private MyProgressDialog progressDialog;
    /**
     * 1-based page of comments requested next. Load-more raises it, a failed page request lowers
     * it again, and refresh or a new comment resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server, and also the threshold for detecting the last page: a page
     * with fewer than 10 items ends loading.
     */
    private int pageSize = 10;
    /**
     * Accumulates every comment page loaded so far. On refresh it is replaced by a new list rather
     * than cleared, so the adapter still holds the previous list object until LoadData hands it
     * the new one.
     */
    private List<GetCommentList.Attr> ListData = new ArrayList<GetCommentList.Attr>();

    private CommentListAdapter commentListAdapter;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;

    /**
     * Most recent hint dialog built by a footer action. It is kept in a field so the anonymous
     * button listeners can dismiss it.
     */
    private InformationHintsDialog informationHintsDialog;

    /**
     * Comment form opened from the add-comment button. This fragment registers itself as the
     * form's listener.
     */
    private CommentFragment commentFragment;

    GeoCoder mSearch;
    private GeoCodeResult geoCodeResult;
    /**
     * Map centre parsed from the WebView bridge in JS.get. It stays null until the page reports
     * back, and the map button checks it before launching the external map.
     */
    private LatLng cenpt;

    /**
     * Factory that packs the listing and the management flag under the keys onCreate reads back.
     * The listing has to be Parcelable to travel in the argument bundle.
     */
    public static RentingWholeRentFragment getInstance(GetHouseInfo.Attr attr, boolean isManagement) {
        RentingWholeRentFragment fragment = new RentingWholeRentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo", attr);
        bundle.putBoolean("isManagement", isManagement);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, or the arguments lack the listing, the fragment removes
        // itself through back(), because the view setup needs the listing.
        if (getArguments() != null) {
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            if (getHouseInfo == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_renting_whole_rent, container, false);
        // Binding has to come before initView, which writes into the bound fields immediately.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.common_modify, R.id.query_renting_whole_rent_map_view, R.id.query_house_footer_collection, R.id.query_house_footer_phone, R.id.query_house_footer_chat, R.id.query_house_list_add, R.id.query_house_list_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.common_modify://修改
                // Opens the edit form for the listing as an overlay. It uses add over
                // android.R.id.content instead of replace, so this fragment stays underneath. The
                // form receives the listing's type code and a post object converted by
                // Common.getHouseInfoTurnSavdHousePost.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(getHouseInfo.getType(), Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingWholeRent1Fragment").commit();
                break;
            case R.id.query_house_footer_collection://收藏
                // Collecting needs the user's phone, so without logged-in user data the login
                // screen opens instead.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    collection();
                }
                break;
            case R.id.query_house_footer_phone://打电话
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // The branch is chosen by the current user's type: 36 takes the real-name
                    // branch, and any other value takes the company branch. Both branches test the
                    // listing's authentication state the same way. 0 shows a dialog offering the
                    // matching certification screen, 61 dials the listing's contact phone, and any
                    // other value shows an "under review" toast.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//个人
                        if (getHouseInfo.getAuthenticationState() == 0) {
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
                                    // The certification screen opens as an overlay on the content
                                    // area, like the other fragments added here.
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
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
                                    // Company certification starts with the current user's phone
                                    // and an empty second argument.
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_footer_chat://聊天
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // Same gating as the phone case. On state 61 it looks up the listing's owner
                    // by user id, and the result flows through getQueryUser into saveChatInfo and
                    // then into ChatActivity.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//个人
                        if (getHouseInfo.getAuthenticationState() == 0) {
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
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            // The numeric user id becomes a string by concatenation with an empty
                            // string.
                            getQueryUser(getHouseInfo.getUserId() + "");
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            getQueryUser(getHouseInfo.getUserId() + "");
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_list_add://评论
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // Same gating again. On state 61 it opens the comment form for this listing
                    // with the 10192 code that the collection and comment-list requests also send.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//个人
                        if (getHouseInfo.getAuthenticationState() == 0) {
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
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            // Registering this fragment as listener lets a saved comment trigger
                            // onCommentSuccess, which reloads the comments from page 1.
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_list_load:
                // Manual load-more button: it advances the page and fetches it. getCommentList's
                // failure handler steps pageIndex back, so another tap retries the same page.
                pageIndex++;
                getCommentList();
                break;
            case R.id.query_renting_whole_rent_map_view:
                // cenpt is set only once the WebView map page has called back through JS.get.
                // Before that, a toast is shown instead of opening the map.
                if (cenpt != null) {
                    // The map app is opened with the coordinates, the address as the label, and
                    // district plus address as the full text.
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Looks up the listing owner's profile by id and hands the result to saveChatInfo. The
     * progress dialog created here is the one saveChatInfo shows and dismisses, so the two must
     * run in this order.
     */
    private void getQueryUser(String id) {
        //加载动画
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        // The request body carries a list of ids, even though only one id is queried.
        List<String> queryUserlist = new ArrayList<String>();
        queryUserlist.add(id);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(queryUserlist);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        //发请求
        new QueryUserRequest(params, new StringHttpRequestCallback() {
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
                QueryUser queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                // Only status 200 continues to the chat setup. Any other code shows the server's
                // message, and a transport failure just dismisses the dialog.
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo(queryUser);
                } else {
                    ToastControl.showShortToast(queryUser.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Records the chat pairing of the current user's phone and the owner's phone with source
     * "10192". ChatActivity starts only after status 200. This method reads the first element of
     * the queried user list throughout, so the query result must hold at least one user.
     */
    private void saveChatInfo(final QueryUser queryUser) {
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        //发请求
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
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
                CommonResponse savedChatInfo = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (savedChatInfo.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The avatar URL and the job-chat flag travel through the application
                    // singleton rather than the intent, so they are set before startActivity.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    // targetAppKey is sent empty, and the common-language type is fixed at
                    // "20371".
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");
                    MyApplication.getInstance().setIsJobChat(false);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(savedChatInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the collection request for this listing. On any success response it re-reads the
     * collection state through initCollection, so the icon reflects what the server now holds.
     * Failures leave the icon unchanged.
     */
    private void collection() {
        CollectionPost post = new CollectionPost();
        post.setHouseId(getHouseInfo.getId());
        post.setType(10192L);
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new CollectionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response body is not parsed here; the icon state comes only from the
                // follow-up query.
                initCollection();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map and the WebView are released before unbind, because unbind nulls these fields
        // and calling them afterwards would throw NullPointerException.
        query_renting_whole_rent_map.onDestroy();
        query_renting_whole_rent_webview.destroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this overlay fragment with a slide-out animation. It is also the path onCreate
        // takes when no listing was passed.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills every label from the listing in one pass, then starts the comment load, the collection
     * check, the banner and the map page.
     */
    private void initView() {
        // Type codes 10178, 10179 and 10180 each choose a title. Any other type leaves the
        // layout's title text untouched.
        if (getHouseInfo.getType() == 10178) {
            common_title.setText("整租详情");
        } else if (getHouseInfo.getType() == 10179) {
            common_title.setText("合租详情");
        } else if (getHouseInfo.getType() == 10180) {
            common_title.setText("日租详情");
        }
        // The share button shows only an icon: its text is cleared and the drawable is placed on
        // its left.
        common_btn.setText("");
        if (isManagement) {
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }

        Drawable drawable1 = getResources().getDrawable(R.drawable.share_white);
        // setCompoundDrawables needs explicit bounds, so the drawable is first sized to its
        // minimum width and height.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable1, null, null, null);

        query_renting_whole_rent_txt1.setText(getHouseInfo.getTitle());
        query_renting_whole_rent_txt3.setText("付款方式:" + getHouseInfo.getPaymentMethod());
        query_renting_whole_rent_txt4.setText(getHouseInfo.getRoom());
        query_renting_whole_rent_txt5.setText(getHouseInfo.getAcreage() + "㎡");

        // A rent of "0", or any string that parses to zero such as "0.00", shows as negotiable.
        // Otherwise 10178 and 10179 append a per-month unit and 10180 a per-day unit, and other
        // types leave the price text unset. A rent string that is not a number makes parseDouble
        // throw NumberFormatException.
        if (getHouseInfo.getRent().equals("0") || Double.parseDouble(getHouseInfo.getRent()) == 0) {
            query_renting_whole_rent_txt2.setText("租金：面议");
        } else {
            if (getHouseInfo.getType() == 10178) {
                query_renting_whole_rent_txt2.setText(getHouseInfo.getRent() + "元/月");
            } else if (getHouseInfo.getType() == 10179) {
                query_renting_whole_rent_txt2.setText(getHouseInfo.getRent() + "元/月");
            } else if (getHouseInfo.getType() == 10180) {
                query_renting_whole_rent_txt2.setText(getHouseInfo.getRent() + "元/天");
            }
        }

        if (getHouseInfo.getType() == 10178) {
            query_renting_whole_rent_txt6.setText("整租");
        } else if (getHouseInfo.getType() == 10179) {
            query_renting_whole_rent_txt6.setText("合租");
        } else if (getHouseInfo.getType() == 10180) {
            query_renting_whole_rent_txt6.setText("日租");
        }

        // Each optional attribute below shows its label with a "none" placeholder when its value
        // is null or empty.
        if (getHouseInfo.getOrientation() == null || "".equals(getHouseInfo.getOrientation())) {
            query_renting_whole_rent_txt7.setText("朝向：暂无");
        } else {
            query_renting_whole_rent_txt7.setText("朝向：" + getHouseInfo.getOrientation());
        }

        if (getHouseInfo.getFloor() == null || "".equals(getHouseInfo.getFloor())) {
            query_renting_whole_rent_txt8.setText("楼层：暂无");
        } else {
            query_renting_whole_rent_txt8.setText("楼层：" + getHouseInfo.getFloor());
        }

        if (getHouseInfo.getRenovationType() == null || "".equals(getHouseInfo.getRenovationType())) {
            query_renting_whole_rent_txt9.setText("装修：暂无");
        } else {
            query_renting_whole_rent_txt9.setText("装修：" + getHouseInfo.getRenovationType());
        }

        if (getHouseInfo.getResidenceType() == null || "".equals(getHouseInfo.getResidenceType())) {
            query_renting_whole_rent_txt10.setText("住宅类型：暂无");
        } else {
            query_renting_whole_rent_txt10.setText("住宅类型：" + getHouseInfo.getResidenceType());
        }

        if (getHouseInfo.getRentIncludeCost() == null || "".equals(getHouseInfo.getRentIncludeCost())) {
            query_renting_whole_rent_txt11.setText("租金包含费用：暂无");
        } else {
            query_renting_whole_rent_txt11.setText("租金包含费用：" + getHouseInfo.getRentIncludeCost());
        }


        query_renting_whole_rent_txt12.setText(getHouseInfo.getCommunity());
        query_renting_whole_rent_txt14.setText("地区：" + getHouseInfo.getWorkPlace());
        query_renting_whole_rent_txt13.setText("详细地址：" + getHouseInfo.getAddress());

        // Highlights are always shown as tags. The allocation and requirement groups hide their
        // whole layout when their source string is null or empty.
        query_renting_whole_rent_tag1.setTags(Common.subStr(getHouseInfo.getHighlights()));
        if (getHouseInfo.getHousingAllocation() != null && !getHouseInfo.getHousingAllocation().equals("")) {
            query_renting_whole_rent_tag2_layout.setVisibility(View.VISIBLE);
            query_renting_whole_rent_tag2.setTags(Common.subStr(getHouseInfo.getHousingAllocation()));
        } else {
            query_renting_whole_rent_tag2_layout.setVisibility(View.GONE);
        }

        if (getHouseInfo.getRequirement() != null && !getHouseInfo.getRequirement().equals("")) {
            query_renting_whole_rent_tag3_layout.setVisibility(View.VISIBLE);
            query_renting_whole_rent_tag3.setTags(Common.subStr(getHouseInfo.getRequirement()));
        } else {
            query_renting_whole_rent_tag3_layout.setVisibility(View.GONE);
        }

        // Builds the text shown over the video cover. It starts with the formatted time when time
        // is present and not "0", followed by five spaces, and then the size.
        String time = "";

        if (getHouseInfo.getTime() != null && !getHouseInfo.getTime().equals("0")) {
            time = time + Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
        if (getHouseInfo.getFileSize() != null) {
            // The integer from Common.getDigitalForString is divided by 1000 with integer
            // division, so 5120 gives "5M" and 999 gives "0M".
            time = time + Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        query_renting_whole_rent_play_txt.setText(time);
        // The creation time is formatted as a date only, with the year-month-day pattern.
        query_renting_whole_rent_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        query_renting_whole_rent_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");

        // The contact label combines name and sex through Common.getHonorificAppellation.
        query_renting_whole_rent_name.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        if (getHouseInfo.getSupplement() == null || ("").equals(getHouseInfo.getSupplement())) {
            query_renting_whole_rent_content.setText("暂无");
        } else {
            query_renting_whole_rent_content.setText(getHouseInfo.getSupplement());
        }

        getCommentList();
        // Anonymous users skip the collection check, because initCollection reads the logged-in
        // user's phone.
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
        initBanner();
        initMap();
    }

    private void enterLogin() {
        //进入登录
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // The login screen opens over the current activity with fade animations, and this fragment
        // stays in place beneath it.
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * Asks whether the current user has collected this listing and picks the filled or outline
     * icon. The decision comes from searching the response message for the text meaning "already
     * collected", not from a status code.
     */
    private void initCollection() {
        IsCollectionPost post = new IsCollectionPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setHouseId(getHouseInfo.getId());
        post.setType(10192L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new IsCollectionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // After onDestroyView the bound image is null, so a late response is dropped.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection list = Common.getGson().fromJson(responseInfo, IsCollection.class);
                if (list.getMessage().indexOf("已收藏") != -1) {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection_solid);
                } else {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Shows the share popup centred horizontally just under the share button.
     */
    private void showSharePop() {

        // Built only once. Later calls reuse the window and its views but still reattach the click
        // listeners below.
        if (share_PopupWindow == null) {
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            // The final true makes the popup focusable, so it receives touch and back events while
            // shown.
            share_PopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) contentView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) contentView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) contentView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) contentView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) contentView.findViewById(R.id.pop_share_txt5);

            // A background drawable is set so that outside touches can dismiss the popup; without
            // one, older platform versions ignore setOutsideTouchable.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            //popwindow出现和退出的动画
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        pop_share_txt1.setOnClickListener(new View.OnClickListener() { //微信朋友圈
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        pop_share_txt2.setOnClickListener(new View.OnClickListener() { //微信好友
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });

        pop_share_txt3.setOnClickListener(new View.OnClickListener() { //QQ
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() { //QQ空间
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });

        pop_share_txt5.setOnClickListener(new View.OnClickListener() { //新浪微博
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });
        // measure(0, 0) passes an unspecified spec in both directions, which gives the popup's
        // wrap-content width before it has ever been laid out.
        share_PopupWindow.getContentView().measure(0, 0);//计算控件大小
        int popupWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        // The vertical offset is the button's own height, so the popup's top lands at the button's
        // bottom edge.
        int popupHeight = common_btn.getMeasuredHeight();

        int[] location = new int[2];

        // 获得位置
        common_btn.getLocationOnScreen(location);

        // x is the button's left edge plus half the button width minus half the popup width. For a
        // button at x 900 with width 120 and a popup width of 300, that gives 900 + 60 − 150 =
        // 810.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0] + common_btn.getWidth() / 2 - popupWidth / 2, location[1] + popupHeight);
    }

    /**
     * Builds the shared web page through UMShareUtil and hands it to Umeng with this fragment as
     * callback. Type 10180 links to a separate daily-rent page carrying only the id. Every other
     * type links to the general page with both type and id.
     */
    private void shareAction(SHARE_MEDIA sharemeida) {
        UMWeb web;
        if (getHouseInfo.getType() == 10180) {
            web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.rentals.example/mobile/house/dailyRentingDetail.html?source=share&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());
        } else {
            web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.rentals.example/mobile/house/rentingDetail.html?source=share&Type=" + getHouseInfo.getType() + "&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());

        }

        new ShareAction(getActivity()).setPlatform(sharemeida)
                .withText("房友")
                .withMedia(web)
                .setCallback(this).share();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastControl.showLongToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastControl.showLongToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastControl.showLongToast("取消分享");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share flow reads the results of the platform activities it starts from this
        // forwarded call.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /*****************
     * 评论
     *****************************/

    @Override
    public void onCommentSuccess(String message) {
        // Called by the comment form after a comment is saved. It resets to page 1 with a fresh
        // list, reloads, and restores the load-more text so further pages can be fetched.
        query_house_list_list.refreshComplete();
        pageIndex = 1;
        ListData = new ArrayList<GetCommentList.Attr>();
        getCommentList();
        query_house_list_list.initLoadText();
    }

    @Override
    public void onCommentFailure(String message) {
        ToastControl.showShortToast(message);
    }

    /**
     * Requests one page of comments for pageIndex and appends it to ListData. With 23 comments and
     * page size 10, pages 1 and 2 return 10 each and keep load-more active. Page 3 returns 3,
     * fewer than 10, so the footer switches to "all loaded" and becomes unclickable. An empty page
     * does the same, and on page 1 it also swaps the list for the no-record text.
     */
    private void getCommentList() {
        //加载动画
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        GetCommentListPost post = new GetCommentListPost();
        post.setType(10192L);
        post.setHouseId(getHouseInfo.getId());
        post.setPageIndex(pageIndex + "");
        post.setPageSize(pageSize + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCommentListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (pageIndex == 1) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The dismiss comes before the view check so the dialog never stays up after the
                // view is gone.
                progressDialog.dismiss();
                if (query_house_list_list == null) {
                    return;
                }
                GetCommentList list = Common.getGson().fromJson(responseInfo, GetCommentList.class);
                // Non-200 responses change nothing on screen and leave pageIndex where it was
                // advanced to.
                if (list.getStatusCode() == 200) {
                    if (list != null && list.getAttr() != null && list.getAttr().size() > 0) {
                        if (list.getAttr().size() < pageSize) {
                            query_house_list_list.noLoadText();
                            query_house_list_load.setText("已加载全部数据！");
                            query_house_list_load.setClickable(false);
                        }
                        // Items are appended in the order the server returned them, after those
                        // already loaded.
                        for (int i = 0; i < list.getAttr().size(); i++) {
                            ListData.add(list.getAttr().get(i));
                        }
                        query_house_list_no_record.setVisibility(View.GONE);
                        query_house_list_list.setVisibility(View.VISIBLE);
                        query_house_list_list.hideFooterView();
                        // The first successful page sets up the list once: a 6 dp blank header,
                        // the adapter, the empty view, this fragment as refresh listener, and
                        // pull-to-refresh turned off with closeRefreable. Later pages only hand
                        // the grown list to the adapter.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View headView = new View(getActivity());
                            headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            // addHeaderView runs before setAdapter, which older ListView
                            // implementations require.
                            query_house_list_list.addHeaderView(headView);
                            query_house_list_list.setAdapter(commentListAdapter);
                            query_house_list_list.setEmptyView(query_house_list_no_record);
                            query_house_list_list.setOnRefreshListener(RentingWholeRentFragment.this);
                            query_house_list_list.closeRefreable();
                        } else {
                            commentListAdapter.LoadData(ListData);
                            commentListAdapter.notifyDataSetChanged();
                        }
                        // The list is resized after each load so all loaded rows fit at once.
                        setListViewHeightByChildren();
                    } else {
                        query_house_list_list.noLoadText();
                        query_house_list_load.setText("已加载全部数据！");
                        query_house_list_load.setClickable(false);
                        if (pageIndex == 1) {
                            query_house_list_no_record.setVisibility(View.VISIBLE);
                            query_house_list_list.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // A failed load-more steps back one page so the next attempt asks for the same
                // page; page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Sets the list height to the sum of the rows' measured heights. Each row is built fresh by
     * the adapter and measured with unspecified specs, so rows of 120, 150 and 90 px give a height
     * of 360. The early return covers the time before the first successful page creates the
     * adapter.
     */
    public void setListViewHeightByChildren() {
        if (commentListAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < ListData.size(); i++) {
            View listItem = commentListAdapter.getView(i, null, query_house_list_list);
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = query_house_list_list.getLayoutParams();
        params.height = totalHeight;
        // params.height最后得到整个ListView完整显示需要的高度
        query_house_list_list.setLayoutParams(params);
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before reloading. The Handler is created on the calling UI thread, and the
        // null check drops the reload if the view was destroyed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (query_house_list_list == null) {
                    return;
                }
                query_house_list_list.refreshComplete();
                pageIndex = 1;
                ListData = new ArrayList<GetCommentList.Attr>();
                getCommentList();
                query_house_list_list.initLoadText();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // Asks for another page only when at least one full page is loaded. With 7 comments
        // loaded, nothing happens.
        if (ListData.size() >= pageSize) {
            pageIndex++;
            getCommentList();
        }
    }

    /*************************** 地图 begin ***********************************/
    class JS {
        @JavascriptInterface
        public void get(final String message) {
            // Bridge methods are called on a WebView background thread, so the map update is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (query_renting_whole_rent_map == null) {
                        return;
                    }
                    BaiduMap mBaiduMap = query_renting_whole_rent_map.getMap();

                    // Expects a message containing "long=" followed by "&lat=". Longitude is the
                    // text between "long=" and "&lat", and latitude is everything after "&lat=".
                    // For "long=116.40&lat=39.90" that gives latitude 39.90 and longitude 116.40.
                    cenpt = new LatLng(Double.parseDouble(message.substring(message.indexOf("&lat=") + 5, message.length())),
                            Double.parseDouble(message.substring(message.indexOf("long=") + 5, message.indexOf("&lat"))));

                    // Centres the embedded map on the parsed point at zoom 18. cenpt stays set so
                    // the map button can use it.
                    MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                }
            });
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Loads the helper page with district plus address as a query parameter. cenpt and the
        // embedded map's centre are set only when that page calls the bridge's get method, so
        // JavaScript and the bridge are set up before loadUrl.
        WebSettings webSettings = query_renting_whole_rent_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片

        webSettings.setDefaultTextEncodingName("utf-8");//设置默认的文本编码
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);//不支持开启浏览器支持多窗口
        //调用JS方法.安卓版本大于17,加上注解 @JavascriptInterface
        query_renting_whole_rent_webview.addJavascriptInterface(new JS(), "android");
        // Uri.encode escapes the concatenated district and address, so characters such as spaces
        // or '&' cannot break the query string.
        query_renting_whole_rent_webview.loadUrl("http://www.rentals.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * Banner image URLs. When a video cover exists it sits at index 0, ahead of the house photos.
     */
    private List<String> mListImage;
    private List<String> mListTitle;

    /**
     * Configures the auto-scrolling banner with a numeric indicator on the right, Glide image
     * loading and a 3000 ms interval.
     */
    private void initBanner() {
        query_renting_whole_rent_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        query_renting_whole_rent_banner.setIndicatorGravity(BannerConfig.RIGHT);
        query_renting_whole_rent_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<String>();
        // Common.subPhotoStr gives the photo list. When the listing has a video cover, the cover
        // path is appended to a fixed host, inserted at the front, and the play overlay is shown.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            mListImage.add(0, "http://manager.rentals.example" + getHouseInfo.getVideoImg());
            query_renting_whole_rent_play_view.setVisibility(View.VISIBLE);
        } else {
            query_renting_whole_rent_play_view.setVisibility(View.GONE);
        }
        query_renting_whole_rent_banner.setImages(mListImage);
        query_renting_whole_rent_banner.setBannerAnimation(Transformer.Default);
        // One empty title per image keeps the titles list the same length as the image list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        query_renting_whole_rent_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        query_renting_whole_rent_banner.setDelayTime(3000);
        // Started only after images, titles and animation are set, since start uses them.
        query_renting_whole_rent_banner.start();
        query_renting_whole_rent_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Click positions are treated as 1-based. With a video, position 1 opens the
                // player, and a later position p opens the photo viewer on the photos only (cover
                // skipped) at index p − 2, so p = 3 shows the second photo. Without a video, p
                // opens mListImage at index p − 1.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> urls = new ArrayList<String>();
                    for (int i = 1; i < mListImage.size(); i++) {
                        urls.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(urls, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                } else {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });
        query_renting_whole_rent_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (query_renting_whole_rent_play_view != null) {
                    // The overlay tracks the current page: it is visible only at position 1 when a
                    // video cover exists, matching the click handler's numbering.
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        query_renting_whole_rent_play_view.setVisibility(View.VISIBLE);
                    } else {

                        query_renting_whole_rent_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 地理编码
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误
            } else {
                geoCodeResult = result;
                BaiduMap mBaiduMap = query_renting_whole_rent_map.getMap();
                LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);

                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt)
                        .zoom(18)
                        .build()));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {

            }
        }
    };

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(Object o) {
        // QQ and Qzone share results arrive through these IUiListener callbacks and are reported
        // with short toasts.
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
     * Shares to QQ through the application's Tencent instance. It sends the title, the summary, a
     * target URL chosen by the same type rule as shareAction, and the app name.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);

        params.putString("title", getHouseInfo.getTitle());

        params.putString("summary", getHouseInfo.getDescription());

        if (getHouseInfo.getType() == 10180) {
            params.putString("targetUrl", "http://www.rentals.example/mobile/house/dailyRentingDetail.html?source=share&id=" + getHouseInfo.getId());
        } else {
            params.putString("targetUrl", "http://www.rentals.example/mobile/house/rentingDetail.html?source=share&Type=" + getHouseInfo.getType() + "&id=" + getHouseInfo.getId());
        }

        // Only the first house photo is sent, and only when the photo list is non-empty. The photo
        // string is parsed twice here, once for the check and once for the value.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "房友");

        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    //qq空间
    public void qqQzoneShare() {

        Bundle params = new Bundle();
        // The req_type differs from the QQ share's value; the Tencent SDK reads it to pick the
        // share form.
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary",
                getHouseInfo.getDescription());
        if (getHouseInfo.getType() == 10180) {
            params.putString("targetUrl", "http://www.rentals.example/mobile/house/dailyRentingDetail.html?source=share&id=" + getHouseInfo.getId());
        } else {
            params.putString("targetUrl", "http://www.rentals.example/mobile/house/rentingDetail.html?source=share&Type=" + getHouseInfo.getType() + "&id=" + getHouseInfo.getId());
        }

        // Qzone takes a list of image URLs, so every house photo is copied into the ArrayList that
        // putStringArrayList needs.
        ArrayList<String> imageUrls = new ArrayList<String>();
        List<String> photos = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < photos.size(); i++) {
            imageUrls.add(photos.get(i));
        }
        params.putStringArrayList("imageUrl", imageUrls);

        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);

    }

}
