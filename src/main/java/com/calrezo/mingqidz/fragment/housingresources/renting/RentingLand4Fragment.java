/*
 * Shows the read-only detail page for one land-rental listing, passed in as a parcelable
 * SavdHousePost. getInstance packs the listing into the arguments and onCreate reads it back.
 * onCreateView binds the views and fills them, then starts the image banner and an asynchronous
 * geocoding of the listing's city and address. When geocoding succeeds, the callback centres the
 * map on the result and keeps it, so a later tap on the map area can open a map at that location.
 * onDestroyView stops the banner, the map and the geocoder before unbinding the views.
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

public class RentingLand4Fragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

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
    @BindView(R.id.renting_land4_banner)
    Banner renting_land4_banner;
    @BindView(R.id.renting_land4_map)
    MapView renting_land4_map;
    /**
     * Banner image URLs; when the listing has a video cover, that cover comes first, ahead of the
     * house photos.
     */
    private List<String> mListImage;
    /**
     * One empty title per image, kept the same length as mListImage.
     */
    private List<String> mListTitle;
    @BindView(R.id.renting_land4_play_view)
    RelativeLayout renting_land4_play_view;
    @BindView(R.id.renting_land4_play_txt)
    TextView renting_land4_play_txt;
    /**
     * Created in initMap and destroyed in onDestroyView; its results reach this fragment through
     * listener.
     */
    GeoCoder mSearch;
    /**
     * Null until a successful geocode arrives; the map-area click checks it to choose between
     * opening the map and showing a toast.
     */
    private GeoCodeResult geoCodeResult;
    private SavdHousePost savdHousePost;

    /**
     * The listing travels in the fragment arguments under the key "SavdHousePost", which onCreate
     * reads with the same key.
     */
    public static RentingLand4Fragment getInstance(SavdHousePost savdHousePost) {
        RentingLand4Fragment fragment = new RentingLand4Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing listing both lead to back(), which removes this
        // fragment.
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
        // Binding must come before initView, which writes into the bound fields.
        View v = inflater.inflate(R.layout.fragment_renting_land_4, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_land4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_land4_map_view:
                // The location comes from the last successful geocode; before it arrives, or after
                // a failed one, the user gets a toast saying the address could not be located.
                if (geoCodeResult != null) {
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude,
                            geoCodeResult.getLocation().longitude,
                            savdHousePost.getAddress(),
                            savdHousePost.getWorkPlace()+savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner, map and geocoder are shut down while the bound fields still hold the views;
        // unbind then clears those fields.
        renting_land4_banner.stopAutoPlay();
        renting_land4_map.onDestroy();
        mSearch.destroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a remove transaction that adds no back-stack entry.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("土地租赁详情");
        common_btn.setVisibility(View.GONE);

        renting_land4_txt1.setText(savdHousePost.getTitle());
        renting_land4_txt2.setText("面积：" + savdHousePost.getAcreage() + "㎡");
        // A rent of "0" is matched as text first, and other zero forms such as "0.00" are caught
        // by parsing; both show 面议 (negotiable) instead of a price per month.
        if (savdHousePost.getRent().equals("0") || Double.parseDouble(savdHousePost.getRent()) == 0) {
            renting_land4_txt3.setText("租金：面议");
        } else {
            renting_land4_txt3.setText("租金："+savdHousePost.getRent()+"元/月");
        }
        renting_land4_txt4.setText("地址："+savdHousePost.getAddress());
        renting_land4_txt5.setText("联系人：" + savdHousePost.getContactsName());
        renting_land4_txt6.setText(savdHousePost.getAddress());
        // A null or empty description shows 暂无 (none yet).
        if (savdHousePost.getDescription() == null || "".equals(savdHousePost.getDescription())){
            renting_land4_txt7.setText("暂无");
        } else {
            renting_land4_txt7.setText(savdHousePost.getDescription());
        }

        initBanner();
        // initMap only starts the request; the map moves later, when listener receives the result.
        initMap();
    }

    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The address is searched inside the listing's work-place city, and the answer comes back
        // through listener rather than as a return value.
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    /**
     * 地理编码结果回调，成功时将地图移动到该地址
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null or failed result leaves geoCodeResult unchanged and the map where it was.
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // Saved for the map-area click, which reuses this location instead of geocoding again.
            RentingLand4Fragment.this.geoCodeResult = result;
            BaiduMap mBaiduMap = renting_land4_map.getMap();

            LatLng ll = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            // Centres the map on the found point at zoom 18.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18f).build()));
        }

        // Only geocode is called on mSearch, so reverse results never need handling here.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }
    };

    private void initBanner() {
        renting_land4_banner.setBannerStyle(6);
        //设置图片加载器
        renting_land4_banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mListImage = new ArrayList<>();
        // Common.subPhotoStr supplies the list that the video cover is then inserted into, so the
        // list it returns must accept add.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            // The cover path has the server prefix put in front of it; placing it at index 0 makes
            // the video cover the first banner page.
            mListImage.add(0, "http://manager.host.example"+savdHousePost.getVideoImg());
            // The play overlay starts visible because the first page shown is the video cover.
            renting_land4_play_view.setVisibility(View.VISIBLE);

            renting_land4_banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
                        // Only banner position 1 opens the player, the same position at which the
                        // page listener shows the play overlay; the player is added over the whole
                        // content area under the tag PlayerCloseFragment.
                        if (position == 1) {
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                    add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(),savdHousePost.getVideo()), "PlayerCloseFragment").commit();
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
                    // Guards against a page change arriving after unbind has nulled the field.
                    if (renting_land4_play_view != null) {
                        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
                            if (position == 1) {
                                renting_land4_play_view.setVisibility(View.VISIBLE);
                            } else {
                                renting_land4_play_view.setVisibility(View.GONE);
                            }
                        } else {
                            renting_land4_play_view.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Without a video cover, no click or page listener is set and the overlay stays
            // hidden.
            renting_land4_play_view.setVisibility(View.GONE);
        }

        renting_land4_banner.setImages(mListImage);
        //设置Banner动画效果
        renting_land4_banner.setBannerAnimation(Transformer.Default);
        // Titles must pair with images one to one, so three images give three empty titles.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        //设置图片标题
        renting_land4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_land4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        renting_land4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        renting_land4_banner.start();
    }

}
