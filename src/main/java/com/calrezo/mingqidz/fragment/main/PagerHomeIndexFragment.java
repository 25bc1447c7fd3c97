/*
 * Runs the home tab of a pager: it fetches a banner list for an auto-playing carousel, labels the
 * city and job buttons from the stored location and user type, and loads recommendations for the
 * chosen city. Each recommendation response fills a list view with houses and a grid with either
 * resumes or recruit posts; the user type decides which, by whether it equals 37. Tapping any item
 * starts a detail request, and on a 200 status a detail fragment is added over
 * android.R.id.content. Choosing a city from the picker also loads a web page whose script calls
 * back through the JS bridge with coordinates, which are stored on the application. All requests
 * share the progressDialog field, and the item listeners read the latest response from
 * recommendHome when clicked.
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
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.activity.JobHuntingActivity;
import com.calrezo.mingqidz.activity.LookingForTalentActivity;
import com.calrezo.mingqidz.activity.QueryHouseActivity;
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
import com.calrezo.mingqidz.http.request.RecommendHomeRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.http.request.ResumeInfoRequest;
import com.calrezo.mingqidz.model.GetBanner;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.RecommendHome;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页Fragment
 */
public class PagerHomeIndexFragment extends BaseFragment implements RegionalSelectionFragment.OnSelectCityListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; unbinding in onDestroyView resets the
     * bound view fields, which is why later callbacks check pager_index_city and
     * popular_recommendation_list for null.
     */
    Unbinder unbinder;
    @BindView(R.id.pager_index_city)
    TextView pager_index_city;
    @BindView(R.id.pager_index_job)
    TextView pager_index_job;
    @BindView(R.id.index_scroll)
    SmartScrollView index_scroll;
    @BindView(R.id.index_banner)
    XBanner index_banner;
    /**
     * Not used for display content: getPosition loads a page into it only to get coordinates back
     * through the JS bridge.
     */
    @BindView(R.id.popular_recommendation_webview)
    WebView popular_recommendation_webview;
    /**
     * Spacer at the bottom of the page whose height is set in initView from the height argument;
     * with the default of 0 it takes no vertical space.
     */
    @BindView(R.id.home_index_footer)
    View home_index_footer;

    /**
     * 热门推荐
     */
    List<PopularRecommendation> popularRecommendations;
    /**
     * Shows the house list from each recommendation response; its height is set by a helper after
     * each fill.
     */
    @BindView(R.id.popular_recommendation_list)
    NoneScrollListView popular_recommendation_list;
    /**
     * Shared by two adapters: it shows resumes when the user type is 37 and recruit posts
     * otherwise, including when no user is logged in.
     */
    @BindView(R.id.popular_recommendation_grid)
    GridView popular_recommendation_grid;
    /**
     * 轮播图
     */
    private List<String> mListImage;
    private List<String> mListTitle;
    /**
     * One field for every request's dialog: each request method replaces it, and JS.get dismisses
     * whichever dialog is stored here when the page calls back.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created on the first house response and reused after that; later responses push their list
     * through LoadData and then notifyDataSetChanged.
     */
    private PopularRecommendationAdapter popularRecommendationAdapter;
    private RecommendationAdapter recommendationAdapter;
    private ResumeRecommendationAdapter resumeRecommendationAdapter;
    /**
     * Kept so this fragment can register itself as the picker's listener right after adding it.
     */
    RegionalSelectionFragment regionalSelectionFragment;
    /**
     * Latest parsed recommendation response; the click listeners read their lists from this field
     * when clicked, so a position always indexes into the most recent response rather than the one
     * that set the listener.
     */
    private RecommendHome recommendHome;
    /**
     * Latest banner response; the carousel click listener looks up the tapped entry's brief, link
     * and title here by position.
     */
    private GetBanner getBanner;
    private String url = "http://app.recruit.example/temporary/";
    /**
     * Footer height in pixels read from the arguments in onCreate; it stays 0 when no arguments or
     * no "height" key were given.
     */
    private int height = 0;

    /**
     * Built in onSelectCity with only the city set; JS.get later fills in longitude and latitude
     * and hands it to the application.
     */
    private BDLocation location;

    /**
     * Puts the height into the arguments bundle rather than a field so the value survives fragment
     * recreation; onCreate reads it back.
     */
    public static PagerHomeIndexFragment getInstance(int height) {
        PagerHomeIndexFragment pagerHomeIndexFragment = new PagerHomeIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        pagerHomeIndexFragment.setArguments(bundle);
        return pagerHomeIndexFragment;
    }

    @Override
    public void onPause() {
        // Stops all playing videos before the fragment pauses, so playback does not go on while
        // the tab is hidden.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    /**
     * Lets the owning screen stop videos without waiting for onPause, for example when switching
     * tabs.
     */
    public void onStopVideos() {
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent when the fragment is built without getInstance; height then
        // keeps its default of 0.
        if (getArguments() != null) {
            height = getArguments().getInt("height", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_home_index, container, false);

        // Binding has to happen before initView, since initView writes to the bound footer, city
        // label and job label.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * One handler for the four shortcut views; the two job views share one case, so both open the
     * same screen.
     */
    @OnClick({R.id.index_buy_rent_house, R.id.index_buy_rent_job, R.id.pager_index_city, R.id.pager_index_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pager_index_city://城市选择
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                // The picker is added on top of the activity's content root rather than replacing
                // this fragment, so the home page stays underneath; commit only schedules the
                // transaction, so setting the listener on the next line still happens before any
                // selection can come in.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectCityListener(this);
                break;
            case R.id.index_buy_rent_house://查询房屋
                startActivity(new Intent(getActivity(), QueryHouseActivity.class));
                getActivity().overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                break;
            case R.id.index_buy_rent_job://招工需求
            case R.id.pager_index_job://招工需求
                // Logged-in users of type 37 go to the talent search screen; every other case,
                // including no logged-in user, opens the job hunting screen.
                if (null != MyApplication.getInstance().getUserData() && MyApplication.getInstance().getUserData().getType() == 37) {
                    startActivity(new Intent(getActivity(), LookingForTalentActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                } else {
                    startActivity(new Intent(getActivity(), JobHuntingActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after super so the view fields are reset only once the view has
        // been torn down.
        unbinder.unbind();
    }


    @Override
    public void back() {//返回键
        // Back navigation is passed straight to the hosting activity.
        getActivity().onBackPressed();
    }

    /**
     * Requests the banner list under a fixed type code and, on a 200 status, fills the carousel
     * and sets its click routing; on any other status it shows the server message as a toast.
     */
    private void getBanner() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取banner中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetBannerPost getBannerPost = new GetBannerPost();
        getBannerPost.setType(10290L);
        RequestParams requestParams = new RequestParams();
        // Every request in this class sends its post object as Gson JSON in a single form field
        // named "data".
        requestParams.addFormDataPart("data", Common.getGson().toJson(getBannerPost));
        new GetBannerRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already visible, so a second onStart does not
                // show it twice.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The dialog is dismissed before the body is parsed, so it goes away even if the
                // status is not 200.
                progressDialog.dismiss();
                getBanner = Common.getGson().fromJson(s, GetBanner.class);
                if (getBanner.getStatusCode() == 200) {
                    mListImage = new ArrayList<>();
                    // Each image URL is a fixed host prefix joined to the entry's relative img
                    // path; an img of "/a.png" becomes the prefix followed by "/a.png". The URLs
                    // keep the order of the attr list, so carousel positions line up with
                    // getBanner.getAttr().
                    for (int i = 0; i < getBanner.getAttr().size(); i++) {
                        mListImage.add("http://manager.portal.example" + getBanner.getAttr().get(i).getImg());
                    }
                    //加载网络图片
                    index_banner.setData(mListImage, null);
                    index_banner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Loads the URL at the same position into the page view, which the
                            // adapter supplies as an ImageView.
                            Glide.with(getActivity()).load(mListImage.get(position)).into((ImageView) view);
                        }
                    });
                    // 点击事件
                    index_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, int position) {
                            // A brief equal to "首页活动" opens the activity page; otherwise a link
                            // that is neither null nor empty opens the web view with the entry's
                            // title and link. An entry with neither does nothing when tapped.
                            if (getBanner.getAttr().get(position).getBrief() != null && getBanner.getAttr().get(position).getBrief().equals("首页活动")) {
                                Intent intent = new Intent(getActivity(), ActivePageActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

                            } else if (getBanner.getAttr().get(position).getLink() != null && !"".equals(getBanner.getAttr().get(position).getLink())) {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("urlTitle", getBanner.getAttr().get(position).getTitle());
                                intent.putExtra("urlString", getBanner.getAttr().get(position).getLink());
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            }
                        }
                    });
                } else {
                    ToastControl.showShortToast(getBanner.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only closes the dialog; no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始自动翻页
        index_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束自动翻页
        index_banner.stopAutoPlay();
    }

    /**
     * Lighter refresh used by setUserVisibleHint: it shows no dialog, checks bound views for null
     * because it can run while no view exists, accepts empty lists, and does not call getPosition.
     * The city label is set both before the request and again on success.
     */
    public void getRecommendHome(final String placeName) {
        if (null != pager_index_city)
            pager_index_city.setText("" + placeName);
        PlaceNamePost placeNamePost = new PlaceNamePost();
        placeNamePost.setPlaceName(placeName);
        // The phone is added only when a user is logged in; otherwise the request carries just the
        // place name.
        if (MyApplication.getInstance().getUserData() != null) {
            placeNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(placeNamePost));
        new RecommendHomeRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // If the view was unbound while the request was in flight, the response is dropped
                // before parsing, so recommendHome keeps its previous value.
                if (null == popular_recommendation_list)
                    return;
                recommendHome = Common.getGson().fromJson(s, RecommendHome.class);
                if (recommendHome.getStatusCode() == 200) {
                    if (null != pager_index_city)
                        pager_index_city.setText("" + placeName);
                    if (null != recommendHome.getAttr().getHouseList()) {
                        // A null adapter means this is the first house response. It is created
                        // with the list and attached; later responses reuse it, which keeps the
                        // list's scroll state and avoids attaching a new adapter each time.
                        if (popularRecommendationAdapter == null) {
                            popularRecommendationAdapter = new PopularRecommendationAdapter(getActivity(), recommendHome.getAttr().getHouseList());
                            popular_recommendation_list.setAdapter(popularRecommendationAdapter);
                        } else {
                            popularRecommendationAdapter.LoadData(recommendHome.getAttr().getHouseList());
                            popularRecommendationAdapter.notifyDataSetChanged();
                        }
                        // The listener is set again on each response, but it reads recommendHome
                        // when clicked, so it always uses the newest lists.
                        popular_recommendation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Passes the item's type and id; getHouseInfo uses the type later
                                // to pick the detail fragment.
                                getHouseInfo(recommendHome.getAttr().getHouseList().get(position).getType(), recommendHome.getAttr().getHouseList().get(position).getId());
                            }
                        });
                        // The height helper is given the number of houses, so the list is resized
                        // to match the new row count after every refresh.
                        Common.setListViewHeightByChildren(popular_recommendation_list, recommendHome.getAttr().getHouseList().size());
                    }
                    // Same user type check as the job button: type 37 gets resumes in the grid,
                    // everyone else gets recruit posts.
                    if (null != MyApplication.getInstance().getUserData() && MyApplication.getInstance().getUserData().getType() == 37) {
                        if (null != recommendHome.getAttr().getResumeList()) {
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
                                    // A resume is looked up by the candidate's phone and the
                                    // resume type, not by an id.
                                    getResumeInfo(recommendHome.getAttr().getResumeList().get(position).getPhone(), recommendHome.getAttr().getResumeList().get(position).getType());
                                }
                            });
                            // Sets the grid's height from its current content and then notifies
                            // again so the cells are redrawn at the new size.
                            Common.setGridViewHeight(popular_recommendation_grid);
                            resumeRecommendationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (null != recommendHome.getAttr().getRecruitList()) {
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
                                    // Recruit posts are fetched by id alone; getRecruitInfo
                                    // decides full-time or part-time from the detail response.
                                    getRecruitInfo(recommendHome.getAttr().getRecruitList().get(position).getId());
                                }
                            });
                            Common.setGridViewHeight(popular_recommendation_grid);
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastControl.showShortToast(recommendHome.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed refresh is silent: no dialog was opened and no toast is shown.
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Full refresh used after picking a city: it shows a progress dialog and skips lists that are
     * null or empty, so an empty list leaves the earlier adapter contents on screen. After a 200
     * status it starts a coordinate lookup for the province and city. It sets pager_index_city
     * without a null check, so it expects the view to be bound.
     */
    public void getRecommendHome(final String provinceName, final String placeName) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取推荐中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        pager_index_city.setText("" + placeName);
        PlaceNamePost placeNamePost = new PlaceNamePost();
        placeNamePost.setPlaceName(placeName);
        if (MyApplication.getInstance().getUserData() != null) {
            placeNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(placeNamePost));
        new RecommendHomeRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                recommendHome = Common.getGson().fromJson(s, RecommendHome.class);
                if (recommendHome.getStatusCode() == 200) {
                    // Unlike the one-argument version, this needs at least one house; with zero
                    // houses the list keeps showing the previous results.
                    if (null != recommendHome.getAttr().getHouseList() && recommendHome.getAttr().getHouseList().size() > 0) {
                        if (popularRecommendationAdapter == null) {
                            popularRecommendationAdapter = new PopularRecommendationAdapter(getActivity(), recommendHome.getAttr().getHouseList());
                            popular_recommendation_list.setAdapter(popularRecommendationAdapter);
                        } else {
                            popularRecommendationAdapter.LoadData(recommendHome.getAttr().getHouseList());
                            popularRecommendationAdapter.notifyDataSetChanged();
                        }
                        popular_recommendation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                getHouseInfo(recommendHome.getAttr().getHouseList().get(position).getType(), recommendHome.getAttr().getHouseList().get(position).getId());
                            }
                        });
                        Common.setListViewHeightByChildren(popular_recommendation_list, recommendHome.getAttr().getHouseList().size());
                    }
                    if (null != MyApplication.getInstance().getUserData() && MyApplication.getInstance().getUserData().getType() == 37) {
                        // Resume results are also applied only when the list has at least one
                        // entry.
                        if (null != recommendHome.getAttr().getResumeList() && recommendHome.getAttr().getResumeList().size() > 0) {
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
                            Common.setGridViewHeight(popular_recommendation_grid);
                            resumeRecommendationAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Recruit results likewise need at least one entry before they replace the
                        // grid contents.
                        if (null != recommendHome.getAttr().getRecruitList() && recommendHome.getAttr().getRecruitList().size() > 0) {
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
                            Common.setGridViewHeight(popular_recommendation_grid);
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                    // The lookup string is the two names joined with no separator: province
                    // "Yunnan" and city "Kunming" give "YunnanKunming". It runs only on a 200
                    // status, so a failed recommendation request leaves the stored location
                    // unchanged.
                    getPosition(provinceName + placeName);
                } else {
                    ToastControl.showShortToast(recommendHome.getMessage());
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
     * Sends the candidate's phone and resume type together with the viewer's own phone. It is only
     * reached from the grid branch that has already checked that user data is non-null, so
     * getUserData() can be used here without a null check.
     */
    private void getResumeInfo(String phone, final long resumeType) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        ResumeInfoPost getResumeInfoPost = new ResumeInfoPost();
        getResumeInfoPost.setPhone(phone);
        getResumeInfoPost.setType(resumeType);
        getResumeInfoPost.setNewPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getResumeInfoPost));
        new ResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(s, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    // On success the resume preview is added over the content root, given the
                    // resume type, the response attr and the fixed value 5.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, ResumePreviewFragment.getInstance(resumeType, getResumeInfo.getAttr(), 5), "ResumePreviewFragment").commit();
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
     * Fetches one house and opens the detail fragment chosen by the house type code. The id is
     * sent as a string, so 42 becomes "42"; the phone is included only when a user is logged in.
     */
    private void getHouseInfo(final int type, int houseId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetHouseInfoPost getHouseInfoPost = new GetHouseInfoPost();
        if (null != MyApplication.getInstance().getUserData()) {
            getHouseInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getHouseInfoPost.setId(houseId + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getHouseInfoPost));
        new HouseInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(s, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {
                    // The int type is widened to long for each comparison. The codes 10178 through
                    // 10180 all open the whole-rent fragment, and each code from 10181 to 10190
                    // maps to one other rent or sale fragment. A code outside 10178–10190 only
                    // closes the dialog and opens nothing.
                    if (type == 10178L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (type == 10179L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (type == 10180L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (type == 10181L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(), false), "RentingOfficeBuildingFragment").commit();
                    } else if (type == 10182L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWorkshopFragment").commit();
                    } else if (type == 10183L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingLandFragment.getInstance(getHouseInfo.getAttr(), false), "RentingLandFragment").commit();
                    } else if (type == 10184L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "RentingShopsFragment").commit();
                    } else if (type == 10185L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingNewHouseFragment").commit();
                    } else if (type == 10186L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingOldHouseFragment").commit();
                    } else if (type == 10187L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (type == 10188L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "SellingWorkshopFragment").commit();
                    } else if (type == 10189L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingLandFragment.getInstance(getHouseInfo.getAttr(), false), "SellingLandFragment").commit();
                    } else if (type == 10190L) {
                        // Every detail fragment is given the response attr and false as its second
                        // argument.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "SellingShopsFragment").commit();
                    }
                } else {
                    // A status other than 200 opens no fragment and shows the server message
                    // instead.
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
     * Fetches one recruit post by id, with the phone added when a user is logged in, and opens the
     * full-time or part-time details.
     */
    private void getRecruitInfo(long RecruitId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if (null != MyApplication.getInstance().getUserData()) {
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recruitInfoPost.setId(RecruitId);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(s, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The type from the detail response decides the screen: 10266 opens the full
                    // recruitment details, and every other value opens the part-time details.
                    if (recruitInfo.getAttr().getType() == 10266L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commit();
                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commit();
                    }
                } else {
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

    /**
     * Runs once per view creation, right after binding: it starts the banner request, sizes the
     * footer and sets both button labels.
     */
    private void initView() {
        getBanner();
        // Width wraps its content and height is the height argument; the margin params are wrapped
        // in LinearLayout params before being set on the footer.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
        home_index_footer.setLayoutParams(layoutParams);
        // Uses the city of the location stored on the application if there is one, otherwise the
        // fixed default city text.
        if (MyApplication.getInstance().getLocation() != null) {
            pager_index_city.setText("" + MyApplication.getInstance().getLocation().getCity());
        } else {
            pager_index_city.setText("昆明市");
        }
        // The job button label follows the same type 37 check as its click handler, so the label
        // and the target screen agree.
        if (null != MyApplication.getInstance().getUserData() && MyApplication.getInstance().getUserData().getType() == 37) {
            pager_index_job.setText(R.string.index_btn_txt5);
        } else {
            pager_index_job.setText(R.string.index_btn_txt1);
        }
    }

    /**
     * Runs when the picker reports a choice; only the names are used. A new location holding just
     * the city replaces the field before the two-argument request starts, so the coordinates from
     * that request's lookup are written into this object. Both refresh versions are started, which
     * means two recommendation requests are sent for one choice.
     */
    @Override
    public void onSelectCity(int provinceId, String provinceName, int cityId, String cityName) {
        getRecommendHome(cityName);
        pager_index_city.setText(cityName);
        location = new BDLocation();
        Address.Builder builder = new Address.Builder();
        builder.city(cityName);
        Address address = builder.build();
        location.setAddr(address);
        getRecommendHome(provinceName, cityName);
    }

    //通过网页获取经纬度
    private void getPosition(String cityName) {
        // Turns a place name into coordinates through a web page. It enables JavaScript, exposes
        // the bridge object to the page and loads the page with the name as the address query. A
        // dialog covers the wait and is closed by JS.get or by a five-second timer, whichever runs
        // first.
        WebSettings webSettings = popular_recommendation_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // LOAD_NO_CACHE makes every lookup go to the network, so each city gets a fresh answer
        // instead of a cached page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // The page reaches the bridge as the global name "android" and sends back its result by
        // calling its get method.
        popular_recommendation_webview.addJavascriptInterface(new JS(), "android");
        // Uri.encode percent-encodes the name, so a space becomes %20 and non-ASCII characters
        // become their UTF-8 percent codes, keeping the query parameter intact.
        popular_recommendation_webview.loadUrl("http://www.portal.example/PC/forAndroid.html?address=" + Uri.encode(cityName));
        progressDialog = MyProgressDialog.create(getActivity(), "获取位置中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        progressDialog.show();
        // The timer captures this dialog in a final local, so it closes the dialog opened here
        // even if another request has since stored a new one in progressDialog.
        final MyProgressDialog positionDialog = progressDialog;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isShowing check lets the timer do nothing when the page has already answered
                // and the dialog was dismissed.
                if (null != positionDialog && positionDialog.isShowing()) {
                    positionDialog.dismiss();
                }
            }
        }, 5000);
    }

    //网页回调经纬度，格式为 long=...&lat=...
    class JS {
        /**
         * Parses the page's result and stores it as the current location. For
         * "long=102.7&lat=25.0", longitude is the text from after "long=" up to "&lat", giving
         * 102.7, and latitude is everything after "&lat=", giving 25.0. If a marker is missing,
         * substring throws; text that is not a number makes parseDouble throw.
         */
        @JavascriptInterface
        public void get(String content) {
            progressDialog.dismiss();
            location.setLongitude(Double.parseDouble(content.substring(content.indexOf("long=") + 5, content.indexOf("&lat"))));
            location.setLatitude(Double.parseDouble(content.substring(content.indexOf("&lat=") + 5, content.length())));
            // Storing the location on the application makes it the source that initView and
            // setUserVisibleHint read the city from.
            MyApplication.getInstance().setLocation(location);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the recommendations are reloaded if the city label
        // differs from the stored location's city. The null check on the label covers calls made
        // before the view is created or after it is unbound.
        if (isVisibleToUser) {
            //可见
            if (null != pager_index_city && null != MyApplication.getInstance().getLocation() && !pager_index_city.getText().equals(MyApplication.getInstance().getLocation().getCity()))
                getRecommendHome(MyApplication.getInstance().getLocation().getCity());
        }
    }
}
