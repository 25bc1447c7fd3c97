/*
 * Shows the details of a shop-for-rent post. The post arrives as a Parcelable argument and is read
 * in onCreate; onCreateView then binds the views, and initView fills them from the post.
 * initBanner builds an image carousel from the post's photos and puts the video cover first when
 * one exists. initMap starts an asynchronous geocode of city plus address; its listener centres
 * the map and stores the result in geoCodeResult. The map button reads that stored result, so it
 * only opens a map once the geocode has returned successfully. onDestroyView stops the banner, map
 * and geocoder, then unbinds the views.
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

import me.gujun.android.taggroup.TagGroup;

/**
 * 商铺出租
 */
public class RentingShops5Fragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_shops5_banner)
    Banner renting_shops5_banner;
    @BindView(R.id.renting_shop5_txt1)
    TextView renting_shop5_txt1;
    @BindView(R.id.renting_shop5_txt2)
    TextView renting_shop5_txt2;
    @BindView(R.id.renting_shop5_txt3)
    TextView renting_shop5_txt3;
    @BindView(R.id.renting_shop5_txt4)
    TextView renting_shop5_txt4;
    @BindView(R.id.renting_shop5_txt5)
    TextView renting_shop5_txt5;
    @BindView(R.id.renting_shop5_txt6)
    TextView renting_shop5_txt6;
    @BindView(R.id.renting_shop5_txt7)
    TextView renting_shop5_txt7;
    @BindView(R.id.renting_shop5_txt8)
    TextView renting_shop5_txt8;
    @BindView(R.id.renting_shop5_txt9)
    TextView renting_shop5_txt9;
    @BindView(R.id.renting_shop5_txt10)
    TextView renting_shop5_txt10;
    @BindView(R.id.renting_shop5_txt11)
    TextView renting_shop5_txt11;
    @BindView(R.id.renting_shop5_txt12)
    TextView renting_shop5_txt12;
    @BindView(R.id.renting_shop5_tag)
    TagGroup renting_shop5_tag;
    @BindView(R.id.renting_shop5_map)
    MapView renting_shop5_map;
    @BindView(R.id.renting_shop5_play_view)
    RelativeLayout renting_shop5_play_view;
    @BindView(R.id.renting_shop5_play_txt)
    TextView renting_shop5_play_txt;

    //图片
    private List<String> mListImage;
    //文字
    private List<String> mListTitle;

    /**
     * The post being displayed; every text, image, tag and map lookup in this fragment reads from
     * it.
     */
    private SavdHousePost savdHousePost;

    /**
     * Created in initMap and destroyed in onDestroyView.
     */
    GeoCoder mSearch;
    /**
     * Set only by a successful geocode. It stays null before the result arrives or when the lookup
     * fails, and onViewClicked checks it before opening the map.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * Factory that stores the post in the argument bundle under the "SavdHousePost" key, which
     * onCreate reads back, so the post is still there when the framework recreates the fragment.
     */
    public static RentingShops5Fragment getInstance(SavdHousePost savdHousePost) {
        RentingShops5Fragment f = new RentingShops5Fragment();
        Bundle b = new Bundle();
        b.putParcelable("SavdHousePost", savdHousePost);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no post under the key, the fragment removes itself through back
        // instead of showing empty details.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_renting_shops_5, container, false);
        // Binding must come before initView, since initView writes into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_shop5_map_view})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the back and map-view ids have a case here.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_shop5_map_view:
                if (geoCodeResult != null) {
                    // Passes the geocoded latitude and longitude plus two labels, the address
                    // alone and work place followed by address, to Common.turnBaiduMap.
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    // Reached when the geocode has not succeeded, whether it is still pending or
                    // has failed.
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Banner auto play is stopped so its timer no longer drives pages. The map and geocoder
        // are released next. unbind runs last because it nulls the view fields used just above.
        renting_shops5_banner.stopAutoPlay();
        renting_shop5_map.onDestroy();
        mSearch.destroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment directly in its fragment manager, with the hold animation on entry
        // and a right slide-out on exit.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();

    }

    private void initView() {
        common_title.setText("发布内容");
        // The title-bar button is hidden on this screen.
        common_btn.setVisibility(View.GONE);
        renting_shop5_txt1.setText(savdHousePost.getTitle());
        // A rent of "0", or any string that parses to zero such as "0.00", shows as negotiable;
        // otherwise the value gets a per-month unit, e.g. "1500" becomes "1500元/月". The "0" test
        // short-circuits before parsing.
        if (savdHousePost.getRent().equals("0") || 0.0 == Double.parseDouble(savdHousePost.getRent())) {
            renting_shop5_txt2.setText("租金：面议");
        } else {
            renting_shop5_txt2.setText(savdHousePost.getRent() + "元/月");
        }
        renting_shop5_txt3.setText(savdHousePost.getPaymentMethod());
        renting_shop5_txt4.setText(savdHousePost.getAcreage() + "㎡");
        renting_shop5_txt5.setText(savdHousePost.getWide());
        renting_shop5_txt6.setText(savdHousePost.getDepth());
        renting_shop5_txt7.setText(savdHousePost.getAddress());
        // A null or empty floor falls back to a "none" placeholder; the rent-included costs below
        // follow the same rule.
        if (savdHousePost.getFloor() == null || "".equals(savdHousePost.getFloor())) {
            renting_shop5_txt8.setText("楼层：暂无");
        } else {
            renting_shop5_txt8.setText("楼层：" + savdHousePost.getFloor());
        }
        renting_shop5_txt9.setText("联系人：" + savdHousePost.getContactsName());
        if (savdHousePost.getRentIncludeCost() == null || "".equals(savdHousePost.getRentIncludeCost())) {
            renting_shop5_txt10.setText("租金包含费用：暂无");
        } else {
            renting_shop5_txt10.setText("租金包含费用：" + savdHousePost.getRentIncludeCost());
        }
        renting_shop5_txt11.setText(savdHousePost.getAddress());
        renting_shop5_txt12.setText(savdHousePost.getSupplement());
        // The tag list is what Common.subStr returns for the post's housing allocation string.
        renting_shop5_tag.setTags(Common.subStr(savdHousePost.getHousingAllocation()));
        // The banner and map are set up last, after all text fields, and both read the same post.
        initBanner();
        initMap();
    }

    private void initMap() {
        // The listener field is already set here because field initialisers run when the fragment
        // is constructed.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The post's work place is used as the city and its address as the street address; the
        // result arrives later in listener.
        GeoCodeOption geoCodeOption = new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress());
        mSearch.geocode(geoCodeOption);
    }

    private void initBanner() {
        //设置Banner样式
        renting_shops5_banner.setBannerStyle(6);
        //设置加载图片
        renting_shops5_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // The empty list created above is replaced at once by the list from Common.subPhotoStr,
        // and the video branch below inserts into that returned list.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        // A non-empty video cover becomes the first banner image, prefixed with a fixed image
        // host, and the play overlay starts visible.
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://images.example" + savdHousePost.getVideoImg());
            renting_shop5_play_view.setVisibility(View.VISIBLE);
            // Clicks add PlayerCloseFragment over the activity's content view when position is 1,
            // the value this code treats as the video cover slide; clicks on other positions do
            // nothing.
            renting_shops5_banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
                        if (position == 1) {
                            getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment")
                                    .commit();
                        }
                    }
                }
            });
            // Keeps the play overlay in step with the banner: it is visible only at position 1
            // when a video exists, and hidden at every other position.
            renting_shops5_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The null check covers page changes that arrive after unbind has cleared the
                    // field.
                    if (renting_shop5_play_view != null) {
                        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                            renting_shop5_play_view.setVisibility(View.VISIBLE);
                        } else {
                            renting_shop5_play_view.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // Without a video cover there is no video slide, so the overlay stays hidden and no
            // click or page listener is set.
            renting_shop5_play_view.setVisibility(View.GONE);
        }
        //设置图片集合
        renting_shops5_banner.setImages(mListImage);
        //设置banner动画效果
        renting_shops5_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // One empty title per image keeps the title list as long as the image list; for example,
        // three photos plus a cover give four empty titles.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        renting_shops5_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_shops5_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        renting_shops5_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        renting_shops5_banner.start();
    }

    /**
     * Receives the geocode result. Reverse geocoding is never requested in this fragment, so that
     * callback does nothing with its result.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //地址类型转成 坐标类型
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null result or any error code leaves geoCodeResult null, so the map keeps its
            // default view and the map button shows the toast.
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            } else {
                // Stored before the map moves so the map button can reuse the same coordinates.
                geoCodeResult = result;
                BaiduMap baiduMap = renting_shop5_map.getMap();
                LatLng latLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                // Centres the map on the found point at zoom level 18.
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(latLng)
                        .zoom(18f)
                        .build();
                baiduMap.setMapStatus(MapStatusUpdateFactory
                        .newMapStatus(mMapStatus));
            }
        }

        //坐标类型转成地址类型
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

            } else {

            }
        }
    };
}
