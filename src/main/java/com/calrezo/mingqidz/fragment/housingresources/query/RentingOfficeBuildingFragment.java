/*
 * Shows the full detail page of one office-to-rent listing, which is passed in as a parcelable
 * argument, and handles everything the page offers on it: a photo and video banner, a comment list
 * loaded page by page, a favourite toggle, chat and phone contact, sharing, and a map position.
 * initView fills the page and starts the banner, comment, favourite-status and map work, and each
 * of these reports back through its own network callback. Chat, phone and adding a comment all
 * pass the same gate: the user must be logged in, and the listing's authentication state must be
 * 61. Callbacks that arrive after onDestroyView check their bound views for null before touching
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
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding1Fragment;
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
 * Besides being a fragment, it is the listener for share results, for comments posted from
 * CommentFragment, for pull-to-refresh and load-more on the comment list, and for QQ share
 * results, so every one of these callbacks comes back into this class.
 */
public class RentingOfficeBuildingFragment extends BaseFragment implements UMShareListener, CommentFragment.OnCommentListener, RefreshLoadListView.OnRefreshListener, IUiListener {

    Unbinder unbinder;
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
    @BindView(R.id.renting_office_building4_banner)
    Banner renting_office_building4_banner;
    @BindView(R.id.renting_office_building4_play_view)
    RelativeLayout renting_office_building4_play_view;
    @BindView(R.id.renting_office_building4_play_txt)
    TextView renting_office_building4_play_txt;
    @BindView(R.id.renting_office_building4_txt1)
    TextView renting_office_building4_txt1;
    @BindView(R.id.renting_office_building4_txt2)
    TextView renting_office_building4_txt2;
    @BindView(R.id.renting_office_building4_txt3)
    TextView renting_office_building4_txt3;
    @BindView(R.id.renting_office_building4_txt4)
    TextView renting_office_building4_txt4;
    @BindView(R.id.renting_office_building4_txt5)
    TextView renting_office_building4_txt5;
    @BindView(R.id.renting_office_building4_txt6)
    TextView renting_office_building4_txt6;
    @BindView(R.id.renting_office_building4_txt7)
    TextView renting_office_building4_txt7;
    @BindView(R.id.renting_office_building4_txt8)
    TextView renting_office_building4_txt8;
    @BindView(R.id.renting_office_building4_txt9)
    TextView renting_office_building4_txt9;
    @BindView(R.id.renting_office_building4_txt10)
    TextView renting_office_building4_txt10;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.renting_office_building4_map)
    MapView renting_office_building4_map;
    @BindView(R.id.renting_office_building4_time)
    TextView renting_office_building4_time;
    @BindView(R.id.renting_office_building4_people)
    TextView renting_office_building4_people;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.renting_office_building4_tag_layout)
    LinearLayout renting_office_building4_tag_layout;
    @BindView(R.id.renting_office_building4_tag)
    TagGroup renting_office_building4_tag;

    /**
     * Created lazily on the first non-empty comment page. Later pages reuse it, and the list
     * header, empty view and refresh listener are set up only at that first creation.
     */
    private CommentListAdapter commentListAdapter;
    /* 当前页数 */
    private int pageIndex = 1;
    /* 每页数量 */
    private int pageSize = 10;
    private MyProgressDialog progressDialog;
    /* 评论的Fragment */
    private CommentFragment commentFragment;

    /**
     * Holds all comment pages fetched so far, in order. A refresh or a new comment swaps it for a
     * fresh list rather than clearing it, and the next successful load passes the new list to the
     * adapter through LoadData.
     */
    private List<GetCommentList.Attr> ListData = new ArrayList<>();
    /**
     * The listing shown on this page, taken from the arguments in onCreate. Almost every method
     * reads it, so it must be non-null before onCreateView runs.
     */
    private GetHouseInfo.Attr getHouseInfo;
    /** 是否是管理 */
    private boolean isManagement;
    /**
     * Banner image URLs. When the listing has a video cover, that cover sits at index 0 and the
     * photos follow, and the banner click handler relies on this layout.
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    /** 信息提示框 */
    private InformationHintsDialog informationHintsDialog;
    /**
     * Map centre for the listing. Only JS.get sets it, once the web page sends back coordinates,
     * and until then the map button shows a "cannot locate" toast.
     */
    private LatLng cenpt;

    /**
     * Packs the listing and the management flag into the fragment arguments, so they can be
     * restored when the fragment is recreated. Callers should use this instead of the constructor,
     * because onCreate closes the page when the arguments are missing.
     */
    public static RentingOfficeBuildingFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement){
        RentingOfficeBuildingFragment fragment = new RentingOfficeBuildingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo",getHouseInfo);
        bundle.putBoolean("isManagement",isManagement);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads back the two values that getInstance stored. If there are no arguments, or no listing
     * in them, it calls back(), which removes this fragment again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!= null){
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            if(getHouseInfo == null){
                back();
            }
        }else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_renting_office_building, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * One handler for all footer, title-bar and comment-area buttons. The chat, phone and
     * add-comment cases share the same gate. A logged-out user is sent to the login screen.
     * Otherwise the user type picks the prompt: type 36 gets the real-name text and the others get
     * the company text. Then the listing's authentication state decides: 0 opens a dialog that can
     * lead to the matching verification screen, 61 lets the action go ahead, and any other value
     * shows an "under review" toast.
     */
    @OnClick({R.id.common_btn,R.id.common_modify,R.id.common_back,R.id.renting_office_building4_map_view,
            R.id.query_house_footer_chat,R.id.query_house_footer_collection,R.id.query_house_footer_phone,
            R.id.query_house_list_load,R.id.query_house_list_add})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()){
            case R.id.common_back:
                back();
                break;
            // Opens the edit form on top of this page, pre-filled from the listing after Common
            // converts it into the form's save-post shape. The button is only visible when
            // isManagement is true (see initView).
            case R.id.common_modify://修改
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, RentingOfficeBuilding1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)),"RentingOfficeBuilding1Fragment")
                        .commit();
                break;
            case R.id.common_btn:
                showSharePop();//分享
                break;
            // Chat needs the other side's account details first, so on state 61 this calls
            // getQueryUser with the listing's user id. That call chains into saveChatInfo and then
            // opens the chat screen.
            case R.id.query_house_footer_chat:
                if (MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                }else {
                    // The user type chooses which verification the prompt asks for, but the checks
                    // below test the listing's authentication state, not the current user's.
                    if (MyApplication.getInstance().getUserData().getType() == 36){
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            // The user id is turned into a string by concatenation because the
                            // query takes a list of string ids.
                            getQueryUser("" + getHouseInfo.getUserId());
                        }else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    }else {
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""),"CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            getQueryUser("" + getHouseInfo.getUserId());
                        }else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            // Favouriting needs the user's phone, so a logged-out user is sent to the login screen
            // instead.
            case R.id.query_house_footer_collection:
                if (MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                }else {
                    collection();
                }
                break;
            // Follows the same gate as chat, but on state 61 it hands the listing's contact phone
            // to Common.callPhone.
            case R.id.query_house_footer_phone:
                if (MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                }else {
                    if (MyApplication.getInstance().getUserData().getType() == 36){
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        }else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    }else {
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""),"CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        }else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            // The load button moves to the next page before fetching. If that fetch fails,
            // getCommentList's failure path steps pageIndex back so that a retry asks for the same
            // page.
            case R.id.query_house_list_load:
                pageIndex++;
                getCommentList();
                break;
            // Adding a comment opens CommentFragment keyed by the fixed type 10192 and the listing
            // id, and registers this fragment as its listener. A successful post then reloads the
            // list through onCommentSuccess.
            case R.id.query_house_list_add://添加评价
                if (MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                }else {
                    if (MyApplication.getInstance().getUserData().getType() == 36){
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            // The comment fragment is kept in a field, so the listener can be set
                            // on it before the transaction adds it.
                            commentFragment = CommentFragment.getInstance(10192L,getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, commentFragment,"CommentFragment")
                                    .commit();
                        }else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    }else {
                        if (getHouseInfo.getAuthenticationState() == 0){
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
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""),"CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if (getHouseInfo.getAuthenticationState() == 61){
                            commentFragment = CommentFragment.getInstance(10192L,getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, commentFragment,"CommentFragment")
                                    .commit();
                        }else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            // cenpt is only set once the web page has called JS.get. The address label passed
            // along is the workplace joined with the address, the same text that initMap sends to
            // the page.
            case R.id.renting_office_building4_map_view://显示地图
                if (cenpt != null){
                    Common.turnBaiduMap(getActivity(),cenpt.latitude,cenpt.longitude,getHouseInfo.getAddress(),getHouseInfo.getWorkPlace() +  getHouseInfo.getAddress());
                }else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Launches the login activity with a fade transition. When the user comes back, nothing on
     * this page is refreshed automatically.
     */
    private void enterLogin(){
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * First step of starting a chat: looks up the account behind the listing's user id. The
     * progress dialog created here stays in the shared field and is reused by saveChatInfo, so
     * this method must run before saveChatInfo.
     */
    private void getQueryUser(String userId){
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);

        // The user id is wrapped in a list, then serialised to JSON and sent as the single "data"
        // form field, the same request shape every call in this class uses.
        QueryUserPost post = new QueryUserPost();
        post.setData(userIds);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Only shows the dialog when it is not already visible, so a second start callback
                // does not show it twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                QueryUser queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                // A status code of 200 means success. Any other status shows the server's message,
                // and the chat flow stops there.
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
     * Second step of starting a chat: records the pairing between the current user's phone and the
     * target's phone, with source "10192". It reads the first entry of the query result, so it
     * expects that list to hold at least one user.
     */
    private void saveChatInfo(final QueryUser queryUser){
        SaveChatInfoPost post = new SaveChatInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The target is identified by the phone number from the first returned user, and the chat
        // screen below uses the same phone as its target id.
        post.setPhoneT(queryUser.getAttr().get(0).getPhone());
        post.setSource("10192");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));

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
                // Only the status code of the generic response is checked. On 200 the chat screen
                // opens, and otherwise the server message is shown as a toast.
                CommonResponse response = Common.getGson().fromJson(responseInfo,CommonResponse.class);
                if (response.getStatusCode() == 200){
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The application-wide chat avatar URL and job-chat flag are set before the
                    // activity starts, because the chat screen is separate and may read these
                    // shared values rather than the intent extras.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser",queryUser);
                    intent.putExtra("CommonLanguageType","20371");
                    // The conversation title is the target user's name, and the full QueryUser
                    // object is also passed along as a serialisable extra.
                    MyApplication.getInstance().setIsJobChat(false);

                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }else {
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

/***************************************************分享*******************************************************/

    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;
    PopupWindow share_PopupWindow;
    /**
     * Builds the share popup once and keeps it. Later calls only re-bind the five button listeners
     * and show it again, anchored under the share button in the title bar.
     */
    private void showSharePop() {//分享
        if (share_PopupWindow == null) {//分享
            View rootView = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            // The last argument makes the popup focusable, which together with the background
            // drawable below lets the back key and outside touches close it.
            share_PopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) rootView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) rootView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) rootView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) rootView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) rootView.findViewById(R.id.pop_share_txt5);
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());// 响应返回键必须的语句。
            // Outside touches close the popup only because a background drawable has also been
            // set.
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // Three of the buttons go through the generic ShareAction path with a platform constant,
        // and the two QQ buttons use the dedicated QQ and Qzone methods.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {//微信朋友圈
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {//微信
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {//qq
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {//qqkongjian
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {//sina
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });

        // Measuring with a zero (unspecified) spec gives the content's natural width before the
        // popup is shown. The popup is then centred on the button: x = button left + button width
        // / 2 - popup width / 2. For example, a button at x=900 that is 100 wide and a popup 300
        // wide give x = 900 + 50 - 150 = 800.
        share_PopupWindow.getContentView().measure(0, 0);
        int width = share_PopupWindow.getContentView().getMeasuredWidth();
        // The vertical offset uses the button's measured height, so the popup's top edge sits
        // right at the button's bottom edge.
        int height = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);// 获取点击view的左上角的屏幕坐标
        //计算出要显示的位置
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.NO_GRAVITY, location[0] + common_btn.getWidth() / 2 - width / 2, location[1] + height);
    }


    //QQ分享
    public void qqShare() {
        // Bundle keys and the req_type value follow the QQ SDK's share parameters. The link points
        // to the web detail page for this listing's id.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/rentOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId());
        // Common.subPhotoStr splits the listing's image string into a list. Only its first image
        // is attached, and when the list is empty no image key is set at all.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "房友汇");
        // The result comes back through this fragment's IUiListener methods (onComplete, onError,
        // onCancel), which only show toasts.
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    //QQ空间分享
    public void qqQzoneShare() {
        // Qzone sharing sends every listing photo, not just the first one as the QQ share does.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/rentOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId());
        // The images are copied into an ArrayList because Bundle.putStringArrayList only accepts
        // that type.
        ArrayList<String> imageUrls = new ArrayList<String>();
        List<String> listImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0;i < listImage.size();i++){
            imageUrls.add(listImage.get(i));
        }
        params.putStringArrayList("imageUrl", imageUrls);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * Generic share path for the WeChat timeline, WeChat and Weibo buttons. The web card is built
     * by UMShareUtil from the listing's detail URL, title and description, and results reach the
     * UMShareListener methods of this class.
     */
    private void shareAction(SHARE_MEDIA action) {
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(),"http://www.house-share.example/mobile/house/rentOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId(),getHouseInfo.getTitle(),getHouseInfo.getDescription());
        new ShareAction(getActivity()).setPlatform(action)
                .withText("房友汇").withMedia(web)
                .setCallback(this).share();
    }

/********************************************************************************************************************/
    private void collection(){
        // Sends a favourite request for this listing (type 10192, current user's phone). The
        // response body is not read. On any success the icon is refreshed by asking the server
        // again through initCollection, so the icon always shows the server's state rather than a
        // local guess.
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
                // The favourite icon is refreshed by a second request, not from this response.
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Releases the map view and the web view along with the view hierarchy. ButterKnife's unbind
     * then clears the bound fields, which is why the late network and JS callbacks check those
     * fields for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        renting_office_building4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation. onCreate also calls it when the listing
     * argument is missing.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills every text field from the listing, then starts the async parts in order: the banner,
     * the first comment page, the favourite status (only when logged in, since it needs the phone)
     * and the map page.
     */
    private void initView() {
        common_title.setText("出租写字楼详情");
        common_btn.setText("");
        // The edit button is shown only when the fragment was opened in management mode.
        if (isManagement){
            common_modify.setVisibility(View.VISIBLE);
        }else {
            common_modify.setVisibility(View.GONE);
        }
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // natural size first, or it would not be drawn.
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);

        /** 初始化数据*/
        renting_office_building4_txt1.setText(getHouseInfo.getTitle());
        renting_office_building4_txt2.setText("面积：" + getHouseInfo.getAcreage() + "㎡");

        // When the rent is null, empty, "0" or parses to zero (for example "0.00"), the price
        // shows as negotiable ("面议"). Otherwise the monthly rent is shown, followed by the daily
        // price per square metre when one exists.
        String textPrice = "租金：";
        // The checks run in order, so the null and empty tests keep parseDouble from ever seeing
        // those values. A rent that is not a number still reaches parseDouble.
        if (getHouseInfo.getRent()== null || getHouseInfo.getRent().isEmpty() || getHouseInfo.getRent().equals("0") || Double.parseDouble(getHouseInfo.getRent()) == 0.0){
            textPrice = "租金：" + "面议";
        }else {
            if (getHouseInfo.getRent() != null ){
                textPrice = "租金：" + getHouseInfo.getRent() + "元/月";
            }
            if (getHouseInfo.getSquareMetrePrice() != null ){
                // The prefix "租金：" is three characters long, so a length above 3 means a rent was
                // already appended, and a four-space gap separates the two prices. For example,
                // rent "5000" and unit price "3.5" give "租金：5000元/月    3.5元/㎡/天".
                if (textPrice.length() > 3){
                    textPrice = textPrice + "    " +getHouseInfo.getSquareMetrePrice() + "元/㎡/天";
                }else {
                    textPrice = textPrice + getHouseInfo.getSquareMetrePrice() + "元/㎡/天";
                }
            }
        }
        renting_office_building4_txt3.setText(textPrice);

        // An empty or missing floor, and below an empty or missing property fee, show "暂无" instead
        // of a value with its unit.
        if (getHouseInfo.getFloor() == null || "".equals(getHouseInfo.getFloor())){
            renting_office_building4_txt4.setText("楼层：暂无");
        }else {
            renting_office_building4_txt4.setText("楼层：" + getHouseInfo.getFloor() + "层");
        }

        renting_office_building4_txt5.setText("地区：" + getHouseInfo.getWorkPlace());//地区
        renting_office_building4_txt6.setText("付款方式：" + getHouseInfo.getPaymentMethod());//付款方式
        if (getHouseInfo.getPropertyFee() == null || "".equals(getHouseInfo.getPropertyFee())){
            renting_office_building4_txt7.setText("物业费：暂无");//物业费
        }else {
            renting_office_building4_txt7.setText("物业费：" + getHouseInfo.getPropertyFee() + "元/㎡");//物业费
        }

        // The contact label comes from Common, which combines the contact's name and sex.
        renting_office_building4_txt8.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
            /*视频时长*/
        String str = "";
        // Builds the caption shown on the video play overlay: the formatted duration followed by
        // five spaces when a duration other than "0" exists, then the file size.
        if (getHouseInfo.getTime() != null&&!getHouseInfo.getTime().equals("0")){
            str = Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
            /*视频大小*/
        if (getHouseInfo.getFileSize() != null){
            // Only the digits of the file size are kept, then divided by 1000 with integer
            // division. For example, digits "25600" show as "25M", and the remainder is dropped.
            str = str + Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
            /*视频说明*/
        renting_office_building4_play_txt.setText(str);
            /*发布时间*/
        renting_office_building4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(),"yyyy-MM-dd"));
        renting_office_building4_txt9.setText("详细地址：" + getHouseInfo.getAddress());

        if (getHouseInfo.getDescription() == null||"".equals(getHouseInfo.getDescription())){
            renting_office_building4_txt10.setText("暂无");
        }else {
            renting_office_building4_txt10.setText(getHouseInfo.getDescription());
        }
            /*浏览量*/
        renting_office_building4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");
        // Surrounding-facility tags come from one string that Common.subStr splits into a list.
        // When that string is null, the whole tag row is hidden.
        if (getHouseInfo.getPeripheryAllocation() == null){
            renting_office_building4_tag_layout.setVisibility(View.GONE);
        }else {
            renting_office_building4_tag_layout.setVisibility(View.VISIBLE);
            renting_office_building4_tag.setTags(Common.subStr(getHouseInfo.getPeripheryAllocation()));
        }

        initBanner();
        getCommentList();
        // The favourite status is only asked for when a user is logged in, because initCollection
        // reads the user's phone.
        if (MyApplication.getInstance().getUserData()!=null){
            initCollection();
        }
        initMap();
    }

    /**
     * The coordinates are not resolved in the app. A web page is loaded with the address, and the
     * page can report coordinates back through the "android" JavaScript object, which JS.get
     * handles.
     */
    private void initMap(){
        WebSettings webSettings=renting_whole_rent5_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);  //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);   //是否可以缩放，默认true
        webSettings.setLoadsImagesAutomatically(true);  //是否加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        // LOAD_NO_CACHE makes the page load from the network every time, instead of using a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // Registers JS under the name "android", so scripts in the page can call its
        // @JavascriptInterface methods.
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        // The workplace and the address are joined and URI-encoded, so Chinese characters and
        // spaces survive as a query parameter.
        renting_whole_rent5_webview.loadUrl("http://www.house-share.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * Asks the server whether the current user has this listing as a favourite and sets the footer
     * icon to match. It needs a logged-in user, because it reads the user's phone.
     */
    private void initCollection(){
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
                // The response can arrive after onDestroyView has unbound the views, so a null
                // image view means the page is gone.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(responseInfo,IsCollection.class);
                // The favourite state is read from the message text: if it contains "已收藏" the
                // filled icon is shown, and otherwise the outline icon.
                if (isCollection.getMessage().indexOf("已收藏") != -1){//已收藏
                    query_house_footer_collection_img.setImageResource(R.drawable.collection_solid);
                }else {//未收藏
                    query_house_footer_collection_img.setImageResource(R.drawable.collection);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /** 初始化图片*/
    private void initBanner() {
        //设置banner样式
        renting_office_building4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        renting_office_building4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        renting_office_building4_banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mListImage = new ArrayList<>();
        // The empty list made just above is replaced by the list from Common.subPhotoStr. The
        // video cover is then inserted at the front of that returned list.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        // When there is a video cover, it is put first with the manager host prefixed, and the
        // play overlay starts visible because the banner opens on that cover.
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())){
            mListImage.add(0,"http://manager.house-share.example" + getHouseInfo.getVideoImg());
            renting_office_building4_play_view.setVisibility(View.VISIBLE);
        }else {
            renting_office_building4_play_view.setVisibility(View.GONE);
        }
        // The banner gets the same list object that the click handler later slices, so the
        // cover-first layout holds for both.
        renting_office_building4_banner.setImages(mListImage);
        //设置banner动画效果
        renting_office_building4_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // One empty title per image, so the titles list is exactly as long as the images list.
        for (int i = 0;i < mListImage.size(); i++){
            mListTitle.add("");
        }
        renting_office_building4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_office_building4_banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        renting_office_building4_banner.start();
        // Click positions are treated as starting at 1. With a video cover, position 1 opens the
        // video player, and position p opens photo p-2 of the list without the cover. For example,
        // with a cover and three photos, position 3 opens the second photo. Without a cover,
        // position p opens image p-1.
        renting_office_building4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The video check is repeated on every click instead of being cached, and it
                // matches the condition used in initBanner.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1){
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(),getHouseInfo.getVideo()),"PlayerCloseFragment")
                            .commit();
                }else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> listImage = new ArrayList<>();
                    // Index 0 (the cover) is skipped, so the photo dialog only pages through real
                    // photos.
                    for (int i = 1; i < mListImage.size(); i++) {
                        listImage.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(listImage, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }else {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    // With no cover, the banner list and the photo list are the same, so only the
                    // 1-based offset is removed.
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });
        // Keeps the play overlay in step with the banner: it is visible only when a video cover
        // exists and the selected page is 1, the same numbering the click handler uses.
        renting_office_building4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position){
               // Page-change events can still fire after the view is unbound, so the overlay is
               // checked for null first.
               if (renting_office_building4_play_view != null) {
                   if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1){
                       renting_office_building4_play_view.setVisibility(View.VISIBLE);
                   }else {
                       renting_office_building4_play_view.setVisibility(View.GONE);
                   }
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fetches one page of comments (pageIndex, pageSize) and appends it to ListData. A new
     * progress dialog is created on each call, but it is shown only for the first page, so loading
     * more pages happens without a blocking dialog.
     */
    private void getCommentList(){
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        GetCommentListPost post = new GetCommentListPost();
        post.setType(10192L);
        post.setHouseId(getHouseInfo.getId());
        // Both paging values are sent as strings, and pageIndex starts at 1.
        post.setPageIndex(pageIndex + "");
        post.setPageSize(pageSize + "");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCommentListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Only the first page shows the blocking dialog. For later pages the dialog is
                // created but never shown, and dismissing it in the callbacks does no harm.
                if (pageIndex == 1) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The dialog is dismissed before the null check, so it closes even when the page
                // has already been torn down.
                progressDialog.dismiss();
                if (query_house_list_list == null) {
                    return;
                }
                GetCommentList getCommentList = Common.getGson().fromJson(responseInfo, GetCommentList.class);
                if (getCommentList.getStatusCode() == 200){
                    if (getCommentList != null && getCommentList.getAttr() != null && getCommentList.getAttr().size() > 0) {
                        // A page shorter than pageSize means there is no more data. With pageSize
                        // 10 and 7 results, the load button is disabled and shows "已加载全部数据！". The
                        // 7 rows are still appended below.
                        if (getCommentList.getAttr().size() < pageSize) {
                            query_house_list_list.noLoadText();
                            query_house_list_load.setText("已加载全部数据！");
                            query_house_list_load.setClickable(false);
                        }
                        // Rows are appended to the existing list, so earlier pages stay in view.
                        for (int j = 0; j < getCommentList.getAttr().size(); j++) {
                            ListData.add(getCommentList.getAttr().get(j));
                        }
                        query_house_list_no_record.setVisibility(View.GONE);
                        query_house_list_list.setVisibility(View.VISIBLE);
                        query_house_list_list.hideFooterView();
                        // The first non-empty page sets up the adapter, a 6dp header spacer, the
                        // empty view and the refresh listener. Later pages only hand the list to
                        // the existing adapter.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View headview = new View(getActivity());
                            headview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            query_house_list_list.addHeaderView(headview);
                            query_house_list_list.setAdapter(commentListAdapter);
                            query_house_list_list.setEmptyView(query_house_list_no_record);
                            query_house_list_list.setOnRefreshListener(RentingOfficeBuildingFragment.this);

                            // The list's own pull-to-refresh is turned off here, so this page
                            // relies on its load button and on onRefresh being called directly.
                            query_house_list_list.closeRefreable();
                        } else {
                            commentListAdapter.LoadData(ListData);
                            commentListAdapter.notifyDataSetChanged();
                        }
                        // The list is resized after every successful page, so that all rows show
                        // at full height.
                        setListViewHeightByChildren();
                    } else {
                        // An empty page also marks the end of the data. Only when it is the first
                        // page does the "no comments" text replace the list.
                        query_house_list_list.noLoadText();
                        query_house_list_load.setText("已加载全部数据！");
                        query_house_list_load.setClickable(false);
                        if (pageIndex == 1){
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
                // Undoes the increment made by the load button or by onLoadingMore, so a retry
                // asks for the same page again. Page 1 is never reduced.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Sets the list's height to the sum of all row heights, so every comment is laid out at once
     * instead of scrolling inside the list. Each row is built through the adapter and measured
     * with unspecified specs.
     */
    public void setListViewHeightByChildren() {
        // 获取ListView对应的Adapter
        if (commentListAdapter == null) {
            return;
        }
        // The total starts at zero, so with no rows the list height becomes 0.
        int totalHeight = 0;
        for (int i = 0; i < ListData.size(); i++) {
            // Passing null as the convertView makes the adapter create a new row for each
            // measurement.
            View listItem = commentListAdapter.getView(i, null, query_house_list_list);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        // The new height is written into the existing layout params and applied again, which
        // requests a new layout.
        ViewGroup.LayoutParams params = query_house_list_list.getLayoutParams();
        params.height = totalHeight;
        query_house_list_list.setLayoutParams(params);
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The reset runs 2 seconds after the refresh gesture, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (query_house_list_list == null) {
                    return;
                }
                query_house_list_list.refreshComplete();
                // Goes back to the first page and swaps in an empty list before reloading, so old
                // rows are not duplicated. The adapter gets the new list through LoadData once the
                // first page arrives.
                pageIndex = 1;
                ListData = new ArrayList<GetCommentList.Attr>();
                getCommentList();
                query_house_list_list.initLoadText();
            }
        }, 2000);
    }

    /**
     * Only moves to the next page when at least one full page is already loaded. With fewer rows
     * than pageSize (for example 4 of 10) there is nothing more to fetch, so nothing happens.
     */
    @Override
    public void onLoadingMore() {
        if (ListData.size() < pageSize){

        }else {
            pageIndex++;
            getCommentList();
        }
        // 监听上拉事件，可刷新加载更多数据
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the share SDK, so the share flows that went through another
        // app can deliver their result to the share callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by CommentFragment after a comment is posted. It reloads from page 1 right away, with
     * the same reset that onRefresh does after its delay.
     */
    @Override
    public void onCommentSuccess(String message) {
        query_house_list_list.refreshComplete();
        pageIndex = 1;
        ListData = new ArrayList<GetCommentList.Attr>();
        getCommentList();
        query_house_list_list.initLoadText();
    }

    /**
     * Posting failures only show the message from CommentFragment as a toast, and the list is not
     * touched.
     */
    @Override
    public void onCommentFailure(String message) {
        ToastControl.showShortToast(message);
    }

    /**
     * The callbacks from ShareAction (WeChat, WeChat timeline, Weibo) are received but give no
     * feedback. Only the QQ callbacks below show toasts.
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
     * QQ分享回调监听
     * @param o
     */
    @Override
    public void onComplete(Object o) {
        // The response object from QQ is ignored, and any completion counts as success.
        ToastControl.showShortToast("分享成功");
    }
    /**
     * QQ分享回调监听
     * @param uiError
     */
    @Override
    public void onError(UiError uiError) {
        ToastControl.showShortToast("分享失败");
    }
    /**
     * QQ分享回调监听
     */
    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }

    GeoCoder mSearch;
    private GeoCodeResult geoCodeResult;

    /**
     * Bridge object exposed to the map web page under the name "android". Only its get method is
     * callable from script.
     */
    class JS {
        /* 从网页回传的字符串中解析出经纬度，并将地图定位到该处 */
        @JavascriptInterface
        public void get(String coordinates){
            // The page sends one string holding "long=<lng>" followed later by "&lat=<lat>", and
            // the latitude runs to the end of the string. A null string is treated as "not found".
            int lat = coordinates == null ? -1 : coordinates.indexOf("&lat=");
            int lng = coordinates == null ? -1 : coordinates.indexOf("long=");
            // Returns quietly if a marker is missing or the longitude marker comes after the
            // latitude one, so badly formed input changes nothing.
            if (lat == -1 || lng == -1 || lng + 5 > lat) {
                return;
            }
            // For example, "long=116.4&lat=39.9" has "long=" at 0 and "&lat=" at 10. The latitude
            // is the text from 15 to the end ("39.9") and the longitude is the text from 5 to 10
            // ("116.4"). LatLng takes latitude first.
            final LatLng point = new LatLng(Double.parseDouble(coordinates.substring(lat + 5, coordinates.length())),
                    Double.parseDouble(coordinates.substring(lng + 5, lat)));
            // JavascriptInterface methods are called on a WebView background thread, so the map
            // update and the write to cenpt are posted to the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // cenpt is set before the null check, so the map button can still use the
                    // position even if the map view is already gone.
                    cenpt = point;
                    // The page may answer after onDestroyView has unbound the map, and then the
                    // map is not touched.
                    if (renting_office_building4_map == null) {
                        return;
                    }
                    BaiduMap mBaiduMap = renting_office_building4_map.getMap();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
                }
            });
        }
    }


    /**
     * Geocoder callback: when a forward geocode succeeds, it stores the result and centres the map
     * on it at zoom 18, the same zoom JS.get uses. A null result or an error leaves the map as it
     * was.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //地理编码：聚焦到当前区域
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没找到检索结果
            }else{
                // The result is stored in a field before the map view is used.
                geoCodeResult = result;
                BaiduMap mBaiduMap = renting_office_building4_map.getMap();
                LatLng latLng = new LatLng(result.getLocation().latitude,result.getLocation().longitude);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
            }
        }
        //反地理编码：通过经纬度获取地址信息
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error == SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };
}
