/*
 * Shows the detail page of one office building for sale, built from a listing object passed in the
 * fragment arguments. It lets the viewer share, favourite, chat with or phone the lister.
 * getInstance packs the listing and onCreate unpacks it. onCreateView then binds the views and
 * runs initView, which fills the text fields, starts the image banner, asks the server for the
 * favourite state when a user is logged in, and loads a web page whose JavaScript bridge reports
 * coordinates back. Those coordinates set cenpt, which the map button needs later. Chat and phone
 * actions need a logged-in user and branch on the listing's authentication state, and chat runs
 * two chained requests that share one progress dialog.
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
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse1Fragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.tencent.tauth.IUiListener;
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

import me.gujun.android.taggroup.TagGroup;

/**
 * Implements both UMShareListener and IUiListener so the fragment itself receives the results of
 * Umeng share actions (WeChat, Weibo) and of the Tencent QQ and Qzone share calls; each set of
 * callbacks only shows a toast.
 */
public class SellingOfficeBuildingHouseFragment extends BaseFragment implements UMShareListener, IUiListener {
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.selling_office_building4_banner)
    Banner selling_office_building4_banner;
    @BindView(R.id.selling_office_building4_txt1)
    TextView selling_office_building4_txt1;//标题
    @BindView(R.id.selling_office_building4_txt2)
    TextView selling_office_building4_txt2;//面积
    @BindView(R.id.selling_office_building4_txt3)
    TextView selling_office_building4_txt3;//公摊面积
    @BindView(R.id.selling_office_building4_txt4)
    TextView selling_office_building4_txt4;//售价
    @BindView(R.id.selling_office_building4_txt5)
    TextView selling_office_building4_txt5;//楼层
    @BindView(R.id.selling_office_building4_txt6)
    TextView selling_office_building4_txt6;//有无不动产证
    @BindView(R.id.selling_office_building4_txt7)
    TextView selling_office_building4_txt7;//所在地区
    @BindView(R.id.selling_office_building4_txt8)
    TextView selling_office_building4_txt8;//使用年限
    @BindView(R.id.selling_office_building4_txt9)
    TextView selling_office_building4_txt9;//物业费
    @BindView(R.id.selling_office_building4_txt10)
    TextView selling_office_building4_txt10;//详细地址
    @BindView(R.id.selling_office_building4_txt11)
    TextView selling_office_building4_txt11;//房源介绍

    @BindView(R.id.selling_office_building4_contacts)
    TextView selling_office_building4_contacts;//联系人
    @BindView(R.id.selling_office_building4_time)
    TextView selling_office_building4_time;//发布时间
    @BindView(R.id.selling_office_building4_people)
    TextView selling_office_building4_people;//浏览次数
    @BindView(R.id.selling_office_building4_tag_layout)
    LinearLayout selling_office_building4_tag_layout;
    @BindView(R.id.selling_office_building4_tag)
    TagGroup selling_office_building4_tag;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;

    @BindView(R.id.selling_office_building4_play_view)
    RelativeLayout selling_office_building4_play_view;
    @BindView(R.id.selling_office_building4_play_txt)
    TextView selling_office_building4_play_txt;

    /**
     * Created anew by each getQueryUser call and reused by the saveChatInfo request that follows,
     * so both requests show and dismiss the same dialog.
     */
    MyProgressDialog progressDialog;
    @BindView(R.id.selling_office_building4_map)
    MapView selling_office_building4_map;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    GeoCoder mSearch;

    /**
     * Banner image URLs; when the listing has a video cover, that cover URL is inserted at index 0
     * ahead of the photos, which shifts every photo by one.
     */
    private List<String> mListImage;
    private List<String> mListTitle;

    /**
     * Map centre of the listing, null until JS.updateMap accepts a coordinate string from the web
     * page; the map-view button refuses to open the external map while it is null.
     */
    private LatLng cenpt;
    /**
     * Listing shown by this page; read from the arguments in onCreate and used by nearly every
     * method, which call its getters without null checks.
     */
    private GetHouseInfo.Attr getHouseInfo;
    /**
     * Reassigned whenever a prompt is built; the dialog callbacks dismiss through this field, so
     * they act on the most recently created dialog.
     */
    private InformationHintsDialog informationHintsDialog;
    /**
     * When true, the modify button in the title bar is shown and opens the edit flow for this
     * listing.
     */
    private boolean isManagement;
    /**
     * Written only by the geocoder listener on a successful forward geocode result.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * Stores the listing as a Parcelable and the management flag in the arguments Bundle rather
     * than in fields, so onCreate can read them back after the fragment is recreated.
     */
    public static SellingOfficeBuildingHouseFragment getInstance(GetHouseInfo.Attr getHouseInfo,boolean isManagement) {
        SellingOfficeBuildingHouseFragment Fragment = new SellingOfficeBuildingHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo", getHouseInfo);
        bundle.putBoolean("isManagement",isManagement);
        Fragment.setArguments(bundle);
        return Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing listing make the fragment remove itself through back(),
        // because every later step dereferences getHouseInfo.
        if (getArguments() != null) {
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            if(getHouseInfo == null){
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_selling_office_building, container, false);
        // Binding must come before initView, since initView writes straight into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn,R.id.common_modify, R.id.query_house_footer_chat, R.id.query_house_footer_collection, R.id.query_house_footer_phone, R.id.selling_office_building4_map_view})
    public void onViewClicked(View view) {
        // One handler serves every clickable view listed in the @OnClick annotation, and the view
        // id selects the action.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.common_modify:
                // Opens the edit screen on top of this one, passing the listing after
                // Common.getHouseInfoTurnSavdHousePost converts it to the form that screen takes.
                getFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                        add(android.R.id.content, SellingOfficeBuildingHouse1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingOfficeBuilding1Fragment").commit();
                break;
            case R.id.query_house_footer_chat:
                // No stored user data means no login, so the user goes to the login screen instead
                // of chatting.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // User type 36 takes the real-name prompt path and any other type takes the
                    // company prompt path. Both paths branch the same way on the listing's
                    // authentication state: 0 shows a prompt with a link to the matching
                    // certification screen, 61 starts the chat lookup for the listing owner, and
                    // any other value shows a pending-review toast.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        //个人
                        if(getHouseInfo.getAuthenticationState() == 0){
                            //未认证
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            // Both buttons dismiss the dialog; the confirm button also adds
                            // RealNameAuthenticationFragment over the whole content area.
                            informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛" ,new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证" ,new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().
                                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                            add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            // The dialog is shown through the fragment manager, so the listeners
                            // set above must be in place before this call.
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if(getHouseInfo.getAuthenticationState() == 61){
                            //已认证
                            getQueryUser(getHouseInfo.getUserId()+"");
                        }else{
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司
                        // Same 0 / 61 / other split as the real-name path, but the prompt opens
                        // CompanyCertificationFragment with the logged-in user's phone and an
                        // empty second argument.
                        if(getHouseInfo.getAuthenticationState() == 0){
                            //未认证
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛" ,new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证" ,new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().
                                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                            add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if(getHouseInfo.getAuthenticationState() == 61){
                            //已认证
                            getQueryUser(getHouseInfo.getUserId()+"");
                        }else{
                            ToastControl.showShortToast("公司审核中");
                        }
                    }

                }
                break;
            // A favourite toggle needs a logged-in user because the request is keyed by the user's
            // phone.
            case R.id.query_house_footer_collection:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    collection();
                }
                break;
            // Same login, user-type and authentication-state checks as the chat branch, but state
            // 61 dials the listing's contact phone through Common.callPhone instead of opening a
            // chat.
            case R.id.query_house_footer_phone:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        //个人
                        if(getHouseInfo.getAuthenticationState() == 0){
                            //未认证
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛" ,new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证" ,new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().
                                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                            add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if(getHouseInfo.getAuthenticationState() == 61){
                            //已认证
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        }else{
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司
                        if(getHouseInfo.getAuthenticationState() == 0){
                            //未认证
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛" ,new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证" ,new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().
                                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                            add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                        }else if(getHouseInfo.getAuthenticationState() == 61){
                            //已认证
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        }else{
                            ToastControl.showShortToast("公司审核中");
                        }
                    }

                }
                break;
            // cenpt is set only once the web page has reported valid coordinates, so an early tap,
            // or a page that never reports, ends in the toast instead.
            case R.id.selling_office_building4_map_view:
                if (cenpt != null) {
                    // Passes the coordinates, the bare address as a label, and the district and
                    // address joined as the full address.
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Starts LoginActivity from the host activity with a fade transition; this fragment stays in
     * place underneath.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * First step of opening a chat. It asks the server for the user record of the given id, sent
     * as a one-element list serialised to JSON under the form field "data". On status 200 it hands
     * the record to saveChatInfo, and otherwise it shows the server message.
     */
    private void getQueryUser(String userId) {
        // The cancel listener is empty, so cancelling the dialog does not stop the request.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        QueryUserPost post = new QueryUserPost();
        post.setData(ids);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The guard prevents a second show when the same dialog is already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // Only statusCode 200 continues to saveChatInfo; on a network failure the dialog
                // is dismissed with no message.
                final QueryUser queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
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
     * Second step of opening a chat. It records the pair made of the logged-in user's phone and
     * the owner's phone on the server, then starts ChatActivity with the owner as target. It
     * expects queryUser.getAttr() to hold at least one entry, and an empty list throws at get(0).
     */
    private void saveChatInfo(QueryUser queryUser) {
        SaveChatInfoPost post = new SaveChatInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setPhoneT(queryUser.getAttr().get(0).getPhone());
        // Sends the same code value that initCollection and collection send as the favourite type.
        post.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog that getQueryUser dismissed on success again, so it stays up
                // during this second request.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                final CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    // The chat target id is the owner's phone, and the owner's avatar URL is
                    // stored on the application object before the activity starts.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");
                    // The chat title extra is the owner's user name, and the job-chat flag on the
                    // application object is cleared first.
                    MyApplication.getInstance().setIsJobChat(false);
                    //设置当前会话的标题
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The map and WebView are destroyed before unbind, because unbind clears the bound fields
        // and they could no longer be reached afterwards.
        selling_office_building4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation; onCreate also uses it to close the page
     * when arguments are missing.
     */
    @Override
    public void back() {
        //关闭fragment
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).
                remove(this).commit();
    }

    /**
     * Asks the server whether the logged-in user has favourited this listing and sets the footer
     * icon to match. It needs user data to be present: initView calls it only after a login check,
     * and collection calls it from the logged-in branch.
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
                // The response can arrive after onDestroyView has unbound the views, and then the
                // icon field is null and nothing is drawn.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection collection = Common.getGson().fromJson(responseInfo, IsCollection.class);
                // The favourite state is read from the response message: it counts as favourited
                // when the message contains "已收藏", and otherwise the outline icon is shown.
                if (collection.getMessage().indexOf("已收藏") != -1) {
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
     * Sends a favourite request for this listing and the user's phone. The code does not read the
     * response body; on success it queries the state again with initCollection to redraw the icon,
     * and on failure the icon stays as it was.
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
                initCollection();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Fills every text field from the listing and sets up the title bar. It then starts the
     * banner, loads the favourite state only for a logged-in user, and starts the web-based map
     * lookup. It runs once from onCreateView, after binding.
     */
    private void initView() {
        common_title.setText("出售写字楼详情");
        common_btn.setText("");
        if(isManagement){
            common_modify.setVisibility(View.VISIBLE);
        }else{
            common_modify.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable drawable1 = getResources().getDrawable(R.drawable.share_white);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable1, null, null, null);

        selling_office_building4_txt1.setText(getHouseInfo.getTitle());
        selling_office_building4_txt2.setText("面积：" + getHouseInfo.getAcreage() + "㎡");
        selling_office_building4_txt3.setText("公摊面积：" + getHouseInfo.getPublicArea() + "㎡");
        // A price of 0 shows "面议". Any other value shows the per-square-metre price followed by
        // the total that Common.turnTotalPrice formats from getRent().
        if (getHouseInfo.getPrice() == 0) {
            selling_office_building4_txt4.setText("售价：面议");
        } else {
            selling_office_building4_txt4.setText("售价：" +getHouseInfo.getPrice() +"元/㎡"+"    "+Common.turnTotalPrice(getHouseInfo.getRent())+"元");
        }

        // Floor, property certificate, service life, property fee and description all follow one
        // rule: a null or empty value shows "暂无", and otherwise the value is shown with its unit.
        if (getHouseInfo.getFloor() == null || "".equals(getHouseInfo.getFloor())) {
            selling_office_building4_txt5.setText("楼层：暂无");
        } else {
            selling_office_building4_txt5.setText("楼层：" + getHouseInfo.getFloor() + "层");
        }

        if (getHouseInfo.getWarrant() == null || "".equals(getHouseInfo.getWarrant())) {
            selling_office_building4_txt6.setText("有无不动产证：暂无");
        } else {
            selling_office_building4_txt6.setText("有无不动产证：" + getHouseInfo.getWarrant());
        }

        selling_office_building4_txt7.setText("地区：" + getHouseInfo.getWorkPlace());

        if (getHouseInfo.getServiceLife() == null || "".equals(getHouseInfo.getServiceLife())) {
            selling_office_building4_txt8.setText("使用年限：暂无");
        } else {
            selling_office_building4_txt8.setText("使用年限：" + getHouseInfo.getServiceLife() + "年");
        }

        if (getHouseInfo.getPropertyFee() == null || "".equals(getHouseInfo.getPropertyFee())) {
            selling_office_building4_txt9.setText("物业费：暂无");
        } else {
            selling_office_building4_txt9.setText("物业费：" + getHouseInfo.getPropertyFee() + "元/㎡");
        }

        selling_office_building4_txt10.setText("详细地址：" + getHouseInfo.getAddress());

        if(getHouseInfo.getDescription() == null || "".equals(getHouseInfo.getDescription())){
            selling_office_building4_txt11.setText("暂无");
        }else{
            selling_office_building4_txt11.setText(getHouseInfo.getDescription());
        }

        // Common.getHonorificAppellation builds the contact label from the contact's name and sex.
        selling_office_building4_contacts.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        // Builds the video caption. A time that is non-null and not "0" is formatted and followed
        // by five spaces, then the file size is appended as digits divided by 1000 with integer
        // division. For example, a size whose digits are 2500 gives "2M" and 999 gives "0M".
        String str = "";
        if (getHouseInfo.getTime() != null && !getHouseInfo.getTime().equals("0")) {
            str = Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
        if (getHouseInfo.getFileSize() != null) {
            // If Common.getDigitalForString returns text that is not an int, Integer.parseInt
            // throws NumberFormatException here.
            str = str + Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        selling_office_building4_play_txt.setText(str);
        selling_office_building4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        selling_office_building4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");
        // The periphery tag row is hidden when the value is null. Otherwise Common.subStr splits
        // the value into the tags shown.
        if (getHouseInfo.getPeripheryAllocation() == null) {
            selling_office_building4_tag_layout.setVisibility(View.GONE);
        } else {
            selling_office_building4_tag_layout.setVisibility(View.VISIBLE);
            selling_office_building4_tag.setTags(Common.subStr(getHouseInfo.getPeripheryAllocation()));
        }

        // The banner must start before the map, and the favourite request is skipped for anonymous
        // users because initCollection reads their phone.
        initBanner();
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }

        initMap();
    }

    /**
     * Finds the listing's coordinates by loading a helper page with JavaScript enabled. The page
     * calls back into JS.get through the interface named "android", and that sets cenpt and
     * centres the map.
     */
    private void initMap(){
        WebSettings settings = renting_whole_rent5_webview.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(false); // 不支持缩放
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // The cache is bypassed, so each visit loads the page again for the current address.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(false);
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        // The district and the detailed address are joined and URI-encoded as the page's address
        // query parameter, so the page geocodes the same string the map button later uses as its
        // full address.
        renting_whole_rent5_webview.loadUrl("http://www.housing.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * Bridge object exposed to the page's JavaScript; get is its only annotated method.
     */
    class JS {
        // 页面回传的定位串，形如 ...long=经度&lat=纬度
        @JavascriptInterface
        public void get(final String params){
            // JavaScript interface methods are not called on the UI thread, so the map update is
            // posted to the main looper before any view or cenpt is touched.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    updateMap(params);
                }
            });
        }

        /**
         * Parses the coordinate string from the page, sets cenpt and centres the map at zoom 18.
         * Any malformed, out-of-range or late input returns without changing anything.
         */
        private void updateMap(String params){
            if (params == null) {
                return;
            }
            int lat = params.indexOf("&lat=");
            int lng = params.indexOf("long=");
            // Both markers must exist, and "long=" must end at or before "&lat=" begins; otherwise
            // the substring range below would be invalid.
            if (lat < 0 || lng < 0 || lng + 5 > lat) {
                return;
            }
            // Worked example: for "long=116.4&lat=39.9", lng is 0 and lat is 10, so lngStr is the
            // text from 5 to 10, "116.4", and latStr is the text from 15 to the end, "39.9".
            String latStr = params.substring(lat +5,params.length());
            String lngStr = params.substring(lng +5,lat);
            double latd;
            double lngd;
            try {
                latd = Double.parseDouble(latStr);
                lngd = Double.parseDouble(lngStr);
            } catch (NumberFormatException e) {
                return;
            }
            // The negated form also rejects NaN, because any comparison with NaN is false; the
            // valid ranges are latitude within 90 and longitude within 180 degrees.
            if (!(Math.abs(latd) <= 90) || !(Math.abs(lngd) <= 180)) {
                return;
            }
            // The page can report after onDestroyView has cleared the bound map, so a null map
            // ends the update.
            if (selling_office_building4_map == null) {
                return;
            }
            BaiduMap mBaiduMap = selling_office_building4_map.getMap();
            // cenpt is set only after all checks pass, so the map-view button never sees a partly
            // parsed value.
            cenpt = new LatLng(latd,lngd);
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(18)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

    }

    /**
     * Share menu popup, created once on the first showSharePop call and reused afterwards together
     * with its five entry views.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;

    /**
     * Builds the share popup on first use and shows it just below the share button, centred on it.
     * WeChat Moments, WeChat and Weibo go through shareAction, and QQ and Qzone go through the
     * Tencent SDK methods.
     */
    private void showSharePop() {
        if (share_PopupWindow == null) {
            View contentView = getActivity().getLayoutInflater().inflate(
                    R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = contentView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = contentView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = contentView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = contentView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = contentView.findViewById(R.id.pop_share_txt5);

            // 点击其他地方消失
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The non-null background drawable together with outside-touchable lets a tap outside
            // the popup dismiss it.
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // Listeners are set again on every call, but they do the same thing each time, so reusing
        // the popup is harmless.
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
            public void onClick(View view) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });
        int xPos = 0;
        int yPos = 0;
        // Measuring with 0 for both specs gives unspecified constraints, so the popup's natural
        // width is known before it has ever been shown.
        share_PopupWindow.getContentView().measure(0, 0);
        xPos = share_PopupWindow.getContentView().getMeasuredWidth();
        yPos = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);
        // Centres the popup under the button: for example, a button at screen x 900 and 100 px
        // wide with a popup 300 px wide gives 900 + 50 - 150 = 800.
        xPos = location[0] + common_btn.getWidth() / 2 - xPos / 2;
        yPos = location[1] + yPos;
        // The position is in screen coordinates relative to the decor view, and yPos puts the
        // popup's top edge at the bottom of the button.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, xPos, yPos);
    }

    //分享到QQ好友
    public void qqShare() {
        // Shares the listing to a QQ friend with title, description and detail-page link; results
        // come back through the IUiListener callbacks at the end of the class.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.housing.example/mobile/house/sellOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId());
        // A listing with no photos sends no image URL; otherwise only the first photo is sent.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "示例应用");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, SellingOfficeBuildingHouseFragment.this);
    }

    //分享到QQ空间
    public void qqQzoneShare() {
        // Qzone sharing takes a list of image URLs instead of a single one, so every photo is
        // copied into an ArrayList, which may be empty.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.housing.example/mobile/house/sellOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId());
        ArrayList<String> imageUrls = new ArrayList<>();
        List<String> listImg = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < listImg.size(); i++) {
            imageUrls.add(listImg.get(i));
        }
        params.putStringArrayList("imageUrl", imageUrls);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, SellingOfficeBuildingHouseFragment.this);
    }

    /**
     * Umeng share to the given platform. The link is the listing's detail page, titled with the
     * listing title and described by its description, and results arrive in the UMShareListener
     * callbacks of this fragment.
     */
    private void shareAction(SHARE_MEDIA Platform) {
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.housing.example/mobile/house/sellOfficeBuildingDetail.html?source=share&id=" + getHouseInfo.getId()
                , getHouseInfo.getTitle(), getHouseInfo.getDescription());
        new ShareAction(getActivity())
                .setPlatform(Platform)
                .withText("示例应用")
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    private void initBanner() {
        //设置banner样式
        selling_office_building4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        selling_office_building4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        selling_office_building4_banner.setImageLoader(new GlideImageLoader());
        // Sets up the banner as numbered pages with the indicator on the right, loading images
        // through GlideImageLoader.
        mListImage = new ArrayList<>();
        // The list comes from splitting the listing's photo string, and the cover insertion below
        // changes it in place.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        // A non-empty video cover path is prefixed with the manager host and placed first, and the
        // play overlay is shown because that cover is the first page.
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            mListImage.add(0, "http://manager.housing.example" + getHouseInfo.getVideoImg());
            selling_office_building4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_office_building4_play_view.setVisibility(View.GONE);
        }
        //设置图片集合
        selling_office_building4_banner.setImages(mListImage);
        //设置banner动画效果
        selling_office_building4_banner.setBannerAnimation(Transformer.Default);
        // Every title is empty because the numbered style shows no titles, but the title list is
        // kept the same size as the image list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        //设置标题集合（当banner样式有显示title时）
        selling_office_building4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_office_building4_banner.setDelayTime(3000);
        //开始轮播
        selling_office_building4_banner.start();
        //设置监听
        selling_office_building4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The code counts click positions from 1. With a video cover, position 1 opens the
                // video player. Any other position opens the photo viewer on the photos only,
                // which excludes the cover.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                            add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> list = new ArrayList<>();
                    // Copying from index 1 drops the cover, so the viewer index is position - 2.
                    // For example, with [cover, a, b] a click on position 3 shows b at index 1.
                    for (int i = 1; i < mListImage.size(); i++) {
                        list.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(list, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                } else {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    // Without a cover the banner list is all photos, so position - 1 is the viewer
                    // index; for [a, b], position 2 shows b.
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });


        selling_office_building4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The overlay can be gone after onDestroyView, hence the null check. It is visible
                // only when a video cover exists and the selected page index is 1, and hidden on
                // every other page.
                if (selling_office_building4_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        selling_office_building4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_office_building4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Geocoder callbacks. A successful forward result is stored in geoCodeResult and centres the
     * map at zoom 18 on the returned location. A missing result, or one with an error, changes
     * nothing.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //获取地理编码结果
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {//没有检测到结果
                //无地理编码结果的处理逻辑
                return;
            }
            //获取地理编码结果
            geoCodeResult = result;
            BaiduMap mBaiduMap = selling_office_building4_map.getMap();
            // This local cenpt is separate from the field, so a geocode result moves the map but
            // leaves the field, and with it the map-view button, unchanged.
            LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        //获取反向地理编码结果
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // The reverse result is only checked and takes no action in either case.
            if (result == null) {//没有检测到结果
                return;
            }

            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                //检测到结果
            }
        }
    };

    /**
     * Umeng share callbacks: success, failure and cancel each show a long toast, and onStart does
     * nothing.
     */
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
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Tencent QQ and Qzone callbacks for the calls made with this fragment as listener; they show
     * short toasts.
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
