/*
 * Shows a read-only preview of a new-house listing built from the SavdHousePost handed in through
 * the fragment arguments. The preview has text fields, facility tags, an image carousel with an
 * optional video cover, a grid of unit layouts and a map centred on the geocoded address.
 * getInstance stores the post in the arguments, onCreate reads it back, and onCreateView binds the
 * views and runs initView, which fills the text and then calls initBanner, initGrid and initMap in
 * that order. initMap starts an asynchronous geocode whose listener stores geoCodeResult; the
 * map-view click depends on that result. onDestroyView releases the geocoder, banner and map
 * before unbinding the views.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.calrezo.mingqidz.adapter.UnitDetailsAdapter;
import com.calrezo.mingqidz.adapter.model.UnitDetailsList;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.fragment.util.UnitDetailsFragment;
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
 * 新房发布内容详情页
 */
public class SellingNewHouse6Fragment extends BaseFragment {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    Unbinder unbinder;
    private UnitDetailsAdapter unitDetailsAdapter;//户型适配器
    private List<UnitDetailsList> unitDetailsLists;//户型列表数据
    private List<String> mListImage;//轮播图
    private List<String> mListTitle;//轮播图标题
    private SavdHousePost savdHousePost;//外部传入的发布数据
    /**
     * Stays null until a geocode succeeds, and the map click checks it before opening the map, so
     * a failed or still-pending lookup only shows a toast.
     */
    private GeoCodeResult geoCodeResult;//地理编码结果

    @BindView(R.id.selling_new_house6_banner)
    Banner selling_new_house6_banner;
    @BindView(R.id.selling_new_house6_tag)
    TagGroup selling_new_house6_tag;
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
    @BindView(R.id.selling_new_house6_grid)
    GridView selling_new_house6_grid;
    @BindView(R.id.selling_new_house6_map)
    MapView selling_new_house6_map;
    /**
     * Play overlay; it is visible only when the post has a video cover and that slide is the one
     * the code treats as the video page.
     */
    @BindView(R.id.selling_new_house6_play_view)
    RelativeLayout selling_new_house6_play_view;
    @BindView(R.id.selling_new_house6_play_txt)
    TextView selling_new_house6_play_txt;

    /**
     * Created anew in initMap on every onCreateView and destroyed in onDestroyView, so its
     * lifetime matches the view's.
     */
    GeoCoder mSearch;//检索对象

    public SellingNewHouse6Fragment() {
        // Required empty public constructor
    }

    /**
     * The post is stored under the key "SavdHousePost", and onCreate reads it back with the same
     * key, so both strings must change together.
     */
    public static SellingNewHouse6Fragment getInstance(SavdHousePost post) {
        SellingNewHouse6Fragment fragment = new SellingNewHouse6Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", post);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle and a null post both call back(), which commits a transaction
        // that removes this fragment.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_selling_new_house_6, container, false);
        // Binding must come before initView, because initView writes to the bound fields straight
        // away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * The binding class routes clicks on these three views here through its debouncing listeners.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_new_house6_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            // initView hides this button with GONE, and this case takes no action.
            case R.id.common_btn:

                break;
            case R.id.selling_new_house6_map_view:
                // The location comes from the last successful geocode; the label is the bare
                // address, and the full text is workPlace and address joined with no separator.
                if (geoCodeResult != null) {
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude,
                            savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the fragment's resume and pause calls to manage its own rendering.
        selling_new_house6_map.onResume();
    }

    @Override
    public void onPause() {
        selling_new_house6_map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The geocoder is released before unbind() nulls the map field that its listener reads.
        // The banner's auto-play is stopped before its view goes away.
        mSearch.destroy();
        selling_new_house6_banner.stopAutoPlay();
        selling_new_house6_map.onDestroy();
        super.onDestroyView();
        // Unbinding comes last because the lines above still use bound fields.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // The fragment removes itself with a slide-out exit animation; the same call serves the
        // back button and the checks in onCreate.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();

    }

    /**
     * Requires savdHousePost to be non-null and the views to be bound.
     */
    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);

        selling_new_house6_txt1.setText(savdHousePost.getTitle());
        selling_new_house6_txt2.setText("小区：" + savdHousePost.getCommunity());
        selling_new_house6_txt3.setText("开盘：" + Common.getIsNullStr(savdHousePost.getOpenTime()));
        selling_new_house6_txt4.setText("交房：" + Common.getIsNullStr(savdHousePost.getRoomTime()));
        selling_new_house6_txt5.setText("类型：" + savdHousePost.getResidenceType());
        selling_new_house6_txt6.setText("联系人：" + savdHousePost.getContactsName());
        selling_new_house6_txt7.setText("地址：" + savdHousePost.getAddress());
        // The selling point, district matching and service text go through Common.getIsNullStr,
        // like the opening and handover times above; the other fields are set directly.
        selling_new_house6_txt8.setText(Common.getIsNullStr(savdHousePost.getCoreSellingPoint()));
        selling_new_house6_txt9.setText(Common.getIsNullStr(savdHousePost.getDistrictMatching()));
        selling_new_house6_txt10.setText(Common.getIsNullStr(savdHousePost.getServiceIntroduction()));
        selling_new_house6_txt11.setText(savdHousePost.getCommunity());
        selling_new_house6_txt12.setText(savdHousePost.getAddress());
        // Common.subStr turns the supporting-facilities string into the list the TagGroup shows.
        selling_new_house6_tag.setTags(Common.subStr(savdHousePost.getSupportingFacilities()));


        // The map setup runs last; it only starts a lookup whose result arrives later in the
        // listener.
        initBanner();
        initGrid();
        initMap();
    }

    /**
     * 初始化户型图
     */
    private void initGrid() {
        // Builds one grid item for each entry in getHouseLayout(), in the same order, so a grid
        // position indexes straight back into that list.
        unitDetailsLists = new ArrayList<UnitDetailsList>();
        for (int i = 0; i < savdHousePost.getHouseLayout().size(); i++) {
            UnitDetailsList unitDetailsList = new UnitDetailsList();
            unitDetailsList.setImg(savdHousePost.getHouseLayout().get(i).getHouseLayoutImg());
            // The caption joins room and area; for example, a room of "3室2厅" and an area of 89
            // give "3室2厅 89㎡", and an average price of 12000 gives "12000元/㎡".
            unitDetailsList.setTxt1(savdHousePost.getHouseLayout().get(i).getRoom() + " " + savdHousePost.getHouseLayout().get(i).getReferenceArea() + "㎡");
            unitDetailsList.setTxt2(savdHousePost.getHouseLayout().get(i).getAveragePrice() + "元/㎡");
            unitDetailsLists.add(unitDetailsList);

        }

        unitDetailsAdapter = new UnitDetailsAdapter(getActivity(), unitDetailsLists);
        selling_new_house6_grid.setAdapter(unitDetailsAdapter);
        selling_new_house6_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adds rather than replaces, so this page stays under the detail view in
                // android.R.id.content. The floor is passed as floor/totalFloor, e.g. 5 and 18
                // give "5/18", and the price is turned into a String by appending "".
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, UnitDetailsFragment.getInstance(savdHousePost.getHouseLayout().get(position).getHouseLayoutImg(),
                                savdHousePost.getHouseLayout().get(position).getReferenceArea(),
                                savdHousePost.getHouseLayout().get(position).getFloor() + "/" + savdHousePost.getHouseLayout().get(position).getTotalFloor(),
                                savdHousePost.getHouseLayout().get(position).getInnerArea(),
                                savdHousePost.getHouseLayout().get(position).getPublicArea(),
                                savdHousePost.getHouseLayout().get(position).getYearsOfPropertyRights(),
                                savdHousePost.getHouseLayout().get(position).getAveragePrice()+"",
                                savdHousePost.getHouseLayout().get(position).getRoom(),
                                savdHousePost.getHouseLayout().get(position).getOrientation(),
                                savdHousePost.getHouseLayout().get(position).getDescription()), "SellingNewHouseFragment").commit();

            }
        });

    }

    private void initMap() {
        // The listener is set before geocode() is called, so the result is delivered to it; the
        // query uses workPlace as the city and the address as the address.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(
                savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    /**
     * Set when the fragment is constructed, so it already exists when initMap registers it.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On a null or failed result the method returns early; geoCodeResult keeps its earlier
            // value, and the map keeps its default view.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            geoCodeResult = result;
            BaiduMap mBaiduMap = selling_new_house6_map.getMap();
            LatLng ll = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            // Centres the map on the result at zoom level 18.
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build());
            mBaiduMap.setMapStatus(u);
        }

        // initMap requests only forward geocoding, so this callback takes no action with its
        // result.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址获取失败
            }
        }
    };

    /**
     * 初始化轮播
     */
    private void initBanner() {
        //设置banner样式
        selling_new_house6_banner.setBannerStyle(6);
        //设置图片加载器
        selling_new_house6_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<String>();

        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        // When a video cover exists, it is prefixed with the server host and put first in the
        // list; three photos become four images, with the cover at index 0, and the play overlay
        // starts visible.
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://manager.example" + savdHousePost.getVideoImg());
            selling_new_house6_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_new_house6_play_view.setVisibility(View.GONE);
        }

        //设置图片集合
        selling_new_house6_banner.setImages(mListImage);
        //设置banner动画效果
        selling_new_house6_banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mListTitle = new ArrayList<String>();
        // Adds one empty title per image, so the title list matches the image list in size; four
        // images give four "".
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_new_house6_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        selling_new_house6_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        selling_new_house6_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        selling_new_house6_banner.start();
        selling_new_house6_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

                // The click acts only when a video exists and the position is 1; it then opens
                // PlayerCloseFragment on top with the cover and the video.
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {//如果有视频
                    if (position == 1) {//当点击到视频时候
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment").commit();

                    }
                }

            }
        });
        selling_new_house6_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play view is null once unbind() has run, so a page event arriving after
                // onDestroyView does nothing.
                if (selling_new_house6_play_view == null) {

                } else {
                    // This uses the same video check and position 1 as the click listener, so the
                    // overlay shows on the page that opens the player.
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {//如果有视频
                        if (position == 1) {//当滑动到视频时候
                            selling_new_house6_play_view.setVisibility(View.VISIBLE);
                        } else {
                            selling_new_house6_play_view.setVisibility(View.GONE);
                        }
                    } else {
                        selling_new_house6_play_view.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
