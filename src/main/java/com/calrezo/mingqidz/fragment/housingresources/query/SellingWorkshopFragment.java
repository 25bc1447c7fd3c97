/*
 * Shows the detail page of one workshop listing for sale, built from a GetHouseInfo.Attr passed in
 * the fragment arguments. onCreate reads the listing and the management flag. onCreateView binds
 * the views and runs initView, which fills the text fields, then starts the image banner and the
 * web page that geocodes the address; for a logged-in user it also queries the favourite state.
 * The hidden WebView calls back through the JS bridge with a coordinate string, which moves the
 * embedded map and stores cenpt for the navigation button. Footer clicks check login and
 * authentication state before chat or phone, and sharing goes through a popup to the Umeng share
 * action or the Tencent SDK, whose callbacks this class implements.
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
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop1Fragment;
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
 * Implements UMShareListener for shares sent through ShareAction, and IUiListener for shares sent
 * through the Tencent SDK; each interface reports results with its own toasts.
 */
public class SellingWorkshopFragment extends BaseFragment implements UMShareListener, IUiListener {
    /**
     * The listing being shown, read from the arguments in onCreate; nearly every view, request and
     * share method reads from it.
     */
    private GetHouseInfo.Attr getHouseInfo;
    @BindView(R.id.selling_workshop4_banner)
    Banner selling_workshop4_banner;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.selling_workshop4_play_view)
    RelativeLayout selling_workshop4_play_view;
    @BindView(R.id.selling_workshop4_txt1)
    TextView selling_workshop4_txt1;
    @BindView(R.id.selling_workshop4_txt2)
    TextView selling_workshop4_txt2;
    @BindView(R.id.selling_workshop4_txt3)
    TextView selling_workshop4_txt3;
    @BindView(R.id.selling_workshop4_txt4)
    TextView selling_workshop4_txt4;
    @BindView(R.id.selling_workshop4_txt5)
    TextView selling_workshop4_txt5;
    @BindView(R.id.selling_workshop4_txt6)
    TextView selling_workshop4_txt6;
    @BindView(R.id.selling_workshop4_txt7)
    TextView selling_workshop4_txt7;
    @BindView(R.id.selling_workshop4_txt8)
    TextView selling_workshop4_txt8;
    @BindView(R.id.selling_workshop4_txt9)
    TextView selling_workshop4_txt9;
    @BindView(R.id.selling_workshop4_txt10)
    TextView selling_workshop4_txt10;
    @BindView(R.id.selling_workshop4_txt11)
    TextView selling_workshop4_txt11;
    @BindView(R.id.selling_workshop4_txt12)
    TextView selling_workshop4_txt12;
    @BindView(R.id.selling_workshop4_txt13)
    TextView selling_workshop4_txt13;
    @BindView(R.id.selling_workshop4_txt14)
    TextView selling_workshop4_txt14;
    @BindView(R.id.selling_workshop4_contacts)
    TextView selling_workshop4_contacts;
    @BindView(R.id.selling_workshop4_equipment)
    LinearLayout selling_workshop4_equipment;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.selling_workshop4_tag)
    TagGroup selling_workshop4_tag;
    /**
     * Banner image URLs, with the video cover at index 0 when a video exists; the banner click
     * handler indexes into this same list.
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    @BindView(R.id.selling_workshop4_play_txt)
    TextView selling_workshop4_play_txt;

    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.selling_workshop4_map)
    MapView selling_workshop4_map;
    /**
     * Set only by the JS bridge once the web page reports coordinates; it stays null until then,
     * and the map button checks for null before navigating.
     */
    private LatLng cenpt;//百度地图经纬度
    /**
     * Written only by the geocoder listener when a lookup succeeds.
     */
    private GeoCodeResult geoCodeResult;
    GeoCoder mSearch;
    @BindView(R.id.selling_workshop4_time)
    TextView selling_workshop4_time;
    @BindView(R.id.selling_workshop4_people)
    TextView selling_workshop4_people;
    /**
     * Created in getQueryUser and reused by saveChatInfo, so getQueryUser must run before
     * saveChatInfo.
     */
    MyProgressDialog progressDialog;
    /**
     * Built lazily on the first share click and kept for later clicks.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;
    /**
     * 创建实例
     *
     * @param getHouseInfo
     * @return
     */
    public static SellingWorkshopFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        // The listing goes in as a Parcelable and the flag as a boolean; onCreate reads both back
        // under the same keys.
        SellingWorkshopFragment sellingWorkshopFragment = new SellingWorkshopFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo", getHouseInfo);
        bundle.putBoolean("isManagement", isManagement);
        sellingWorkshopFragment.setArguments(bundle);
        return sellingWorkshopFragment;
    }
    /**
     * Set in onCreateView and released at the end of onDestroyView.
     */
    Unbinder unbinder;

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Uses a numeric page indicator on the right, with images loaded through GlideImageLoader.
        selling_workshop4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        selling_workshop4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        selling_workshop4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // Builds the photo URL list from the listing's image string, replacing the empty list made
        // on the line above.
        mListImage= Common.subPhotoStr(getHouseInfo.getHouseImg());
        // When a video cover exists, it is prefixed with the server host and put first, and the
        // play overlay starts visible because the first page shows the cover.
        if(getHouseInfo.getVideoImg()!=null&&!"".equals(getHouseInfo.getVideoImg())){
            mListImage.add(0, "http://manager.house-share.example"+getHouseInfo.getVideoImg());
            selling_workshop4_play_view.setVisibility(View.VISIBLE);
        }else{
            selling_workshop4_play_view.setVisibility(View.GONE);
        }
        selling_workshop4_banner.setImages(mListImage);
        selling_workshop4_banner.setBannerAnimation(Transformer.Default);
        // One empty title per image keeps the title list the same length as the image list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_workshop4_banner.setBannerTitles(mListTitle);
        // Pages advance automatically every 3000 ms.
        selling_workshop4_banner.setDelayTime(3000);
        selling_workshop4_banner.start();


        selling_workshop4_banner.setOnBannerClickListener(new OnBannerClickListener() {

            @Override
            public void OnBannerClick(int position) {
                // The code treats position 1 as the video cover slot when a video exists; clicking
                // it adds the player fragment over the activity content with the cover and video
                // values.
                if (getHouseInfo.getVideoImg()!=null&&!"".equals(getHouseInfo.getVideoImg())&&position==1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(),getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg()!=null&&!"".equals(getHouseInfo.getVideoImg())){
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> list = new ArrayList<>();
                    for (int i = 1; i < mListImage.size(); i++) {
                        list.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(list, position-2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }else{
                    // Without a video, the full list is used and the position is shifted by 1. For
                    // example, position 2 opens the second photo at index 1.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(mListImage, position-1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });

        selling_workshop4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers page events that arrive after the views are unbound. The
                // play overlay is shown only while the video cover slot (position 1) is selected.
                if(selling_workshop4_play_view!=null){
                    if (getHouseInfo.getVideoImg()!=null&&!"".equals(getHouseInfo.getVideoImg())&&position==1) {
                        selling_workshop4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_workshop4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * When true, initView shows the modify button that opens the edit flow.
     */
    private boolean isManagement;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no listing in them, the fragment removes itself, so initView never
        // runs against a null listing in the normal flow.
        if (getArguments() == null) {
            back();
        } else {
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement= getArguments().getBoolean("isManagement");
            if (getHouseInfo == null) {
                back();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_selling_workshop, container, false);
        // Binding has to happen before initView, which writes to every bound view.
        unbinder=ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The map and WebView are destroyed before unbind, because unbinding clears the bound
        // fields and they could not be reached afterwards.
        selling_workshop4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment from its manager with a hold/slide-out animation instead of
        // popping a back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("出售厂房详情");
        common_btn.setText("");

        // Shows the modify button only in management mode.
        if(isManagement){
            common_modify.setVisibility(View.VISIBLE);
        }else{
            common_modify.setVisibility(View.GONE);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);
        selling_workshop4_txt1.setText(getHouseInfo.getTitle());
        selling_workshop4_txt2.setText("建筑面积："+getHouseInfo.getAcreage()+"㎡");
        // A null or empty workshop area shows the "none yet" text instead of a number with a unit.
        if(getHouseInfo.getWorkshopArea()==null||"".equals(getHouseInfo.getWorkshopArea())){
            selling_workshop4_txt3.setText("厂房面积："+"暂无");
        }else{
            selling_workshop4_txt3.setText("厂房面积："+getHouseInfo.getWorkshopArea()+"㎡");
        }
        if(getHouseInfo.getGreenArea()==null||"".equals(getHouseInfo.getGreenArea())){
            selling_workshop4_txt4.setText("绿化面积："+"暂无");
        }else{
            selling_workshop4_txt4.setText("绿化面积："+getHouseInfo.getGreenArea()+"㎡");
        }
        // A price of exactly 0 shows "negotiable". Otherwise the text shows the unit price per
        // square metre, then a total formatted by Common.turnTotalPrice from the rent value.
        if(getHouseInfo.getPrice()==0.00){
            selling_workshop4_txt5.setText("售价：面议");
        }else{
            selling_workshop4_txt5.setText("售价：" +getHouseInfo.getPrice() +"元/㎡    "+Common.turnTotalPrice(getHouseInfo.getRent())+"元");
        }
        selling_workshop4_contacts.setText("联系人：" +Common.getHonorificAppellation(getHouseInfo.getContactsName(),getHouseInfo.getContactsSex()));
        selling_workshop4_txt6.setText("有无不动产证：" + Common.getIsNullStr(getHouseInfo.getWarrant()));
        selling_workshop4_txt7.setText("地区：" +getHouseInfo.getWorkPlace());

        selling_workshop4_txt8.setText("新旧程度：" + Common.getIsNullStr(getHouseInfo.getNewAndOldDegree()));
        selling_workshop4_txt9.setText("使用年限：" + Common.getIsNullStr(getHouseInfo.getServiceLife()) + "年");
        // Property-rights years, like fire protection below, falls back to "none yet" when null or
        // empty, so the year suffix is not added to a blank value.
        if(getHouseInfo.getYearsOfPropertyRights()==null||"".equals(getHouseInfo.getYearsOfPropertyRights())){
            selling_workshop4_txt10.setText("产权年限：" + "暂无");
        }else{
            selling_workshop4_txt10.setText("产权年限：" + Common.getIsNullStr(getHouseInfo.getYearsOfPropertyRights()) + "年");
        }
        selling_workshop4_txt11.setText("楼层：" + Common.getIsNullStr(getHouseInfo.getFloor()) + "层");
        if(getHouseInfo.getFireProtection()==null||"".equals(getHouseInfo.getFireProtection())){
            selling_workshop4_txt12.setText("消防防护：" + "暂无");
        }else{
            selling_workshop4_txt12.setText("消防防护：" + Common.getIsNullStr(getHouseInfo.getFireProtection()) + "年");
        }
        selling_workshop4_txt13.setText("详细地址：" + getHouseInfo.getAddress());



        selling_workshop4_txt14.setText(Common.getIsNullStr(getHouseInfo.getDescription()));

        // The facilities section is hidden when the split facility list is null or empty;
        // otherwise each item becomes a tag.
        if (Common.subStr(getHouseInfo.getSupportingFacilities()) == null || Common.subStr(getHouseInfo.getSupportingFacilities()).size() == 0) {
            selling_workshop4_equipment.setVisibility(View.GONE);
        } else {
            selling_workshop4_equipment.setVisibility(View.VISIBLE);
            selling_workshop4_tag.setTags(Common.subStr(getHouseInfo.getSupportingFacilities()));
        }
        // The text under the play overlay is the formatted video time (skipped when null or "0")
        // followed by five spaces, then the file size.
        String time="";
        if(getHouseInfo.getTime()!=null&&!getHouseInfo.getTime().equals("0")){
            time=Common.turnTime(getHouseInfo.getTime())+"     ";
        }
        // The digits taken from the file size are parsed and integer-divided by 1000 before "M" is
        // added. For example, digits 5120 give "5M".
        if(getHouseInfo.getFileSize()!=null){
            time=time+Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize()))/1000+"M";
        }
        selling_workshop4_play_txt.setText(time);
        selling_workshop4_time.setText("发布于" +Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        selling_workshop4_people.setText("浏览：" +getHouseInfo.getBrowsing() +"人");

        // The banner, map and favourite query start only after the text fields are filled.
        initBanner();

        initMap();

        // The favourite state is queried only for a logged-in user, because the request needs the
        // user's phone.
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
    }

    private void initCollection() {
        // Asks the server whether this user has saved this listing; type 10192 is the same value
        // that collection() sends.
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(10192L);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        new IsCollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response may arrive after the view is unbound, so a null icon means there is
                // nothing left to update.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(responseInfo, IsCollection.class);
                // The icon is set from the response message alone: a message containing "already
                // collected" gives the solid icon, and any other message gives the outline icon.
                if (isCollection.getMessage().indexOf("已收藏") != -1) {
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

    private void collection() {
        // Sends a favourite request for this listing and user. The caller has already checked
        // login, since the user's phone is read without a null check.
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(10192L);
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(collectionPost));
        new CollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // After success the state is queried again, so the icon follows the server's
                // answer rather than a local guess.
                initCollection();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.query_house_footer_collection, R.id.common_modify, R.id.query_house_footer_chat, R.id.query_house_footer_phone, R.id.selling_workshop4_map_view})
    public void onViewClicked(View v) {
        // One handler covers the title bar, the footer and the map button, dispatching on view id.
        switch (v.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.common_modify:
                // Opens the edit form over the activity content, with a post object converted from
                // the current listing.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingWorkshop1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingOfficeBuilding1Fragment").commit();
                break;
            case R.id.query_house_footer_chat:
                // Chat needs a logged-in user; without one the login screen opens and nothing else
                // runs.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                // User type 36 takes the real-name path; every other type takes the company path.
                // Both branches check the listing's authentication state.
                if (MyApplication.getInstance().getUserData().getType() == 36) {
                    // State 0 shows a prompt whose confirm button opens real-name authentication.
                    // State 61 proceeds to the chat lookup for the listing owner, and any other
                    // state shows an "under review" toast.
                    if(getHouseInfo.getAuthenticationState()==0){
                        // The dialog is kept in a field so that its button listeners can dismiss
                        // that same instance.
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
                    }else if(getHouseInfo.getAuthenticationState() ==61){
                        getQueryUser(getHouseInfo.getUserId() + "");
                    }else{
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {//单位认证
                    // Same three-way check as above, but the prompt opens company certification
                    // with the user's phone and an empty second argument.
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
                    } else if(getHouseInfo.getAuthenticationState() ==61){
                        getQueryUser(getHouseInfo.getUserId() + "");
                    }else{
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            case R.id.query_house_footer_collection:
                // Favourites also need a logged-in user.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                collection();
                break;
            case R.id.query_house_footer_phone:
            {
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                    return;
                }
                // Uses the same type and state gating as chat, but state 61 dials the listing's
                // contact phone.
                if (MyApplication.getInstance().getUserData().getType() == 36) {
                    if(getHouseInfo.getAuthenticationState()==0){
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
                    }else if(getHouseInfo.getAuthenticationState() ==61){
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    }else{
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {//单位认证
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
                    } else if(getHouseInfo.getAuthenticationState() ==61){
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    }else{
                        ToastControl.showShortToast("公司审核中");
                    }
                }
            }
            break;
            case R.id.selling_workshop4_map_view:
                // Navigation needs coordinates, which exist only after the web page has reported
                // them through the JS bridge.
                if(cenpt != null){
                    // Passes the latitude and longitude, the address as a label, and the region
                    // joined with the address.
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude,getHouseInfo.getAddress(),getHouseInfo.getWorkPlace()+getHouseInfo.getAddress());
                }else{
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
            default:
                break;
        }
    }

    private void enterLogin() {
        // Opens login as a new activity with fade transitions, leaving this fragment in place
        // underneath.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    private void getQueryUser(final String usrId) {
        // The dialog is shown from the request's onStart and dismissed on success or failure. Its
        // cancel listener does nothing.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }

        });
        // The lookup API takes a list of ids, so the single owner id is wrapped in one.
        List<String> getQueryUserId = new ArrayList<>();
        getQueryUserId.add(usrId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(getQueryUserId);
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
                QueryUser queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                // Only status 200 moves on to saving the chat record; any other status shows the
                // server's message.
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

    private void saveChatInfo(final QueryUser queryUser) {
        SaveChatInfoPost saveChatInfoPost=new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The chat partner is the first user returned by the lookup; the source value 10192
        // matches the type used by the favourite requests.
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10192");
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
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                // On status 200, the global chat image and the job-chat flag are set before
                // ChatActivity starts, and the extras name the target by phone and pass the full
                // lookup result.
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId",queryUser.getAttr().get(0). getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");
                    MyApplication.getInstance().setIsJobChat(false);
                    intent.putExtra("conv_title",queryUser.getAttr().get(0). getUserName());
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
    /**
     * Holds the most recent prompt dialog from onViewClicked; each button listener dismisses it
     * through this field.
     */
    private InformationHintsDialog informationHintsDialog;


    private void showSharePop() {
        // The popup and its five text views are created once. Later calls reuse them and only
        // reassign the click listeners.
        if (share_PopupWindow == null) {
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = contentView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = contentView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = contentView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = contentView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = contentView.findViewById(R.id.pop_share_txt5);
            // The popup gets a background drawable so that, with outside-touchable set, a touch
            // outside it closes it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // The first two entries and the fifth go through the Umeng ShareAction with their platform
        // constants; the third and fourth go through the Tencent SDK.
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
        // Measuring with spec 0 (unspecified) gives the popup's natural width before it has been
        // shown.
        share_PopupWindow.getContentView().measure(0, 0);
        int popupWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        // Despite its name, this value is the share button's height, used to place the popup just
        // below the button.
        int popupHeight = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        // 获得位置
        common_btn.getLocationOnScreen(location);
        // Centres the popup under the button. For example, a button at x=900 with width 100 and a
        // popup 300 wide give x = 900 + 50 - 150 = 800.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, (location[0] + common_btn.getWidth() / 2) - popupWidth / 2, location[1] + popupHeight);
    }
    /**
     * QQ分享
     */

    public void qqShare() {
        // Request type 1 and a share link carrying the listing id; the result comes back through
        // the IUiListener methods below.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/sellWorkshopDetail.html?source=share&id="+getHouseInfo.getId());
        // The image is added only when the photo list is non-empty, and it is always the first
        // photo.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName","示例房源");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * QQ空间分享
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/sellWorkshopDetail.html?source=share&id="+getHouseInfo.getId());
        // The photos are copied into an ArrayList because Bundle.putStringArrayList takes only
        // ArrayList.
        ArrayList<String> list=new ArrayList<>();
        List<String>strs=Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i=0;i<strs.size();i++){
            list.add(strs.get(i));
        }
        params.putStringArrayList("imageUrl",list);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(),params,this);
    }

    /**
     *  分享到指定平台
     */
    private void shareAction(SHARE_MEDIA media) {
        // Builds the web share card from the share link, title and description, then sends it to
        // the chosen platform with this fragment as the callback.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.house-share.example/mobile/house/sellWorkshopDetail.html?source=share&id="+getHouseInfo.getId(),getHouseInfo.getTitle(),getHouseInfo.getDescription());
        new ShareAction(getActivity()).setPlatform(media)
                .withText("示例房源").withMedia(web).setCallback(SellingWorkshopFragment.this).share();
    }

    private void initMap() {
        // JavaScript is enabled because the loaded page reports coordinates by calling the bridge
        // registered below.
        WebSettings webSettings = renting_whole_rent5_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // No cache is used, so the page always loads fresh for the current address.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // The bridge is registered under "android" before the page loads; the address is region
        // plus street, URI-encoded into the query string.
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        renting_whole_rent5_webview.loadUrl("http://www.house-share.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace()+getHouseInfo.getAddress()));
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // UMShareListener result for shares sent through ShareAction; the three methods here show
        // long toasts.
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

    class JS {
        // 网页回传定位字符串，解析出经纬度并移动地图
        @JavascriptInterface
        public void get(final String centr) {
            // Bridge calls arrive off the main thread, so the map update is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The map field is null once the view is unbound, so a late callback does
                    // nothing.
                    if (selling_workshop4_map != null) {
                        updateMap(centr);
                    }
                }
            });
        }

        private void updateMap(String centr) {
            BaiduMap baiduMap = selling_workshop4_map.getMap();
            // Expects text of the form "long=X&lat=Y". For example, "long=120.1&lat=30.2" gives
            // latitude 30.2 from after "&lat=" and longitude 120.1 from between "long=" and
            // "&lat".
            cenpt = new LatLng(Double.parseDouble(centr.substring(centr.indexOf("&lat=") + 5, centr.length())),
                    Double.parseDouble(centr.substring(centr.indexOf("long=") + 5, centr.indexOf("&lat"))));
            MapStatus mMapStatus;
            // Centres the map on the parsed point at zoom 18 and keeps the point in cenpt for the
            // navigation button.
            mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    @Override
    public void onError(UiError uiError) {
        // IUiListener callbacks for the Tencent SDK shares from qqShare and qqQzoneShare; these
        // show short toasts.
        ToastControl.showShortToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }

    @Override
    public void onComplete(Object response) {
        ToastControl.showShortToast("分享成功");
    }

    /**
     * Geocoder callbacks: a forward result recentres the map, and a reverse result is received but
     * not used.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null result or any error code leaves the map and geoCodeResult unchanged.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //未找到相关结果
                return;
            } else {//获取地理编码结果
                geoCodeResult = result;
                BaiduMap baiduMap = selling_workshop4_map.getMap();
                // The returned location becomes the map centre at zoom 18, the same zoom the JS
                // bridge uses.
                LatLng ptCenter = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                MapStatus mMapStatus;// 设置ptCenter为地图中心点
                mMapStatus = new MapStatus.Builder().target(ptCenter).zoom(18).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                baiduMap.setMapStatus(mMapStatusUpdate);
            }
        }

        //反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Success and failure are both accepted, and neither changes any state.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 未能找到结果
            } else {//获取反向地理编码结果

            }
        }
    };
}
