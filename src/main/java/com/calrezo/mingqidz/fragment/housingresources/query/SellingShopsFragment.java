/*
 * Displays the details of one shop-for-sale listing that arrives through the fragment arguments,
 * and offers contact, chat, favourite, share, edit and map actions on it. onCreate reads the
 * listing and a management flag. onCreateView binds the views with ButterKnife, then initView
 * fills the texts and starts the favourite query, the image banner and a WebView page that reports
 * the address coordinates. Phone and chat pass through the same login and authentication-state
 * gate; chat then chains a user lookup request and a chat-record request before opening
 * ChatActivity. Coordinates reported by the page are kept in cenpt for the map-area click, and
 * share outcomes come back through the Umeng and Tencent listener methods this fragment
 * implements.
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
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops1Fragment;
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
 * Implements UMShareListener for the Umeng shares started in shareAction and IUiListener for the
 * Tencent QQ and Qzone shares, so each share path reports its outcome as a toast through this
 * fragment's own callback methods.
 */
public class SellingShopsFragment extends BaseFragment implements UMShareListener,IUiListener {

    Unbinder unbinder;

    /**
     * 传入的对象
     */
    private GetHouseInfo.Attr getHouseInfo;

    /**
     * 是否是管理界面
     */
    private boolean isManagement;

    /**
     * Coordinates of the listing as reported by the WebView page through JS.updateMap. It stays
     * null until that report arrives, and while it is null the map-area click shows a toast
     * instead of opening the external map.
     */
    private LatLng cenpt;

    GeoCoder mSearch;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.selling_shops4_banner)
    Banner selling_shops4_banner;             //Banner
    @BindView(R.id.selling_shops4_tag)
    TagGroup selling_shops4_tag;
    @BindView(R.id.selling_shops4_txt1)
    TextView selling_shops4_txt1;
    @BindView(R.id.selling_shops4_txt2)
    TextView selling_shops4_txt2;
    @BindView(R.id.selling_shops4_txt3)
    TextView selling_shops4_txt3;
    @BindView(R.id.selling_shops4_txt4)
    TextView selling_shops4_txt4;
    @BindView(R.id.selling_shops4_txt5)
    TextView selling_shops4_txt5;
    @BindView(R.id.selling_shops4_txt6)
    TextView selling_shops4_txt6;
    @BindView(R.id.selling_shops4_txt7)
    TextView selling_shops4_txt7;
    @BindView(R.id.selling_shops4_txt8)
    TextView selling_shops4_txt8;
    @BindView(R.id.selling_shops4_txt9)
    TextView selling_shops4_txt9;
    @BindView(R.id.selling_shops4_txt10)
    TextView selling_shops4_txt10;
    @BindView(R.id.selling_shops4_txt11)
    TextView selling_shops4_txt11;
    @BindView(R.id.selling_shops4_txt12)
    TextView selling_shops4_txt12;
    @BindView(R.id.selling_shops4_people)
    TextView selling_shops4_people;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.selling_shops4_floor)
    TextView selling_shops4_floor;
    @BindView(R.id.selling_shops4_play_view)
    RelativeLayout selling_shops4_play_view;
    @BindView(R.id.selling_shops4_map)
    MapView selling_shops4_map;
    @BindView(R.id.selling_shops4_play_txt)
    TextView selling_shops4_play_txt;
    @BindView(R.id.selling_shops4_time)
    TextView selling_shops4_time;
    /**
     * Packs the listing as a Parcelable and the management flag into the arguments under the keys
     * "getHouseInfo" and "isManagement". onCreate reads back the same keys, so renaming one side
     * without the other leaves the listing null and the fragment removes itself.
     */
    public static SellingShopsFragment getInstance(GetHouseInfo.Attr getHouseInfo,boolean isManagement) {
        SellingShopsFragment fragment = new SellingShopsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo",getHouseInfo);
        bundle.putBoolean("isManagement",isManagement);
        fragment.setArguments(bundle);
        return fragment;
    }

    //轮播图数据
    private List<String> mListImage;          //待轮播的图片地址
    private List<String> mListTitle;          //待播放的标题
    /**
     * Shared by the four authentication prompts in onViewClicked. Each branch replaces it with a
     * fresh instance, and the cancel and confirm callbacks dismiss through this field, so they act
     * on the most recently shown dialog.
     */
    private InformationHintsDialog informationHintsDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a null listing both lead to back(), which commits a removal of this
        // fragment. The methods below read getHouseInfo without a null check, so a present listing
        // is a precondition for the rest of the lifecycle.
        if(getArguments() != null){
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            if(getHouseInfo == null){
                back();
            }
        }else{
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_selling_shops,container,false);
        // Binding must happen before initView, because initView writes into the @BindView fields
        // and would hit nulls otherwise.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * A single handler covers the back, share, edit, phone, chat, favourite and map clicks,
     * dispatched on the clicked view's id.
     */
    @OnClick({R.id.common_back,R.id.query_house_footer_phone,R.id.query_house_footer_chat,R.id.query_house_footer_collection,R.id.common_btn,R.id.common_modify,R.id.selling_shops4_map_view})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.common_modify:
                // Opens the edit screen over the whole content area, converting the listing with
                // Common.getHouseInfoTurnSavdHousePost into the post object the editor takes. The
                // button that triggers this is visible only when isManagement is true, as set in
                // initView.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, SellingShops1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)),"RentingOfficeBuilding1Fragment").commit();
                break;
            // Phone and chat share one gate. A logged-out user goes to login. Otherwise the user's
            // type picks the prompt: real-name authentication when the type is 36, company
            // certification for any other type. The authentication state read from the listing
            // then decides the outcome: 0 shows the prompt, 61 proceeds, and any other value shows
            // a pending-review toast.
            case R.id.query_house_footer_phone:
                if(MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                    return;
                }
                if(MyApplication.getInstance().getUserData().getType() == 36){
                    //个人
                    if(getHouseInfo.getAuthenticationState() == 0){
                        //未认证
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content,RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                    }else if(getHouseInfo.getAuthenticationState() == 61){
                        // With state 61 the call goes straight to the listing's contact phone
                        // through Common.callPhone.
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    }else{
                        //认证中
                        ToastControl.showShortToast("实名认证审核中");
                    }
                }else{
                    //企业
                    if(getHouseInfo.getAuthenticationState() == 0){
                        //未认证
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""),"CompanyCertificationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                    }else if(getHouseInfo.getAuthenticationState() == 61){
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    }else{
                        //认证中
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            // Uses the same login and authentication gate as the phone case, but state 61 starts
            // the chat chain in getQueryUser. The listing's user id is converted to a string, so
            // an id of 42 becomes "42".
            case R.id.query_house_footer_chat:
                if(MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                    return;
                }
                if(MyApplication.getInstance().getUserData().getType() == 36){
                    //个人
                    if(getHouseInfo.getAuthenticationState() == 0){
                        //未认证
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content,RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                    }else if(getHouseInfo.getAuthenticationState() == 61){
                        //跳转聊天
                        getQueryUser(getHouseInfo.getUserId()+"");
                    }else{
                        //认证中
                        ToastControl.showShortToast("实名认证审核中");
                    }
                }else{
                    //企业
                    if(getHouseInfo.getAuthenticationState() == 0){
                        //未认证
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
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content,CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""),"CompanyCertificationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(),"InformationHintsDialog");
                    }else if(getHouseInfo.getAuthenticationState() == 61){
                        getQueryUser(getHouseInfo.getUserId()+"");
                    }else{
                        //认证中
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            // Favouriting needs a logged-in user, because both collection and initCollection put
            // the user's phone into the request.
            case R.id.query_house_footer_collection:
                if(MyApplication.getInstance().getUserData() == null){
                    enterLogin();
                    return;
                }
                collection();
                break;
            // cenpt is filled asynchronously by the page loaded in initMap, so a tap before the
            // page reports, or when it never reports, only shows a long toast. The short address
            // is passed as one label and work place plus address as the other.
            case R.id.selling_shops4_map_view:
                if(cenpt != null){
                    Common.turnBaiduMap(getActivity(),cenpt.latitude,cenpt.longitude,getHouseInfo.getAddress(),getHouseInfo.getWorkPlace()+getHouseInfo.getAddress());
                }else{
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * 进入登陆界面
     */
    private void enterLogin() {
        // Starts the login activity from the host activity with a fade transition. The fragment
        // stays in place, and the footer actions check getUserData again on the next tap.
        Intent intent = new Intent(getActivity(),LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
    }

    /**
     * Progress dialog shared between getQueryUser and saveChatInfo; it is assigned only in
     * getQueryUser.
     */
    MyProgressDialog progressDialog;
    /**
     * 获取用户
     */
    private void getQueryUser(String userId) {
        // First step of the chat chain: asks the server for the listing owner's user record. The
        // single id is wrapped in a list inside QueryUserPost and serialised with Gson as the form
        // field "data". The dialog created here is reused by saveChatInfo, so that method relies
        // on this one having run first.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        List<String> list = new ArrayList<>();
        list.add(userId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(list);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already showing, so the second request in
                // the chain does not show it a second time.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responses) {
                super.onSuccess(responses);
                progressDialog.dismiss();
                QueryUser queryUser = Common.getGson().fromJson(responses, QueryUser.class);
                // Only status 200 continues to saveChatInfo; any other status surfaces the server
                // message. A failure just closes the dialog, without a message.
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
     * Second step of the chat chain: records a chat between the logged-in user's phone and the
     * phone of the first user returned by getQueryUser, with source "10192". On status 200 it
     * opens ChatActivity targeting that phone. It relies on getAttr() having a first entry, which
     * is read several times.
     */
    private void saveChatInfo(final QueryUser queryUser) {
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responses) {
                super.onSuccess(responses);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responses, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(),ChatActivity.class);
                    // The avatar URL and the job-chat flag are set on the MyApplication singleton
                    // rather than in the intent, before the activity starts.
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
     * The map and the WebView are destroyed before super and before unbind, because unbind nulls
     * these fields and destroying them afterwards would dereference null.
     */
    @Override
    public void onDestroyView() {
        selling_shops4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation. It is used by the back button and by
     * onCreate when the listing is missing.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold,R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills the header and the detail texts from the listing, putting placeholder text where
     * optional string fields are null or empty. It then triggers the favourite query (only for a
     * logged-in user), the banner and the coordinate page.
     */
    private void initView() {
        common_title.setText("出售商铺详情");
        common_btn.setText("");
        if(isManagement){
            common_modify.setVisibility(View.VISIBLE);
        }else{
            common_modify.setVisibility(View.GONE);
        }
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are first set to its
        // minimum size; without them the share icon would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable,null,null,null);
        selling_shops4_txt1.setText(getHouseInfo.getTitle());
        selling_shops4_txt2.setText("建筑面积："+getHouseInfo.getAcreage()+"㎡");

        // Width, depth and floor height get a metre suffix only when the value has no "m" or "M"
        // yet, so "6" shows as "6m" and "6M" is left as it is; a null or empty value shows the
        // placeholder.
        if(getHouseInfo.getWide() != null && !"".equals(getHouseInfo.getWide())) {
            if(getHouseInfo.getWide().indexOf("m") == -1 && getHouseInfo.getWide().indexOf("M") == -1) {
                selling_shops4_txt3.setText("面宽：" + getHouseInfo.getWide() + "m");
            }else{
                selling_shops4_txt3.setText("面宽：" + getHouseInfo.getWide());
            }
        }else{
            selling_shops4_txt3.setText("面宽：暂无");
        }
        if(getHouseInfo.getDepth() != null && !"".equals(getHouseInfo.getDepth())) {
            if(getHouseInfo.getDepth().indexOf("m") == -1 && getHouseInfo.getDepth().indexOf("M") == -1) {
                selling_shops4_txt4.setText("进深：" + getHouseInfo.getDepth() + "m");
            }else{
                selling_shops4_txt4.setText("进深：" + getHouseInfo.getDepth());
            }
        }else{
            selling_shops4_txt4.setText("进深：暂无");
        }
        if(getHouseInfo.getLayerHeight() != null && !"".equals(getHouseInfo.getLayerHeight())) {
            if(getHouseInfo.getLayerHeight().indexOf("m") == -1 && getHouseInfo.getLayerHeight().indexOf("M") == -1) {
                selling_shops4_txt5.setText("层高：" + getHouseInfo.getLayerHeight() + "m");
            }else{
                selling_shops4_txt5.setText("层高：" + getHouseInfo.getLayerHeight());
            }
        }else{
            selling_shops4_txt5.setText("层高：暂无");
        }
        if(getHouseInfo.getFloor() != null && !"".equals(getHouseInfo.getFloor())) {
            selling_shops4_floor.setText("楼层：" + getHouseInfo.getFloor() +"层");
        }else{
            selling_shops4_floor.setText("楼层：暂无");
        }
        if(getHouseInfo.getWarrant() != null && !"".equals(getHouseInfo.getWarrant())) {
            selling_shops4_txt6.setText("有无不动产证：" + getHouseInfo.getWarrant());
        }else{
            selling_shops4_txt6.setText("有无不动产证：暂无");
        }
        selling_shops4_txt7.setText("地区："+getHouseInfo.getWorkPlace());
        // A price of 0 shows the negotiable text. Otherwise the line shows the per-square-metre
        // price, followed by the total that Common.turnTotalPrice produces from getRent().
        if(getHouseInfo.getPrice() == 0){
            selling_shops4_txt8.setText("售价：面议");
        }else{
            selling_shops4_txt8.setText("售价："+getHouseInfo.getPrice()+"元/㎡"+"   "+ Common.turnTotalPrice(getHouseInfo.getRent())+"元");
        }
        if(getHouseInfo.getServiceLife() != null && !"".equals(getHouseInfo.getServiceLife())) {
            selling_shops4_txt9.setText("使用年限：" + getHouseInfo.getServiceLife()+"年");
        }else{
            selling_shops4_txt9.setText("使用年限：暂无");
        }
        selling_shops4_txt10.setText("联系人："+ Common.getHonorificAppellation(getHouseInfo.getContactsName(),getHouseInfo.getContactsSex()));
        selling_shops4_txt11.setText("详细地址："+getHouseInfo.getAddress());
        selling_shops4_tag.setTags(Common.subStr(getHouseInfo.getHousingAllocation()));
        if(getHouseInfo.getDescription() != null && !"".equals(getHouseInfo.getDescription()))
        {
            selling_shops4_txt12.setText(getHouseInfo.getDescription());
        }else{
            selling_shops4_txt12.setText("暂无");
        }

        // The play label joins the formatted time, which is skipped when null or "0", with the
        // file size. The size goes through Common.getDigitalForString and Integer.parseInt, then
        // integer division by 1000, so a parsed 2500 yields "2M" and 999 yields "0M". A result
        // that is not an integer throws NumberFormatException.
        String time = "";
        if(getHouseInfo.getTime() != null && !getHouseInfo.getTime().equals("0")) {
            time += Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
        if(getHouseInfo.getFileSize() != null){
            time += Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        selling_shops4_play_txt.setText(time);

        selling_shops4_time.setText("发布于"+ Common.getStrDateForPattern(getHouseInfo.getCreateTime(),"yyyy-MM-dd"));
        selling_shops4_people.setText("浏览："+getHouseInfo.getBrowsing()+"人");
        // The favourite request sends the user's phone, so it is skipped for guests and the icon
        // keeps its layout default.
        if(MyApplication.getInstance().getUserData() != null){
            initCollection();
        }
        initBanner();
        initMap();
    }

    /**
     * Configures the WebView with JavaScript enabled and caching disabled, exposes a JS instance
     * under the name "android", and loads a page given the URL-encoded work place plus address.
     * JS.get is the only path by which cenpt and the map centre get set from this page.
     */
    private void initMap() {
        WebSettings webSettings = renting_whole_rent5_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        renting_whole_rent5_webview.addJavascriptInterface(new JS(),"android");
        // Uri.encode keeps spaces, "&" and Chinese characters in the address from breaking the
        // query string.
        renting_whole_rent5_webview.loadUrl("http://www.shopapp.example/PC/forAndroid.html?address="+Uri.encode(getHouseInfo.getWorkPlace()+getHouseInfo.getAddress()));
    }

    /**
     * 网页回调的坐标，格式中含 "long=" 与 "&lat="
     */
    class JS{
        @JavascriptInterface
        public void get(final String position){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (selling_shops4_map != null) {
                        updateMap(position);
                    }
                }
            });
        }

        /**
         * Parses a string such as "long=120.5&lat=30.25": "long=" is at 0 and "&lat=" at 10, so
         * longitude is the text from 5 to 10, "120.5", and latitude is everything from 15,
         * "30.25". A missing marker, "long=" placed after "&lat", or an unparsable number returns
         * without touching the map.
         */
        private void updateMap(String position){
            if(position == null){
                return;
            }
            int index = position.indexOf("&lat=");
            int longIndex = position.indexOf("long=");
            int latIndex = position.indexOf("&lat");
            if(index == -1 || longIndex == -1 || longIndex + 5 > latIndex){
                return;
            }
            LatLng latLng;
            try {
                latLng = new LatLng(Double.parseDouble(position.substring(index+5,position.length())),Double.parseDouble(position.substring(longIndex +5,latIndex)));
            } catch (NumberFormatException e) {
                return;
            }
            // Stores the point in cenpt for the map-area click and centres the embedded map on it
            // at zoom 18.
            BaiduMap mMap = selling_shops4_map.getMap();
            cenpt = latLng;
            mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
        }
    }

    /**
     * Builds the image slider from the listing photos and puts the video cover first when a video
     * image exists. That cover slot shifts each photo index by one, and the click and page
     * listeners below undo the shift.
     */
    private void initBanner() {
        //设置Banner图片显示数目
        selling_shops4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（右）
        selling_shops4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置Banner图片加载器
        selling_shops4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if(getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())){
            // The video cover path gets the host prefix added here, and the play overlay is shown
            // because the cover is the first slide.
            mListImage.add(0,"http://manager.shopapp.example" + getHouseInfo.getVideoImg());
            //显示播放
            selling_shops4_play_view.setVisibility(View.VISIBLE);
        }else{
            //隐藏播放
            selling_shops4_play_view.setVisibility(View.GONE);
        }
        //设置Banner图片集合
        selling_shops4_banner.setImages(mListImage);
        //Banner加载动画效果
        selling_shops4_banner.setBannerAnimation(Transformer.Default);
        //Banner展示的标题
        mListTitle = new ArrayList<>();
        // The titles list must match the image count, so one empty title is added per image.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_shops4_banner.setBannerTitles(mListTitle);
        //轮播时间间隔
        selling_shops4_banner.setDelayTime(3000);
        //加载显示组件
        selling_shops4_banner.start();
        selling_shops4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The code treats click positions as starting at 1. With a video, position 1 opens
                // the player; for photos the cover is dropped from the list and position-2 is the
                // photo index. For example, with [cover, p1, p2, p3] a click at 3 becomes index 1
                // of [p1, p2, p3], which is p2. Without a video the index is position-1.
                if(getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1){
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).
                            add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(),getHouseInfo.getVideo()),"PlayerCloseFragment").commit();
                }else{
                    if(getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())){
                        PhotoDialog instance = PhotoDialog.getInstance();
                        List<String> list = new ArrayList<>();
                        for(int i = 1;i < mListImage.size();i++){
                            list.add(mListImage.get(i));
                        }
                        instance.setImageURL(list, position-2);
                        instance.show(getFragmentManager(), "PhotoDialog");
                    }else{
                        PhotoDialog instance = PhotoDialog.getInstance();
                        instance.setImageURL(mListImage, position-1);
                        instance.show(getFragmentManager(), "PhotoDialog");
                    }
                }
            }
        });
        selling_shops4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play overlay stays visible only while page 1, treated as the cover, is
                // selected and a video exists. The null check covers page changes that arrive
                // after the views are unbound.
                if(selling_shops4_play_view != null) {
                    if(getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1){
                        selling_shops4_play_view.setVisibility(View.VISIBLE);
                    }else{
                        selling_shops4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Umeng share callbacks: the start event is ignored, and result, error and cancel each show a
     * long toast.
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
     * Geocoder listener: a null or failed result is ignored. A good result is stored in
     * geoCodeResult, and the map is centred on its location at zoom 18, the same zoom that
     * JS.updateMap uses.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误
            }else{
                geoCodeResult = result;
                BaiduMap mMap = selling_shops4_map.getMap();
                LatLng latLng =  new LatLng(result.getLocation().latitude,result.getLocation().longitude);
                mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
            }
        }
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };

    //百度接口返回地址转坐标
    private GeoCodeResult geoCodeResult;
    /**
     * 分享弹窗
     */
    PopupWindow share_PopupWindow;
    /**
     * Text views of the share popup, found once when the popup is inflated and reused on later
     * calls.
     */
    private TextView pop_share_txt1,pop_share_txt2,pop_share_txt3,pop_share_txt4,pop_share_txt5;
    /**
     * Creates the share popup lazily on the first call and reuses it afterwards, setting the click
     * listeners again on each call. The popup is centred under the share button: x is the button's
     * screen x plus half its width minus half the popup width, so a 120-px button at x 900 with a
     * 400-px popup gives 900 + 60 - 200 = 760. y is the button's screen y plus its height.
     */
    private void showSharePop() {
        if(share_PopupWindow == null){
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) contentView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) contentView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) contentView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) contentView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) contentView.findViewById(R.id.pop_share_txt5);
            // A background drawable, together with setOutsideTouchable, lets a touch outside the
            // popup close it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ空间
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微博
                shareAction(SHARE_MEDIA.SINA);
            }
        });
        // measure(0,0) measures the content with an unspecified size, so its natural width is
        // known even before the popup has been shown once.
        share_PopupWindow.getContentView().measure(0,0);
        int width = share_PopupWindow.getContentView().getMeasuredWidth();
        int height = common_btn.getMeasuredHeight();
        int[] array1 = new int[2];
        common_btn.getLocationOnScreen(array1);
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.NO_GRAVITY,
                array1[0]+common_btn.getWidth()/2-width/2,//把popuWindow定位在宽度的中间，与锚点重合 - popupWindow宽度的一半
                array1[1]+height);
    }

    /**
     * QQ分享
     */
    public void qqShare() {
        // Builds the Tencent share bundle with the title, description, a share link holding the
        // listing id, and the first photo only when the photo list is not empty. Results come back
        // to onComplete, onError and onCancel because this fragment is passed as the IUiListener.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary",  getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.shopapp.example/mobile/house/sellShopsDetails.html" + "?source=share"+"&id="+getHouseInfo.getId());
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "易铺");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * QQ空间分享
     */
    public void qqQzoneShare() {
        // Qzone variant of qqShare: the same title, summary and link, a different req_type, and
        // each listing photo copied into an ArrayList, the type putStringArrayList takes.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.shopapp.example/mobile/house/sellShopsDetails.html" + "?source=share"+"&id="+getHouseInfo.getId());
        ArrayList<String> imageUrls = new ArrayList<String>();
        List<String> list = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for(int i = 0;i < list.size();i++){
            imageUrls.add(list.get(i));
        }
        params.putStringArrayList("imageUrl", imageUrls);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * 友盟分享
     * @param platform
     */
    private void shareAction(SHARE_MEDIA platform) {
        // Shares a web card, built by UMShareUtil from the listing's share link, title and
        // description, to the chosen platform. The fragment is the callback, so onResult, onError
        // or onCancel report the outcome.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(),
                "http://www.shopapp.example/mobile/house/sellShopsDetails.html" + "?source=share"+"&id="+getHouseInfo.getId(),
                getHouseInfo.getTitle(),
                getHouseInfo.getDescription());
        new ShareAction(getActivity()).setPlatform(platform)
                .withText("易铺")
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    /**
     * 查询收藏状态
     */
    private void initCollection() {
        // Asks the server whether this user has favourited the listing, with the type parsed from
        // the string "10192". It sets the footer icon from the response message: solid when the
        // message contains the favourited text, outline otherwise. It returns early when the icon
        // was unbound before the response arrived.
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(Long.parseLong("10192"));
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        new IsCollectionRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess( String responses) {
                super.onSuccess(responses);
                if(query_house_footer_collection_img == null){
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(responses,IsCollection.class);
                if(isCollection.getMessage().indexOf("已收藏") != -1){
                    //存在
                    query_house_footer_collection_img.setImageResource(R.drawable.collection_solid);
                }else{
                    //不存在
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
     * 执行收藏
     */
    private void collection() {
        // Sends the favourite request for this listing and user. On success it ignores the
        // response body and calls initCollection again, so the icon follows the server's current
        // state; a failure leaves the icon unchanged.
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(Long.parseLong("10192"));
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(collectionPost));
        new CollectionRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responses) {
                super.onSuccess(responses);
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Tencent share callbacks for qqShare and qqQzoneShare, each showing a short toast, unlike the
     * long toasts of the Umeng callbacks.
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
