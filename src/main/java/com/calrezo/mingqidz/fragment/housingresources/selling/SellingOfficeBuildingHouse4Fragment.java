/*
 * Shows a read-only preview of a house post handed in through the fragment arguments. onCreate
 * reads the post and removes the fragment if none was supplied. onCreateView binds the views, then
 * fills the text rows, an image banner and a map. The map is centred by an asynchronous geocode of
 * the post's city and address. Its listener stores the result, which a later tap on the map area
 * needs in order to open external navigation. onDestroyView releases the geocoder, banner and map
 * before the view fields are unbound.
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

public class SellingOfficeBuildingHouse4Fragment extends BaseFragment {

    /**
     * Set in onCreateView and used once in onDestroyView. Unbinding nulls every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_office_building4_banner)
    Banner selling_office_building4_banner;
    @BindView(R.id.selling_office_building4_play_view)
    RelativeLayout selling_office_building4_play_view;
    @BindView(R.id.selling_office_building4_play_txt)
    TextView selling_office_building4_play_txt;
    @BindView(R.id.selling_office_building4_txt1)
    TextView selling_office_building4_txt1;
    @BindView(R.id.selling_office_building4_txt2)
    TextView selling_office_building4_txt2;
    @BindView(R.id.selling_office_building4_txt3)
    TextView selling_office_building4_txt3;
    @BindView(R.id.selling_office_building4_txt4)
    TextView selling_office_building4_txt4;
    @BindView(R.id.selling_office_building4_txt5)
    TextView selling_office_building4_txt5;
    @BindView(R.id.selling_office_building4_txt6)
    TextView selling_office_building4_txt6;
    @BindView(R.id.selling_office_building4_txt7)
    TextView selling_office_building4_txt7;
    @BindView(R.id.selling_office_building4_txt8)
    TextView selling_office_building4_txt8;
    @BindView(R.id.selling_office_building4_txt9)
    TextView selling_office_building4_txt9;
    @BindView(R.id.selling_office_building4_txt10)
    TextView selling_office_building4_txt10;
    @BindView(R.id.selling_office_building4_txt11)
    TextView selling_office_building4_txt11;
    @BindView(R.id.selling_office_building4_map)
    MapView selling_office_building4_map;
    /**
     * One blank title per banner image, so the titles and images lists always have the same
     * length.
     */
    private List<String> mListTitle;
    /**
     * Image URLs in banner order. When the post has a video thumbnail, that thumbnail sits at
     * index 0.
     */
    private List<String> mListImage;
    private SavdHousePost savdHousePost;

    /**
     * Created in initMap and destroyed in onDestroyView.
     */
    GeoCoder mSearch;

    /**
     * Stays null until a geocode succeeds. While it is null, tapping the map area only shows a
     * toast.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * The post is stored under the key "SavdHousePost", which onCreate reads back with the same
     * key.
     */
    public static SellingOfficeBuildingHouse4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingOfficeBuildingHouse4Fragment fragment = new SellingOfficeBuildingHouse4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_office_building_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both a missing bundle and a missing post lead to back(), which removes this fragment.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @OnClick({R.id.common_back, R.id.selling_office_building4_play_view, R.id.selling_office_building4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.selling_office_building4_map_view:
                if (geoCodeResult != null) {
                    // Passes the geocoded latitude and longitude, the address as the place name,
                    // and the city joined with the address as the full text.
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * The geocoder, banner and map are released before unbind, because unbind nulls the map and
     * banner fields these calls use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSearch.destroy();
        selling_office_building4_banner.stopAutoPlay();
        selling_office_building4_map.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold animation on enter and a slide-right animation on
        // exit. Nothing is put back on the back stack.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Fills the text rows from the post. Optional fields that are null or empty show a placeholder
     * text instead of a blank line.
     */
    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);

        selling_office_building4_txt1.setText(savdHousePost.getTitle());

        selling_office_building4_txt2.setText("面积：" + savdHousePost.getAcreage() + "㎡");

        selling_office_building4_txt3.setText("公摊面积：" + savdHousePost.getPublicArea() + "㎡");

        // The string test runs first, so "0" never reaches parseDouble. "0.00" fails equals but
        // parses to 0.0, so it also shows the negotiable text. "12000" shows a per-square-metre
        // price.
        if (savdHousePost.getPrice().equals("0") || Double.parseDouble(savdHousePost.getPrice()) == 0) {
            selling_office_building4_txt4.setText("售价：面议");
        } else {
            selling_office_building4_txt4.setText("售价：" + savdHousePost.getPrice() + "元/㎡");
        }

        // The floor, warrant, service-life, property-fee and description rows all use the same
        // test, where null and "" both count as absent.
        if (savdHousePost.getFloor() == null || "".equals(savdHousePost.getFloor())) {
            selling_office_building4_txt5.setText("楼层：暂无");
        } else {
            selling_office_building4_txt5.setText("楼层：" + savdHousePost.getFloor());
        }

        if (savdHousePost.getWarrant() == null || "".equals(savdHousePost.getWarrant())) {
            selling_office_building4_txt6.setText("有无不动产证：暂无");
        } else {
            selling_office_building4_txt6.setText("有无不动产证：" + savdHousePost.getWarrant());
        }

        selling_office_building4_txt7.setText("地址：" + savdHousePost.getAddress());

        if (savdHousePost.getServiceLife() == null || "".equals(savdHousePost.getServiceLife())) {
            selling_office_building4_txt8.setText("使用年限：暂无");
        } else {
            selling_office_building4_txt8.setText("使用年限：" + savdHousePost.getServiceLife());
        }

        if (savdHousePost.getPropertyFee() == null || "".equals(savdHousePost.getPropertyFee())) {
            selling_office_building4_txt9.setText("物业费：暂无");
        } else {
            selling_office_building4_txt9.setText("物业费：" + savdHousePost.getPropertyFee());
        }

        // The address appears twice: with a label in txt7 and alone here.
        selling_office_building4_txt10.setText(savdHousePost.getAddress());

        if (savdHousePost.getDescription() == null || "".equals(savdHousePost.getDescription())) {
            selling_office_building4_txt11.setText("暂无");
        } else {
            selling_office_building4_txt11.setText(savdHousePost.getDescription());
        }

        // The banner is set up before the map. Both read savdHousePost, so onCreate must have
        // found it.
        initBanner();
        initMap();
    }


    /**
     * Starts an asynchronous forward geocode. The answer arrives later in the listener field
     * below, not as a return value.
     */
    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(
                savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On a null or failed result geoCodeResult stays as it was, so the map keeps its
            // default view and the map tap shows a toast.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误或该地址不存在
            } else {
                // The result is stored before the map moves, so the navigation tap can use it even
                // while the map is still animating.
                geoCodeResult = result;
                BaiduMap mBaiduMap = selling_office_building4_map.getMap();
                //将地图移至该位置
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(result.getLocation().latitude, result.getLocation().longitude)).zoom(18.0f).build()));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        }

    };

    private void initBanner() {
        //设置banner样式
        selling_office_building4_banner.setBannerStyle(6);
        //设置图片加载器
        selling_office_building4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // subPhotoStr's list replaces the empty list created just above it, and the video
        // thumbnail is then inserted into that list.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        // With a video thumbnail, the thumbnail URL is put first and the play overlay starts
        // visible. Without one, the overlay is hidden and the banner shows house photos only.
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://manager.housing.example" + savdHousePost.getVideoImg());
            selling_office_building4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_office_building4_play_view.setVisibility(View.GONE);
        }
        //设置图片集合
        selling_office_building4_banner.setImages(mListImage);
        //设置banner动画效果
        selling_office_building4_banner.setBannerAnimation(Transformer.Default);
        mListTitle = new ArrayList<>();
        // With three photos plus a video thumbnail, this adds four empty titles.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        //设置标题集合（当banner样式有显示title时）
        selling_office_building4_banner.setBannerTitles(mListTitle);
        //设置轮播间隔
        selling_office_building4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        selling_office_building4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        selling_office_building4_banner.start();

        //设置banner点击事件
        selling_office_building4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The player opens only when the post has a video thumbnail and the clicked
                // position equals 1. It is added over the activity's content area under the tag
                // "PlayerCloseFragment".
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
                    if (position == 1) {
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(),savdHousePost.getVideo()), "PlayerCloseFragment")
                                .commit();
                    }
                }
            }
        });

        selling_office_building4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers a page change arriving after onDestroyView, when unbinding
                // has already cleared this field.
                if (selling_office_building4_play_view != null) {
                    // The overlay is shown only when the post has a video and position 1 is
                    // selected. Every other page hides it.
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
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
}
