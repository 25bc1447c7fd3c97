/*
 * Shows the detail page for one land-for-sale listing, built from the GetHouseInfo.Attr passed in
 * the fragment arguments. onCreateView binds the views, then initView fills the text fields and
 * calls initBanner, initCollection (only when a user is logged in) and initMap. initMap loads a
 * web page that geocodes the address and calls back through JS.get, which sets cenpt and centres
 * the Baidu map. Footer taps route through onViewClicked: chat runs getQueryUser then saveChatInfo
 * before opening ChatActivity, favourite runs collection then initCollection to refresh the icon,
 * and share opens a popup that leads to Umeng or QQ sharing, whose results come back to the
 * listener methods at the end.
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
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand1Fragment;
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

/**
 * 出售土地
 */
public class SellingLandFragment extends BaseFragment implements UMShareListener, IUiListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_land4_banner)
    Banner selling_land4_banner;
    @BindView(R.id.selling_land4_txt1)
    TextView selling_land4_txt1;
    @BindView(R.id.selling_land4_txt2)
    TextView selling_land4_txt2;
    @BindView(R.id.selling_land4_txt3)
    TextView selling_land4_txt3;
    @BindView(R.id.selling_land4_txt4)
    TextView selling_land4_txt4;
    @BindView(R.id.selling_land4_txt5)
    TextView selling_land4_txt5;
    @BindView(R.id.selling_land4_txt6)
    TextView selling_land4_txt6;
    @BindView(R.id.selling_land4_txt7)
    TextView selling_land4_txt7;
    @BindView(R.id.selling_land4_txt8)
    TextView selling_land4_txt8;
    @BindView(R.id.selling_land4_txt9)
    TextView selling_land4_txt9;
    @BindView(R.id.selling_land4_txt10)
    TextView selling_land4_txt10;
    @BindView(R.id.selling_land4_people)
    TextView selling_land4_people;
    @BindView(R.id.selling_land4_time)
    TextView selling_land4_time;
    @BindView(R.id.selling_land4_play_view)
    RelativeLayout selling_land4_play_view;
    @BindView(R.id.selling_land4_play_txt)
    TextView selling_land4_play_txt;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.selling_land4_map)
    MapView selling_land4_map;

    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.common_modify)
    TextView common_modify;
    /**
     * Listing shown on this page, read from the arguments in onCreate; every method after onCreate
     * reads it without a null check.
     */
    private GetHouseInfo.Attr getHouseInfo;

    /**
     * Map centre parsed from the web page callback in JS.updateMap; it stays null until that
     * callback arrives, and the map tap then shows a toast instead of opening navigation.
     */
    private LatLng cenpt;
    GeoCoder mSearch;
    private GeoCodeResult geoCodeResult;

    /**
     * Banner image URLs; when the listing has a video, index 0 holds the video cover and the
     * photos follow, and the click handler relies on that layout.
     */
    private List<String> mListImage;//轮播图图片地址
    private List<String> mListTitle;//轮播图标题

    /**
     * When true, initView shows the common_modify button that opens SellingLand1Fragment with this
     * listing.
     */
    private boolean isManagement;// 是否管理
    /**
     * Returned by ButterKnife.bind and released in onDestroyView after the map and web view are
     * destroyed.
     */
    Unbinder unbinder;

    /**
     * 将地址转化为经纬度
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        // On a result with NO_ERROR, stores it in geoCodeResult and moves the map to the returned
        // location at zoom 18; a null or failed result leaves the map as it is.
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                geoCodeResult = result;
                BaiduMap mBaiduMap = selling_land4_map.getMap();
                LatLng latLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A reverse-geocode result is checked, but nothing is done with it.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };

    /**
     * Sole way the shown code builds this fragment; onCreate calls back() when the listing
     * argument is missing, so callers must pass a non-null listing.
     */
    public static SellingLandFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        SellingLandFragment fragment = new SellingLandFragment();
        Bundle args = new Bundle();
        args.putParcelable("getHouseInfo", getHouseInfo);
        args.putBoolean("isManagement", isManagement);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Share popup and its five targets, created once on the first showSharePop call and reused
     * afterwards.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;

    /**
     * 显示分享的PopupWindow
     */
    private void showSharePop() {
        // The popup view is inflated and configured only once; later calls reuse the same window
        // and text views.
        if (share_PopupWindow == null) {
            View pop = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(pop, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = (TextView) pop.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) pop.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) pop.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) pop.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) pop.findViewById(R.id.pop_share_txt5);
            // A background drawable is set together with outside-touchable so that a tap outside
            // the popup can dismiss it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        // The click listeners are attached again on each call, replacing the previous ones; each
        // sends the listing to one target: WeChat moments, WeChat, QQ, Qzone or Sina.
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

        //测量控件的宽高值
        share_PopupWindow.getContentView().measure(0, 0);
        // measure(0, 0) is an unspecified measure spec, so the popup reports its natural width
        // before it has been shown.
        int measuredWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        // The vertical offset uses the share button's height so the popup opens just below the
        // button.
        int measuredHeight = common_btn.getMeasuredHeight();

        int location[] = new int[2];
        //获取在屏幕上的绝对坐标
        common_btn.getLocationOnScreen(location);
        // Centres the popup under the share button: for a button at x=900 that is 120 wide and a
        // popup 300 wide, x = 900 + 60 - 150 = 810, and y = button top + button height.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY,
                location[0] + (common_btn.getWidth() / 2) - measuredWidth / 2, location[1] + measuredHeight);
    }

    /**
     * 分享到qq好友
     */
    public void qqShare() {
        // Builds a QQ share bundle with the title, description, a detail-page URL carrying the
        // listing id, and the application name; results arrive at onComplete, onError or onCancel
        // in this class.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.app-host.example/mobile/house/sellLandDetail.html?source=share" + "&id=" + getHouseInfo.getId());
        // Only the first listing photo is sent, and only when Common.subPhotoStr returns a
        // non-empty list; otherwise the share has no image key.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl", Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString("appName", "示例应用");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * 分享到qq空间
     */
    public void qqQzoneShare() {
        // Qzone sharing takes the same title, summary and target URL as qqShare, but passes every
        // listing photo instead of one.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());
        params.putString("summary", getHouseInfo.getDescription());
        params.putString("targetUrl", "http://www.app-host.example/mobile/house/sellLandDetail.html?source=share" + "&id=" + getHouseInfo.getId());
        // Copies the photo list into an ArrayList because putStringArrayList requires that type;
        // an empty listing gives an empty list.
        ArrayList<String> mPicTarrayList = new ArrayList<>();
        List<String> mHouseImgList = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < mHouseImgList.size(); i++) {
            mPicTarrayList.add(mHouseImgList.get(i));
        }
        params.putStringArrayList("imageUrl", mPicTarrayList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * 分享
     */
    private void shareAction(SHARE_MEDIA type) {
        // The Umeng web card points to the same detail URL with the listing id as the QQ shares,
        // titled and described from the listing.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.app-host.example/mobile/house/sellLandDetail.html?source=share" + "&id=" + getHouseInfo.getId(),
                getHouseInfo.getTitle(), getHouseInfo.getDescription());
        // setCallback(this) sends the result to onStart, onResult, onError and onCancel in this
        // fragment, which show toasts.
        new ShareAction(getActivity()).setPlatform(type).withText("示例应用").withMedia(web).setCallback(this).share();
    }


    private void initMap() {
        // JavaScript has to be on for the loaded page to call the "android" object registered
        // below; caching is off so the page is always fetched again.
        WebSettings webSettings = renting_whole_rent5_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);//设置WebView的加载模式  以概览模式
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setLoadsImagesAutomatically(true);//加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // 不加载缓存内容
        webSettings.setSupportMultipleWindows(false);
        // Exposes a JS instance to the page as window.android; the page is expected to call
        // android.get with a string that contains "long=" and "&lat=".
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        //网页定位地址后通过JS.get回传经纬度
        renting_whole_rent5_webview.loadUrl("http://www.app-host.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }

    /**
     * 初始化轮播控件
     */
    private void initBanner() {
        selling_land4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);//指示器样式
        selling_land4_banner.setIndicatorGravity(BannerConfig.RIGHT);//指示器位置
        selling_land4_banner.setImageLoader(new GlideImageLoader());
        // The list is then replaced by the one Common.subPhotoStr builds from the listing's photo
        // string; the video cover may be inserted into that returned list.
        mListImage = new ArrayList<>();
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        // A non-empty video cover path means the listing has a video: its cover goes first in the
        // banner and the play overlay starts visible, since the first page shown is the cover.
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            //有视频时第一张为视频封面
            mListImage.add(0, "http://manager.app-host.example" + getHouseInfo.getVideoImg());
            selling_land4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_land4_play_view.setVisibility(View.GONE);
        }
        selling_land4_banner.setImages(mListImage);
        selling_land4_banner.setBannerAnimation(Transformer.Default);

        // The banner gets one empty title per image, so the title list always has the same size as
        // the image list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_land4_banner.setBannerTitles(mListTitle);
        // Pages switch every 3000 ms once start() is called.
        selling_land4_banner.setDelayTime(3000);
        selling_land4_banner.start();

        selling_land4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The code treats position 1 as the first banner item, so with a video, position 1
                // is the cover and opens PlayerCloseFragment with the cover and video path.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    //此时显示的是视频
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                            add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment")
                            .commit();
                } else {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                        PhotoDialog photoDialog = PhotoDialog.getInstance();
                        List<String> mList = new ArrayList<>();
                        // Leaves out the cover at index 0 so the photo viewer gets photos only.
                        for (int i = 1; i < mListImage.size(); i++) {
                            mList.add(mListImage.get(i));
                        }
                        // With a video, banner position p is list index p-1, which is photo index
                        // p-2; for example position 3 is list index 2 and opens photo 1.
                        photoDialog.setImageURL(mList, position - 2);
                        photoDialog.show(getFragmentManager(), "PhotoDialog");
                    } else {
                        PhotoDialog photoDialog = PhotoDialog.getInstance();
                        // Without a video the list holds only photos, so banner position p maps to
                        // index p-1; for example position 1 opens the first photo.
                        photoDialog.setImageURL(mListImage, position - 1);
                        photoDialog.show(getFragmentManager(), "PhotoDialog");
                    }
                }
            }
        });

        selling_land4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The overlay view can already be unbound when a late page event arrives, so it is
                // checked for null; the overlay is shown only on the video cover page.
                if (selling_land4_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        selling_land4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_land4_play_view.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing listing close the fragment at once through back(), since
        // the view code reads getHouseInfo without checks.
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
        // Views must be bound before initView, which fills them and starts the banner, favourite
        // check and map loading.
        View view = inflater.inflate(R.layout.fragment_query_selling_land, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Back closes the page, share opens the popup, the map tile opens navigation, the footer items
     * start chat, favourite or phone after login checks, and modify opens the edit flow.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_land4_map_view, R.id.query_house_footer_chat,
            R.id.query_house_footer_collection, R.id.query_house_footer_phone, R.id.common_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.selling_land4_map_view:
                // Navigation needs the coordinates from the web callback; before that arrives only
                // a toast is shown.
                if (cenpt != null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
            case R.id.query_house_footer_chat:
                // With no logged-in user, chat, favourite and phone all open LoginActivity
                // instead.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // Users of type 36 get the real-name prompt; any other type gets the company
                    // prompt. In both branches the state is read from the listing: 0 shows a
                    // dialog offering certification, 61 proceeds, and any other value shows a
                    // review-pending toast.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            //未认证实名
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
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            //正常
                            getQueryUser(getHouseInfo.getUserId() + "");
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        // Same three-way check as above, but the confirm button opens
                        // CompanyCertificationFragment with the logged-in user's phone.
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            //未认证公司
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
                                            .add(android.R.id.content,
                                                    CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""),
                                                    "CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            //正常
                            getQueryUser(getHouseInfo.getUserId() + "");
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_footer_collection:
                // Favouriting needs a logged-in user, because the request and the later icon
                // refresh both send the user's phone.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    collection();
                }
                break;
            case R.id.query_house_footer_phone:
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // The phone button follows the same user-type and state checks as chat, but
                    // state 61 dials the listing's contact phone through Common.callPhone.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            //未认证实名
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
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            //正常
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            //未认证公司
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
                                            .add(android.R.id.content,
                                                    CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""),
                                                    "CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            //正常
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.common_modify:
                // Opens the edit flow on top of this page, after
                // Common.getHouseInfoTurnSavdHousePost converts the listing into the form that
                // SellingLand1Fragment takes.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                        add(android.R.id.content, SellingLand1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)),
                                "RentingOfficeBuilding1Fragment").commit();
                break;
        }
    }


    /**
     * Opens the login screen with a fade transition; this page stays open underneath.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    MyProgressDialog progressDialog;

    /**
     * 获取用户信息
     */
    private void getQueryUser(final String userId) {
        // Creates the shared progressDialog field, which saveChatInfo also shows and dismisses, so
        // saveChatInfo must only run after this method.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // The request body is JSON for a QueryUserPost that holds a one-element list with the
        // listing owner's id, sent as the form field "data".
        List<String> list = new ArrayList<>();
        list.add("" + userId);
        QueryUserPost post = new QueryUserPost();
        post.setData(list);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible, so chained requests do
                // not show it twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                // A status code of 200 moves on to saving the chat contact; any other code shows
                // the server message, and a network failure only closes the dialog.
                QueryUser res = Common.getGson().fromJson(json, QueryUser.class);
                if (res.getStatusCode() == 200) {
                    saveChatInfo(res);
                } else {
                    ToastControl.showShortToast(res.getMessage());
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
     * 保存聊天联系人
     */
    private void saveChatInfo(final QueryUser queryUser) {

        // Links the logged-in user's phone to the listing owner's phone, using the first user in
        // the query result, with source 10192.
        SaveChatInfoPost post = new SaveChatInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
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
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                CommonResponse res = Common.getGson().fromJson(json, CommonResponse.class);
                // After a 200 response, opens ChatActivity aimed at the owner's phone, passing the
                // query result and the owner's name as the title; any other code shows the server
                // message.
                if (res.getStatusCode() == 200) {
                    //跳转聊天
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The owner's avatar URL is kept on the application object before the chat
                    // starts, instead of being passed in the intent.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");

                    // Marks this chat as not a job chat on the application object before
                    // ChatActivity starts.
                    MyApplication.getInstance().setIsJobChat(false);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());

                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(res.getMessage());
                }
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
        // The map and web view are destroyed before unbind, because unbinding sets these fields to
        // null.
        selling_land4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation; onCreate also calls this when the
        // arguments are missing.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initCollection() {
        // Asks whether the logged-in user has favourited this listing, sending the user's phone,
        // the listing id and type 10192.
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
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // The response can arrive after onDestroyView has unbound the views, so it does
                // nothing once the icon is null.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(json, IsCollection.class);
                // The icon is chosen from the response message: text containing "已收藏" gives the
                // solid icon, and anything else gives the outline icon.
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

    //收藏
    private void collection() {
        // Sends the favourite request with the same phone, listing id and type as initCollection;
        // the server response is not parsed here.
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
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // After any successful response, the favourite state is read again through
                // initCollection so the icon matches the server.
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void initView() {
        common_title.setText("出售土地详情");
        common_btn.setText("");
        // The modify button is visible only when the page was opened with isManagement true.
        if (isManagement) {
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        // setCompoundDrawables needs bounds set beforehand, so the share icon gets its own minimum
        // size as bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);
        selling_land4_txt1.setText(getHouseInfo.getTitle());
        selling_land4_txt2.setText("面积：" + getHouseInfo.getAcreage() + "㎡");
        // A price of 0 shows the negotiable label; otherwise it shows the price per square metre
        // followed by Common.turnTotalPrice applied to the listing's rent value.
        if (getHouseInfo.getPrice() == 0) {
            selling_land4_txt3.setText("售价：面议");
        } else {
            selling_land4_txt3.setText("售价：" + getHouseInfo.getPrice() + "元/㎡    " + Common.turnTotalPrice(getHouseInfo.getRent()) + "元");
        }
        // Each optional text field, whether null or empty, falls back to the "暂无" placeholder
        // instead of printing null.
        if (getHouseInfo.getWarrant() == null || "".equals(getHouseInfo.getWarrant())) {
            selling_land4_txt4.setText("有无不动产证：暂无");
        } else {
            selling_land4_txt4.setText("有无不动产证：" + getHouseInfo.getWarrant());
        }
        selling_land4_txt5.setText("地区：" + getHouseInfo.getWorkPlace());
        if (getHouseInfo.getCirculationMode() == null || "".equals(getHouseInfo.getCirculationMode())) {
            selling_land4_txt6.setText("流转方式：暂无");
        } else {
            selling_land4_txt6.setText("流转方式：" + getHouseInfo.getCirculationMode());
        }
        if (getHouseInfo.getServiceableLife() == null || "".equals(getHouseInfo.getServiceableLife())) {
            selling_land4_txt7.setText("可流转使用年限：暂无");
        } else {
            selling_land4_txt7.setText("可流转使用年限：" + getHouseInfo.getServiceableLife() + "年");
        }
        selling_land4_txt8.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        selling_land4_txt9.setText("详细地址：" + getHouseInfo.getAddress());
        if (getHouseInfo.getDescription() == null || "".equals(getHouseInfo.getDescription())) {
            selling_land4_txt10.setText("暂无");
        } else {
            selling_land4_txt10.setText(getHouseInfo.getDescription());
        }

        // The overlay text is the formatted video time plus a spacer, skipped when the time is
        // null or "0", followed by the file size.
        String time = "";
        if (getHouseInfo.getTime() == null || getHouseInfo.getTime().equals("0")) {
            time += "";
        } else {
            time += Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
        if (getHouseInfo.getFileSize() != null) {
            // The string Common.getDigitalForString returns must parse as an int; integer division
            // by 1000 drops the remainder, so 2500 shows as 2M.
            time += Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        selling_land4_play_txt.setText(time);
        selling_land4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        selling_land4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");

        // The banner is set up after the text fields; it reads the video cover path to decide
        // whether a cover page comes first.
        initBanner();
        // Favourite state is fetched only for a logged-in user, because the request needs the
        // user's phone; guests keep the layout's default icon.
        if (MyApplication.getInstance().getUserData() == null) {

        } else {
            initCollection();
        }
        // Loading the web page comes last; its coordinates arrive later through JS.get.
        initMap();
    }

    private InformationHintsDialog informationHintsDialog;

    /**
     * Umeng share results land in these four UMShareListener methods; onStart does nothing.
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
     * 供网页调用的方法，传回地址的经纬度
     */
    class JS {

        /**
         * The web view calls this method from a non-UI thread, so the map update is posted to the
         * main looper and skipped if the map has been unbound by then.
         */
        @JavascriptInterface
        public void get(final String data) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (selling_land4_map != null) {
                        updateMap(data);
                    }
                }
            });
        }

        /**
         * Parses the coordinates from the callback string: for "long=116.4&lat=39.9", the latitude
         * is the text after "&lat=" (39.9) and the longitude is the text between "long=" and
         * "&lat" (116.4). It then centres the map at zoom 18.
         */
        private void updateMap(String data) {
            BaiduMap baiduMap = selling_land4_map.getMap();
            cenpt = new LatLng(Double.parseDouble(data.substring(data.indexOf("&lat=") + "&lat=".length(), data.length())),
                    Double.parseDouble(data.substring(data.indexOf("long=") + "long=".length(), data.indexOf("&lat"))));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
        }
    }

    /**
     * QQ and Qzone share results come back through these IUiListener methods as short toasts,
     * while Umeng results use long toasts.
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
