/*
 * Shows the detail page of one second-hand house listing, passed in as a GetHouseInfo.Attr through
 * getInstance and read back in onCreate. initView fills the text fields, the image/video banner
 * and the WebView-driven map from that one object, and asks the server whether the listing is
 * already collected when a user is logged in. onViewClicked handles the footer actions:
 * collecting, calling and chatting are gated by login, account type and the listing's
 * authentication state. Chat first looks up the publisher (getQueryUser), then records the
 * conversation (saveChatInfo), then opens ChatActivity. Sharing goes through Umeng for WeChat and
 * Sina and through the Tencent SDK for QQ and Qzone, so this fragment implements both listener
 * interfaces.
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
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse1Fragment;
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
 * 二手房详情
 */
public class SellingOldHouseFragment extends BaseFragment implements UMShareListener, IUiListener {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    /**
     * Written only by the geocoder listener below; the map button reads cenpt, not this field.
     */
    private GeoCodeResult geoCodeResult;
    /**
     * The listing shown on this page; every request, share link and text field reads from it. It
     * must be non-null before onCreateView runs.
     */
    private GetHouseInfo.Attr getHouseInfo;
    private InformationHintsDialog informationHintsDialog;
    Unbinder unbinder;
    /**
     * Copied from the arguments; when true the edit (common_modify) button is shown.
     */
    private boolean isManagement;
    @BindView(R.id.selling_old_house4_banner)
    Banner selling_old_house4_banner;
    @BindView(R.id.selling_old_house4_play_view)
    RelativeLayout selling_old_house4_play_view;
    @BindView(R.id.selling_old_house4_txt1)
    TextView selling_old_house4_txt1;
    @BindView(R.id.selling_old_house4_txt2)
    TextView selling_old_house4_txt2;
    @BindView(R.id.selling_old_house4_txt3)
    TextView selling_old_house4_txt3;
    @BindView(R.id.selling_old_house4_txt4)
    TextView selling_old_house4_txt4;
    @BindView(R.id.selling_old_house4_txt5)
    TextView selling_old_house4_txt5;
    @BindView(R.id.selling_old_house4_txt6)
    TextView selling_old_house4_txt6;
    @BindView(R.id.selling_old_house4_txt7)
    TextView selling_old_house4_txt7;
    @BindView(R.id.selling_old_house4_txt8)
    TextView selling_old_house4_txt8;
    @BindView(R.id.selling_old_house4_txt9)
    TextView selling_old_house4_txt9;
    @BindView(R.id.selling_old_house4_txt10)
    TextView selling_old_house4_txt10;
    @BindView(R.id.selling_old_house4_txt11)
    TextView selling_old_house4_txt11;
    @BindView(R.id.selling_old_house4_txt12)
    TextView selling_old_house4_txt12;
    @BindView(R.id.selling_old_house4_txt13)
    TextView selling_old_house4_txt13;
    @BindView(R.id.selling_old_house4_all_price)
    TextView selling_old_house4_all_price;
    @BindView(R.id.selling_old_house4_contacts)
    TextView selling_old_house4_contacts;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;
    @BindView(R.id.selling_old_house4_tag)
    TagGroup selling_old_house4_tag;
    @BindView(R.id.selling_old_house4_time)
    TextView selling_old_house4_time;
    @BindView(R.id.selling_old_house4_txt14)
    TextView selling_old_house4_txt14;
    @BindView(R.id.selling_old_house4_txt15)
    TextView selling_old_house4_txt15;
    @BindView(R.id.selling_old_house4_txt16)
    TextView selling_old_house4_txt16;
    @BindView(R.id.selling_old_house4_txt17)
    TextView selling_old_house4_txt17;
    @BindView(R.id.selling_old_house4_play_txt)
    TextView selling_old_house4_play_txt;
    @BindView(R.id.selling_old_house4_people)
    TextView selling_old_house4_people;

    @BindView(R.id.selling_old_house4_map)
    MapView selling_old_house4_map;

    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.common_modify)
    TextView common_modify;

    /**
     * Parallel to mListImage: one empty title per image, so the banner's title list and image list
     * stay the same length.
     */
    private List<String> mListTitle;
    /**
     * Banner sources. When the listing has a video cover it sits at index 0 and the house photos
     * follow, which the click handler relies on.
     */
    private List<String> mListImage;
    /**
     * Shared by getQueryUser and saveChatInfo: both request callbacks show it on start and dismiss
     * it on success or failure.
     */
    MyProgressDialog progressDialog;
    /**
     * Text views inside the share popup, looked up once when the popup is first built in
     * showSharePop.
     */
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;
    GeoCoder mSearch;

    /**
     * Packs the listing and the management flag into the arguments bundle, so they survive
     * fragment recreation and onCreate can read them back.
     */
    public static SellingOldHouseFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        SellingOldHouseFragment fragment = new SellingOldHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getHouseInfo", getHouseInfo);
        bundle.putBoolean("isManagement", isManagement);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the listing from the arguments and removes the fragment through back() when there are
     * no arguments or the parcelable is missing.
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
     * Binds the views with ButterKnife before initView runs, because initView writes to the bound
     * fields straight away.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_selling_old_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Destroys the map and the WebView while the bound fields still point at them;
     * unbinder.unbind() clears those fields, so it has to come last. Callbacks that arrive later
     * check the fields for null for the same reason.
     */
    @Override
    public void onDestroyView() {
        selling_old_house4_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out-to-the-right animation; R.anim.hold keeps whatever
     * sits underneath still.
     */
    @Override
    public void back() {
        //从右出去
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Asks the server whether the current user has collected this listing and sets the footer icon
     * to match. It reads the user's phone, so it must only run when getUserData() is non-null;
     * initView and collection() both keep to that.
     */
    private void initCollection() {
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(10192L);
        RequestParams requestParams = new RequestParams();
        String data = Common.getGson().toJson(isCollectionPost);
        requestParams.addFormDataPart("data", data);
        new IsCollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // The reply can arrive after onDestroyView has unbound the views, which leaves
                // this field null.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(data, IsCollection.class);
                // Any reply whose message contains "已收藏" shows the solid icon; every other
                // message, including an error text, shows the outline icon.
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
     * Sends the collect request with the same phone, listing id and type as initCollection. It
     * doesn't change the icon itself; on success it calls initCollection again, so the icon always
     * follows the server's state. Nothing changes on failure.
     */
    private void collection() {
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(10192L);
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        String data = Common.getGson().toJson(collectionPost);
        requestParams.addFormDataPart("data", data);
        new CollectionRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Fills every field from getHouseInfo. Empty or null optional fields read "暂无", then the
     * collection state, banner and map are set up in that order.
     */
    private void initView() {
        common_title.setText("二手房详情");
        common_btn.setText("");
        if (isManagement) {//如果等于true,说明该条信息发布者是当前编辑人
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's own minimum size first.
        Drawable img = getResources().getDrawable(R.drawable.share_white);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        common_btn.setCompoundDrawables(img, null, null, null);

        selling_old_house4_txt1.setText(getHouseInfo.getTitle());
        selling_old_house4_txt2.setText(getHouseInfo.getAcreage() + "㎡");
        // A unit price of exactly 0.0 is shown as "面议" (negotiable) instead of "0.0元/㎡".
        if (getHouseInfo.getPrice() == 0.0d) {
            selling_old_house4_txt3.setText("售价：面议");
        } else {
            selling_old_house4_txt3.setText(getHouseInfo.getPrice() + "元/㎡");
        }
        // Null and empty strings count the same here and in the checks below: both show "暂无".
        if (getHouseInfo.getFloor() == null || "".equals(getHouseInfo.getFloor())) {
            selling_old_house4_txt4.setText("暂无");
        } else {
            selling_old_house4_txt4.setText(getHouseInfo.getFloor() + "层");
        }
        selling_old_house4_txt5.setText("公摊面积：" + getHouseInfo.getPublicArea() + "㎡");
        selling_old_house4_txt6.setText("套内面积：" + getHouseInfo.getInnerArea() + "㎡");
        if (getHouseInfo.getWarrant() == null || "".equals(getHouseInfo.getWarrant())) {
            selling_old_house4_txt7.setText("有无不动产证：暂无");
        } else {
            selling_old_house4_txt7.setText("有无不动产证：" + getHouseInfo.getWarrant());
        }
        selling_old_house4_txt8.setText("使用年限：" + getHouseInfo.getServiceLife() + "年");
        selling_old_house4_txt9.setText("类型:" + getHouseInfo.getResidenceType());
        if (getHouseInfo.getRenovationType() == null || "".equals(getHouseInfo.getRenovationType())) {
            selling_old_house4_txt10.setText("装修:暂无");
        } else {
            selling_old_house4_txt10.setText("装修:" + getHouseInfo.getRenovationType());
        }
        if (getHouseInfo.getPropertyFee() == null || "".equals(getHouseInfo.getPropertyFee())) {
            selling_old_house4_txt11.setText("物业费:暂无");
        } else {
            selling_old_house4_txt11.setText("物业费:" + getHouseInfo.getPropertyFee() + "元/㎡");
        }
        if (getHouseInfo.getOrientation() == null || "".equals(getHouseInfo.getOrientation())) {
            selling_old_house4_txt12.setText("朝向:暂无");
        } else {
            selling_old_house4_txt12.setText("朝向:" + getHouseInfo.getOrientation());
        }
        if (getHouseInfo.getRoom() == null || "".equals(getHouseInfo.getRoom())) {
            selling_old_house4_txt13.setText("厅室:暂无");
        } else {
            selling_old_house4_txt13.setText("厅室:" + getHouseInfo.getRoom());
        }
        selling_old_house4_txt17.setText("地区：" + getHouseInfo.getWorkPlace());
        selling_old_house4_txt14.setText("详细地址：" + getHouseInfo.getAddress());
        selling_old_house4_txt15.setText(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
        if (getHouseInfo.getDescription() == null || "".equals(getHouseInfo.getDescription())) {
            selling_old_house4_txt16.setText("暂无");
        } else {
            selling_old_house4_txt16.setText(getHouseInfo.getDescription());
        }
        // Common.subStr turns the allocation string into the list of tags the TagGroup shows.
        selling_old_house4_tag.setTags(Common.subStr(getHouseInfo.getHousingAllocation()));
        String videoTxt = "";
        // The duration is added only when a time is present and is not the string "0"; five spaces
        // separate it from the size.
        if (getHouseInfo.getTime() != null && !getHouseInfo.getTime().equals("0")) {
            videoTxt = videoTxt + Common.turnTime(getHouseInfo.getTime()) + "     ";
        }
        if (getHouseInfo.getFileSize() != null) {
            // The digits taken from the size string are parsed as an int and divided by 1000 with
            // integer division, e.g. "2500" gives "2M". parseInt throws NumberFormatException if
            // that string is not a plain integer.
            videoTxt = videoTxt + Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize())) / 1000 + "M";
        }
        selling_old_house4_play_txt.setText(videoTxt);
        // The creation time is formatted to a yyyy-MM-dd date by Common.getStrDateForPattern.
        selling_old_house4_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        selling_old_house4_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");
        // The unit price decides whether a total is shown; when it is non-zero the total is
        // formatted from getRent() by Common.turnTotalPrice.
        if (getHouseInfo.getPrice() == 0.0d) {
            selling_old_house4_all_price.setText("总售价：暂无");
        } else {
            selling_old_house4_all_price.setText("总售价：" + Common.turnTotalPrice(getHouseInfo.getRent()) + "元");
        }
        // Common.getHonorificAppellation builds the form of address from the contact's name and
        // sex.
        selling_old_house4_contacts.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        // Guests have no phone to query with, so the icon keeps its layout default until they log
        // in.
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
        // The banner needs getHouseInfo's image fields and the map needs its address; both run
        // after the text fields.
        initBanner();
        initMap();

    }

    /**
     * The map is not geocoded here; a web page is loaded with the full address, and that page
     * reports coordinates back through the JS bridge, which centres the MapView.
     */
    private void initMap() {
        WebSettings mWebSettings = renting_whole_rent5_webview.getSettings();// 设置属性
        mWebSettings.setJavaScriptEnabled(true);// 设置支持JavaScript
        // 在WebView中引用JAVA代码setJavaScriptEnabled(true)
        mWebSettings.setUseWideViewPort(true);// 将图片调整到适应webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setSupportZoom(false);// 不支持缩放
        mWebSettings.setLoadsImagesAutomatically(true);// 加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setSupportMultipleWindows(false);
        // Exposes JS.get to the page as window.android.get; it is the only way coordinates reach
        // cenpt.
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        // The district and detailed address are joined and URI-encoded, so spaces and Chinese
        // characters pass safely as the address query parameter.
        renting_whole_rent5_webview.loadUrl("http://www.house-portal.example/PC/forAndroid.html?address=" + Uri.encode(getHouseInfo.getWorkPlace() + getHouseInfo.getAddress()));

    }

    /**
     * Sets up the image carousel: optional video cover first, then the house photos, with a number
     * indicator and a 3-second autoplay delay.
     */
    private void initBanner() {
        //设置样式，里面有很多种样式可以自己都看看效果
        selling_old_house4_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        selling_old_house4_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器，图片加载器在下方
        selling_old_house4_banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        mListImage = new ArrayList<>();
        // The list assigned just above is replaced by the parsed photo list; insertion at index 0
        // below goes into that returned list.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        // A non-empty video cover path is prefixed with the manager host and put in front of the
        // photos, and the play overlay starts visible because the cover is the first page.
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            mListImage.add(0, "http://manager.house-portal.example" + getHouseInfo.getVideoImg());
            selling_old_house4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_old_house4_play_view.setVisibility(View.GONE);
        }
        selling_old_house4_banner.setImages(mListImage);
        //设置轮播样式
        selling_old_house4_banner.setBannerAnimation(Transformer.Default);
        // One empty title per image keeps setBannerTitles the same length as setImages.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        //设置轮播要显示的标题和图片对应
        selling_old_house4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_old_house4_banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        selling_old_house4_banner.start();
        //banner条目点击事件
        selling_old_house4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click positions are treated as starting at 1. With a video cover, position 1
                // is the cover and opens the player with the cover and video paths.
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {//视频
                    // 添加Fragment的显示动画
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {//图片
                    // Photos after a cover: the cover is dropped from the list and the position
                    // shifted by 2. For example, [cover, a, b] with position 3 opens index 1,
                    // photo b.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> mList = new ArrayList<>();
                    for (int i = 1; i < mListImage.size(); i++) {
                        mList.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(mList, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                } else {//图片
                    // Without a video every banner image is a photo, so position 1 opens index 0.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }

            }
        });
        selling_old_house4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes can arrive after the view is unbound. The play overlay is shown
                // only while the video cover (page 1 by the same numbering) is selected.
                if (selling_old_house4_play_view != null) {
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        selling_old_house4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_old_house4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * One ButterKnife handler for every button on the page, dispatched by view id.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.query_house_footer_collection, R.id.query_house_footer_phone,
            R.id.query_house_footer_chat, R.id.selling_old_house4_map_view, R.id.common_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.query_house_footer_collection://收藏
                // A guest is sent to LoginActivity, since collecting needs the user's phone.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    collection();
                }
                break;
            case R.id.query_house_footer_chat://聊天
                // Chat and phone call share the same gate: a guest goes to login; otherwise the
                // listing's authentication state decides. 0 shows a prompt dialog, 61 lets the
                // action run, and any other value shows a "pending review" toast.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else if (MyApplication.getInstance().getUserData().getType() == 36) {//个人账户
                    // The prompt for this account type links to real-name authentication; the
                    // other branch links to company certification instead.
                    if (getHouseInfo.getAuthenticationState() == 0) {//未认证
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
                                // 添加Fragment的显示动画
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    } else if (getHouseInfo.getAuthenticationState() == 61) {//通过
                        // The publisher's numeric user id becomes a string for the lookup that
                        // starts the chat flow.
                        getQueryUser(getHouseInfo.getUserId() + "");
                    } else {
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {//公司账号
                    // For any account type other than 36 the same three-way check runs, with
                    // company certification wording and target.
                    if (getHouseInfo.getAuthenticationState() == 0) {//未认证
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
                                // 添加Fragment的显示动画
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    } else if (getHouseInfo.getAuthenticationState() == 61) {//通过
                        getQueryUser(getHouseInfo.getUserId() + "");
                    } else {
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            // Same gate as chat, but a passed check dials the listing's contact phone through
            // Common.callPhone instead of opening a chat.
            case R.id.query_house_footer_phone://拨打电话
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else if (MyApplication.getInstance().getUserData().getType() == 36) {//个人账户
                    if (getHouseInfo.getAuthenticationState() == 0) {//未认证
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
                                // 添加Fragment的显示动画
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    } else if (getHouseInfo.getAuthenticationState() == 61) {//通过
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    } else {
                        ToastControl.showShortToast("实名认证审核中");
                    }
                } else {//公司账号
                    if (getHouseInfo.getAuthenticationState() == 0) {//未认证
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
                                // 添加Fragment的显示动画
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    } else if (getHouseInfo.getAuthenticationState() == 61) {//通过
                        Common.callPhone(getHouseInfo.getContactsPhone());
                    } else {
                        ToastControl.showShortToast("公司审核中");
                    }
                }
                break;
            // Only reachable when isManagement made the button visible. Opens the selling form
            // pre-filled from this listing, converted by Common.getHouseInfoTurnSavdHousePost.
            case R.id.common_modify:
                // 添加Fragment的显示动画
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouse1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingOfficeBuilding1Fragment").commit();
                break;
            case R.id.selling_old_house4_map_view://地图点击
                // cenpt stays null until the web page has reported coordinates through JS.get, so
                // a tap before that, or after a failed lookup, only shows a toast.
                if (cenpt != null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace() + getHouseInfo.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Opens the login screen with a fade; this fragment stays in place underneath.
     */
    private void enterLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * First step of the chat flow: looks up the publisher by user id, and on status 200 passes the
     * result to saveChatInfo, which opens the chat.
     */
    private void getQueryUser(String userId) {
        // The cancel listener does nothing; the dialog is closed only by the request callbacks
        // below.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(userIds);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The guard stops a second show when the dialog is already up.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                QueryUser queryUser = Common.getGson().fromJson(data, QueryUser.class);
                // Any status other than 200 shows the server's message and stops the flow.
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
     * 保存聊天信息
     */
    private void saveChatInfo(QueryUser queryUser) {
        // Second step of the chat flow: records a conversation between the current user's phone
        // and the first user in the lookup result, then opens ChatActivity. The lookup must hold
        // at least one entry, because get(0) is read here and again on success.
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());                             //  手机号
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());                                          //  聊天目标手机号
        // The same value as the type sent in the collection requests, here passed as a string.
        saveChatInfoPost.setSource("10192");                                                                         //  沟通来源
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
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(data, CommonResponse.class);
                // Only a 200 status opens the chat; otherwise the server's message is shown.
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The target's avatar URL and the non-job chat flag are stored on the
                    // application object, where ChatActivity can read them next to the intent
                    // extras.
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
     * Builds the share popup once and reuses it. Click listeners are set again on each call,
     * replacing the earlier ones, and the popup is shown centred below the share button.
     */
    private void showSharePop() {
        if (share_PopupWindow == null) {
            View conventView = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(conventView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = conventView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = conventView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = conventView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = conventView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = conventView.findViewById(R.id.pop_share_txt5);

            // A background drawable is set together with outside-touchable, so that a tap outside
            // the popup closes it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // Targets by popup row: 1 WeChat moments, 2 WeChat chat, 3 QQ, 4 Qzone, 5 Sina.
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

        // Measuring with 0, 0 (unspecified) gives the popup's natural width before it is shown.
        share_PopupWindow.getContentView().measure(0, 0);
        int layout_width = share_PopupWindow.getContentView().getMeasuredWidth();
        // The button's height is the vertical offset, so the popup's top edge lines up with the
        // bottom of the button.
        int layout_height = common_btn.getMeasuredHeight();

        int[] location = new int[2];
        //获取在屏幕上的绝对坐标
        common_btn.getLocationOnScreen(location);
        // x centres the popup under the button: a button at x=900 and 120 wide with a 300-wide
        // popup gives 900 + 60 - 150 = 810.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.NO_GRAVITY, location[0] + common_btn.getWidth() / 2 - layout_width / 2, location[1] + layout_height);
    }

    /**
     * Shares the listing link to QQ through the Tencent SDK; the result comes back to the
     * IUiListener methods below. The first house photo is attached only when the parsed photo list
     * is not empty.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, getHouseInfo.getTitle());
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, getHouseInfo.getDescription());
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, "http://www.house-portal.example/mobile/house/sellTwoHandsHouseDetail.html?source=share&id=" + getHouseInfo.getId());
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));
        }
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_APP_NAME, "房讯");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    //qq空间分享
    public void qqQzoneShare() {
        // Shares the listing link to Qzone with every parsed house photo; an empty photo list adds
        // an empty list.
        final Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_NO_TYPE);
        params.putString(QzoneShare.SHARE_TO_QZONE_TITLE, getHouseInfo.getTitle());
        params.putString(QzoneShare.SHARE_TO_QZONE_SUMMARY, getHouseInfo.getDescription());
        params.putString(QzoneShare.SHARE_TO_QZONE_TARGET_URL, "http://www.house-portal.example/mobile/house/sellTwoHandsHouseDetail.html?source=share&id=" + getHouseInfo.getId());
        ArrayList<String> imgUrls = new ArrayList<>();
        List<String> houseImgs = Common.subPhotoStr(getHouseInfo.getHouseImg());
        for (int i = 0; i < houseImgs.size(); i++) {
            imgUrls.add(houseImgs.get(i));
        }
        // The image list is stored under the QQShare image key and passed to shareToQzone.
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrls);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * Shares a web card for this listing through Umeng to the given platform. The outcome is
     * reported to this fragment's UMShareListener methods, which show long toasts.
     */
    private void shareAction(SHARE_MEDIA platform) {
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.house-portal.example/mobile/house/sellTwoHandsHouseDetail.html?source=share&id=" + getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());
        new ShareAction(getActivity())
                .setPlatform(platform)
                .withText("房讯")
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    /**
     * Nothing is shown when a Umeng share starts; only its outcome is reported.
     */
    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    /**
     * @descrption 分享成功的回调
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastControl.showLongToast("分享成功");
    }

    /**
     * @descrption 分享失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastControl.showLongToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastControl.showLongToast("取消分享");
    }

    /**
     * onComplete, onError(UiError) and onCancel() are the Tencent IUiListener side, used by
     * qqShare and qqQzoneShare; they show short toasts.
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
     * On a successful forward geocode it stores the result and centres the map on it at zoom 18;
     * the reverse result is ignored. Only the JS bridge sets cenpt.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //获取地理编码结果
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                geoCodeResult = result;
                BaiduMap baiduMap = selling_old_house4_map.getMap();
                LatLng ptCenter = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                //设置地图中心点以及地图级别
                baiduMap.setMapStatus(MapStatusUpdateFactory.
                        newMapStatus(new MapStatus.Builder().target(ptCenter).zoom(18).build()));

            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            //获取反向地理编码结果
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };
    /**
     * Coordinates reported by the map page through JS.updateMap; the map-view click reads them.
     * Null until the first report.
     */
    private LatLng cenpt;
    /**
     * Built lazily by showSharePop and kept for the fragment's lifetime.
     */
    PopupWindow share_PopupWindow;

    /**
     * Bridge object registered in initMap under the name "android".
     */
    class JS {
        /**
         * Called from the page's JavaScript on a WebView background thread, so the map update is
         * posted to the main looper.
         */
        @JavascriptInterface
        public void get(final String js) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // By the time the post runs, the view may have been destroyed and the binding
                    // cleared.
                    if (selling_old_house4_map != null) {
                        updateMap(js);
                    }
                }
            });
        }

        /**
         * Parses the page's coordinate string, stores it in cenpt and centres the map there at
         * zoom 18.
         */
        private void updateMap(String js) {
            BaiduMap baiduMap = selling_old_house4_map.getMap();
            // The string must have "long=" before "&lat=", with latitude running to the end. For
            // example, "long=120.1&lat=30.2" gives latitude 30.2 and longitude 120.1. A missing
            // marker or a non-numeric part throws.
            cenpt = new LatLng(Double.parseDouble(js.substring(js.indexOf("&lat=") + 5, js.length())), Double.parseDouble(js.substring(js.indexOf("long=") + 5, js.indexOf("&lat"))));
            baiduMap.setMapStatus(MapStatusUpdateFactory.
                    newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
        }
    }
}
