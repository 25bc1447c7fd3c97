/*
 * Shows one rented-out land listing passed in as a parcelable GetHouseInfo.Attr: its text fields,
 * an image and video banner, a paged comment list, a saved-state icon, and a map whose coordinates
 * come back from a web page loaded into a WebView. Title and footer buttons put chat, phone and
 * commenting behind a login check and an authentication-state check, then start the chat, dial, or
 * open CommentFragment. Network calls go through okhttpfinal request classes. Each posts a
 * Gson-encoded object in a form field named "data" and updates views in its callbacks, which
 * return early once ButterKnife has unbound the views. Opening a chat is a chain: getQueryUser
 * fetches the other user, then saveChatInfo records the chat and starts ChatActivity, and both
 * share the progressDialog field. Sharing uses a popup that routes WEIXIN, WEIXIN_CIRCLE and SINA
 * to Umeng and QQ and Qzone to the Tencent SDK, whose results come back through onActivityResult.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.app.Activity;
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
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand1Fragment;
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
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class RentingLandFragment extends BaseFragment implements UMShareListener, CommentFragment.OnCommentListener, RefreshLoadListView.OnRefreshListener,
        IUiListener {
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.renting_land4_map)
    MapView renting_land4_map;
    /**
     * Set only inside JS.get once the web page reports a position. It stays null before that, and
     * a click on the map view then shows a toast instead of starting navigation.
     */
    private LatLng cenpt;//中心点坐标
    @BindView(R.id.renting_land4_txt1)
    TextView renting_land4_txt1;
    @BindView(R.id.renting_land4_txt2)
    TextView renting_land4_txt2;
    @BindView(R.id.renting_land4_txt3)
    TextView renting_land4_txt3;
    @BindView(R.id.renting_land4_txt4)
    TextView renting_land4_txt4;
    @BindView(R.id.renting_land4_txt5)
    TextView renting_land4_txt5;
    @BindView(R.id.renting_land4_txt6)
    TextView renting_land4_txt6;
    @BindView(R.id.renting_land4_txt7)
    TextView renting_land4_txt7;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    /**
     * Looked up from the popup layout the first time showSharePop builds the window, then reused
     * for every later show.
     */
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;
    /**
     * Built on the first share click and kept for the fragment's lifetime, so the popup layout is
     * inflated once.
     */
    PopupWindow share_PopupWindow;

    /**
     * Holds whichever prompt was shown last; its listeners read this field to dismiss it, so the
     * field is replaced before each show.
     */
    private InformationHintsDialog informationHintsDialog;
    private CommentFragment commentFragment;

    /**
     * The listing being shown, read from the arguments in onCreate; every display field, request
     * body and share link below reads from it.
     */
    private GetHouseInfo.Attr getHouseInfo;
    @BindView(R.id.renting_land4_banner)
    Banner renting_land4_banner;
    /**
     * Banner URLs. When the listing has a video cover, the cover sits at index 0 ahead of the
     * photo URLs, and click handling in initBanner depends on that order.
     */
    private List<String> mListImage;
    /**
     * Filled with one empty string per image so the title list matches the image list in length.
     */
    private List<String> mListTitle;
    @BindView(R.id.renting_land4_play_view)
    RelativeLayout renting_land4_play_view;
    @BindView(R.id.renting_land4_play_txt)
    TextView renting_land4_play_txt;
    @BindView(R.id.renting_land4_time)
    TextView renting_land4_time;
    @BindView(R.id.renting_land4_people)
    TextView renting_land4_people;
    @BindView(R.id.query_house_list_list)
    RefreshLoadListView query_house_list_list;
    @BindView(R.id.query_house_list_load)
    TextView query_house_list_load;
    @BindView(R.id.query_house_list_no_record)
    TextView query_house_list_no_record;
    @BindView(R.id.query_house_list_add)
    TextView query_house_list_add;
    /**
     * Created on the first non-empty comment page and reused after that; later pages hand it the
     * current ListData reference again through LoadData.
     */
    private CommentListAdapter commentListAdapter;
    /**
     * Shared by getQueryUser, saveChatInfo and getCommentList. The first and last each create a
     * new dialog into this field, and saveChatInfo reuses the one getQueryUser created, so it must
     * only run after that call.
     */
    private MyProgressDialog progressDialog;

    //当前页码
    private int pageIndex = 1;
    //每页显示
    private int pageSize = 10;
    //集合
    private List<GetCommentList.Attr> ListData = new ArrayList<>();

    /**
     * When true, the edit button in the title bar is shown; set from the arguments.
     */
    private boolean isManagement = false;

    /**
     * Packs the listing and the management flag into the fragment's arguments so they survive
     * recreation; onCreate reads them back under the same two keys.
     */
    public static RentingLandFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        RentingLandFragment fragment = new RentingLandFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo", getHouseInfo);
        bundle.putBoolean("isManagement", isManagement);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sums the measured height of every adapter row and sets that sum as the list's height, so the
     * list is as tall as its contents. Each row is built with getView and measured with measure(0,
     * 0), which means unspecified constraints. For example, three rows of 120, 150 and 90 px give
     * a height of 360 px. Only adapter rows are counted, not the 6dp header added in
     * getCommentList. Returns early before the first page has created the adapter.
     */
    public void setListViewHeightByChildren() {
        if (commentListAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < ListData.size(); i++) {
            View listItem = commentListAdapter.getView(i, null, query_house_list_list);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = query_house_list_list.getLayoutParams();
        params.height = totalHeight;
        query_house_list_list.setLayoutParams(params);
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * A missing argument bundle or a missing listing calls back(), which commits removal of this
     * fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /**
     * Binds views before initView, because initView fills the bound views and starts the requests
     * that write into them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_renting_land, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * Single ButterKnife handler for the title bar, footer, comment and map buttons. Chat, phone
     * and new-comment share one gate. With no logged-in user, LoginActivity opens. Otherwise, when
     * the listing's authentication state is 0, a user of type 36 is prompted towards
     * RealNameAuthenticationFragment and any other type towards CompanyCertificationFragment.
     * State 61 lets the action run, and any other state only shows an in-review toast.
     */
    @OnClick({R.id.common_back, R.id.common_modify, R.id.common_btn, R.id.query_house_footer_chat, R.id.query_house_footer_phone, R.id.query_house_footer_collection,
            R.id.query_house_list_add, R.id.query_house_list_load, R.id.renting_land4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            // The edit screen is added on top of android.R.id.content rather than replacing this
            // fragment, and it receives the listing converted by
            // Common.getHouseInfoTurnSavdHousePost.
            case R.id.common_modify:
                //修改
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, RentingLand1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingLand1Fragment").commit();
                break;
            case R.id.common_btn://分享
                showSharePop();
                break;
            // Chat path: on state 61, getQueryUser loads the listing owner by userId and, on
            // success, saveChatInfo opens the chat.
            case R.id.query_house_footer_chat://发起聊天
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // The user-type branch only chooses which certification screen and message the
                    // prompt uses; the state test inside reads the authentication state stored on
                    // the listing object.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//不是公司的进行实名认证
                        // State 0 shows a two-button prompt: cancel only dismisses it, while
                        // confirm dismisses it and adds the certification fragment over the
                        // content.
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
                                    //去实名认证
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            // The numeric user id is turned into a string by concatenating an
                            // empty string before it is sent.
                            getQueryUser(getHouseInfo.getUserId() + "");
                        } else {
                            // Covers every state other than 0 and 61.
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        // Same gate for every other user type; confirm opens the company
                        // certification screen with the logged-in user's phone and an empty second
                        // argument.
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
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
            // Phone path: the same gate, and on state 61 Common.callPhone receives the listing's
            // contact phone.
            case R.id.query_house_footer_phone://拨打电话
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//不是公司的进行实名认证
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
                                    //去实名认证
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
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
            // Saving needs only a logged-in user; no authentication-state check applies here.
            case R.id.query_house_footer_collection://收藏
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // collection posts the save request and then re-queries the saved state to
                    // refresh the icon.
                    collection();
                }
                break;
            // New-comment path: the same gate. On state 61, a CommentFragment for type 10192 and
            // this listing id is added with this fragment as its listener, so onCommentSuccess
            // reloads the list.
            case R.id.query_house_list_add://发表评论
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//不是公司的进行实名认证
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
                                    //去实名认证
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, commentFragment, "CommentFragment").commit();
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, commentFragment, "CommentFragment").commit();
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            // Advances the page before the request reads pageIndex; getCommentList's failure
            // callback steps it back, so the same page is retried next time.
            case R.id.query_house_list_load://加载更多评论
                pageIndex++;
                getCommentList();
                break;
            // cenpt is only set once the WebView page has reported coordinates; before then,
            // navigation cannot start.
            case R.id.renting_land4_map_view:
                if (cenpt != null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Starts LoginActivity with a fade transition and leaves this fragment in place.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            geoCodeResult = result;
            //获取地理编码结果
            BaiduMap baiduMap = renting_land4_map.getMap();
            LatLng latLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);

            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(18).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

            baiduMap.setMapStatus(mMapStatusUpdate);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检索到结果
            }
        }
    };
    GeoCoder mSearch;
    private GeoCodeResult geoCodeResult;

    //获取聊天对象数据
    private void getQueryUser(String userId) {
        // Creates a fresh progress dialog in the shared field. The success callback dismisses it
        // before saveChatInfo runs, and saveChatInfo shows this same instance again in its own
        // onStart.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // The request body is a QueryUserPost holding a one-element list with the user id,
        // serialized by Gson into the form field "data".
        List<String> data = new ArrayList<>();
        data.add(userId);
        QueryUserPost post = new QueryUserPost();
        post.setData(data);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The response is parsed as QueryUser. Status code 200 continues to saveChatInfo,
                // and any other code shows the server's message.
                final QueryUser queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo(queryUser);
                } else {
                    ToastControl.showShortToast(queryUser.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failure only dismisses the dialog; no chat opens and no message is shown.
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Second step of opening a chat, called only from getQueryUser's success path. It needs a
     * logged-in user and at least one entry in queryUser's attr list, whose first entry is taken
     * as the chat partner.
     */
    private void saveChatInfo(final QueryUser queryUser) {
        SaveChatInfoPost post = new SaveChatInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setPhoneT(queryUser.getAttr().get(0).getPhone());
        // Source is sent as the string "10192", the same code used as a type in the comment, save
        // and saved-state requests.
        post.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                // On status 200, the first attr entry supplies the partner's phone as targetId,
                // their name as the conversation title and their image URL. The image URL and the
                // job-chat flag are stored on MyApplication before startActivity is called.
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");
                    MyApplication.getInstance().setIsJobChat(false);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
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
     * Shows the share popup centred under the share button. For example, with the button at screen
     * x 900, width 100, and a popup measured at 300 wide, the left edge is 900 + 50 - 150 = 800.
     * The top is the button's screen y plus its measured height.
     */
    private void showSharePop() {
        if (share_PopupWindow == null) {
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);

            // The final true makes the window focusable. Together with the non-null background and
            // setOutsideTouchable set below, this lets a touch outside the popup dismiss it.
            share_PopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) inflate.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) inflate.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) inflate.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) inflate.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) inflate.findViewById(R.id.pop_share_txt5);

            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        // Click listeners are set on every call, replacing the previous ones. txt1 and txt2 go to
        // WEIXIN_CIRCLE and WEIXIN through Umeng, txt3 and txt4 to the Tencent QQ and Qzone calls,
        // and txt5 to SINA.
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

        // The content view is measured with unspecified constraints because it has not been laid
        // out before the first show, so its laid-out width would still be 0.
        share_PopupWindow.getContentView().measure(0, 0);
        int width = share_PopupWindow.getContentView().getMeasuredWidth();
        int height = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        // 获取view在屏幕中的位置
        common_btn.getLocationOnScreen(location);
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY,
                location[0] + common_btn.getWidth() / 2 - width / 2, location[1] + height);
    }

    /**
     * Shares to QQ through the application's Tencent instance with this fragment as IUiListener;
     * results come back through onActivityResult and then onComplete, onError or onCancel. An
     * image URL is added only when Common.subPhotoStr returns at least one photo, and then only
     * the first one.
     */
    public void qqShare() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", getHouseInfo.getTitle());
        bundle.putString("summary", getHouseInfo.getDescription());
        // Same share link as qqQzoneShare and shareAction, keyed only by the listing id.
        bundle.putString("targetUrl", "http://www.housing-portal.example/mobile/house/rentLandDetail.html?source=share&id=" + getHouseInfo.getId());
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            bundle.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        bundle.putString("appName", "安居");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), bundle, RentingLandFragment.this);
    }

    /**
     * Qzone variant: it sends req_type 0 and every photo URL instead of only the first.
     */
    public void qqQzoneShare() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 0);
        bundle.putString("title", getHouseInfo.getTitle());   //必填
        bundle.putString("summary", getHouseInfo.getDescription());   //选填
        bundle.putString("targetUrl", "http://www.housing-portal.example/mobile/house/rentLandDetail.html?source=share&id=" + getHouseInfo.getId()); //必填
        // The list is copied into an ArrayList because Bundle.putStringArrayList only accepts
        // ArrayList.
        ArrayList<String> strings = new ArrayList<>();
        List<String> imageUrl = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < imageUrl.size(); i++) {
            strings.add(imageUrl.get(i));
        }
        bundle.putStringArrayList("imageUrl", strings);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), bundle, RentingLandFragment.this);
    }

    /**
     * Builds a UMWeb for the listing's share link with its title and description through
     * UMShareUtil, then shares it to the chosen medium. Umeng reports back through this fragment's
     * onStart, onResult, onError and onCancel.
     */
    private void shareAction(SHARE_MEDIA media) {
        UMWeb umWeb = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.housing-portal.example/mobile/house/rentLandDetail.html?source=share&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());
        new ShareAction(getActivity())
                .setPlatform(media)
                .withText("安居")
                .withMedia(umWeb)
                .setCallback(this)
                .share();
    }

    /**
     * Posts a save request for this listing with type 10192 and the user's phone. The response
     * body is not read; any success callback re-runs initCollection, so the icon shows whatever
     * state the server reports afterwards. Failure leaves the icon unchanged.
     */
    private void collection() {
        CollectionPost post = new CollectionPost();
        post.setHouseId(getHouseInfo.getId());
        post.setType(Long.valueOf(10192));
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
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The MapView and WebView are destroyed while still bound; unbind runs last because it
        // nulls the fields these two calls use.
        renting_land4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes only this fragment, with a slide-out animation; it is also called from onCreate when
     * the arguments are missing.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills every text view from the listing, then starts the first comment page, the banner, the
     * saved-state check and the map page. The saved-state check runs only when a user is logged
     * in, since it reads the user's phone.
     */
    private void initView() {
        common_title.setText("出租土地详情");
        common_btn.setText("");
        if (isManagement) {
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are taken from
        // the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);
        /**
         * 初始化信息
         */
        renting_land4_txt1.setText(getHouseInfo.getTitle());
        renting_land4_txt2.setText("面积：" + getHouseInfo.getAcreage() + "㎡");
        // Rent is shown as negotiable when the string is "0" or parses to zero, so "0.00" also
        // counts as negotiable; any other value is shown per month. parseDouble requires the rent
        // string to be numeric.
        if (getHouseInfo.getRent().equals("0") || Double.parseDouble(getHouseInfo.getRent()) == 0) {
            renting_land4_txt3.setText("租金：面议");
        } else {
            renting_land4_txt3.setText("租金：" + getHouseInfo.getRent() + "元/月");
        }
        renting_land4_txt4.setText("地区：" + getHouseInfo.getWorkPlace());
        renting_land4_txt5.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        renting_land4_txt6.setText("详细地址：" + getHouseInfo.getAddress());
        // A null or empty description is shown as a placeholder.
        if (getHouseInfo.getDescription() == null || "".equals(getHouseInfo.getDescription())) {
            renting_land4_txt7.setText("暂无");
        } else {
            renting_land4_txt7.setText(getHouseInfo.getDescription());
        }
        // Builds the video caption. When time is present and not "0", it starts with the converted
        // time plus five spaces, followed by the file size. The size string goes through
        // Common.getDigitalForString, is parsed as an int and integer-divided by 1000, so 2500
        // becomes "2M" and 999 becomes "0M".
        String time = "";
        if (getHouseInfo.getTime() != null) {
            if (!getHouseInfo.getTime().equals("0")) {
                time = Common.turnTime(getHouseInfo.getTime()) + "     ";
            }
        }
        if (getHouseInfo.getFileSize() != null) {
            time += Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        renting_land4_play_txt.setText(time);
        // The creation time is formatted as yyyy-MM-dd by Common.getStrDateForPattern.
        renting_land4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        // The browse count is shown as received, without formatting.
        renting_land4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");
        getCommentList();

        initBanner();
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
        initMap();
    }

    /**
     * Loads a web page with the region and address, percent-encoded by Uri.encode, and exposes a
     * JS object named "android". The page calls android.get with the coordinates, and JS.get turns
     * them into cenpt and a map position. Caching is off, so each load fetches the page again.
     */
    private void initMap() {
        WebSettings webSettings = renting_whole_rent5_webview.getSettings();
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);

        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        renting_whole_rent5_webview.loadUrl("http://www.housing-portal.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * Asks the server whether the current user has saved this listing. The icon becomes solid when
     * the message text contains "已收藏" and outlined otherwise. A logged-in user is required because
     * the user's phone is read; both callers check that first.
     */
    private void initCollection() {
        IsCollectionPost post = new IsCollectionPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setHouseId(getHouseInfo.getId());
        post.setType(Long.valueOf(10192));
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
                // Returns when the view was unbound while the request was in flight.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(responseInfo, IsCollection.class);
                if (isCollection.getMessage().indexOf("已收藏") != -1) {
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
     * Configures and starts the banner. start is called after setImages, setBannerTitles and
     * setDelayTime, and the click and page listeners are attached afterwards.
     */
    private void initBanner() {
        renting_land4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        renting_land4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        renting_land4_banner.setImageLoader(new GlideImageLoader());
        // The empty list is replaced right away by the list from Common.subPhotoStr, and the video
        // cover is inserted into that returned list.
        mListImage = new ArrayList<>();
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            // The cover path is prefixed with a host to form a full URL; with a cover, index 0 is
            // the cover and the photos start at index 1.
            mListImage.add(0, "http://manager.housing-portal.example" + getHouseInfo.getVideoImg());
            renting_land4_play_view.setVisibility(View.VISIBLE);
        } else {
            renting_land4_play_view.setVisibility(View.GONE);
        }
        renting_land4_banner.setImages(mListImage);
        //设置banner动画效果
        renting_land4_banner.setBannerAnimation(Transformer.Default);
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        //设置标题集合（当banner样式有显示title时）
        renting_land4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_land4_banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        renting_land4_banner.start();
        //设置点击图片
        renting_land4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions are treated as starting at 1. With a video cover, position 1
                // opens PlayerCloseFragment for the video, and other positions open PhotoDialog
                // over the photos only, at index position - 2. For example, a cover plus three
                // photos gives a list of size 4, and clicking position 3 opens photo index 1,
                // which is element 2 of the list. Without a cover, the full list opens at index
                // position - 1.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                        PhotoDialog instance = PhotoDialog.getInstance();
                        List<String> photo = new ArrayList<>();
                        for (int i = 1; i < mListImage.size(); i++) {
                            photo.add(mListImage.get(i));
                        }
                        instance.setImageURL(photo, position - 2);
                        instance.show(getFragmentManager(), "PhotoDialog");
                    } else {
                        PhotoDialog instance = PhotoDialog.getInstance();
                        instance.setImageURL(mListImage, position - 1);
                        instance.show(getFragmentManager(), "PhotoDialog");
                    }
                }
            }
        });
        renting_land4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The view may already be unbound when a page change arrives, hence the null
                // check. The play overlay is visible only on position 1, and only when the listing
                // has a video cover.
                if (renting_land4_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        renting_land4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        renting_land4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Object exposed to the web page under the name "android" by initMap.
     */
    class JS {
        //h5页面的JavaScript脚本可以通过window.android.get()来访问下面的get()方法
        @JavascriptInterface
        public void get(final String message) {
            // Bridge calls arrive on a WebView background thread, so the map and cenpt are updated
            // by posting to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Skips the update if the views were unbound before the posted task ran.
                    if (renting_land4_map == null) {
                        return;
                    }
                    BaiduMap baiduMap = renting_land4_map.getMap();
                    // The message is parsed by position: longitude is the text between "long=" and
                    // "&lat", and latitude is the text after "&lat=". For example,
                    // "long=116.40&lat=39.91" gives longitude 116.40 and latitude 39.91, and the
                    // map centres there at zoom 18. A message without these markers makes the
                    // substring or parse calls throw.
                    cenpt = new LatLng(Double.parseDouble(message.substring(message.indexOf("&lat=") + ("&lat=").length(), message.length())),
                            Double.parseDouble(message.substring(message.indexOf("long=") + "long=".length(), message.indexOf("&lat"))));
                    MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

                    baiduMap.setMapStatus(mMapStatusUpdate);
                }
            });
        }
    }

    /**
     * Loads one page of comments for this listing, sending type 10192 and pageIndex and pageSize
     * as strings, and appends the page to ListData. The spinner shows only for page 1, so
     * load-more requests run without it.
     */
    private void getCommentList() {
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetCommentListPost post = new GetCommentListPost();
        post.setType(Long.valueOf(10192));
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
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // Stops here if the views were unbound while loading.
                if (query_house_list_list == null) {
                    return;
                }
                GetCommentList getCommentList = Common.getGson().fromJson(responseInfo, GetCommentList.class);
                // A status other than 200 leaves the screen unchanged.
                if (getCommentList.getStatusCode() == 200) {
                    if (getCommentList != null && getCommentList.getAttr() != null && getCommentList.getAttr().size() > 0) {
                        // A page shorter than pageSize means there are no further pages. With
                        // pageSize 10, a page of 4 disables the load button and marks the list as
                        // fully loaded, while a page of exactly 10 leaves it enabled even if
                        // nothing follows.
                        if (getCommentList.getAttr().size() < pageSize) {
                            query_house_list_list.noLoadText();
                            query_house_list_load.setText("已加载全部数据！");
                            query_house_list_load.setClickable(false);
                        }
                        for (int i = 0; i < getCommentList.getAttr().size(); i++) {
                            ListData.add(getCommentList.getAttr().get(i));
                        }
                        query_house_list_no_record.setVisibility(View.GONE);
                        query_house_list_list.setVisibility(View.VISIBLE);
                        query_house_list_list.hideFooterView();
                        // On the first non-empty page, a 6dp spacer header is added before
                        // setAdapter, and the empty view and refresh listener are registered.
                        // Later pages pass ListData again because onRefresh and onCommentSuccess
                        // swap in a new list object.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View view = new View(getActivity());
                            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            query_house_list_list.addHeaderView(view);
                            query_house_list_list.setAdapter(commentListAdapter);
                            query_house_list_list.setEmptyView(query_house_list_no_record);
                            query_house_list_list.setOnRefreshListener(RentingLandFragment.this);
                            query_house_list_list.closeRefreable();
                        } else {
                            commentListAdapter.LoadData(ListData);//加载元数据
                            commentListAdapter.notifyDataSetChanged();//更新数据
                        }
                        // The list height is recomputed after every appended page.
                        setListViewHeightByChildren();//调整控件的高
                    } else {
                        // An empty page also ends loading; only on page 1 does it switch to the
                        // no-record view.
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
                // Steps back the page advanced by the load-more click or onLoadingMore, so the
                // failed page is requested again; page 1 is left as it is.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Waits 2000 ms, then restarts from page 1 with a new ListData list. pageIndex and ListData
     * are reset before getCommentList because the request and its append both read them.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (query_house_list_list == null) {
                    return;
                }
                query_house_list_list.refreshComplete();
                pageIndex = 1;
                ListData = new ArrayList<>();
                getCommentList();
                query_house_list_list.initLoadText();
            }
        }, 2000);
    }

    /**
     * Fetches the next page only once at least pageSize comments are loaded, so a first page of 7
     * never triggers another request.
     */
    @Override
    public void onLoadingMore() {
        if (ListData.size() >= pageSize) {
            pageIndex++;
            getCommentList();
        }
    }

    /**
     * Umeng share callback; onStart is left empty, while the other three show a long toast for
     * success, error or cancel.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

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

    /**
     * Tencent SDK results for request codes 10103 and 10104 are forwarded to handleResultData with
     * this fragment as listener, which then calls onComplete, onError or onCancel. Other request
     * codes and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10103:
            case 10104:
                if (resultCode == Activity.RESULT_OK) {
                    Tencent.handleResultData(data, this);
                }
                break;
        }
    }

    /**
     * Called by CommentFragment after a comment is posted. It reloads from page 1 straight away,
     * using the same reset order as onRefresh but without its delay.
     */
    @Override
    public void onCommentSuccess(String msg) {
        query_house_list_list.refreshComplete();
        pageIndex = 1;
        ListData = new ArrayList<>();
        getCommentList();
        query_house_list_list.initLoadText();
    }

    /**
     * Shows the failure message passed back by CommentFragment; the list is not reloaded.
     */
    @Override
    public void onCommentFailure(String msg) {
        ToastControl.showShortToast(msg);
    }

    /**
     * IUiListener callbacks for QQ and Qzone shares; they show short toasts, while the Umeng
     * callbacks above show long ones.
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
}
