/*
 * Loads a house-rental post from the fragment arguments and shows it as a read-only preview: text
 * fields, three tag groups, an image banner and a map centred on the post's geocoded address.
 * onCreate reads the post, and onCreateView binds the views and calls initView, which fills the
 * text and then runs initBanner and initMap. initMap starts an asynchronous geocode whose listener
 * stores its result in geoCodeResult and moves the map; the map click handler reads that shared
 * field. onDestroyView releases the banner, map and geocoder before unbinding, because unbinding
 * nulls the view fields those calls use.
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
 * description：出租-整租-预览帖子页面
 *
 */
public class RentingWholeRent5Fragment extends BaseFragment {


    @BindView(R.id.renting_whole_rent5_txt1)
    TextView renting_whole_rent5_txt1;
    @BindView(R.id.renting_whole_rent5_txt2)
    TextView renting_whole_rent5_txt2;
    @BindView(R.id.renting_whole_rent5_txt3)
    TextView renting_whole_rent5_txt3;
    @BindView(R.id.renting_whole_rent5_txt4)
    TextView renting_whole_rent5_txt4;
    @BindView(R.id.renting_whole_rent5_txt5)
    TextView renting_whole_rent5_txt5;
    @BindView(R.id.renting_whole_rent5_txt6)
    TextView renting_whole_rent5_txt6;
    @BindView(R.id.renting_whole_rent5_txt7)
    TextView renting_whole_rent5_txt7;
    @BindView(R.id.renting_whole_rent5_txt8)
    TextView renting_whole_rent5_txt8;
    @BindView(R.id.renting_whole_rent5_txt9)
    TextView renting_whole_rent5_txt9;
    @BindView(R.id.renting_whole_rent5_txt10)
    TextView renting_whole_rent5_txt10;
    @BindView(R.id.renting_whole_rent5_txt11)
    TextView renting_whole_rent5_txt11;
    @BindView(R.id.renting_whole_rent5_txt12)
    TextView renting_whole_rent5_txt12;
    @BindView(R.id.renting_whole_rent5_txt13)
    TextView renting_whole_rent5_txt13;
    @BindView(R.id.renting_whole_rent5_tag1)
    TagGroup renting_whole_rent5_tag1;
    @BindView(R.id.renting_whole_rent5_tag2)
    TagGroup renting_whole_rent5_tag2;
    @BindView(R.id.renting_whole_rent5_tag3)
    TagGroup renting_whole_rent5_tag3;
    @BindView(R.id.renting_whole_rent5_banner)
    Banner renting_whole_rent5_banner;
    @BindView(R.id.renting_whole_rent5_map)
    MapView renting_whole_rent5_map;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_whole_rent5_play_view)
    RelativeLayout renting_whole_rent5_play_view;
    @BindView(R.id.renting_whole_rent5_play_txt)
    TextView renting_whole_rent5_play_txt;
    /**
     * Post being previewed; set in onCreate and read by every display method and click handler.
     */
    private SavdHousePost savdHousePost;
    /**
     * Banner image URLs; when the post has a video image, its URL sits at index 0 ahead of the
     * house photos.
     */
    private List<String> mListImage;
    /**
     * One empty title per banner image, so the title and image counts match.
     */
    private List<String> mListTitle;
    /**
     * Null until a geocode returns without error; while it is null the map click handler shows a
     * toast instead of opening the map.
     */
    private GeoCodeResult geoCodeResult;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Packs the post into the arguments under the key "SavdHousePost", the same key onCreate reads
     * back; changing only one side leaves savdHousePost null.
     */
    public static RentingWholeRent5Fragment getInstance(SavdHousePost savdHousePost){
        RentingWholeRent5Fragment rentingWholeRent5Fragment =new RentingWholeRent5Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        rentingWholeRent5Fragment.setArguments(args);
        return rentingWholeRent5Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle or a null post both lead to back(), which schedules removal of
        // this fragment.
        if (getArguments() != null) {
            savdHousePost = (SavdHousePost) getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        }else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view=  inflater.inflate(R.layout.fragment_renting_whole_rent_5,container,  false);
        // Binding has to happen before initView, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    /**
     * Single handler for the three clickable views wired by the binding class; the common_btn case
     * does nothing, and initView hides that button.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_whole_rent5_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                break;
            case R.id.renting_whole_rent5_map_view:
                // Before the geocode listener has fired, or after a failed geocode, this branch
                // shows the cannot-locate toast instead of opening the map.
                if (geoCodeResult != null) {
                    // Hands the geocoded coordinates to Common.turnBaiduMap, together with the
                    // address and the city-plus-address string.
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
        // The banner and map are released before unbind, because unbind nulls these fields; keep
        // this order.
        renting_whole_rent5_banner.stopAutoPlay();
        renting_whole_rent5_map.onDestroy();
        // mSearch is created only in initMap, which runs from onCreateView, so this line relies on
        // the view having been created.
        mSearch.destroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold and slide-right-out animation; commit schedules the
        // removal rather than running it at once.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }


    /**
     * Fills every bound view from savdHousePost, then starts the banner and the map geocode; it
     * needs the views bound and savdHousePost non-null.
     */
    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        renting_whole_rent5_txt1.setText(savdHousePost.getTitle());
        renting_whole_rent5_txt3.setText(savdHousePost.getPaymentMethod());
        renting_whole_rent5_txt4.setText(savdHousePost.getRoom());
        renting_whole_rent5_txt5.setText(savdHousePost.getAcreage() + "㎡");
        // The string test catches "0" and the parse catches forms such as "0.00", and both show
        // the rent as negotiable. Example: rent "1500" with type 10180 gives "1500元/天", and with
        // 10178 or 10179 gives "1500元/月". Any other type code leaves this text unset.
        if (savdHousePost.getRent().equals("0") || Double.parseDouble(savdHousePost.getRent()) == 0) {
            renting_whole_rent5_txt2.setText("租金：面议");
        } else {
            if (savdHousePost.getType() == 10178) {
                renting_whole_rent5_txt2.setText(savdHousePost.getRent() + "元/月");
            } else if (savdHousePost.getType() == 10179) {
                renting_whole_rent5_txt2.setText(savdHousePost.getRent() + "元/月");
            } else if (savdHousePost.getType() == 10180) {
                renting_whole_rent5_txt2.setText(savdHousePost.getRent() + "元/天");
            }
        }
        // The same type codes select the rental-mode label.
        if (savdHousePost.getType() == 10178) {
            renting_whole_rent5_txt6.setText("整租");
        } else if (savdHousePost.getType() == 10179) {
            renting_whole_rent5_txt6.setText("合租");
        } else if (savdHousePost.getType() == 10180) {
            renting_whole_rent5_txt6.setText("日租");
        }
        // Each optional attribute below shows its label with the value, or the label with "暂无"
        // when the value is null or empty.
        if (savdHousePost.getOrientation()!=null&&!"".equals(savdHousePost.getOrientation())){
            renting_whole_rent5_txt7.setText("朝向：" + savdHousePost.getOrientation());
        }else {
            renting_whole_rent5_txt7.setText("朝向：暂无");
        }
        if (savdHousePost.getFloor()!=null&&!"".equals(savdHousePost.getFloor())){
            renting_whole_rent5_txt8.setText("楼层：" + savdHousePost.getFloor());
        }else {
            renting_whole_rent5_txt8.setText("楼层：暂无");
        }
        if (savdHousePost.getRenovationType()!=null&&!"".equals(savdHousePost.getRenovationType())){
            renting_whole_rent5_txt9.setText("装修：" + savdHousePost.getRenovationType());
        }else {
            renting_whole_rent5_txt9.setText("装修：暂无");
        }
        if (savdHousePost.getResidenceType()!=null&&!"".equals(savdHousePost.getResidenceType())){
            renting_whole_rent5_txt10.setText("住宅类型：" + savdHousePost.getResidenceType());
        }else {
            renting_whole_rent5_txt10.setText("住宅类型：暂无");
        }
        if (savdHousePost.getRentIncludeCost()!=null&&!"".equals(savdHousePost.getRentIncludeCost())){
            renting_whole_rent5_txt11.setText("租金包含费用：" + (savdHousePost.getRentIncludeCost()));
        }else {
            renting_whole_rent5_txt11.setText("租金包含费用：暂无");
        }
        renting_whole_rent5_txt12.setText(savdHousePost.getCommunity());
        renting_whole_rent5_txt13.setText(savdHousePost.getAddress());
        // Each tag group takes the list that Common.subStr builds from the matching string field.
        renting_whole_rent5_tag1.setTags(Common.subStr(savdHousePost.getHighlights()));
        renting_whole_rent5_tag2.setTags(Common.subStr(savdHousePost.getHousingAllocation()));
        renting_whole_rent5_tag3.setTags(Common.subStr(savdHousePost.getRequirement()));
        // The text is filled first, then the banner, then initMap, which creates mSearch for later
        // use in onDestroyView.
        initBanner();
        initMap();
    }

    /**
     * Registers the listener before issuing the request and asks for the post's address within its
     * work-place city; the result arrives later through listener.
     */
    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null or failed result returns without touching geoCodeResult, so the map keeps its
            // default view and clicks keep showing the toast.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            geoCodeResult = result;
            BaiduMap baiduMap = renting_whole_rent5_map.getMap();
            LatLng mLatLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
            // Centres the map on the geocoded point at zoom level 18.
            MapStatus mapStatus = new MapStatus.Builder().target(mLatLng).zoom(18).build();
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };
    /**
     * Geocoder created in initMap and destroyed in onDestroyView.
     */
    GeoCoder mSearch;

    /**
     *
     * description：初始化轮播图
     *                     
     */
    private void initBanner() {
        //设置banner样式
        renting_whole_rent5_banner.setBannerStyle(6);
        //设置图片加载器
        renting_whole_rent5_banner.setImageLoader(new GlideImageLoader());
        // This empty list is replaced on the next line by the list from Common.subPhotoStr, and
        // the video image is then inserted into that returned list.
        mListImage = new ArrayList<>();
        mListImage =  Common.subPhotoStr(savdHousePost.getHouseImg());
        // With a video image, its URL goes first and the play overlay starts visible; without one,
        // the overlay is hidden.
        if(savdHousePost.getVideoImg()!=null&&!"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0,"http://files.example" + savdHousePost.getVideoImg());
            renting_whole_rent5_play_view.setVisibility(View.VISIBLE);
        }else {
            renting_whole_rent5_play_view.setVisibility(View.GONE);
        }
        renting_whole_rent5_banner.setImages(mListImage);
        //设置banner动画效果
        renting_whole_rent5_banner.setBannerAnimation(Transformer.Default);
        mListTitle = new ArrayList<String>();
        // Example: three photos plus a video image give four images and four empty titles.
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        renting_whole_rent5_banner.setBannerTitles(mListTitle);
        //设置轮播时间
        renting_whole_rent5_banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        renting_whole_rent5_banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        renting_whole_rent5_banner.start();
        // This code treats position 1 as the video slide. A click there, when the post has a video
        // image, adds PlayerCloseFragment over the activity content with the video image and
        // video.
        renting_whole_rent5_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (savdHousePost.getVideoImg()!=null&&!"".equals(savdHousePost.getVideoImg())&&position==1) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment").commit();
                }
            }
        });
        renting_whole_rent5_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // The field is null after unbind, so this check keeps a late page callback from
                // failing.
                if (renting_whole_rent5_play_view != null) {
                    // The overlay is shown only at position 1 when a video image exists, and
                    // hidden on every other page.
                    if (savdHousePost.getVideoImg()!=null&&!"".equals(savdHousePost.getVideoImg())&& arg0 == 1) {
                        renting_whole_rent5_play_view.setVisibility(View.VISIBLE);
                    } else {
                        renting_whole_rent5_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
}
