/*
 * Runs the home recommendation tab: a banner carousel, a list of recommended properties, and a
 * grid that holds either resumes or job posts, chosen by the logged-in user's type. Tapping any
 * entry posts a detail request, and a successful reply adds a detail fragment over the activity
 * content. Picking a city in RegionalSelectionFragment reloads the recommendations, then loads a
 * hidden web page that geocodes the place and reports coordinates back through a JavaScript
 * bridge, which stores them in MyApplication. The requests share the progressDialog, recommendHome
 * and location fields, and they rely on ButterKnife having bound the views in onCreateView.
 */
package com.calrezo.mingqidz.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.WebViewActivity;
import com.calrezo.mingqidz.adapter.PopularRecommendationAdapter;
import com.calrezo.mingqidz.adapter.RecommendationAdapter;
import com.calrezo.mingqidz.adapter.ResumeRecommendationAdapter;
import com.calrezo.mingqidz.adapter.model.PopularRecommendation;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.RentingLandFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.RentingOfficeBuildingFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.RentingShopsFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.RentingWholeRentFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.RentingWorkshopFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingLandFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingNewHouseFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingOfficeBuildingHouseFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingOldHouseFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingShopsFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingWorkshopFragment;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetBannerPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.post.PlaceNamePost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.ResumeInfoPost;
import com.calrezo.mingqidz.http.request.GetBannerRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.http.request.RecommendRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.http.request.ResumeInfoRequest;
import com.calrezo.mingqidz.model.GetBanner;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.RecommendHome;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the city listener of each RegionalSelectionFragment it opens, so
 * onSelectCity is where a user's city choice comes back in.
 */
public class PagerHomeGroomFragment extends BaseFragment implements RegionalSelectionFragment.OnSelectCityListener {

    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound view fields
     * are null, which is why some network callbacks check a view before touching it.
     */
    Unbinder unbinder;

    /**
     * Created on the first recommendation reply and then reused: later replies feed it new data
     * through LoadData instead of building a new adapter.
     */
    private PopularRecommendationAdapter popularRecommendationAdapter;
    List<PopularRecommendation> popularRecommendations;

    private String url = "http://test.example/temporary/";
    private int height = 0; //底部占位高度

    @BindView(R.id.pager_groom_city)
    TextView pager_groom_city;
    @BindView(R.id.groom_banner)
    Banner groom_banner;
    @BindView(R.id.popular_recommendation_list)
    NoneScrollListView popular_recommendation_list;
    @BindView(R.id.popular_recommendation_webview)
    WebView popular_recommendation_webview;
    @BindView(R.id.popular_recommendation_grid)
    GridView popular_recommendation_grid;
    @BindView(R.id.home_groom_footer)
    View home_groom_footer;
    @BindView(R.id.groom_scroll)
    SmartScrollView groom_scroll;

    /**
     * Holds the most recently opened region picker; a new instance is made on each tap of the city
     * label.
     */
    RegionalSelectionFragment regionalSelectionFragment;


    /**
     * Rebuilt on each successful banner reply, with one full image URL per banner entry in the
     * reply's order.
     */
    private List<String> mListImage;
    private List<String> mListTitle;

    /**
     * The last banner reply; the banner click listener reads this field when a slide is tapped, so
     * it always uses the newest reply.
     */
    private GetBanner getBanner;
    /**
     * The latest recommendation reply; the list and grid item click listeners read their entries
     * from this field at click time, so positions must match what the adapters were last loaded
     * with.
     */
    private RecommendHome recommendHome;
    /**
     * Built only in onSelectCity with just the chosen city in its address; JS.get later fills in
     * longitude and latitude and publishes this same object to MyApplication.
     */
    private BDLocation location;

    /**
     * The grid uses recommendationAdapter for job posts or resumeRecommendationAdapter for
     * resumes, depending on the user's type at reply time; both are created lazily and reused.
     */
    private RecommendationAdapter recommendationAdapter;
    private ResumeRecommendationAdapter resumeRecommendationAdapter;

    /**
     * Shared by every request in this class: each request creates a new dialog and stores it here,
     * and the callbacks read the field when they run, so they act on whichever dialog was created
     * last.
     */
    private MyProgressDialog progressDialog;

    /**
     * Factory that passes the footer placeholder height through the arguments bundle, so the value
     * survives re-creation by the fragment manager; for example getInstance(120) gives a footer
     * 120 pixels tall.
     */
    public static PagerHomeGroomFragment getInstance(int height) {
        PagerHomeGroomFragment sf = new PagerHomeGroomFragment();
        Bundle b = new Bundle();
        b.putInt("height", height);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the height stays at its default of 0, which leaves the footer
        // placeholder with zero height.
        if (getArguments() != null) {
            height = getArguments().getInt("height", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_home_groom, container, false);
        // Binding must happen before initView, because initView and everything it starts use the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onPause() {
        // Stops any playing video when the fragment leaves the foreground, before the superclass
        // pause runs.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    /**
     * Public hook so a host, such as a pager that switches tabs, can stop videos without waiting
     * for onPause.
     */
    public void onStopVideos() {
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.pager_groom_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pager_groom_city:
                // Opens the region picker with the argument 1 and adds it over
                // android.R.id.content with a fade-in. The commit is asynchronous, so setting the
                // listener on the next line still happens before the user can pick anything.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                getFragmentManager().
                        beginTransaction().
                        setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectCityListener(this);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the views are unbound last; any request still in flight must then
        // null-check its views, as the single-argument getRecommendHome does.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Back navigation is handed to the activity, which pops the top overlay fragment if one is
        // present.
        getActivity().onBackPressed();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Starts the banner request first; in this class, recommendations are requested later,
        // from setUserVisibleHint or onSelectCity, not from initView.
        getBanner();

        // Sizes the footer placeholder to the height from the arguments, in pixels and
        // wrap-content wide. The params are wrapped in LinearLayout.LayoutParams, which assumes
        // the footer's parent is a LinearLayout.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, height
        );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
        home_groom_footer.setLayoutParams(layoutParams);

        // The label shows the city from the stored application location when one exists, or else a
        // fixed default city name; setUserVisibleHint compares this text with the stored city to
        // decide whether to reload.
        if (MyApplication.getInstance().getLocation() != null) {
            pager_groom_city.setText(MyApplication.getInstance().getLocation().getCity() + "");
        } else {
            pager_groom_city.setText("昆明市");
        }
    }

    /**
     * 配置WebView，通过网页获取位置坐标
     */
    private void getPosition(String address) {
        // Sets up the hidden WebView that turns a place name into coordinates. JavaScript must be
        // on for the page to call the bridge, and no-cache mode makes each lookup load the page
        // fresh.
        WebSettings settings = popular_recommendation_webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(false);//不支持缩放
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(false);//多窗口
        // Exposes JS under the name "android", so page script reaches it as android.get(data); the
        // bridge has to be added before loadUrl for the page to see it.
        popular_recommendation_webview.addJavascriptInterface(new JS(), "android");
        // The place name is URI-encoded into the address query parameter, so spaces or non-ASCII
        // names such as Chinese city names reach the page intact.
        popular_recommendation_webview.loadUrl("http://www.app.example/PC/forAndroid.html?address=" + Uri.encode(address));
        // Shows a non-cancelable progress dialog while the page works; it is stored in the shared
        // field so that JS.get can dismiss it when coordinates arrive.
        progressDialog = MyProgressDialog.create(getActivity(), "获取位置中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        progressDialog.show();
        // Keeps a local reference so the five-second timeout below closes this particular dialog
        // even if another request has replaced the shared field by then.
        final MyProgressDialog positionDialog = progressDialog;
        Handler handler = new Handler();
        // Safety timeout: if the page has not reported within 5000 ms, the dialog is closed
        // anyway. The isShowing check skips dismissing a dialog that JS.get already closed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (positionDialog != null && positionDialog.isShowing()) {
                    positionDialog.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * Web交互
     */
    class JS {
        /**
         * Called by the page with a string of the form long=X&lat=Y. Longitude is the text between
         * "long=" and "&lat", and latitude is everything after "&lat=". For example,
         * "long=102.7&lat=25.0" gives 102.7 and 25.0. Input missing either marker, or with
         * non-numeric parts, throws from substring or parseDouble.
         */
        @JavascriptInterface
        public void get(String data) {
            progressDialog.dismiss();
            location.setLongitude(Double.parseDouble(data.substring(data.indexOf("long=") + 5, data.indexOf("&lat"))));
            location.setLatitude(Double.parseDouble(data.substring(data.indexOf("&lat=") + 5, data.length())));
            // Publishes the updated location, with the chosen city and the new coordinates, as the
            // app-wide location that initView and setUserVisibleHint read.
            MyApplication.getInstance().setLocation(location);
        }
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // Requests the banner list. The dialog is created here but shown in onStart, and only if
        // it is not already showing, so an open dialog is never shown twice.
        progressDialog = MyProgressDialog.create(getActivity(), "获取banner中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetBannerPost getBannerPost = new GetBannerPost();
        // The banner type code is serialized into the JSON "data" form field together with the
        // rest of the post object.
        getBannerPost.setType(10292L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getBannerPost));

        new GetBannerRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                getBanner = Common.getGson().fromJson(result, GetBanner.class);
                // Only status 200 fills the banner; any other status shows the server's message as
                // a toast and leaves the banner unchanged.
                if (getBanner.getStatusCode() == 200) {
                    groom_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    groom_banner.setIndicatorGravity(BannerConfig.CENTER);
                    groom_banner.setImageLoader(new GlideImageLoader());
                    mListImage = new ArrayList<>();
                    // Each image path from the reply is prefixed with the image host to make a
                    // full URL; an empty attr list gives an empty image list.
                    for (int i = 0; i < getBanner.getAttr().size(); i++) {
                        mListImage.add("http://manager.app.example" + getBanner.getAttr().get(i).getImg());
                    }
                    groom_banner.setImages(mListImage);
                    groom_banner.setBannerAnimation(Transformer.Default);
                    mListTitle = new ArrayList<>();
                    // Two empty titles are supplied whatever the number of images.
                    mListTitle.add("");
                    mListTitle.add("");
                    groom_banner.setBannerTitles(mListTitle);
                    // Slides advance every 3000 ms once start() has run; start() comes after all
                    // setters so the banner begins with its full configuration.
                    groom_banner.setDelayTime(3000);
                    groom_banner.start();

                    groom_banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The code subtracts one from the click position before indexing
                            // attrs, so position 1 maps to the first banner entry. Only a
                            // non-null, non-empty link opens WebViewActivity, with the entry's
                            // title and link passed as extras.
                            List<GetBanner.Attr> attrs = getBanner.getAttr();
                            if (attrs.get(position - 1).getLink() != null && !"".equals(getBanner.getAttr().get(position - 1).getLink())) {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("urlTitle", getBanner.getAttr().get(position - 1).getTitle());
                                intent.putExtra("urlString", getBanner.getAttr().get(position - 1).getLink());
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            }
                        }
                    });
                } else {
                    // The dialog was already dismissed above, so a failed status only shows the
                    // message.
                    ToastControl.showShortToast(getBanner.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures close the dialog and change nothing else, so the banner keeps
                // whatever it last showed.
                progressDialog.dismiss();
            }
        });
    }

    /*************************************** 优选推荐 ******************************************/

    /**
     * 获取推荐
     */
    public void getRecommendHome(final String city) {
        // Silent reload for a city: there is no progress dialog, and the city name is used as the
        // place name. The label is updated at once and again on success, and it is null-checked
        // because setUserVisibleHint can call this before the view exists or after it is unbound.
        if (pager_groom_city != null) {
            pager_groom_city.setText(city + "");
        }
        PlaceNamePost recommendPost = new PlaceNamePost();
        recommendPost.setPlaceName(city);
        // The phone number is sent only when a user is logged in; otherwise the post carries just
        // the place name.
        if (MyApplication.getInstance().getUserData() != null) {
            String phone = MyApplication.getInstance().getUserData().getPhone();
            recommendPost.setPhone(phone);
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recommendPost));

        new RecommendRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // Returns early when the views were unbound while the request was in flight, so a
                // late reply after onDestroyView does not touch null views.
                if (popular_recommendation_list == null) {
                    return;
                }
                recommendHome = Common.getGson().fromJson(result, RecommendHome.class);
                if (recommendHome.getStatusCode() == 200) {
                    if (pager_groom_city != null) {
                        pager_groom_city.setText(city + "");
                    }
                    // Unlike the two-argument overload, this one only checks for null, so an empty
                    // house list still reaches the adapter and clears the previous entries.
                    if (recommendHome.getAttr().getHouseList() != null) {
                        if (popularRecommendationAdapter == null) {
                            popularRecommendationAdapter = new PopularRecommendationAdapter(getActivity(), recommendHome.getAttr().getHouseList());
                            popular_recommendation_list.setAdapter(popularRecommendationAdapter);
                        } else {
                            popularRecommendationAdapter.LoadData(recommendHome.getAttr().getHouseList());
                            popularRecommendationAdapter.notifyDataSetChanged();
                        }
                        // Resizes the non-scrolling list from its new item count after the adapter
                        // holds the new data, so the whole list shows inside the outer scroll
                        // view.
                        Common.setListViewHeightByChildren(popular_recommendation_list, recommendHome.getAttr().getHouseList().size());

                        // The listener is replaced on each reply. Position indexes the house list
                        // of the current recommendHome, and both the house type and the id go to
                        // getHouseInfo.
                        popular_recommendation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                getHouseInfo(recommendHome.getAttr().getHouseList().get(position).getType(), recommendHome.getAttr().getHouseList().get(position).getId());
                            }
                        });
                    }

                    // When a logged-in user's type equals 37 the grid shows resumes; in every
                    // other case, including when no user is logged in, it shows job posts.
                    if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getType() == 37) {
                        if (recommendHome.getAttr().getResumeList() != null) {
                            if (resumeRecommendationAdapter == null) {
                                resumeRecommendationAdapter = new ResumeRecommendationAdapter(getActivity(), recommendHome.getAttr().getResumeList());
                                popular_recommendation_grid.setAdapter(resumeRecommendationAdapter);
                            } else {
                                resumeRecommendationAdapter.LoadData(recommendHome.getAttr().getResumeList());
                                resumeRecommendationAdapter.notifyDataSetChanged();
                            }

                            popular_recommendation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped resume's phone and type are sent to
                                    // getResumeInfo, which also needs the logged-in user's phone;
                                    // that user is guaranteed here because this branch requires
                                    // user data.
                                    getResumeInfo(recommendHome.getAttr().getResumeList().get(position).getPhone(), recommendHome.getAttr().getResumeList().get(position).getType());
                                }
                            });
                            // The grid height is recalculated after the data changes and then
                            // notified again, so the grid is measured against the new content.
                            Common.setGridViewHeight(popular_recommendation_grid);
                            resumeRecommendationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (recommendHome.getAttr().getRecruitList() != null) {
                            if (recommendationAdapter == null) {
                                recommendationAdapter = new RecommendationAdapter(getActivity(), recommendHome.getAttr().getRecruitList());
                                popular_recommendation_grid.setAdapter(recommendationAdapter);
                            } else {
                                recommendationAdapter.LoadData(recommendHome.getAttr().getRecruitList());
                                recommendationAdapter.notifyDataSetChanged();
                            }

                            popular_recommendation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Only the job post id is passed; getRecruitInfo picks the
                                    // full-time or part-time screen from the type in the detail
                                    // reply.
                                    getRecruitInfo(recommendHome.getAttr().getRecruitList().get(position).getId());
                                }
                            });
                            Common.setGridViewHeight(popular_recommendation_grid);
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-200 reply leaves the list and grid as they were and shows the server's
                    // message.
                    ToastControl.showShortToast(recommendHome.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures are ignored here: there is no dialog to close and no message shown.
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * 获取推荐
     */
    public void getRecommendHome(final String city, final String address) {
        // Reload after a picker choice: the label and the place name both use address (the chosen
        // city), while city is only used to build the geocoding query after a successful reply.
        // Unlike the single-argument overload, it shows a progress dialog and does not guard
        // against unbound views.
        progressDialog = MyProgressDialog.create(getActivity(), "获取推荐中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        pager_groom_city.setText(address + "");
        PlaceNamePost recommendPost = new PlaceNamePost();
        recommendPost.setPlaceName(address);
        if (MyApplication.getInstance().getUserData() != null) {
            String phone = MyApplication.getInstance().getUserData().getPhone();
            recommendPost.setPhone(phone);
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recommendPost));

        new RecommendRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                recommendHome = Common.getGson().fromJson(result, RecommendHome.class);
                if (recommendHome.getStatusCode() == 200) {
                    // Both lists also require size() > 0, so an empty reply keeps the previous
                    // entries on screen instead of clearing them.
                    if (recommendHome.getAttr().getHouseList() != null && recommendHome.getAttr().getHouseList().size() > 0) {
                        if (popularRecommendationAdapter == null) {
                            popularRecommendationAdapter = new PopularRecommendationAdapter(getActivity(), recommendHome.getAttr().getHouseList());
                            popular_recommendation_list.setAdapter(popularRecommendationAdapter);
                        } else {
                            popularRecommendationAdapter.LoadData(recommendHome.getAttr().getHouseList());
                            popularRecommendationAdapter.notifyDataSetChanged();
                        }
                        Common.setListViewHeightByChildren(popular_recommendation_list, recommendHome.getAttr().getHouseList().size());

                        popular_recommendation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Same click routing as the single-argument overload: the position
                                // indexes the house list of the latest recommendHome.
                                getHouseInfo(recommendHome.getAttr().getHouseList().get(position).getType(), recommendHome.getAttr().getHouseList().get(position).getId());
                            }
                        });
                    }

                    // The same user-type rule as the other overload picks between the resume grid
                    // and the job-post grid.
                    if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getType() == 37) {
                        if (recommendHome.getAttr().getResumeList() != null && recommendHome.getAttr().getResumeList().size() > 0) {
                            if (resumeRecommendationAdapter == null) {
                                resumeRecommendationAdapter = new ResumeRecommendationAdapter(getActivity(), recommendHome.getAttr().getResumeList());
                                popular_recommendation_grid.setAdapter(resumeRecommendationAdapter);
                            } else {
                                resumeRecommendationAdapter.LoadData(recommendHome.getAttr().getResumeList());
                                resumeRecommendationAdapter.notifyDataSetChanged();
                            }

                            popular_recommendation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    getResumeInfo(recommendHome.getAttr().getResumeList().get(position).getPhone(), recommendHome.getAttr().getResumeList().get(position).getType());
                                }
                            });
                            // Recomputes the grid height for the resume data just loaded, then
                            // notifies the adapter again.
                            Common.setGridViewHeight(popular_recommendation_grid);
                            resumeRecommendationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (recommendHome.getAttr().getRecruitList() != null && recommendHome.getAttr().getRecruitList().size() > 0) {
                            if (recommendationAdapter == null) {
                                recommendationAdapter = new RecommendationAdapter(getActivity(), recommendHome.getAttr().getRecruitList());
                                popular_recommendation_grid.setAdapter(recommendationAdapter);
                            } else {
                                recommendationAdapter.LoadData(recommendHome.getAttr().getRecruitList());
                                recommendationAdapter.notifyDataSetChanged();
                            }

                            popular_recommendation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    getRecruitInfo(recommendHome.getAttr().getRecruitList().get(position).getId());
                                }
                            });
                            // Recomputes the grid height for the job-post data just loaded, then
                            // notifies the adapter again.
                            Common.setGridViewHeight(popular_recommendation_grid);
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                    // Geocoding starts only after a 200 reply, using the two names joined with no
                    // separator. From onSelectCity that is province then city; for example "P" and
                    // "C" query "PC".
                    getPosition(city + address);

                } else {
                    // On a failed status no geocoding happens, so location keeps only the city set
                    // in onSelectCity.
                    ToastControl.showShortToast(recommendHome.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Closes the dialog on transport failure; geocoding is skipped in that case as
                // well.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取简历详情
     *
     * @param phone      手机号
     * @param resumeType 简历类型
     */
    private void getResumeInfo(String phone, final long resumeType) {
        // Fetches one resume. setNewPhone reads the logged-in user without a null check, so
        // callers must only reach this when user data exists, as the resume grid branch ensures.
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        ResumeInfoPost resumeInfoPost = new ResumeInfoPost();
        resumeInfoPost.setPhone(phone);
        resumeInfoPost.setType(resumeType);
        resumeInfoPost.setNewPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(resumeInfoPost));

        new ResumeInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(result, GetResumeInfo.class);
                // On success, adds ResumePreviewFragment over the activity content with the resume
                // type, the returned data and the fixed argument 5; on failure, shows the server
                // message.
                if (getResumeInfo.getStatusCode() == 200) {
                    // 跳转到简历预览界面
                    getFragmentManager().
                            beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ResumePreviewFragment.getInstance(resumeType, getResumeInfo.getAttr(), 5), "ResumePreviewFragment").commit();
                } else {
                    ToastControl.showShortToast(getResumeInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取房源详情
     *
     * @param houseType 房源类型
     * @param houseId   房源id
     */
    private void getHouseInfo(final int houseType, int houseId) {
        // Fetches one property. The phone is sent only for a logged-in user, and the integer id is
        // sent as a string; houseType is final so the callback can pick the screen.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetHouseInfoPost infoPost = new GetHouseInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            infoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        infoPost.setId(houseId + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(infoPost));

        new HouseInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(result, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {
                    // Picks the detail screen by the property type captured at click time, not by
                    // the reply. The three types 10178, 10179 and 10180 all open
                    // RentingWholeRentFragment. A type outside 10178–10190 dismisses the dialog
                    // and opens nothing.
                    if (houseType == 10178) {
                        //整租
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (houseType == 10179) {
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (houseType == 10180) {
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (houseType == 10181) {
                        //办公楼
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(), false), "RentingOfficeBuildingFragment").commit();
                    } else if (houseType == 10182) {
                        //车间
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWorkshopFragment").commit();
                    } else if (houseType == 10183) {
                        //土地
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingLandFragment.getInstance(getHouseInfo.getAttr(), false), "RentingLandFragment").commit();
                    } else if (houseType == 10184) {
                        //商铺
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "RentingShopsFragment").commit();
                    } else if (houseType == 10185) {
                        //新房
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingNewHouseFragment").commit();
                    } else if (houseType == 10186) {
                        //二手房
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingOldHouseFragment").commit();
                    } else if (houseType == 10187) {
                        //写字楼
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (houseType == 10188) {
                        //厂房
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "SellingWorkshopFragment").commit();
                    } else if (houseType == 10189) {
                        //土地
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingLandFragment.getInstance(getHouseInfo.getAttr(), false), "SellingLandFragment").commit();
                    } else if (houseType == 10190) {
                        //商铺
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "SellingShopsFragment").commit();
                    }
                } else {
                    // A non-200 status shows the server message and opens no screen.
                    ToastControl.showShortToast(getHouseInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取招聘详情
     *
     * @param id 招聘id
     */
    private void getRecruitInfo(long id) {
        // Fetches one job post by id; the phone is added only for a logged-in user. Unlike
        // getHouseInfo, the screen is chosen from the type inside the reply.
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recruitInfoPost.setId(id);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));

        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();

                RecruitInfo recruitInfo = Common.getGson().fromJson(result, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // Only type 10266 opens FullRecruitmentDetailsFragment; every other value,
                    // including unknown ones, opens PartRecruitmentDetailsFragment.
                    if (recruitInfo.getAttr().getType() == 10266) {
                        //全职
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commit();
                    } else {
                        //兼职
                        getFragmentManager().
                                beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commit();
                    }
                } else {
                    // A failed status opens nothing and only shows the server message.
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /*************************************** 优选推荐 ******************************************/


    @Override
    public void onSelectCity(int provinceCode, String provinceName, int cityCode, String cityName) {
        // Callback from the region picker. The label changes at once, and location is replaced by
        // a fresh object holding only the city name, which JS.get later fills with coordinates.
        // The province name goes in as city and the city name as address, so the reload queries by
        // city name and geocodes the pair.
        pager_groom_city.setText(cityName);
        location = new BDLocation();
        Address.Builder builder = new Address.Builder();
        builder.city(cityName);
        Address address = builder.build();
        location.setAddr(address);
        getRecommendHome(provinceName, cityName);
    }

    /**
     * When the tab becomes visible, recommendations are reloaded only if the view is bound, a
     * stored location exists, and the label differs from the stored city. For example, a label
     * showing the default city while the stored city is another one triggers a reload for the
     * stored city.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (pager_groom_city != null && MyApplication.getInstance().getLocation() != null
                    && !pager_groom_city.getText().equals(MyApplication.getInstance().getLocation().getCity())) {
                getRecommendHome(MyApplication.getInstance().getLocation().getCity());
            }
        }
    }
}
