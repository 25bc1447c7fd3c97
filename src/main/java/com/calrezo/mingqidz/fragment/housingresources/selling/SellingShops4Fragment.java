/*
 * Shows a read-only preview of a shop-for-sale listing built from a SavdHousePost passed in
 * through getInstance's argument bundle. onCreate reads the post back out and leaves through
 * back() if it is missing. onCreateView binds the layout, and initView then fills the labels, the
 * tag group, an image banner and a map. The map is centred by an asynchronous Baidu geocode of the
 * post's city and address. The listener stores that result in geoCodeResult, which the map-view
 * click later reads to open navigation. onDestroyView releases the geocoder, the banner's
 * autoplay, the map view and the bindings, in that order.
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

public class SellingShops4Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_shops4_txt1)
    TextView selling_shops4_txt1;
    @BindView(R.id.selling_shops4_txt2)
    TextView selling_shops4_txt2;
    @BindView(R.id.selling_shops4_txt3)
    TextView selling_shops4_txt3;
    @BindView(R.id.selling_shops4_txt4)
    TextView selling_shops4_txt4;
    @BindView(R.id.selling_shops4_txt5)
    TextView selling_shops4_txt5;
    @BindView(R.id.selling_shops4_txt6)
    TextView selling_shops4_txt6;
    @BindView(R.id.selling_shops4_txt7)
    TextView selling_shops4_txt7;
    @BindView(R.id.selling_shops4_txt8)
    TextView selling_shops4_txt8;
    @BindView(R.id.selling_shops4_txt9)
    TextView selling_shops4_txt9;
    @BindView(R.id.selling_shops4_txt10)
    TextView selling_shops4_txt10;
    @BindView(R.id.selling_shops4_txt11)
    TextView selling_shops4_txt11;
    @BindView(R.id.selling_shops4_tag)
    TagGroup selling_shops4_tag;
    @BindView(R.id.selling_shops4_txt12)
    TextView selling_shops4_txt12;
    @BindView(R.id.selling_shops4_play_view)
    RelativeLayout selling_shops4_play_view;
    @BindView(R.id.selling_shops4_play_txt)
    TextView selling_shops4_play_txt;
    @BindView(R.id.selling_shops4_banner)
    Banner selling_shops4_banner;
    @BindView(R.id.selling_shops4_map)
    MapView selling_shops4_map;
    Unbinder unbinder;
    /**
     * The listing being previewed. Nearly every display step reads it, so the views expect it to
     * be non-null.
     */
    private SavdHousePost savdHousePost;
    private List<String> mListImage;
    private List<String> mListTitle;
    /**
     * Created in initMap and destroyed in onDestroyView, so onDestroyView expects initView to have
     * run first.
     */
    GeoCoder mSearch;
    /**
     * Null until a successful geocode arrives; the map-view click checks it before navigating.
     */
    private GeoCodeResult geoCodeResult;

    /**
     * The post travels as a Parcelable in the arguments bundle, so it is still available when the
     * framework recreates the fragment.
     */
    public static SellingShops4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingShops4Fragment sellingShops4Fragment = new SellingShops4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingShops4Fragment.setArguments(bundle);
        return sellingShops4Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing post both remove the fragment, because every view
        // depends on savdHousePost.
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
        View view = inflater.inflate(R.layout.fragment_selling_shops_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * initView hides common_btn, and a click on it falls to the default case and does nothing.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_shops4_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.selling_shops4_map_view:
                if (geoCodeResult != null) {
                    // Passes the geocoded latitude and longitude, the address, and the work place
                    // joined directly to the address as the destination text.
                    Common.turnBaiduMap(getActivity(), geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, savdHousePost.getAddress(), savdHousePost.getWorkPlace() + savdHousePost.getAddress());
                } else {
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view's onDestroy frees the map resources tied to this view before the bindings
        // are cleared.
        mSearch.destroy();
        selling_shops4_banner.stopAutoPlay();
        selling_shops4_map.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold and slide-right-out animation rather than popping the
        // back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布内容");
        common_btn.setVisibility(View.GONE);
        selling_shops4_txt1.setText(savdHousePost.getTitle());
        selling_shops4_txt2.setText("建筑面积：" + savdHousePost.getAcreage() + "㎡");
        // Each optional field follows the same rule: null or empty shows a placeholder after the
        // label, otherwise the value and its unit, e.g. a width of 4.5 shows as 4.5m.
        if (savdHousePost.getWide() != null && !"".equals(savdHousePost.getWide())) {
            selling_shops4_txt3.setText("面宽：" + savdHousePost.getWide() + "m");
        } else {
            selling_shops4_txt3.setText("面宽：暂无");
        }
        if (savdHousePost.getDepth() != null && !"".equals(savdHousePost.getDepth())) {
            selling_shops4_txt4.setText("进深：" + savdHousePost.getDepth() + "m");
        } else {
            selling_shops4_txt4.setText("进深：暂无");
        }
        if (savdHousePost.getLayerHeight() != null && !"".equals(savdHousePost.getLayerHeight())) {
            selling_shops4_txt5.setText("层高：" + savdHousePost.getLayerHeight() + "m");
        } else {
            selling_shops4_txt5.setText("层高：暂无");
        }
        if (savdHousePost.getWarrant() != null && !"".equals(savdHousePost.getWarrant())) {
            selling_shops4_txt6.setText("有无不动产证：" + savdHousePost.getWarrant());
        } else {
            selling_shops4_txt6.setText("有无不动产证：暂无");
        }
        selling_shops4_txt7.setText("地址：" + savdHousePost.getAddress());
        // A price of exactly "0", or any string that parses to zero such as "0.00", shows the
        // negotiable label; otherwise the raw price string is shown per square metre. getPrice
        // must return a numeric string here.
        if (savdHousePost.getPrice().equals("0") || Double.parseDouble(savdHousePost.getPrice()) == 0) {
            selling_shops4_txt8.setText("售价：面议");
        } else {
            selling_shops4_txt8.setText("售价：" + savdHousePost.getPrice() + "元/㎡");
        }
        if (savdHousePost.getServiceLife() != null && !"".equals(savdHousePost.getServiceLife())) {
            selling_shops4_txt9.setText("使用年限：" + savdHousePost.getServiceLife());
        } else {
            selling_shops4_txt9.setText("使用年限：暂无");
        }
        selling_shops4_txt10.setText("联系人：" + savdHousePost.getContactsName());
        selling_shops4_txt11.setText(savdHousePost.getAddress());
        // The housing allocation string is turned into the shown tags by Common.subStr.
        selling_shops4_tag.setTags(Common.subStr(savdHousePost.getHousingAllocation()));
        if (savdHousePost.getDescription() != null && !"".equals(savdHousePost.getDescription())) {
            selling_shops4_txt12.setText(savdHousePost.getDescription());
        } else {
            selling_shops4_txt12.setText("暂无");
        }
        // The banner and the map are set up only after all the text fields are filled.
        initBanner();
        initMap();
    }

    private void initMap() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The geocode request is asynchronous, and its result arrives later in listener.
        mSearch.geocode(new GeoCodeOption().city(savdHousePost.getWorkPlace()).address(savdHousePost.getAddress()));
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Only a successful result is kept. On failure geoCodeResult stays null and the map
            // keeps its default position.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                geoCodeResult = result;
                BaiduMap mBaiduMap = selling_shops4_map.getMap();
                LatLng position = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                // Zoom level 18 centres the map closely on the geocoded point.
                MapStatus mapStatus = new MapStatus.Builder().target(position).zoom(18f).build();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {

                }
            }
        }
    };

    private void initBanner() {
        selling_shops4_banner.setBannerStyle(6);
        selling_shops4_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // The image list comes from Common.subPhotoStr applied to the post's house image string,
        // replacing the empty list created on the previous line.
        mListImage = Common.subPhotoStr(savdHousePost.getHouseImg());
        if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg())) {
            // When a video cover exists, it is inserted at index 0 so it becomes the first banner
            // item, and the play overlay is shown.
            mListImage.add(0, "http://manager.example" + savdHousePost.getVideoImg());
            selling_shops4_play_view.setVisibility(View.VISIBLE);
        } else {
            selling_shops4_play_view.setVisibility(View.GONE);
        }
        selling_shops4_banner.setImages(mListImage);
        selling_shops4_banner.setBannerAnimation(Transformer.Default);
        // Adds one empty title per image so both lists have the same length, e.g. three photos
        // plus a cover give four empty titles.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        selling_shops4_banner.setBannerTitles(mListTitle);
        // The banner advances to the next image every 3000 ms.
        selling_shops4_banner.setDelayTime(3000);
        selling_shops4_banner.setIndicatorGravity(5);
        selling_shops4_banner.start();
        selling_shops4_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The player opens only when a video cover exists and the clicked position is 1.
                // It is added over android.R.id.content with a fade-in.
                if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PlayerCloseFragment.getInstance(savdHousePost.getVideoImg(), savdHousePost.getVideo()), "PlayerCloseFragment")
                            .commit();
                }
            }
        });
        selling_shops4_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers page callbacks that arrive after unbind has cleared the
                // view fields.
                if (selling_shops4_play_view != null) {
                    // The overlay follows the same rule as the click handler: it is visible only
                    // at position 1 when a video cover exists.
                    if (savdHousePost.getVideoImg() != null && !"".equals(savdHousePost.getVideoImg()) && position == 1) {
                        selling_shops4_play_view.setVisibility(View.VISIBLE);
                    } else {
                        selling_shops4_play_view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
