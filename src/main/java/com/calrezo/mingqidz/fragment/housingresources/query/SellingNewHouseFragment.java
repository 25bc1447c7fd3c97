/*
 * Shows the detail page for one new house for sale: photos and a video thumbnail in a banner, text
 * fields, floor plans in a grid, a map, a share popup and a favourite button. The house record
 * comes in through the argument bundle from getInstance and is read in onCreate; onCreateView
 * binds the views and initView fills them. initMap loads a web page whose JavaScript calls JS.get
 * with coordinates, which centers the Baidu map and sets cenpt for the map-view click. The
 * favourite icon is refreshed by a server query, both at start for a logged-in user and after each
 * collection request succeeds.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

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
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.UnitDetailsAdapter;
import com.calrezo.mingqidz.adapter.model.UnitDetailsList;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse1Fragment;
import com.calrezo.mingqidz.fragment.util.UnitDetailsFragment;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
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
 * 查询窗口--售房--新房--详情
 */
public class SellingNewHouseFragment extends BaseFragment implements UMShareListener, IUiListener {

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView; after unbind the
     * bound view fields are null, which is why late callbacks below check them before use.
     */
    Unbinder unbinder;
    @BindView(R.id.query_house_footer_chat)
    LinearLayout query_house_footer_chat;
    @BindView(R.id.query_house_footer_phone)
    LinearLayout query_house_footer_phone;
    @BindView(R.id.query_house_footer_phone_developers)
    LinearLayout query_house_footer_phone_developers;
    @BindView(R.id.query_house_footer_phone_developers_txt)
    TextView query_house_footer_phone_developers_txt;
    @BindView(R.id.selling_new_house6_banner)
    Banner selling_new_house6_banner;
    @BindView(R.id.selling_new_house6_play_view)
    RelativeLayout selling_new_house6_play_view;
    @BindView(R.id.selling_new_house6_time)
    TextView selling_new_house6_time;
    @BindView(R.id.selling_new_house6_people)
    TextView selling_new_house6_people;
    @BindView(R.id.selling_new_house6_play_txt)
    TextView selling_new_house6_play_txt;
    @BindView(R.id.selling_new_house6_txt1)
    TextView selling_new_house6_txt1;
    @BindView(R.id.selling_new_house6_txt2)
    TextView selling_new_house6_txt2;
    @BindView(R.id.selling_new_house6_txt3)
    TextView selling_new_house6_txt3;
    @BindView(R.id.selling_new_house6_txt4)
    TextView selling_new_house6_txt4;
    @BindView(R.id.selling_new_house6_txt5)
    TextView selling_new_house6_txt5;
    @BindView(R.id.selling_new_house6_txt6)
    TextView selling_new_house6_txt6;
    @BindView(R.id.selling_new_house6_txt7)
    TextView selling_new_house6_txt7;
    @BindView(R.id.selling_new_house6_txt8)
    TextView selling_new_house6_txt8;
    @BindView(R.id.selling_new_house6_txt9)
    TextView selling_new_house6_txt9;
    @BindView(R.id.selling_new_house6_txt10)
    TextView selling_new_house6_txt10;
    @BindView(R.id.selling_new_house6_txt11)
    TextView selling_new_house6_txt11;
    @BindView(R.id.selling_new_house6_txt12)
    TextView selling_new_house6_txt12;
    @BindView(R.id.selling_new_house6_map)
    MapView selling_new_house6_map;
    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.selling_new_house6_tag)
    TagGroup selling_new_house6_tag;
    @BindView(R.id.selling_new_house6_grid)
    GridView selling_new_house6_grid;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    /**
     * Holds the latest hint dialog so the dialog's own button listeners can dismiss it; each "call
     * the contact" click on an unverified house replaces it with a new instance.
     */
    private InformationHintsDialog informationHintsDialog;

    GeoCoder mSearch; // 搜索模块，也可去掉地图模块独立使用
    /**
     * Image URLs shown by the banner; when the house has a video thumbnail, that thumbnail sits at
     * index 0 ahead of the house photos, and the click and page handlers depend on that layout.
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    /**
     * Map center reported by the web page through JS.updateMap; it stays null until the page calls
     * back, and the map-view click only opens the external map when it is set.
     */
    private LatLng cenpt;
    /**
     * House record read from the arguments in onCreate; almost every method reads it, so it must
     * be non-null before initView runs.
     */
    private GetHouseInfo.Attr getHouseInfo;
    private List<UnitDetailsList> unitDetailsLists;
    private UnitDetailsAdapter unitDetailsAdapter;
    /**
     * Option views inside the share popup, looked up once when the popup is first built and reused
     * on later openings.
     */
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;
    private boolean isManagement;//是否是我的管理

    /**
     * @param getHouseInfo  房源对象
     * @param isManagement  true是我的管理 false非我的管理
     */
    public static SellingNewHouseFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        // The keys "getHouseInfo" and "isManagement" must match the ones onCreate reads back, or
        // the fragment closes itself there.
        SellingNewHouseFragment f = new SellingNewHouseFragment();
        Bundle args = new Bundle();
        args.putParcelable("getHouseInfo", getHouseInfo);
        args.putBoolean("isManagement", isManagement);
        f.setArguments(args);
        return f;
    }

    /**
     * If there are no arguments, or the house record in them is null, back() is called at once to
     * remove this fragment from its manager.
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
     * The layout is bound before initView because initView writes to the bound fields directly.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_selling_new_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds the share popup on first use and keeps it in share_PopupWindow; the five click
     * listeners are set again on each call, which just replaces the earlier ones. measure(0, 0)
     * passes unspecified measure specs so the popup content gets its natural width before it has
     * been shown. The popup is centered under the share button: with the button at x 900, width
     * 100, and a popup 300 wide, x = 900 + 50 - 150 = 800; y is the button's top on screen plus
     * its measured height.
     */
    private void showSharePop() {
        if (share_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);

            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景,用这个响应外部点击事件
            share_PopupWindow.setOutsideTouchable(true);//可以点击区域外部取消

            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);//设置动画
        }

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



        share_PopupWindow.getContentView().measure(0, 0);
        int width = share_PopupWindow.getContentView().getMeasuredWidth();
        int height = common_btn.getMeasuredHeight();
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);

        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY,
                location[0] + common_btn.getWidth() / 2 - width / 2, location[1] + height);

    }

    /**
     * Sends a default-type QQ share with the house title, description and a detail link built from
     * the house id; only the first photo is attached, and none at all when Common.subPhotoStr
     * returns an empty list. Results come back to this fragment through the IUiListener methods
     * below.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, getHouseInfo.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, getHouseInfo.getDescription());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://www.house-share.example/mobile/house/sellNewHouseDetail.html?" +
                "source=share&id=" + getHouseInfo.getId());
        List<String> houseImg = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if (!houseImg.isEmpty()) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, houseImg.get(0));
        }
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "安家");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * Qzone share with the same title, description and link, but every house photo is attached;
     * they are copied into an ArrayList because Bundle.putStringArrayList takes that type.
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, 0);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, getHouseInfo.getTitle());
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, getHouseInfo.getDescription());
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, "http://www.house-share.example/mobile/house/sellNewHouseDetail.html?" +
                "source=share&id=" + getHouseInfo.getId());
        List<String> houseImg = Common.subPhotoStr(getHouseInfo.getHouseImg());
        ArrayList<String> imageList = new ArrayList<String>();
        for (int i = 0; i < houseImg.size(); i++) {
            imageList.add(houseImg.get(i));
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }


    /**
     * Umeng share for WeChat moments, WeChat and Sina: the link, title and description are wrapped
     * into a web item by UMShareUtil, and the outcome reaches the UMShareListener methods of this
     * fragment.
     */
    private void shareAction(SHARE_MEDIA SHARE_MEDIA) {
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.house-share.example/mobile/house/sellNewHouseDetail.html?" +
                "source=share&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());

        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA).withText("安家").withMedia(web)
                .setCallback(this).share();
    }

    /**
     * Nothing is done when a Umeng share starts; the three methods after it show long toasts for
     * success, failure and cancel.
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
     * These three IUiListener callbacks serve the QQ and Qzone shares and use short toasts, while
     * the Umeng callbacks above use long ones.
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
     * Sets up the hidden web view as a geocoding helper: JavaScript is enabled and a JS instance
     * is exposed as "android", then the page is loaded with the URL-encoded region plus street
     * address. The page is expected to call android.get with the coordinates, which ends in
     * updateMap.
     */
    private void initMap() {

        WebSettings setting = renting_whole_rent5_webview.getSettings();
        setting.setJavaScriptEnabled(true);//设置支持js
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false);//不支持缩放
        setting.setLoadsImagesAutomatically(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setSupportMultipleWindows(false);

        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        renting_whole_rent5_webview.loadUrl("http://www.house-share.example/PC/forAndroid.html?" +
                "address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));
    }



    /**
     * Bridge object the web page calls; its methods are reached from JavaScript, not from Java
     * code in this class.
     */
    class JS {
        /**
         * WebView runs JavaScript interface calls on a background thread, so the map update is
         * posted to the main looper; the null check skips it when the views were already unbound
         * because the page answered after onDestroyView.
         */
        @JavascriptInterface
        public void get(final String json) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (selling_new_house6_map != null) {
                        updateMap(json);
                    }
                }
            });
        }

        /**
         * Parses text of the form long=<x>&lat=<y>: latitude is everything after "&lat=" and
         * longitude is the text between "long=" and "&lat". For "long=116.40&lat=39.90" this gives
         * latitude 39.90 and longitude 116.40; the map is then centered there at zoom 18 and the
         * point kept in cenpt. Text that does not parse as a number makes Double.parseDouble
         * throw.
         */
        private void updateMap(String json) {
            final BaiduMap mBaiduMap = selling_new_house6_map.getMap();
            int index = json.indexOf("&lat=");
            double latitude = Double.parseDouble(json.substring(index + 5, json.length()));
            String longitudeText = json.substring(json.indexOf("long=") + 5, json.indexOf("&lat"));
            double longitude = Double.parseDouble(longitudeText);
            cenpt = new LatLng(latitude, longitude);
            MapStatus ms = new MapStatus.Builder().target(cenpt).zoom(18).build();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newMapStatus(ms));
        }
    }

    /**
     * Geocoder listener: a null or failed result is ignored; on success the result is stored and
     * the map centered on it at zoom 18. The location is held in a local variable, so the cenpt
     * field used by the map-view click keeps its value. The reverse-geocode callback does nothing
     * with its result.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            } else {
                geoCodeResult = result;
                final BaiduMap mBaiduMap = selling_new_house6_map.getMap();
                final LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                MapStatus ms = new MapStatus.Builder().target(cenpt).zoom(18).build();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
            }
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                }

            }
        }
    };
    /**
     * Created once by showSharePop and reused for every later share click.
     */
    PopupWindow share_PopupWindow;

    /**
     * Last successful forward geocode result stored by the listener above.
     */
    private GeoCodeResult geoCodeResult;


    /**
     * Routes all bound clicks. Favourite and call-contact need a logged-in user, otherwise the
     * login screen opens. For the call button, user type 36 takes the first branch and any other
     * type the second; in both, authentication state 0 shows a hint dialog that can open the
     * matching verification page, 61 dials the contact phone, and any other value shows an
     * in-review toast. Modify opens the editing fragment with the record converted by
     * Common.getHouseInfoTurnSavdHousePost, and the map view opens the external map only when
     * cenpt is set.
     */
    @OnClick({R.id.common_back, R.id.common_modify, R.id.query_house_footer_collection, R.id.query_house_footer_phone_developers,
            R.id.selling_new_house6_map_view, R.id.common_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_modify://修改
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, SellingNewHouse1Fragment.getInstance(
                                Common.getHouseInfoTurnSavdHousePost(getHouseInfo)
                        ), "RentingOfficeBuilding1Fragment").commit();
                break;
            case R.id.query_house_footer_collection://收藏
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    collection();
                }
                break;
            case R.id.query_house_footer_phone_developers://拨打联系电话
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    if (MyApplication.getInstance().getUserData().getType() == 36) {//实名认证流程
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
                                    getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {//成功后可以直接拨号了
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {//审核状态下
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {//公司认证流程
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
                                    getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {//成功后可以直接拨号了
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {//审核状态下
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.common_btn://分享
                showSharePop();
                break;
            case R.id.selling_new_house6_map_view://直接跳转到百度地图
                if (cenpt != null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude,
                            getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Starts LoginActivity on top of the host activity with fade transitions; this fragment stays
     * in place underneath.
     */
    private void enterLogin() {
        Intent it = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(it);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    //实现收藏
    private void collection() {
        // Posts the house id, type 10192 and the user's phone as JSON in the "data" form field.
        // Only a logged-in user reaches here, since the phone is read from the user data. On
        // success initCollection re-queries the state so the icon follows the server; failures are
        // silent.
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(10192L);
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(collectionPost));
        CollectionRequest collectionRequest = new CollectionRequest(params, new StringHttpRequestCallback() {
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


    /**
     * The map and web view are destroyed before unbind because unbinding sets these bound fields
     * to null.
     */
    @Override
    public void onDestroyView() {
        selling_new_house6_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation; the pages opened from here are added on
     * android.R.id.content above it, not put on the back stack.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    /**
     * Fills the static fields and the header; the share button gets an icon in place of text, and
     * the modify button is shown only when isManagement is true. The two other footer buttons are
     * hidden, leaving only the call-contact button. The contact phone and the favourite query are
     * used only for a logged-in user, because initCollection reads the user's phone. initMap runs
     * last; its coordinate callback arrives later.
     */
    private void initView() {
        common_title.setText("新房详情");
        common_btn.setText("");
        if (isManagement) {//是我的管理进来
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }

        Drawable drawable = getResources().getDrawable(R.drawable.share_white);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(drawable, null, null, null);

        query_house_footer_chat.setVisibility(View.GONE);
        query_house_footer_phone.setVisibility(View.GONE);
        query_house_footer_phone_developers.setVisibility(View.VISIBLE);

        selling_new_house6_txt1.setText(getHouseInfo.getTitle());
        selling_new_house6_txt2.setText("小区：" + getHouseInfo.getCommunity());
        selling_new_house6_txt3.setText("开盘：" + Common.getIsNullTime(getHouseInfo.getOpenTime()));
        selling_new_house6_txt4.setText("交房：" + Common.getIsNullTime(getHouseInfo.getRoomTime()));
        if (getHouseInfo.getResidenceType() == null || "".equals(getHouseInfo.getResidenceType())) {
            selling_new_house6_txt5.setText("暂无");
        } else {
            selling_new_house6_txt5.setText("类型：" + getHouseInfo.getResidenceType());
        }
        selling_new_house6_txt6.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        selling_new_house6_txt7.setText("地区：" + getHouseInfo.getWorkPlace());
        selling_new_house6_txt8.setText(Common.getIsNullStr(getHouseInfo.getCoreSellingPoint()));
        selling_new_house6_txt9.setText(Common.getIsNullStr(getHouseInfo.getDistrictMatching()));
        selling_new_house6_txt10.setText(Common.getIsNullStr(getHouseInfo.getServiceIntroduction()));
        selling_new_house6_txt11.setText(getHouseInfo.getCommunity());
        selling_new_house6_txt12.setText("详细地址：" + getHouseInfo.getAddress());
        selling_new_house6_tag.setTags(Common.subStr(getHouseInfo.getSupportingFacilities()));
        if (MyApplication.getInstance().getUserData() != null) {
            query_house_footer_phone_developers_txt.setText(getHouseInfo.getContactsPhone());
        }

        // Play label text: the formatted duration followed by five spaces, or nothing when the
        // time is null or "0", then the size. The number taken from the file size text is
        // integer-divided by 1000, so 2500 shows "2M" and 999 shows "0M".
        String time = "";
        if (getHouseInfo.getTime() == null || getHouseInfo.getTime().equals("0"))
            time = "";
        else
            time = Common.turnTime(getHouseInfo.getTime()) + "     ";
        if (getHouseInfo.getFileSize() != null) {
            time += (Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000) + "M";
        }
        selling_new_house6_play_txt.setText(time);
        selling_new_house6_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        selling_new_house6_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");

        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
        initBanner();
        initGrid();
        initMap();

    }

    /**
     * Turns each floor plan of the house into one grid cell: an image, "<room> <area>㎡" and
     * "<average price>元/㎡"; area 120 and price 15000 give "… 120㎡" and "15000元/㎡". A click opens
     * UnitDetailsFragment with the full fields of that plan, the floor shown as "floor/total",
     * e.g. 5/18. Grid positions map directly onto indexes of getHouseLayoutList.
     */
    private void initGrid() {
        unitDetailsLists = new ArrayList<>();
        UnitDetailsList unitDetailsList;
        for (int i = 0; i < getHouseInfo.getHouseLayoutList().size(); i++) {
            unitDetailsList = new UnitDetailsList();
            unitDetailsList.setImg(getHouseInfo.getHouseLayoutList().get(i).getHouseLayoutImg());
            unitDetailsList.setTxt1(getHouseInfo.getHouseLayoutList().get(i).getRoom() + " "
                    + getHouseInfo.getHouseLayoutList().get(i).getReferenceArea() + "㎡");
            unitDetailsList.setTxt2(getHouseInfo.getHouseLayoutList().get(i).getAveragePrice() + "元/㎡");
            unitDetailsLists.add(unitDetailsList);
        }

        unitDetailsAdapter = new UnitDetailsAdapter(getActivity(), unitDetailsLists);
        selling_new_house6_grid.setAdapter(unitDetailsAdapter);
        selling_new_house6_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, UnitDetailsFragment.getInstance(
                                getHouseInfo.getHouseLayoutList().get(position).getHouseLayoutImg(),
                                getHouseInfo.getHouseLayoutList().get(position).getReferenceArea(),
                                getHouseInfo.getHouseLayoutList().get(position).getFloor() + "/" +
                                        getHouseInfo.getHouseLayoutList().get(position).getTotalFloor(),
                                getHouseInfo.getHouseLayoutList().get(position).getInnerArea(),
                                getHouseInfo.getHouseLayoutList().get(position).getPublicArea(),
                                getHouseInfo.getHouseLayoutList().get(position).getYearsOfPropertyRights(),
                                getHouseInfo.getHouseLayoutList().get(position).getAveragePrice() + "",
                                getHouseInfo.getHouseLayoutList().get(position).getRoom(),
                                getHouseInfo.getHouseLayoutList().get(position).getOrientation(),
                                getHouseInfo.getHouseLayoutList().get(position).getDescription()
                        ), "SellingNewHouseFragment").commit();


            }
        });
    }

    /**
     * Loads photos with Glide and shows a number indicator on the right, advancing every 3000 ms.
     * When a video thumbnail exists it is prefixed with the image host and put first, and the play
     * overlay is shown. One empty title is added per image so the titles list is the same size as
     * the images, e.g. three photos plus a video give four titles.
     */
    private void initBanner() {
        //设置banner样式
        selling_new_house6_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        selling_new_house6_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        selling_new_house6_banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mListImage = new ArrayList<>();
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            mListImage.add(0, "http://manager.house-share.example" + getHouseInfo.getVideoImg());
            selling_new_house6_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_new_house6_play_view.setVisibility(View.GONE);
        }
        selling_new_house6_banner.setImages(mListImage);
        //设置banner动画效果
        selling_new_house6_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_new_house6_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_new_house6_banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        selling_new_house6_banner.start();


        // Click positions are handled as starting at 1. With a video, position 1 opens the player,
        // and any other position opens the photo dialog on the photos without the thumbnail at
        // position - 2, so position 3 with [video, a, b] shows b. Without a video the dialog gets
        // the whole list at position - 1, so position 2 with [a, b, c] shows b.
        selling_new_house6_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(),
                                    getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                        PhotoDialog photoDialog = PhotoDialog.getInstance();
                        List<String> list = new ArrayList<>();
                        for (int i = 1; i < mListImage.size(); i++) {
                            list.add(mListImage.get(i));
                        }
                        photoDialog.setImageURL(list, position - 2);
                        photoDialog.show(getFragmentManager(), "PhotoDialog");
                    } else {
                        PhotoDialog photoDialog = PhotoDialog.getInstance();
                        photoDialog.setImageURL(mListImage, position - 1);
                        photoDialog.show(getFragmentManager(), "PhotoDialog");
                    }
                }
            }
        });

        // Keeps the play overlay in step with the banner: visible only on page 1 when a video
        // exists, hidden elsewhere; the null check covers page changes after the views were
        // unbound.
        selling_new_house6_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {

                if (selling_new_house6_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        selling_new_house6_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_new_house6_play_view.setVisibility(View.GONE);
                    }
                }
            }

            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see android.support.v4.view.ViewPager#SCROLL_STATE_IDLE
             * @see android.support.v4.view.ViewPager#SCROLL_STATE_DRAGGING
             * @see android.support.v4.view.ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Asks the server whether this user has already saved the house, sending phone, house id and
     * type 10192 as JSON in "data". The reply is parsed as IsCollection, and a message containing
     * the saved marker text sets the solid icon, any other message the outline icon. The bound
     * image is checked first since the reply can arrive after onDestroyView.
     */
    private void initCollection() {
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(10192L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        IsCollectionRequest isCollectionRequest = new IsCollectionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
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
}
