/*
 * Shows a read-only preview of a posted office listing, built from the SavdHousePost passed in the
 * fragment arguments. onCreate reads the post, and onCreateView binds the views, fills the text
 * rows, builds an image banner and starts a geocode of the listing's city and address. The geocode
 * answer comes back asynchronously to a listener, which centers the map and stores the result for
 * the map button. An optional video cover is placed first in the banner, and a play overlay plus a
 * tap opens a player fragment on top. onDestroyView tears down the geocoder, map and banner before
 * unbinding the views.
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

/*
* 发布-写字楼详情
*/
public class RentingOfficeBuilding4Fragment extends BaseFragment {
    /**
     * Set in onCreateView and used last in onDestroyView, after the bound views have been
     * released.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.renting_office_building4_banner)
    Banner renting_office_building4_banner;
    @BindView(R.id.renting_office_building4_map)
    MapView renting_office_building4_map;
    @BindView(R.id.renting_office_building4_txt1)
    TextView renting_office_building4_txt1;
    @BindView(R.id.renting_office_building4_txt2)
    TextView renting_office_building4_txt2;
    @BindView(R.id.renting_office_building4_txt3)
    TextView renting_office_building4_txt3;
    @BindView(R.id.renting_office_building4_txt4)
    TextView renting_office_building4_txt4;
    @BindView(R.id.renting_office_building4_txt5)
    TextView renting_office_building4_txt5;
    @BindView(R.id.renting_office_building4_txt6)
    TextView renting_office_building4_txt6;
    @BindView(R.id.renting_office_building4_txt7)
    TextView renting_office_building4_txt7;
    @BindView(R.id.renting_office_building4_txt8)
    TextView renting_office_building4_txt8;
    @BindView(R.id.renting_office_building4_txt9)
    TextView renting_office_building4_txt9;
    @BindView(R.id.renting_office_building4_txt10)
    TextView renting_office_building4_txt10;
    @BindView(R.id.renting_office_building4_play_view)
    RelativeLayout renting_office_building4_play_view;
    @BindView(R.id.renting_office_building4_play_txt)
    TextView renting_office_building4_play_txt;
    //========================================public===========================================//
    private SavdHousePost savdHousePost;
    //========================================banner===========================================//
    private List<String> mListImage, mListTitle;
    //========================================map===========================================//
    GeoCoder mSearch;
    /**
     * Stays null until a geocode succeeds. The map button checks it to decide between opening the
     * map and showing a toast.
     */
    private GeoCodeResult geoCodeResult;
    //========================================methods===========================================//
    public RentingOfficeBuilding4Fragment() {

    }

    /**
     * The post travels as a Parcelable in the arguments under the key "SavdHousePost", which
     * onCreate reads back with the same key.
     */
    public static RentingOfficeBuilding4Fragment getInstance(SavdHousePost savdHousePost) {
        RentingOfficeBuilding4Fragment fragment = new RentingOfficeBuilding4Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the arguments or the post are missing, the fragment removes itself through back(),
     * because initView needs the post.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) back();
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, since initView writes straight into the bound fields.
        View view = inflater.inflate(R.layout.fragment_renting_office_building_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, 2131296639, R.id.renting_office_building4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            // Uses the stored geocode coordinates, passing the address as one string and the city
            // followed by the address as the other, for example a city plus a street joined with
            // no separator.
            case R.id.renting_office_building4_map_view:
                if (geoCodeResult != null) {
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude,
                            savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    // Reached when the geocode has failed or hasn't answered yet.
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * The geocoder, map and banner are reached through fields that unbinder.unbind() sets to null,
     * so they are released before that call.
     */
    @Override
    public void onDestroyView() {
        mSearch.destroy();
        renting_office_building4_map.onDestroy();
        renting_office_building4_banner.stopAutoPlay();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment through a transaction with custom animations instead of popping the
     * back stack.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Labels are built by joining fixed Chinese captions with the post's values. Fields that may
     * be null or empty get a placeholder, while address, payment method and contact are shown as
     * they are.
     */
    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        renting_office_building4_txt1.setText(savdHousePost.getTitle());
        renting_office_building4_txt2.setText("面积：" + savdHousePost.getAcreage() + "㎡");
        //租金
        String rent = "租金：";
        // Both a literal "0" and any value that parses to zero, such as "0.00", show the
        // negotiable text instead of a price.
        if (savdHousePost.getRent().equals("0") || Double.parseDouble(savdHousePost.getRent()) == 0) {
            rent += "面议";
        } else {
            if (savdHousePost.getRent() != null) {
                rent += savdHousePost.getRent() + "元/月";
            }
            if (savdHousePost.getSquareMetrePrice() != null) {
                // The prefix "租金：" is 3 characters, so a longer string means a monthly rent was
                // appended. For example, "租金：5000元/月" gets four spaces before the daily price per
                // square metre, while a bare prefix gets the price directly.
                if (rent.length() > 3) {
                    rent += "    " + savdHousePost.getSquareMetrePrice() + "元/㎡/天";
                } else {
                    rent += (savdHousePost.getSquareMetrePrice() + "元/㎡/天");
                }
            }
        }
        renting_office_building4_txt3.setText(rent);
        //楼层
        if (savdHousePost.getFloor() != null && !"".equals(savdHousePost.getFloor())) {
            renting_office_building4_txt4.setText("楼层：" + savdHousePost.getFloor());
        } else {
            renting_office_building4_txt4.setText("楼层：暂无");
        }
        renting_office_building4_txt5.setText("地址：" + savdHousePost.getAddress());
        renting_office_building4_txt6.setText("付款方式：" + savdHousePost.getPaymentMethod());
        //物业费
        if (savdHousePost.getPropertyFee() != null && !"".equals(savdHousePost.getPropertyFee())) {
            renting_office_building4_txt7.setText("物业费：" + savdHousePost.getPropertyFee());
        } else {
            renting_office_building4_txt7.setText("物业费：暂无");
        }
        renting_office_building4_txt8.setText("联系人：" + savdHousePost.getContactsName());
        // The address is shown a second time here without the caption.
        renting_office_building4_txt9.setText(savdHousePost.getAddress());
        if (savdHousePost.getDescription() != null && !"".equals(savdHousePost.getDescription())) {
            renting_office_building4_txt10.setText(savdHousePost.getDescription());
        } else {
            renting_office_building4_txt10.setText("暂无");
        }
        initBanner();
        initMap();
    }

    //地图
    private void initMap() {
        // The geocode is asynchronous. Its result arrives at listener, which was built when the
        // fragment was constructed and so exists before this runs. The city comes from the post's
        // work place.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    //轮播
    private void initBanner() {
        //设置样式
        renting_office_building4_banner.setBannerStyle(6);
        //设置图片加载器
        renting_office_building4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // The list made on the previous line is replaced by the image strings parsed from the
        // post.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        //判断有没有视频图片
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://img.example" + savdHousePost.getVideoImg());
            renting_office_building4_play_view.setVisibility(View.VISIBLE);
            renting_office_building4_banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    //点击视频封面时打开视频播放
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                        // The player is added over android.R.id.content with a tag, so it covers
                        // the whole screen without replacing this fragment.
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment")
                                .commit();
                    }

                }
            });
            renting_office_building4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                //滚动时调用
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                //position 选择项的position
                @Override
                public void onPageSelected(int position) {
                    //只在视频封面页显示播放按钮
                    if (renting_office_building4_play_view != null) {
                        // The overlay shows only on position 1. The null check above is needed
                        // because page callbacks can still arrive after unbind has nulled the
                        // field.
                        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                            renting_office_building4_play_view.setVisibility(View.VISIBLE);
                        } else {
                            renting_office_building4_play_view.setVisibility(View.GONE);
                        }
                    }
                }

                //当滑动状态改变时调用
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } else {
            // Without a video cover, the overlay stays hidden for every page.
            renting_office_building4_play_view.setVisibility(View.GONE);
        }

        //设置图片集合
        renting_office_building4_banner.setImages(mListImage);
        //设置banner动画效果
        renting_office_building4_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // The banner gets one empty title per image so the title count matches the image count,
        // with the cover included when present.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        renting_office_building4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_office_building4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        renting_office_building4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        renting_office_building4_banner.start();
    }

    /**
     * The listener is created as a field initializer, so it is ready before initMap registers it.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //地址转经纬度
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            //获取地理编码结果
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                // On a null or error result the method returns early. geoCodeResult then keeps its
                // earlier value, null at first, and the map stays where it was.
                return;
            }
            // The result is stored before the map moves, so the map button works as soon as the
            // geocode succeeds.
            RentingOfficeBuilding4Fragment.this.geoCodeResult = geoCodeResult;
            //获取地图对象
            BaiduMap baiduMap = renting_office_building4_map.getMap();
            LatLng latLng = new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
            // The map is centered on the geocoded point at zoom level 18, replacing its status in
            // one update.
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            baiduMap.setMapStatus(mMapStatusUpdate);
        }

        //经纬度转地址
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            //获取反向地理编码结果
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                }
            }
        }
    };
}
