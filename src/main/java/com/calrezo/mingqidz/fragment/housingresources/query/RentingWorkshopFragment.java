/*
 * Shows the detail screen for one rented-workshop listing that is passed in as fragment arguments,
 * and lets the user favourite, chat with, call, comment on and share it. onCreateView binds the
 * views through ButterKnife and calls initView. initView fills the labels, then starts the image
 * banner, the favourite-status request, the first comment page and a WebView whose JavaScript
 * bridge sends coordinates back to centre the map. Chat, phone and add-comment clicks pass the
 * same gate: the user must be logged in, then the listing's authentication state decides whether
 * to prompt certification, go ahead, or report that review is pending. Comment paging shares
 * pageIndex, ListData and the adapter across getCommentList, the load button, pull-to-refresh and
 * onCommentSuccess. Network callbacks check bound views for null because onDestroyView unbinds
 * them.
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
import android.view.WindowManager;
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
import com.baidu.mapapi.map.MapStatusUpdate;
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
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop1Fragment;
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
 * Besides being a fragment, it receives comment results from CommentFragment, pull-to-refresh and
 * load-more events from the list, share callbacks from the Umeng share API, and QQ share results
 * through IUiListener.
 */
public class RentingWorkshopFragment extends BaseFragment implements UMShareListener, CommentFragment.OnCommentListener, RefreshLoadListView.OnRefreshListener, IUiListener {
    /**
     * Fields from here on are injected by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so asynchronous callbacks test them for null before
     * touching the UI.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.query_house_list_list)
    RefreshLoadListView query_house_list_list;
    @BindView(R.id.query_house_list_no_record)
    TextView query_house_list_no_record;
    @BindView(R.id.query_house_list_load)
    TextView query_house_list_load;
    @BindView(R.id.query_house_list_add)
    TextView query_house_list_add;
    @BindView(R.id.renting_workshop4_map)
    MapView renting_workshop4_map;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.renting_workshop4_footer)
    LinearLayout renting_workshop4_footer;
    @BindView(R.id.renting_workshop4_comment)
    LinearLayout renting_workshop4_comment;
    @BindView(R.id.renting_workshop4_banner)
    Banner renting_workshop4_banner;
    @BindView(R.id.renting_workshop4_play_view)
    RelativeLayout renting_workshop4_play_view;
    @BindView(R.id.renting_workshop4_play_txt)
    TextView renting_workshop4_play_txt;
    @BindView(R.id.renting_workshop4_txt1)
    TextView renting_workshop4_txt1;
    @BindView(R.id.renting_workshop4_txt2)
    TextView renting_workshop4_txt2;
    @BindView(R.id.renting_workshop4_txt3)
    TextView renting_workshop4_txt3;
    @BindView(R.id.renting_workshop4_txt4)
    TextView renting_workshop4_txt4;
    @BindView(R.id.renting_workshop4_txt5)
    TextView renting_workshop4_txt5;
    @BindView(R.id.renting_workshop4_txt6)
    TextView renting_workshop4_txt6;
    @BindView(R.id.renting_workshop4_txt7)
    TextView renting_workshop4_txt7;
    @BindView(R.id.renting_workshop4_txt8)
    TextView renting_workshop4_txt8;
    @BindView(R.id.renting_workshop4_txt9)
    TextView renting_workshop4_txt9;
    @BindView(R.id.renting_workshop4_txt10)
    TextView renting_workshop4_txt10;
    @BindView(R.id.renting_workshop4_txt11)
    TextView renting_workshop4_txt11;
    @BindView(R.id.renting_workshop4_txt12)
    TextView renting_workshop4_txt12;
    @BindView(R.id.renting_workshop4_tag)
    TagGroup renting_workshop4_tag;
    @BindView(R.id.renting_workshop4_time)
    TextView renting_workshop4_time;
    @BindView(R.id.renting_workshop4_people)
    TextView renting_workshop4_people;
    /**
     * Switched between the filled and outline favourite icons by initCollection, based on the
     * server's answer.
     */
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    /**
     * Replaced on every getQueryUser and getCommentList call, so the chat chain (getQueryUser then
     * saveChatInfo) shows and dismisses whichever dialog was created last.
     */
    private MyProgressDialog progressDialog;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to release the bound views.
     */
    Unbinder unbinder;
    /**
     * The listing being shown, read from the arguments in onCreate; almost every method reads from
     * it, so the fragment removes itself when it is missing.
     */
    private GetHouseInfo.Attr getHouseInfo;
    /**
     * Accumulates comment pages in order; getCommentList appends to it, while onRefresh and
     * onCommentSuccess replace it with a new empty list before reloading page 1.
     */
    private List<GetCommentList.Attr> ListData = new ArrayList<GetCommentList.Attr>();
    private CommentListAdapter commentListAdapter;
    /**
     * 1-based page number of the last comment page requested; it is incremented before a load-more
     * request and decremented again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server, and the threshold for deciding the last page has been reached:
     * a page with fewer than 10 items ends paging.
     */
    private int pageSize = 10;
    /**
     * Kept so the listener can be attached before the comment editor fragment is added on top.
     */
    private CommentFragment commentFragment;
    /**
     * Banner sources, which may start with the video cover; the banner click handler indexes into
     * this list.
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    private InformationHintsDialog informationHintsDialog;
    /**
     * Coordinates set only by the JS bridge's updateMap; the map-view button needs them to hand
     * off to Common.turnBaiduMap, and shows a toast while they are still null.
     */
    private LatLng cenpt;
    /**
     * Holds the last successful forward geocoding result received by the listener below.
     */
    private GeoCodeResult geoCodeResult;

    GeoCoder mSearch;
    /**
     * Geocoder callbacks: a successful forward result centres the bound map on the returned
     * location at zoom level 18.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null result or any error code leaves the map as it is.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            geoCodeResult = result;
            BaiduMap mBaiduMap = renting_workshop4_map.getMap();
            // This local cenpt hides the field of the same name, so the field used by the map-view
            // button is left unchanged here.
            LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Reverse geocoding results are only checked for errors; nothing else is done with
            // them.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
    };
    /**
     * Set from the arguments; when true, initView shows the modify button, the contact footer and
     * the comment section.
     */
    private boolean isManagement = false;
    /**
     * Review mode: initView leaves out the share icon and skips loading comments.
     */
    private boolean isReView = false;

    /**
     * Leaves the "IsReView" key unset, so onCreate's getBoolean reads false and the fragment runs
     * in normal, non-review mode.
     */
    public static RentingWorkshopFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        RentingWorkshopFragment f = new RentingWorkshopFragment();
        Bundle args = new Bundle();
        args.putParcelable("getHouseInfo", getHouseInfo);
        args.putBoolean("isManagement", isManagement);
        f.setArguments(args);
        return f;
    }

    /**
     * Keys are case-sensitive and must match the ones onCreate reads: "getHouseInfo",
     * "isManagement" and "IsReView".
     */
    public static RentingWorkshopFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement, boolean IsReView) {
        RentingWorkshopFragment f = new RentingWorkshopFragment();
        Bundle args = new Bundle();
        args.putParcelable("getHouseInfo", getHouseInfo);
        args.putBoolean("isManagement", isManagement);
        args.putBoolean("IsReView", IsReView);
        f.setArguments(args);
        return f;
    }

    /**
     * Restores the listing and the two mode flags from the arguments before any view is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or a listing that did not unparcel, the fragment removes itself
        // through back().
        if (getArguments() != null) {
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            isReView = getArguments().getBoolean("IsReView");

            if (getHouseInfo == null)
                back();
        } else
            back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every id listed in the @BindView fields, or binding
        // fails.
        View view = inflater.inflate(R.layout.fragment_query_renting_workshop, container, false);
        // initView must run after bind, because it writes directly into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_modify, R.id.query_house_footer_collection, R.id.query_house_footer_chat, R.id.query_house_footer_phone, R.id.common_btn, R.id.query_house_list_load, R.id.query_house_list_add, R.id.renting_workshop4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_modify:
                // Opens the edit flow on top of this screen, converting the listing with
                // Common.getHouseInfoTurnSavdHousePost into the form the editor takes.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshop1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingWorkshop1Fragment").commit();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            // Favouriting needs a logged-in user, because collection() sends the user's phone
            // number.
            case R.id.query_house_footer_collection:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                collection();
                break;
            case R.id.query_house_footer_chat:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                // User type 36 is sent to real-name authentication when state 0 is found; all
                // other types are sent to company certification.
                if (MyApplication.getInstance().getUserData().getType() == 36) {
                    // Authentication state 0 opens a dialog whose confirm button adds the
                    // certification fragment; 61 lets the action go ahead; any other value only
                    // shows a review-pending toast.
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
                        // Going ahead starts the chat chain: look up the listing owner's user
                        // record, then save the chat pairing, then open ChatActivity.
                        getQueryUser(getHouseInfo.getUserId() + "");
                    } else {
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {
                    // Same three-way state check as above, but the confirm button opens company
                    // certification, prefilled with the current user's phone.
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
                break;
            // Calling uses the same login and authentication gate as chat, then dials the
            // listing's contact phone through Common.callPhone.
            case R.id.query_house_footer_phone:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                if (MyApplication.getInstance().getUserData().getType() == 36) {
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
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    } else {
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {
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
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    } else {
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            // Manual load-more: advance the page, then fetch it; on failure getCommentList rolls
            // pageIndex back.
            case R.id.query_house_list_load:
                pageIndex++;
                getCommentList();
                break;
            // Adding a comment is gated exactly like chat and phone.
            case R.id.query_house_list_add:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                if (MyApplication.getInstance().getUserData().getType() == 36) {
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
                        // The editor is given the same source code 10192 and the listing id used
                        // by the comment-list query; this fragment registers to be told when a
                        // comment is posted.
                        commentFragment = CommentFragment.getInstance(10192, getHouseInfo.getId());
                        commentFragment.setOnCommentListener(this);
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                    } else {
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {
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
                        commentFragment = CommentFragment.getInstance(10192, getHouseInfo.getId());
                        commentFragment.setOnCommentListener(this);
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                    } else {
                        ToastControl.showShortToast("公司审核中");
                    }
                }

                break;
            // Opens an external map with the coordinates from the JS bridge, the address as label,
            // and the district plus address as the full description.
            case R.id.renting_workshop4_map_view:
                if (cenpt != null)
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Builds the share popup once and reuses it; afterwards it is positioned just below the share
     * button and centred on it.
     */
    private void showSharePop() {
        // The popup and its five option views are built only on the first call; later calls reuse
        // the same instances.
        if (share_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(view,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);
            // A background drawable together with outside-touchable lets a tap outside the popup
            // close it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        // Options in order: WeChat moments, WeChat, QQ, Qzone, Weibo; the QQ options go through
        // the Tencent SDK directly, the rest through Umeng ShareAction.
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

        // Measuring with unspecified specs (0, 0) gives the content's natural width before it has
        // been shown, which the centring below needs.
        share_PopupWindow.getContentView().measure(0,0);
        int popupWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        // The button's measured height is used as the vertical offset so the popup sits just under
        // the button.
        int popupHeight = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);

        // x centres the popup on the button: for a button at x=600 with width 80 and a popup 200
        // wide, x = 600 + 40 - 100 = 540.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0]+common_btn.getWidth()/2-popupWidth/2,
                location[1]+popupHeight);
    }

    /**
     * QQ分享
     */
    public void qqShare() {
        // Builds the Bundle the Tencent QQ share call reads, then passes this fragment as the
        // listener that shows the result toasts.
        Bundle params = new Bundle();
        // req_type 1 is placed in the Bundle unchanged; the Qzone variant sends 0.
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.rental-site.example/mobile/house/rentWorkshopDetail.html?source=share&id=" + getHouseInfo.getId());
        // An image URL is only added when the listing has photos; the first photo from
        // Common.subPhotoStr is used.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "好房助手");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * QQ空间分享
     */
    public void qqQzoneShare() {
        // Qzone share takes a list of image URLs rather than a single one, so every listing photo
        // is sent.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.rental-site.example/mobile/house/rentWorkshopDetail.html?source=share&id=" + getHouseInfo.getId());
        ArrayList<String> arrayList = new ArrayList<>();
        // The photos are copied into an ArrayList because Bundle.putStringArrayList needs that
        // concrete type.
        List<String> photoList = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < photoList.size(); i++) {
            arrayList.add(photoList.get(i));
        }
        params.putStringArrayList("imageUrl", arrayList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * Shares the listing's mobile detail page, with its id appended, as a web card to the chosen
     * platform; results go to the UMShareListener methods of this fragment.
     */
    private void shareAction(SHARE_MEDIA platform) {
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.rental-site.example/mobile/house/rentWorkshopDetail.html?source=share&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());
        new ShareAction(getActivity()).setPlatform(platform)//传入平台
                .withText("好房助手")//分享内容
                .withMedia(web)
                .setCallback(this)//回调监听器
                .share();
    }

    /**
     * Opens the login screen with a fade transition; this fragment stays in place underneath.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * First step of the chat chain: fetches the listing owner's user record, and continues to
     * saveChatInfo only if the status code is 200.
     */
    private void getQueryUser(String userId) {
        // Passing false makes the dialog non-cancelable, so the cancel listener is left empty.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // The query takes a list of ids, so the single owner id is wrapped in a one-element list.
        List<String> userIds = new ArrayList<String>();
        userIds.add(userId);

        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(userIds);
        RequestParams requestParams = new RequestParams();
        // Like every request here, the post object is serialised to JSON with Common.getGson and
        // sent as a single "data" form field.
        requestParams.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                // The isShowing check stops the dialog from being shown twice if it is already
                // visible.
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                final QueryUser queryUser = Common.getGson().fromJson(json, QueryUser.class);
                // On any other status code, the server's message is shown and the chain stops.
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo(queryUser);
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
     * Second step of the chat chain: records the pairing of the current user's phone with the
     * owner's phone, then opens the chat screen.
     */
    private void saveChatInfo(final QueryUser queryUser) {
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Assumes the user query returned at least one record; only the first record is used.
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        // Same source code 10192 as the favourite and comment requests, sent as a string here.
        saveChatInfoPost.setSource("10192");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        new SaveChatInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the same dialog field that getQueryUser created and dismissed again in its
                // own success callback.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                CommonResponse response = Common.getGson().fromJson(json, CommonResponse.class);
                // Only after the pairing is saved does the chat open; the target id is the owner's
                // phone number.
                if (response.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);

                    // The owner's avatar and the job-chat flag are set on the application
                    // singleton rather than in the intent, so ChatActivity presumably reads them
                    // from there.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    // The common-language type 20371 is passed through unchanged to ChatActivity.
                    intent.putExtra("CommonLanguageType", "20371");
                    MyApplication.getInstance().setIsJobChat(false);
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
     * Sends the favourite request for this listing and user; whatever the response says, it then
     * re-queries the status so the icon matches the server.
     */
    private void collection() {
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(10192);
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(collectionPost));
        new CollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // The response body is not read; initCollection repaints the icon from a fresh
                // status query.
                initCollection();
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Releases the MapView and WebView before unbinding, because unbind nulls the fields that
     * point to them.
     */
    @Override
    public void onDestroyView() {
        renting_workshop4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        // After this, bound fields are null, which is what the null checks in the callbacks
        // detect.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation instead of popping the back stack,
        // which matches how the other screens are added here, without addToBackStack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills every label from the listing, then starts the banner, the favourite status, comments
     * and the map, in that order.
     */
    private void initView() {
        common_title.setText("出租厂房详情");
        common_btn.setText("");
        // Management mode controls whether the modify button, the contact footer and the comment
        // section are visible.
        if (isManagement) {
            common_modify.setVisibility(View.VISIBLE);
            renting_workshop4_footer.setVisibility(View.VISIBLE);
            renting_workshop4_comment.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
            renting_workshop4_footer.setVisibility(View.GONE);
            renting_workshop4_comment.setVisibility(View.GONE);
        }

        // The share button has empty text, so outside review mode it shows only this icon;
        // setBounds is needed because setCompoundDrawables does not size the drawable itself.
        if (!isReView) {
            Drawable share = getResources().getDrawable(R.drawable.share_white);
            share.setBounds(0, 0, share.getMinimumWidth(), share.getMinimumHeight());
            common_btn.setCompoundDrawables(share, null, null, null);
        }

        renting_workshop4_txt1.setText(getHouseInfo.getTitle());
        // Area values are shown with a square-metre suffix; optional fields that are null or empty
        // show a placeholder instead.
        renting_workshop4_txt2.setText("建筑面积：" + getHouseInfo.getAcreage() + "㎡");

        if (getHouseInfo.getWorkshopArea() != null && !"".equals(getHouseInfo.getWorkshopArea()))
            renting_workshop4_txt3.setText("厂房面积：" + getHouseInfo.getWorkshopArea() + "㎡");
        else
            renting_workshop4_txt3.setText("厂房面积：暂无");

        if (getHouseInfo.getGreenArea() != null && !"".equals(getHouseInfo.getGreenArea()))
            renting_workshop4_txt4.setText("绿化面积：" + getHouseInfo.getGreenArea() + "㎡");
        else
            renting_workshop4_txt4.setText("绿化面积：暂无");

        // A rent of "0" or any text that parses to zero, such as "0.00", shows the negotiable
        // label; the rent must be numeric text or parseDouble throws.
        if (getHouseInfo.getRent().equals("0") || Double.parseDouble(getHouseInfo.getRent()) == 0)
            renting_workshop4_txt5.setText("租金：面议");
        else
            renting_workshop4_txt5.setText("租金：" + getHouseInfo.getRent() + "元/月");

        renting_workshop4_txt6.setText("地区：" + getHouseInfo.getWorkPlace());

        renting_workshop4_txt7.setText("付款方式：" + getHouseInfo.getPaymentMethod());

        if (getHouseInfo.getFloor() != null && !"".equals(getHouseInfo.getFloor()))
            renting_workshop4_txt8.setText("楼层：" + getHouseInfo.getFloor() + "层");
        else
            renting_workshop4_txt8.setText("楼层：暂无");

        if (getHouseInfo.getFireProtection() != null && !"".equals(getHouseInfo.getFireProtection()))
            renting_workshop4_txt9.setText("消防防护：" + getHouseInfo.getFireProtection());
        else
            renting_workshop4_txt9.setText("消防防护：暂无");

        // Common.getHonorificAppellation builds the contact label from the name and sex.
        renting_workshop4_txt10.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));

        renting_workshop4_txt11.setText("详细地址：" + getHouseInfo.getAddress());

        if (getHouseInfo.getDescription() != null && !"".equals(getHouseInfo.getDescription()))
            renting_workshop4_txt12.setText(getHouseInfo.getDescription());
        else
            renting_workshop4_txt12.setText("暂无");

        // Supporting facilities are one string; Common.subStr splits it into the list of tags.
        renting_workshop4_tag.setTags(Common.subStr(getHouseInfo.getSupportingFacilities()));

        // Play info is built from two parts: a formatted duration followed by five spaces, when
        // time is present and not "0", then a size.
        String playTxt = "";
        if (getHouseInfo.getTime() != null && !getHouseInfo.getTime().equals("0"))
            playTxt = Common.turnTime(getHouseInfo.getTime()) + "     ";

        // The size is the digits pulled out by Common.getDigitalForString, integer-divided by 1000
        // and given an M suffix: "2500" gives "2M".
        if (getHouseInfo.getFileSize() != null)
            playTxt += Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";

        renting_workshop4_play_txt.setText(playTxt);

        renting_workshop4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        renting_workshop4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");

        initBanner();
        // The favourite status needs the user's phone, so it is only queried when someone is
        // logged in.
        if (MyApplication.getInstance().getUserData() != null)
            initCollection();
        if (!isReView) {
            getCommentList();
        }
        // The map is centred later, when the page loaded here reports coordinates through the JS
        // bridge.
        initMap();
    }

    /**
     * Asks the server whether the current user has favourited this listing; the caller must make
     * sure a user is logged in.
     */
    private void initCollection() {
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(10192);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        new IsCollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // The view may already be unbound when the response arrives; then it is ignored.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection info = Common.getGson().fromJson(json, IsCollection.class);
                // The status comes from the response message text: if it contains the favourited
                // marker, the filled icon is shown, otherwise the outline one.
                if (info.getMessage().indexOf("已收藏") != -1) {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection_solid);
                } else {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection);
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Fetches page pageIndex of this listing's comments, appends the items to ListData, and
     * updates the list's empty state, load-more text and height.
     */
    private void getCommentList() {
        // A new non-cancelable dialog is created on every call, but onStart shows it only for the
        // first page.
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetCommentListPost post = new GetCommentListPost();
        post.setType(10192);
        post.setHouseId(getHouseInfo.getId());
        // Page index and size are sent as strings.
        post.setPageIndex(pageIndex + "");
        post.setPageSize(pageSize + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCommentListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Later pages load without a blocking dialog.
                if (pageIndex == 1 && !progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                // The fragment's view may already be gone; the response is then dropped.
                if (query_house_list_list == null) {
                    return;
                }
                GetCommentList dataInfo = Common.getGson().fromJson(json, GetCommentList.class);

                if (dataInfo.getStatusCode() == 200) {
                    if (dataInfo != null && dataInfo.getAttr() != null && dataInfo.getAttr().size() > 0) {
                        // A short page marks the end: with pageSize 10, a page of 4 items makes
                        // the load text final and the button unclickable.
                        if (dataInfo.getAttr().size() < pageSize) {
                            query_house_list_list.noLoadText();
                            query_house_list_load.setText("已加载全部数据！");
                            query_house_list_load.setClickable(false);
                        }
                        // New items are appended, so earlier pages stay in order above them.
                        for (int i = 0; i < dataInfo.getAttr().size(); i++) {
                            ListData.add(dataInfo.getAttr().get(i));
                        }
                        query_house_list_no_record.setVisibility(View.GONE);
                        query_house_list_list.setVisibility(View.VISIBLE);
                        query_house_list_list.hideFooterView();
                        // On the first non-empty page, the adapter is created along with a 6 dp
                        // spacer header, the empty view and the refresh listener; later pages only
                        // notify the adapter.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View view = new View(getActivity());
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            query_house_list_list.addHeaderView(view);
                            query_house_list_list.setAdapter(commentListAdapter);
                            query_house_list_list.setEmptyView(query_house_list_no_record);
                            query_house_list_list.setOnRefreshListener(RentingWorkshopFragment.this);
                            // closeRefreable is called on the custom list right after it is set
                            // up.
                            query_house_list_list.closeRefreable();
                        } else {
                            // The adapter is given ListData again because onRefresh and
                            // onCommentSuccess may have replaced the list object since the adapter
                            // was created.
                            commentListAdapter.LoadData(ListData);
                            commentListAdapter.notifyDataSetChanged();
                        }
                        // Height is recalculated after each change so every loaded row shows
                        // without the list scrolling on its own.
                        setListViewHeightByChildren();
                    } else {
                        // An empty page also ends paging; only when it is page 1 is the no-record
                        // view shown instead of the list.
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
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Undoing the increment means the next load-more asks for the same page again: a
                // failed page 3 sets pageIndex back to 2.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Sets the list's height to the sum of its rows' natural heights, so all loaded comments show
     * at full height.
     */
    public void setListViewHeightByChildren() {
        if (commentListAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Each row is built by the adapter with no recycled view and measured on its own.
        for (int i = 0, len = ListData.size(); i < len; i++) {
            View listItem = commentListAdapter.getView(i, null, query_house_list_list);
            // A measure spec of 0 means unspecified, so each row reports its wrap-content height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = query_house_list_list.getLayoutParams();
        // The spacer header added in getCommentList is not part of ListData, so it is not measured
        // here.
        params.height = totalHeight;
        query_house_list_list.setLayoutParams(params);
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh: after a 2-second delay, reloads from page 1 into a new list.
     */
    @Override
    public void onRefresh() {
        // The Handler is bound to the looper of the calling thread, so the reload runs on that
        // same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed during the delay.
                if (query_house_list_list == null) {
                    return;
                }
                query_house_list_list.refreshComplete();
                // Resetting the page and list before the call makes getCommentList start over
                // instead of appending.
                pageIndex = 1;
                ListData = new ArrayList<GetCommentList.Attr>();
                getCommentList();
                query_house_list_list.initLoadText();
            }
        }, 2000);
    }

    /**
     * Load-more from scrolling the list; it only fires once at least one full page is loaded, so
     * with 7 comments it never requests page 2.
     */
    @Override
    public void onLoadingMore() {
        if (ListData.size() >= pageSize) {
            pageIndex++;
            getCommentList();
        }
    }

    /**
     * Share popup and its option views, built lazily on the first showSharePop call.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;

    /**
     * The result is forwarded to UMShareAPI so share flows that go through another app can finish
     * and report back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After a new comment is posted, the list is reloaded from page 1 at once, without the refresh
     * delay.
     */
    @Override
    public void onCommentSuccess(String comment) {
        query_house_list_list.refreshComplete();
        pageIndex = 1;
        ListData = new ArrayList<GetCommentList.Attr>();
        getCommentList();
        query_house_list_list.initLoadText();
    }

    @Override
    public void onCommentFailure(String msg) {
        ToastControl.showShortToast(msg);
    }

    /**
     * Umeng share callbacks; all of them are left empty.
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
     * QQ and Qzone share results from the Tencent SDK, each reported with a toast.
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
     * Bridge object exposed to the WebView's page as "android"; the page sends coordinates through
     * get.
     */
    class JS {
        //JavascriptInterface作用:该注释标注的内容可以被JavaScript调用到
        @JavascriptInterface
        public void get(final String data) {
            // Bridge calls arrive on a background thread, so the map update is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The map field is null once the view has been unbound, and the posted update
                    // is then skipped.
                    if (renting_workshop4_map != null) {
                        updateMap(data);
                    }
                }
            });
        }

        /**
         * Parses the coordinates out of the bridge string, stores them in cenpt and centres the
         * map there at zoom 18.
         */
        private void updateMap(String data) {
            BaiduMap mBaiduMap = renting_workshop4_map.getMap();
            // Longitude is the text between "long=" and "&lat", latitude the text after "&lat=":
            // "long=120.1&lat=30.2" gives latitude 30.2, longitude 120.1. Both must parse as
            // numbers or parseDouble throws.
            cenpt = new LatLng(Double.parseDouble(data.substring(data.indexOf("&lat=") + 5, data.length())), Double.parseDouble(data.substring(data.indexOf("long=") + 5, data.indexOf("&lat"))));
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * Configures the hidden helper WebView and loads the page that turns the listing's address
     * into coordinates.
     */
    private void initMap() {
        WebSettings webSettings = renting_whole_rent5_webview.getSettings();
        // JavaScript must be on, or the page cannot call the bridge.
        webSettings.setJavaScriptEnabled(true);//与js交互
        webSettings.setUseWideViewPort(true);//自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);//缩放开关
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Caching is bypassed, so the page is fetched again each time the screen opens.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);//多窗口
        // Registered before loadUrl so the bridge object is there when the page's scripts run.
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        // The district and detailed address are joined and percent-encoded as one query value; a
        // space, for example, becomes %20.
        renting_whole_rent5_webview.loadUrl("http://www.rental-site.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * Fills the banner with the listing photos, putting the video cover first when there is one,
     * and sets how a tap on each slide is handled.
     */
    private void initBanner() {
        renting_workshop4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        renting_workshop4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        renting_workshop4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // The list returned by Common.subPhotoStr is the one used; the video cover may be inserted
        // into it below.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            // The cover path is relative, so a fixed host is prepended, and it goes to index 0 so
            // the video is the first slide.
            mListImage.add(0, "http://manager.rental-site.example" + getHouseInfo.getVideoImg());
            renting_workshop4_play_view.setVisibility(View.VISIBLE);
        } else
            renting_workshop4_play_view.setVisibility(View.GONE);

        renting_workshop4_banner.setImages(mListImage);
        renting_workshop4_banner.setBannerAnimation(Transformer.Default);
        // One empty title is added per image, so the title list has the same length as the image
        // list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        renting_workshop4_banner.setBannerTitles(mListTitle);
        renting_workshop4_banner.setDelayTime(3000);//设置轮播间隔时间
        renting_workshop4_banner.start();

        // Click positions are treated as 1-based: with a video, position 1 is the cover and photos
        // start at 2.
        renting_workshop4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping the cover slide opens the video player with the cover path and the
                // video.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                    // With a video, the photo viewer gets the images without the cover, so
                    // position 3 opens index 1 of that list, which is mListImage index 2.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> list = new ArrayList<String>();
                    // Copying from index 1 drops the cover that was inserted at index 0.
                    for (int i = 1; i < mListImage.size(); i++) {
                        list.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(list, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                } else {
                    // With no video, the photo viewer gets the full list, and position 1 maps to
                    // index 0.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });

        // Keeps the play overlay visible only while the video cover slide is showing.
        renting_workshop4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes can come after the view is unbound, when this field is null.
                if (renting_workshop4_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1)
                        renting_workshop4_play_view.setVisibility(View.VISIBLE);
                    else
                        renting_workshop4_play_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
