/*
 * Shows a read-only preview of a land-for-sale listing passed in as a SavdHousePost, before it is
 * published. Arguments are read in onCreate, then onCreateView binds the views and initView fills
 * the text rows, starts the image banner and sends a geocode lookup of the listing's city and
 * address. The geocode answer arrives later through the listener: on success it centres the map
 * and is stored, so tapping the map view can open the external map only after that. The MapView is
 * told of resume, pause and destroy, and the view teardown also destroys the geocoder and stops
 * the banner.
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

import java.util.ArrayList;
import java.util.List;

public class SellingLand4Fragment extends BaseFragment {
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
    @BindView(R.id.selling_land4_map)
    MapView selling_land4_map;
    @BindView(R.id.selling_land4_play_view)
    RelativeLayout selling_land4_play_view;
    @BindView(R.id.selling_land4_play_txt)
    TextView selling_land4_play_txt;

    /**
     * The listing shown; every text row, the banner images and the geocode query come from it.
     */
    private SavdHousePost savdHousePost;
    Unbinder unbinder;
    private List<String> mListImage;
    private List<String> mListTitle;

    /**
     * The listing goes into the arguments as a Parcelable rather than a constructor field so the
     * fragment can be recreated by the system with the same data.
     */
    public static SellingLand4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingLand4Fragment sellingLand4Fragment = new SellingLand4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingLand4Fragment.setArguments(bundle);
        return sellingLand4Fragment;
    }

    /**
     * Missing arguments or a missing listing trigger back(), which removes the fragment instead of
     * showing an empty preview.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        View view = inflater.inflate(R.layout.fragment_selling_land_4, container, false);
        // Binding must happen before initView, since initView writes into the bound fields; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_land4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.selling_land4_map_view:
                // geoCodeResult stays null until a successful geocode answer arrives, so a tap
                // before that, or after a failed lookup, only shows a toast saying the address
                // could not be located.
                if (geoCodeResult != null) {
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(),
                            savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    /**
     * The MapView needs its host's lifecycle forwarded: it resumes after the fragment does and
     * pauses before it.
     */
    @Override
    public void onResume() {
        super.onResume();
        selling_land4_map.onResume();
    }

    @Override
    public void onPause() {
        selling_land4_map.onPause();
        super.onPause();
    }

    /**
     * Runs while the bound fields are still set, so the geocoder, banner and map are released
     * first and only then does unbind clear the fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSearch.destroy();
        selling_land4_banner.stopAutoPlay();
        selling_land4_map.onDestroy();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation instead of popping the back stack, so it
     * works whether or not the fragment was added to the back stack.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);

        selling_land4_txt1.setText(savdHousePost.getTitle());
        selling_land4_txt2.setText("面积：" + savdHousePost.getAcreage() + "㎡");
        selling_land4_txt3.setText("售价：" + savdHousePost.getPrice() + "元/㎡");
        // Optional fields read as missing when null or empty; then the row shows its label with
        // the placeholder text instead of a blank value.
        if (savdHousePost.getWarrant() == null || "".equals(savdHousePost.getWarrant())) {
            selling_land4_txt4.setText("有无不动产证：暂无");
        } else {
            selling_land4_txt4.setText("有无不动产证：" + savdHousePost.getWarrant());
        }
        selling_land4_txt5.setText("地址：" + savdHousePost.getAddress());
        if (savdHousePost.getCirculationMode() == null || "".equals(savdHousePost.getCirculationMode())) {
            selling_land4_txt6.setText("流转方式：暂无");
        } else {
            selling_land4_txt6.setText("流转方式：" + savdHousePost.getCirculationMode());
        }
        if (savdHousePost.getServiceableLife() == null || "".equals(savdHousePost.getServiceableLife())) {
            selling_land4_txt7.setText("可流转使用年限：暂无");
        } else {
            selling_land4_txt7.setText("可流转使用年限：" + savdHousePost.getServiceableLife());
        }
        // The contact row shows only the contact name, and the address appears twice: once
        // labelled in the details and once alone in the row by the map.
        selling_land4_txt8.setText("联系人：" + savdHousePost.getContactsName());
        selling_land4_txt9.setText(savdHousePost.getAddress());
        if (savdHousePost.getDescription() != null && !"".equals(savdHousePost.getDescription())) {
            selling_land4_txt10.setText(savdHousePost.getDescription());
        } else {
            selling_land4_txt10.setText("暂无");
        }
        initBanner();
        initMap();
    }

    /**
     * Holds the last successful geocode answer; written only by the listener and read by the map
     * tap handler.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * Created in initMap and destroyed in onDestroyView, so it lives exactly as long as the
     * fragment's view.
     */
    GeoCoder mSearch;

    private void initMap() {
        //初始化检索对象
        mSearch = GeoCoder.newInstance();
        // The listener field is set when the fragment object is built, so it already exists here
        // even though it is declared lower in the class.
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The lookup is asynchronous: the method returns at once and the map is centred later in
        // onGetGeoCodeResult.
        mSearch.geocode(new GeoCodeOption()
                .city(savdHousePost.getWorkPlace())
                .address(savdHousePost.getAddress()));
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // A null or failed answer is dropped silently, leaving the map at its default position
            // and geoCodeResult unchanged.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            SellingLand4Fragment.this.geoCodeResult = geoCodeResult;
            BaiduMap mBaiduMap = selling_land4_map.getMap();
            LatLng point = new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
            // Zoom level 18 frames the map closely around the geocoded point.
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(point)
                    .zoom(18)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Reverse geocoding is never requested here, so this callback only has to satisfy the
            // listener interface.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
    };

    private void initBanner() {
        //设置图片加载器
        selling_land4_banner.setBannerStyle(6);
        selling_land4_banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        mListImage = new ArrayList<>();
        // The image list is built from the listing's photo string by Common.subPhotoStr; the list
        // it returns is the one that gets the video cover added.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            // When the listing has a video cover it is inserted at the front with a fixed server
            // prefix, so the slides run cover, photo, photo…; for two photos that gives three
            // slides.
            mListImage.add(0, "http://manager.example" + savdHousePost.getVideoImg());
            selling_land4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_land4_play_view.setVisibility(View.GONE);
        }
        selling_land4_banner.setImages(mListImage);
        //设置banner动画效果
        selling_land4_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<>();
        // One empty title per image keeps the title list the same length as the image list; with a
        // cover and two photos that is three empty titles.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_land4_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_land4_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        selling_land4_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        selling_land4_banner.start();

        //图片点击监听
        selling_land4_banner.setOnBannerClickListener(position -> {
            // Only when the listing has a video cover does a click on position 1 open the player
            // fragment over the whole screen; that position is treated as the cover, and clicks on
            // other slides are ignored.
            if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
                //默认第一张为视频封面
                if (position == 1) {
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                            add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment").
                            commit();
                }
            }
        });

        //图片滑动监听
        selling_land4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page listener can still fire after unbind has cleared the field, hence the
                // null check before touching the play overlay.
                if (selling_land4_play_view != null) {
                    //默认第一张为视频封面
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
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
}
