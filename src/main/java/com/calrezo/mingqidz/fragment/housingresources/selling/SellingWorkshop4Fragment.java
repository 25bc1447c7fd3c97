/*
 * Shows a read-only preview of a factory sale listing carried in a SavdHousePost: text fields,
 * facility tags, an image and video banner, and a map centred on the geocoded address. getInstance
 * packs the post into the fragment arguments, and onCreate reads it back or removes the fragment
 * when it is missing. onCreateView binds the views and calls initView, which fills the text,
 * starts the banner and sends an asynchronous geocode request. The geocode callback stores the
 * location, which the map-view click needs before it can open external navigation. onDestroyView
 * releases the geocoder, banner, map and bindings.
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

import me.gujun.android.taggroup.TagGroup;

public class SellingWorkshop4Fragment extends BaseFragment {
    /**
     * Created in initMap, so it is non-null only after onCreateView has run; onDestroyView relies
     * on that order.
     */
    GeoCoder mSearch;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_workshop4_banner)
    Banner selling_workshop4_banner;
    @BindView(R.id.selling_workshop4_txt1)
    TextView selling_workshop4_txt1;
    @BindView(R.id.selling_workshop4_txt2)
    TextView selling_workshop4_txt2;
    @BindView(R.id.selling_workshop4_txt3)
    TextView selling_workshop4_txt3;
    @BindView(R.id.selling_workshop4_txt4)
    TextView selling_workshop4_txt4;
    @BindView(R.id.selling_workshop4_txt5)
    TextView selling_workshop4_txt5;
    @BindView(R.id.selling_workshop4_txt6)
    TextView selling_workshop4_txt6;
    @BindView(R.id.selling_workshop4_txt7)
    TextView selling_workshop4_txt7;
    @BindView(R.id.selling_workshop4_txt8)
    TextView selling_workshop4_txt8;
    @BindView(R.id.selling_workshop4_txt9)
    TextView selling_workshop4_txt9;
    @BindView(R.id.selling_workshop4_txt10)
    TextView selling_workshop4_txt10;
    @BindView(R.id.selling_workshop4_txt11)
    TextView selling_workshop4_txt11;
    @BindView(R.id.selling_workshop4_txt12)
    TextView selling_workshop4_txt12;
    @BindView(R.id.selling_workshop4_txt13)
    TextView selling_workshop4_txt13;
    @BindView(R.id.selling_workshop4_txt14)
    TextView selling_workshop4_txt14;
    @BindView(R.id.selling_workshop4_tag)
    TagGroup selling_workshop4_tag;
    @BindView(R.id.selling_workshop4_map)
    MapView selling_workshop4_map;
    @BindView(R.id.selling_workshop4_play_view)
    RelativeLayout selling_workshop4_play_view;
    @BindView(R.id.selling_workshop4_play_txt)
    TextView selling_workshop4_play_txt;
    Unbinder unbinder;
    //广告图
    private List<String> mListImage;
    //标题
    private List<String> mListTitle;
    /**
     * Stays null until a geocode request succeeds. The map-view click checks it before reading
     * coordinates.
     */
    private GeoCodeResult geoCodeResult;

    private SavdHousePost savdHousePost;

    /**
     * Stores the post in the arguments under the key "SavdHousePost", which lets it survive
     * fragment recreation. onCreate reads it back with the same key.
     */
    public static SellingWorkshop4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingWorkshop4Fragment fragment = new SellingWorkshop4Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, or the stored post is null, the fragment removes itself
        // through back().
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null)
                back();
        } else
            back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_selling_workshop_4, container, false);
        // Binding has to come before initView, because initView writes into the bound fields. The
        // unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, itemView);
        initView();
        return itemView;
    }

    /**
     * Only ids matched by a case in the switch do anything. The back button removes the fragment,
     * and the map view opens navigation.
     */
    @OnClick({R.id.common_back, 2131296639, R.id.selling_workshop4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.selling_workshop4_map_view:
                // Until geocoding has succeeded there are no coordinates, so a toast saying the
                // location cannot be found is shown instead. On success, the address is passed as
                // the label and work place plus address as the full destination text.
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
        // The geocoder is destroyed and banner auto-play is stopped so neither keeps working after
        // the view is gone. unbind runs last because the lines before it use bound fields.
        mSearch.destroy();
        selling_workshop4_banner.stopAutoPlay();
        selling_workshop4_map.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold and slide-right-out animation rather than popping the
        // back stack. It touches no views, so it also works when called from onCreate.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(SellingWorkshop4Fragment.this)
                .commit();
    }

    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        selling_workshop4_txt1.setText(savdHousePost.getTitle());
        selling_workshop4_txt2.setText("建筑面积：" + savdHousePost.getAcreage() + "㎡");
        selling_workshop4_txt3.setText("厂房面积：" + Common.getIsNullAcreage(savdHousePost.getWorkshopArea()));
        selling_workshop4_txt4.setText("绿化面积：" + Common.getIsNullAcreage(savdHousePost.getGreenArea()));
        // A price of "0", or any string that parses to zero such as "0.00", shows the
        // negotiable-price text. Any other value is shown as a price per square metre.
        if (savdHousePost.getPrice().equals("0") || Double.parseDouble(savdHousePost.getPrice()) == 0.0) {
            selling_workshop4_txt5.setText("售价：面议");
        } else {
            selling_workshop4_txt5.setText("售价：" + savdHousePost.getPrice() + "元/㎡");
        }
        selling_workshop4_txt6.setText("有无不动产证：" + Common.getIsNullStr(savdHousePost.getWarrant()));
        selling_workshop4_txt7.setText("地址：" + savdHousePost.getAddress());
        selling_workshop4_txt8.setText("新旧程度：" + Common.getIsNullStr(savdHousePost.getNewAndOldDegree()));
        selling_workshop4_txt9.setText("使用年限：" + Common.getIsNullStr(savdHousePost.getServiceLife()));
        selling_workshop4_txt10.setText("产权年限：" + Common.getIsNullStr(savdHousePost.getYearsOfPropertyRights()));
        selling_workshop4_txt11.setText("楼层：" + Common.getIsNullStr(savdHousePost.getFloor()));
        selling_workshop4_txt12.setText("消防防护：" + Common.getIsNullStr(savdHousePost.getFireProtection()));
        selling_workshop4_txt13.setText(savdHousePost.getAddress());
        selling_workshop4_txt14.setText(Common.getIsNullStr(savdHousePost.getDescription()));
        // The supporting-facilities string is converted by Common.subStr into the list of tags
        // that TagGroup displays.
        selling_workshop4_tag.setTags(Common.subStr(savdHousePost.getSupportingFacilities()));
        initBanner();
        initMap();
    }

    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // Geocoding is asynchronous and the result arrives in listener. The work place is passed
        // as the city to narrow the address lookup.
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    /**
     * Receives geocoder callbacks. Only forward geocoding is requested in this class, so only
     * onGetGeoCodeResult does any work.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null or failed result leaves geoCodeResult null, so the map keeps its default view
            // and the map-view click shows the toast.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            geoCodeResult = result;
            BaiduMap mBaiduMap = selling_workshop4_map.getMap();
            LatLng mLatLng=new LatLng(result.getLocation().latitude,result.getLocation().longitude);
            //改变地图状态
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLatLng).zoom(18F).build()));
        }

        // No reverse geocode is ever requested here, so this callback takes no action.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
        }
    };

    private void initBanner() {
        selling_workshop4_banner.setBannerStyle(6);
        selling_workshop4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // The empty list created above is replaced by the list built from the house image string.
        // When a video cover exists, it is inserted at index 0 with a server prefix so the banner
        // shows it first.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            mListImage.add(0, "http://manager.example" + savdHousePost.getVideoImg());
            // The play overlay starts visible only when a video cover exists.
            selling_workshop4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_workshop4_play_view.setVisibility(View.GONE);
        }

        selling_workshop4_banner.setImages(mListImage);
        selling_workshop4_banner.setBannerAnimation(Transformer.Default);
        // One empty title is added per image so the title count matches the image count. For
        // example, three photos plus a video cover give four empty titles.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_workshop4_banner.setBannerTitles(mListTitle);
        // Pages advance automatically every 3000 ms, and the indicator is placed using gravity
        // value 5.
        selling_workshop4_banner.setDelayTime(3000);
        selling_workshop4_banner.setIndicatorGravity(5);
        selling_workshop4_banner.start();

        selling_workshop4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the player only when a video cover exists and the clicked position is 1.
                // The player fragment is added over android.R.id.content under the tag
                // "PlayerCloseFragment".
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment")
                            .commit();
                }
            }
        });

        selling_workshop4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This callback can fire after unbind has nulled the field, so the null check
                // avoids touching a released view.
                if (selling_workshop4_play_view != null) {
                    // The play overlay is shown only when the selected page is position 1 and a
                    // video cover exists; on every other page it is hidden.
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                        selling_workshop4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_workshop4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
    }

}
