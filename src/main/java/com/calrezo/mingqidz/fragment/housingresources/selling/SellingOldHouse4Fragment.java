/*
 * Shows a read-only preview of a second-hand house listing built from a SavdHousePost passed in
 * the fragment arguments. getInstance stores the post as a Parcelable, onCreate reads it back, and
 * onCreateView binds the views and runs initView, which fills the text fields, tags, image banner
 * and map. The map is centered asynchronously: initMap starts a geocode of the address, and the
 * listener stores the result in geoCodeResult, which a tap on the map area needs before it can
 * open navigation. onDestroyView releases the geocoder, banner and map before the views are
 * unbound.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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

/**
 * 自主房源发布内容展示二手房界面
 */

public class SellingOldHouse4Fragment extends BaseFragment {
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear every bound field
     * and click listener.
     */
    Unbinder unbinder;
    @BindView(R.id.selling_old_house4_banner)
    Banner selling_old_house4_banner;
    @BindView(R.id.selling_old_house4_tag)
    TagGroup selling_old_house4_tag;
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
    @BindView(R.id.selling_old_house4_txt14)
    TextView selling_old_house4_txt14;
    @BindView(R.id.selling_old_house4_txt15)
    TextView selling_old_house4_txt15;
    @BindView(R.id.selling_old_house4_txt16)
    TextView selling_old_house4_txt16;
    @BindView(R.id.selling_old_house4_map)
    MapView selling_old_house4_map;
    @BindView(R.id.selling_old_house4_play_view)
    RelativeLayout selling_old_house4_play_view;
    @BindView(R.id.selling_old_house4_play_txt)
    TextView selling_old_house4_play_txt;

    /**
     * Read from the arguments in onCreate; initView, initMap, initBanner and the click handlers
     * all read from it and assume it is non-null.
     */
    private SavdHousePost savdHousePost;

    /**
     * Banner image URLs in display order; when the post has a video cover, that cover is inserted
     * at index 0.
     */
    private List<String> mListImage;
    /**
     * One empty title per banner image, so the title list always has the same size as the image
     * list.
     */
    private List<String> mListTitle;

    /**
     * Created in initMap and destroyed in onDestroyView, so initMap must have run before the view
     * is destroyed.
     */
    GeoCoder mSearch;
    /**
     * Stays null until a geocode succeeds; the map-area click checks it before reading any
     * coordinates.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * Stores the post under the key "SavdHousePost", the same key onCreate reads, so a fragment
     * built this way finds its data after being recreated.
     */
    public static SellingOldHouse4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingOldHouse4Fragment fragment = new SellingOldHouse4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing post both lead to back(), which removes this fragment.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated first so ButterKnife can find every required id in it before
        // initView writes to the fields.
        View view = inflater.inflate(R.layout.fragment_selling_old_house_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Fills each text view from the post; optional string fields fall back to "暂无" when null or
     * empty, then the banner and the map are set up.
     */
    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        selling_old_house4_txt1.setText(savdHousePost.getTitle());
        // Acreage is appended without any check, so a null value shows as the text "null" followed
        // by ㎡.
        selling_old_house4_txt2.setText(savdHousePost.getAcreage() + "㎡");
        // getPrice must be non-null and parse as a double; any value equal to zero, such as
        // "0.00", shows "面议", while "8500" shows "8500元/㎡".
        if (savdHousePost.getPrice().equals("0") || Double.parseDouble(savdHousePost.getPrice()) == 0) {
            selling_old_house4_txt3.setText("售价：" + "面议");
        } else {
            selling_old_house4_txt3.setText(savdHousePost.getPrice() + "元/㎡");
        }
        // Same guard as the later optional fields: a null or "" floor shows "暂无" instead of an
        // empty label.
        if (savdHousePost.getFloor() != null && !"".equals(savdHousePost.getFloor())) {
            selling_old_house4_txt4.setText(savdHousePost.getFloor());

        } else {
            selling_old_house4_txt4.setText("暂无");
        }
        // Public area, inner area, service life and residence type have no empty check, so null
        // values are shown as the text "null".
        selling_old_house4_txt5.setText("公摊面积：" + savdHousePost.getPublicArea() + "㎡");
        selling_old_house4_txt6.setText("套内面积：" + savdHousePost
                .getInnerArea() + "㎡");
        if (savdHousePost.getWarrant() != null && !"".equals(savdHousePost.getWarrant())) {
            selling_old_house4_txt7.setText("有无不动产证：" + savdHousePost
                    .getWarrant());
        } else {
            selling_old_house4_txt7.setText("有无不动产证：暂无");
        }
        selling_old_house4_txt8.setText("使用年限：" + savdHousePost
                .getServiceLife());
        selling_old_house4_txt9.setText("类型:" + savdHousePost
                .getResidenceType());
        if (savdHousePost.getRenovationType() != null && !"".equals(savdHousePost.getRenovationType())) {
            selling_old_house4_txt10.setText("装修:" + savdHousePost
                    .getRenovationType());
        } else {
            selling_old_house4_txt10.setText("装修:暂无");
        }
        if (savdHousePost.getPropertyFee() != null && !"".equals(savdHousePost.getPropertyFee())) {
            selling_old_house4_txt11.setText("物业费:" + savdHousePost
                    .getPropertyFee());
        } else {
            selling_old_house4_txt11.setText("物业费:暂无");
        }

        if (savdHousePost.getOrientation() != null && !"".equals(savdHousePost.getOrientation())) {
            selling_old_house4_txt12.setText("朝向:" + savdHousePost
                    .getOrientation());
        } else {
            selling_old_house4_txt12.setText("朝向:暂无");

        }
        if (savdHousePost.getRoom() != null && !"".equals(savdHousePost.getRoom())) {
            selling_old_house4_txt13.setText("厅室:" + savdHousePost
                    .getRoom());
        } else {
            selling_old_house4_txt13.setText("厅室:暂无");
        }
        selling_old_house4_txt14.setText("详细地址：" + savdHousePost.getAddress());
        // txt15 shows the bare address, while txt14 shows it with the "详细地址：" label.
        selling_old_house4_txt15.setText(savdHousePost.getAddress());
        if (savdHousePost.getDescription() != null && !"".equals(savdHousePost.getDescription())) {
            selling_old_house4_txt16.setText(savdHousePost.getDescription());

        } else {
            selling_old_house4_txt16.setText("暂无");
        }
        // The housing allocation string is passed through Common.subStr, and the list it returns
        // becomes the tag labels.
        selling_old_house4_tag.setTags(Common.subStr(savdHousePost
                .getHousingAllocation()));
        // The banner is built before the geocode request is sent; the geocode result arrives later
        // through the listener.
        initBanner();
        initMap();
    }

    /**
     * Geocodes the address within the city given by getWorkPlace; the result comes back
     * asynchronously to listener, not as a return value.
     */
    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    /**
     * common_btn is bound here but has no case below, so its click does nothing; initView also
     * hides it.
     */
    @OnClick({R.id.common_btn, R.id.common_back, R.id.selling_old_house4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;

            case R.id.selling_old_house4_map_view:
                // geoCodeResult is null before the geocode callback arrives or after it fails, and
                // in both cases the user gets a toast instead of navigation.
                if (geoCodeResult != null) {
                    // Passes the geocoded latitude and longitude, the address as the short name
                    // and workPlace plus address as the full destination text.
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * Releases the geocoder, stops banner auto-play and destroys the map view first, then unbinds
     * last, because unbind sets the view fields these calls use to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放地理编码检索实例
        mSearch.destroy();
        // Stops the banner's timed page changes once the view is gone.
        selling_old_house4_banner.stopAutoPlay();
        selling_old_house4_map.onDestroy();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a hold/slide-right animation; onCreate also calls it when no post
     * was supplied.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    //地址转经纬度
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // Null or error results return early and leave geoCodeResult unchanged, so the map stays
        // at its default position and the map-area click shows the toast.
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // Saved before the map is moved so the map-area click can reuse the same coordinates.
            geoCodeResult = result;
            BaiduMap mBaiduMap = selling_old_house4_map.getMap();
            LatLng latLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            //设定地图中心点
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // Centers the map on the geocoded point at zoom level 18.
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // initMap only requests a forward geocode, so this callback performs nothing beyond
            // the error check.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
    };

    /**
     * Builds the image carousel from the post's photos and optional video cover; start() is called
     * only after every setting, and the listeners are attached after it.
     */
    private void initBanner() {
        //设置banner样式
        selling_old_house4_banner.setBannerStyle(6);
        //设置图片加载器
        selling_old_house4_banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mListImage = new ArrayList<>();
        // The photo list comes from Common.subPhotoStr applied to the post's image string, and
        // this list replaces the empty list created just above.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        // With a video cover, the cover URL (a fixed host plus getVideoImg) goes to index 0 and
        // the play overlay starts visible; without one the overlay is hidden.
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://manager.housing.example" + savdHousePost
                    .getVideoImg());
            selling_old_house4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_old_house4_play_view.setVisibility(View.GONE);
        }
        selling_old_house4_banner.setImages(mListImage);
        //设置banner动画效果
        selling_old_house4_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // For example, 3 photos plus a video cover give 4 images and therefore 4 empty titles.
        for (int i = 0; i < mListImage.size(); i++) {

            mListTitle.add("");
        }
        selling_old_house4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_old_house4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        selling_old_house4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        selling_old_house4_banner.start();
        // A click opens PlayerCloseFragment over android.R.id.content only when the post has a
        // video cover and the clicked position is 1; other clicks do nothing.
        selling_old_house4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment").commit();
                }
            }
        });
        // Keeps the play overlay in step with the current page, using the same video and
        // position-1 test as the click handler.
        selling_old_house4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Null check because a page change can arrive after unbind has set the bound views
                // to null.
                if (selling_old_house4_play_view != null) {
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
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
}
