/*
 * Shows a read-only preview of a workshop rental listing that is passed in as a SavdHousePost. The
 * preview has text fields, a tag list of facilities, an image banner that can lead with a video
 * thumbnail, and a map centered on the geocoded address. getInstance puts the post into the
 * arguments, and onCreate reads it back or removes the fragment if it is missing. onCreateView
 * binds the views and calls initView, which fills the texts and then runs initBanner and initMap.
 * The geocoder callback stores its result in geoCodeResult, which the map-view click needs in
 * order to open Baidu Map navigation.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class RentingWorkshop4Fragment extends BaseFragment {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.renting_workshop4_banner)
    Banner renting_workshop4_banner;
    @BindView(R.id.renting_workshop4_play_txt)
    TextView renting_workshop4_play_txt;
    @BindView(R.id.renting_workshop4_play_view)
    RelativeLayout renting_workshop4_play_view;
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
    @BindView(R.id.renting_workshop4_map)
    MapView renting_workshop4_map;

    /**
     * Set in onCreate from the arguments; every view-filling method reads it and assumes it is
     * non-null.
     */
    private SavdHousePost savdHousePost;
    /**
     * Image URLs shown by the banner; when the post has a video thumbnail, that thumbnail sits at
     * index 0 ahead of the house photos.
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Null until the geocode callback succeeds, and stays null if the lookup fails or has not
     * returned yet; the map-view click then shows a toast instead.
     */
    private GeoCodeResult geoCodeResult;


    /**
     * Passes the post through the fragment arguments as a Parcelable under the "SavdHousePost"
     * key, which onCreate reads back, so it survives the framework re-creating the fragment.
     */
    public static RentingWorkshop4Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWorkshop4Fragment rentingWorkshop4Fragment = new RentingWorkshop4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingWorkshop4Fragment.setArguments(bundle);
        return rentingWorkshop4Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no post under the key, the fragment removes itself instead of
        // going on.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else
            back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_workshop_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.renting_workshop4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_workshop4_map_view:
                // Uses the geocoded coordinates; the label passed along joins the work place,
                // which also served as the geocoder's city, with the address.
                if (geoCodeResult != null) {
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The geocoder made in initMap is released and cleared along with the view.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        renting_workshop4_map.onDestroy();
        // Stops the banner's timed page changes before the views are unbound.
        renting_workshop4_banner.stopAutoPlay();
        // Runs last because the calls above still use bound fields, which unbind sets to null.
        unbinder.unbind();

    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out-right animation; it is used both for the back
        // button and when onCreate finds no post.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        renting_workshop4_txt1.setText(savdHousePost.getTitle());
        renting_workshop4_txt2.setText("建筑面积：" + savdHousePost.getAcreage() + "㎡");
        // For optional fields, a null or empty value shows the placeholder text instead of a
        // number with units.
        if (savdHousePost.getWorkshopArea() != null && !"".equals(savdHousePost.getWorkshopArea())) {
            renting_workshop4_txt3.setText("厂房面积：" + savdHousePost.getWorkshopArea() + "㎡");
        } else {
            renting_workshop4_txt3.setText("厂房面积：暂无");
        }
        if (savdHousePost.getGreenArea() != null && !"".equals(savdHousePost.getGreenArea())) {
            renting_workshop4_txt4.setText("绿化面积：" + savdHousePost.getGreenArea() + "㎡");
        } else {
            renting_workshop4_txt4.setText("绿化面积：暂无");
        }
        // A rent of "0", or any string that parses to zero such as "0.00", shows the negotiable
        // label; otherwise the raw string is shown with a per-month unit.
        if (savdHousePost.getRent().equals("0") || Double.parseDouble(savdHousePost.getRent()) == 0) {
            renting_workshop4_txt5.setText("租金：面议");
        } else {
            renting_workshop4_txt5.setText("租金：" + savdHousePost.getRent() + "元/月");
        }
        renting_workshop4_txt6.setText("地址：" + savdHousePost.getAddress());
        renting_workshop4_txt7.setText("付款方式：" + savdHousePost.getPaymentMethod());
        if (savdHousePost.getFloor() != null && !"".equals(savdHousePost.getFloor())) {
            renting_workshop4_txt8.setText("楼层：" + savdHousePost.getFloor());
        } else {
            renting_workshop4_txt8.setText("楼层：暂无");
        }
        if (savdHousePost.getFireProtection() != null && !"".equals(savdHousePost.getFireProtection())) {
            renting_workshop4_txt9.setText("消防防护：" + savdHousePost.getFireProtection());
        } else {
            renting_workshop4_txt9.setText("消防防护：暂无");
        }
        renting_workshop4_txt10.setText("联系人：" + savdHousePost.getContactsName());
        // The address appears twice: with a prefix in txt6 and bare in txt11.
        renting_workshop4_txt11.setText(savdHousePost.getAddress());

        if (savdHousePost.getDescription() != null && !"".equals(savdHousePost.getDescription())) {
            renting_workshop4_txt12.setText(savdHousePost.getDescription());
        } else {
            renting_workshop4_txt12.setText("暂无");
        }
        // The tags are the entries that Common.subStr returns for the facilities string.
        renting_workshop4_tag.setTags(Common.subStr(savdHousePost.getSupportingFacilities()));
        // Banner and map setup run after the texts, and both read savdHousePost.
        initBanner();
        initMap();

    }

    /**
     * On a null or failed result the callback returns without touching geoCodeResult or the map,
     * so the map keeps its default view.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                return;
            }
            // The result is stored for onViewClicked, and then the map is moved to that location
            // at zoom level 18.
            geoCodeResult = result;
            BaiduMap baiduMap = renting_workshop4_map.getMap();
            LatLng ll = new LatLng(result.getLocation().latitude,
                    result.getLocation().longitude);
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18)
                    .build());
            baiduMap.setMapStatus(u);
        }

        // No reverse lookup is requested anywhere here, so this callback only returns.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {

                    return;
                }
            }
        }
    };
    /**
     * Created in initMap for each new view and destroyed in onDestroyView.
     */
    GeoCoder mSearch;

    private void initMap() {
        // The lookup uses the work place as the city and the address within it; the result arrives
        // later through listener.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    private void initBanner() {
        //设置banner样式
        renting_workshop4_banner.setBannerStyle(6);
        //设置图片加载器
        renting_workshop4_banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mListImage = new ArrayList<>();
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        // With a video thumbnail, its URL is put first and the play overlay starts visible. For
        // example, three photos plus a thumbnail give four slides with the thumbnail first.
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://images.example" + savdHousePost.getVideoImg());
            renting_workshop4_play_view.setVisibility(View.VISIBLE);
        } else
            renting_workshop4_play_view.setVisibility(View.GONE);
        renting_workshop4_banner.setImages(mListImage);

        //设置banner动画效果
        renting_workshop4_banner.setBannerAnimation(Transformer.Default);

        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // One empty title per image keeps the title list the same length as the image list.
        for (int i = 0; i < mListImage.size(); i++)
            mListTitle.add("");
        renting_workshop4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_workshop4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        renting_workshop4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        renting_workshop4_banner.start();
        renting_workshop4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // A PlayerCloseFragment is added over android.R.id.content with the thumbnail and
                // video only when the post has a video and the clicked position is 1; all other
                // clicks do nothing.
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1)
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment").commit();
            }
        });
        renting_workshop4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers page callbacks that arrive after unbind has cleared the
                // field.
                if (renting_workshop4_play_view != null) {
                    // The play overlay is shown only at position 1 of a post with a video and is
                    // hidden on every other page.
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1)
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
