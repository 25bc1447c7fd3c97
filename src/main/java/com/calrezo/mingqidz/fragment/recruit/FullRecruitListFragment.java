/*
 * Shows a paged, filterable list of recruitment postings fetched from the server, above a grid of
 * hot job categories. onCreateView starts initHotJob. Its success calls initView, which fills the
 * grid, sets up the filter chips and calls getCityID, whose success makes the first
 * initRecruitList call. Chip taps, the search box, the salary drawer and the selection-fragment
 * callbacks all change the filter fields, reset PageIndex to 1, give dataList a new empty list and
 * call initRecruitList again. Scrolling to the bottom asks for the next page, with isLoad and
 * isLastPage deciding whether another page may be asked for. Every request method puts a new
 * dialog in the shared progressDialog field.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.FullRecruitListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetCityPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetRecruitListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.GetCityRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetHotJobRequest;
import com.calrezo.mingqidz.http.request.GetRecruitListRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetCity;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetHotJob;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two selection callbacks so the industry and region pickers can report a choice,
 * and the smart-scroll listener so reaching the bottom of the scroll view loads the next page.
 */
public class FullRecruitListFragment extends BaseFragment implements IndustryCategoryFragment.OnSelectIndustryCategoryListener, RegionalSelectionFragment.OnSelectCityListener, SmartScrollView.ISmartScrollChangedListener{

    /**
     * The four rows of the hot-job grid. initView hides the rows for which the server sent no
     * group.
     */
    @BindView(R.id.full_recruit_list_linear1)
    LinearLayout full_recruit_list_linear1;
    @BindView(R.id.full_recruit_list_linear2)
    LinearLayout full_recruit_list_linear2;
    @BindView(R.id.full_recruit_list_linear3)
    LinearLayout full_recruit_list_linear3;
    @BindView(R.id.full_recruit_list_linear4)
    LinearLayout full_recruit_list_linear4;
    /**
     * txt1, txt5, txt9 and txt13 hold the group titles of the four rows. The three cells after
     * each title hold up to three job types and open a hot-select fragment when tapped.
     */
    @BindView(R.id.full_recruit_list_txt1)
    TextView full_recruit_list_txt1;
    @BindView(R.id.full_recruit_list_txt2)
    TextView full_recruit_list_txt2;
    @BindView(R.id.full_recruit_list_txt3)
    TextView full_recruit_list_txt3;
    @BindView(R.id.full_recruit_list_txt4)
    TextView full_recruit_list_txt4;
    @BindView(R.id.full_recruit_list_txt5)
    TextView full_recruit_list_txt5;
    @BindView(R.id.full_recruit_list_txt6)
    TextView full_recruit_list_txt6;
    @BindView(R.id.full_recruit_list_txt7)
    TextView full_recruit_list_txt7;
    @BindView(R.id.full_recruit_list_txt8)
    TextView full_recruit_list_txt8;
    @BindView(R.id.full_recruit_list_txt9)
    TextView full_recruit_list_txt9;
    @BindView(R.id.full_recruit_list_txt10)
    TextView full_recruit_list_txt10;
    @BindView(R.id.full_recruit_list_txt11)
    TextView full_recruit_list_txt11;
    @BindView(R.id.full_recruit_list_txt12)
    TextView full_recruit_list_txt12;
    @BindView(R.id.full_recruit_list_txt13)
    TextView full_recruit_list_txt13;
    @BindView(R.id.full_recruit_list_txt14)
    TextView full_recruit_list_txt14;
    @BindView(R.id.full_recruit_list_txt15)
    TextView full_recruit_list_txt15;
    @BindView(R.id.full_recruit_list_txt16)
    TextView full_recruit_list_txt16;
    /**
     * Holds three chips in a fixed order: position, place and salary range. The order matches
     * strList and the tag-click switch.
     */
    @BindView(R.id.full_recruit_list_tag)
    TagContainerLayout full_recruit_list_tag;
    /**
     * Shows dataList through fullRecruitListAdapter, below a 6 dp spacer header that is added when
     * the adapter is first created.
     */
    @BindView(R.id.full_recruit_list_list)
    NoneScrollListView full_recruit_list_list;
    @BindView(R.id.full_recruit_list_back_query)
    ImageView full_recruit_list_back_query;
    @BindView(R.id.full_recruit_list_query_input)
    EditText full_recruit_list_query_input;
    /**
     * A status line under the list. initRecruitList switches it between the "pull up for more"
     * text and the "all loaded" text.
     */
    @BindView(R.id.full_recruit_list_no_record)
    TextView full_recruit_list_no_record;
    /**
     * Calls onScrolledToBottom, which is how paging is driven. It is registered only at the end of
     * initView.
     */
    @BindView(R.id.full_recruit_list_scroll)
    SmartScrollView full_recruit_list_scroll;

    /**
     * The views from here down belong to the end-side drawer used to pick a salary range. The
     * drawer is locked closed and is only opened by code in getCodeData.
     */
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    /**
     * The custom-range panel. getCodeData shows it only when the salary chip (tagPosition 2)
     * opened the drawer.
     */
    @BindView(R.id.view_integral_detail_custom)
    RelativeLayout view_integral_detail_custom;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    /**
     * Lower and upper bounds typed by hand. The confirm button accepts them only when both are
     * non-empty after trimming.
     */
    @BindView(R.id.view_integral_detail_custom_input1)
    EditText view_integral_detail_custom_input1;
    @BindView(R.id.view_integral_detail_custom_btn)
    TextView view_integral_detail_custom_btn;
    @BindView(R.id.view_integral_detail_custom_input2)
    EditText view_integral_detail_custom_input2;
    /**
     * Starts hidden. The custom button reveals it and hides itself.
     */
    @BindView(R.id.view_integral_detail_custom_view)
    LinearLayout view_integral_detail_custom_view;

    private RegionalSelectionFragment regionalSelectionFragment;
    private IndustryCategoryFragment industryCategoryFragment;
    private FullRecruitListAdapter fullRecruitListAdapter;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * The hot-job response set by initHotJob. initView and the grid-cell clicks read it by group
     * index and by type index.
     */
    private GetHotJob getHotJob;
    /**
     * The latest option list for the drawer. The drawer's item-click listener reads it by
     * position, so it has to match what sidebarSelectTypeAdapter shows.
     */
    private GetCodeData getCodeData;
    /**
     * The index of the chip last tapped. getCodeData and the custom confirm button use it to
     * choose which strList entry to rewrite and whether the salary fields change.
     */
    private int tagPosition;
    /**
     * Chip labels, kept in step with full_recruit_list_tag. Each change is pushed back with
     * setTags.
     */
    List<String> strList;
    /**
     * Each request method assigns a new dialog here. The callbacks read this field rather than a
     * local, so they act on whichever dialog was created most recently.
     */
    MyProgressDialog progressDialog;

    /**
     * The place text shown on the place chip: the city name joined directly to the district name.
     */
    String address = "";

    /**
     * The filter and paging values sent with every list request. PositionId and PositionName come
     * from the industry picker.
     */
    private String PositionId = "";
    private String PositionName = "";
    private String keywords = "";
    /**
     * Both salary bounds start as "-1" until a range is chosen in the drawer or typed in.
     */
    private String SalaryRangeBigin = "-1";
    private String SalaryRangeEnd = "-1";
    /**
     * 1-based page number. It is raised by onScrolledToBottom and lowered again if a later page
     * fails.
     */
    private long PageIndex = 1;
    /**
     * Page size sent to the server. initRecruitList separately compares the page length with 10 to
     * detect the last page.
     */
    private long PageSize = 10;
    /**
     * Stays 0 until getCityID resolves the located city, or until onSelectCity sets it.
     */
    private long PlaceId = 0;
    private String PlaceName = "";

    /**
     * Every page received for the current filters, in arrival order. Each filter change replaces
     * it with a new empty list rather than clearing it, so the adapter is handed the new list
     * through LoadData.
     */
    private List<GetRecruitList.Attr> dataList = new ArrayList<>();

    /**
     * Lets onScrolledToBottom request a page. It is cleared while a request is pending and once a
     * short page has arrived.
     */
    private boolean isLoad = true;

    /**
     * Set once a short (last) page has arrived for the current filters; cleared when page 1 is
     * requested again.
     */
    private boolean isLastPage = false;

    /**
     * Creates the fragment with an empty argument bundle. No settings are passed in.
     */
    public static FullRecruitListFragment getInstance(){
        FullRecruitListFragment fragment = new FullRecruitListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates the layout and binds the views, then starts the hot-job request. Everything else,
     * including the first list load, follows from that request succeeding.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_recruit_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//不能由手势拉出

        initHotJob();
        return view;
    }

    /**
     * Requests page PageIndex using the current filter fields and appends the result to dataList.
     * For example, with PageIndex 3 and a reply of 4 items, dataList grows from 20 to 24, isLoad
     * and isLastPage are set, and the status line reads "all loaded".
     */
    private void initRecruitList(){
        progressDialog = MyProgressDialog.create(getActivity(), "初始化列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Page 1 means a fresh filter set, so any earlier last-page mark is dropped and paging can
        // start again.
        if (PageIndex == 1) {
            isLastPage = false;
        }
        GetRecruitListPost post = new GetRecruitListPost();
        // The phone number is only sent when a user is signed in.
        if (MyApplication.getInstance().getUserData() != null){
            post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        post.setPositionId(PositionId);
        post.setPositionName(PositionName);
        post.setKeywords(keywords);
        post.setPlaceId(PlaceId);
        post.setSalaryRangeBigin(SalaryRangeBigin);
        post.setSalaryRangeEnd(SalaryRangeEnd);
        // A fixed type value sent with every list request. getRecruitInfo checks the same value on
        // each item to pick the details screen.
        post.setType(10266L);
        post.setPageIndex(PageIndex);
        post.setPageSize(PageSize);
        post.setPlaceName(PlaceName);
        RequestParams params = new RequestParams();
        // The whole post object is sent as one JSON string in the form field "data". The other
        // requests here do the same.
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetRecruitListRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already showing, so back-to-back requests do
                // not stack dialogs.
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                // ButterKnife's unbind clears the bound fields, so a reply that arrives after
                // onDestroyView finds this null and is dropped before any view is touched.
                if (full_recruit_list_no_record == null) {
                    return;
                }
                GetRecruitList getRecruitList = Common.getGson().fromJson(s, GetRecruitList.class);
                if (getRecruitList.getStatusCode() == 200){
                    // Set first, and overwritten just below if the page turns out to be short.
                    full_recruit_list_no_record.setText("上拉加载更多数据");

                    if (getRecruitList != null && getRecruitList.getAttr() != null && getRecruitList.getAttr().size() >= 0){

                        // Fewer than 10 items means the server has nothing after this page. Both
                        // flags are set so onScrolledToBottom and its delayed re-enable stop
                        // asking for more.
                        if (getRecruitList.getAttr().size() < 10){
                            isLoad = false;
                            isLastPage = true;
                            full_recruit_list_no_record.setText("已加载全部数据");
                        }

                        for (int i = 0; i < getRecruitList.getAttr().size(); i++){
                            dataList.add(getRecruitList.getAttr().get(i));
                        }
                        full_recruit_list_list.setVisibility(View.VISIBLE);
                        // The first success creates the adapter. The spacer header is added before
                        // setAdapter, which older ListView versions require.
                        if (fullRecruitListAdapter == null){
                            fullRecruitListAdapter = new FullRecruitListAdapter(getActivity(), dataList);
                            View view = new View(getActivity());
                            // A full-width spacer 6 dp high.
                            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6.0F)));
                            full_recruit_list_list.addHeaderView(view);
                            full_recruit_list_list.setAdapter(fullRecruitListAdapter);
                        }else {
                            // Later pages, and the first page after a filter change, hand the
                            // adapter the current dataList object because it may have been
                            // replaced since the adapter was built.
                            fullRecruitListAdapter.LoadData(dataList);
                            fullRecruitListAdapter.notifyDataSetChanged();
                        }
                        // The listener is set again on every success. ListView counts the spacer
                        // header as position 0, so row n of dataList arrives as position n+1.
                        full_recruit_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position 0 is the spacer header
                                if (position > 0) {
                                    getRecruitInfo(position - 1);
                                }
                            }
                        });
                    }else {
                        // Reached when the reply carries no item list. On page 1 the list is
                        // hidden and paging stops. On later pages the list is left as it was.
                        if (PageIndex == 1) {
                            full_recruit_list_no_record.setText("已加载全部数据");
                            full_recruit_list_list.setVisibility(View.GONE);
                            isLoad = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Steps the page back so the next bottom scroll asks for the same page again. For
                // example, a failed page 3 leaves PageIndex at 2, and the next scroll asks for 3
                // again.
                if (PageIndex > 1) {
                    PageIndex--;
                }
            }
        });
    }

    /**
     * Fetches full details for the posting at dataList[position] and adds a details fragment over
     * android.R.id.content. Full-time and part-time postings go to different fragments.
     */
    private void getRecruitInfo(final int position){
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecruitInfoPost post = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null){
            post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // position has to be a dataList index; the item-click listener has already taken off the
        // header offset.
        post.setId(dataList.get(position).getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new RecruitInfoRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(s, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200){
                    // The type of the tapped list item, not the detail reply, picks the screen.
                    // 10266 opens the full-time details fragment and any other value opens the
                    // part-time one.
                    if (dataList.get(position).getType() == 10266){
                        // commitAllowingStateLoss lets the transaction go through even if the
                        // reply arrives after the activity has saved its state, where a plain
                        // commit would throw.
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();
                    }else {
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();
                    }
                }else {
                    // A non-200 status shows the server's message and opens no screen.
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
     * Handles the back arrow, the twelve hot-job cells, the search button and the two custom
     * salary buttons.
     */
    @OnClick({R.id.full_recruit_list_back, R.id.full_recruit_list_txt2, R.id.full_recruit_list_txt3, R.id.full_recruit_list_txt4, R.id.full_recruit_list_txt6, R.id.full_recruit_list_txt7,
            R.id.full_recruit_list_txt8, R.id.full_recruit_list_txt10, R.id.full_recruit_list_txt11, R.id.full_recruit_list_txt12, R.id.full_recruit_list_txt14, R.id.full_recruit_list_txt15,
            R.id.full_recruit_list_txt16, R.id.full_recruit_list_back_query, R.id.view_integral_detail_custom_btn, R.id.view_integral_detail_custom_confirm})
    public void onViewClicked(View view) {
        // Each grid cell maps to one group index and one job-type index: txt2–4 are group 0, types
        // 0–2; txt6–8 are group 1; txt10–12 are group 2; txt14–16 are group 3. initView hides the
        // cells for which no entry arrived.
        switch (view.getId()) {
            case R.id.full_recruit_list_back:
                back();
                break;
            case R.id.full_recruit_list_txt2:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(0).getJobTypeList().get(0).getID(), getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt3:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(0).getJobTypeList().get(1).getID(), getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt4:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(0).getJobTypeList().get(2).getID(), getHotJob.getAttr().get(0).getJobTypeList().get(2).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt6:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(1).getJobTypeList().get(0).getID(), getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt7:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(1).getJobTypeList().get(1).getID(), getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt8:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(1).getJobTypeList().get(2).getID(), getHotJob.getAttr().get(1).getJobTypeList().get(2).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt10:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(2).getJobTypeList().get(0).getID(), getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt11:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(2).getJobTypeList().get(1).getID(), getHotJob.getAttr().get(2).getJobTypeList().get(1).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt12:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(2).getJobTypeList().get(2).getID(), getHotJob.getAttr().get(2).getJobTypeList().get(2).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt14:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(3).getJobTypeList().get(0).getID(), getHotJob.getAttr().get(3).getJobTypeList().get(0).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt15:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(3).getJobTypeList().get(1).getID(), getHotJob.getAttr().get(3).getJobTypeList().get(1).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            case R.id.full_recruit_list_txt16:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, FullRecruitListHotSelectFragment.getInstance(getHotJob.getAttr().get(3).getJobTypeList().get(2).getID(), getHotJob.getAttr().get(3).getJobTypeList().get(2).getTITLE()), "FullRecruitListHotSelectFragment")
                        .commit();
                break;
            // A search keeps the other filters, takes the trimmed text as keywords and starts
            // again from page 1 at the top of the scroll view.
            case R.id.full_recruit_list_back_query:
                keywords = full_recruit_list_query_input.getText().toString().trim();
                PageIndex = 1;
                dataList = new ArrayList<>();
                isLoad = true;
                full_recruit_list_scroll.fullScroll(ScrollView.FOCUS_UP);
                initRecruitList();
                break;
            case R.id.view_integral_detail_custom_btn:
                // Swaps the button for the two-input panel, so the panel can only be seen after
                // this tap.
                view_integral_detail_custom_view.setVisibility(View.VISIBLE);
                view_integral_detail_custom_btn.setVisibility(View.GONE);
                break;
            // Accepts a typed range only when both bounds are filled. Both go into the filters
            // unparsed.
            case R.id.view_integral_detail_custom_confirm:
                if (!"".equals(view_integral_detail_custom_input1.getText().toString().trim()) && !"".equals(view_integral_detail_custom_input2.getText().toString().trim())){
                    // Writes the label at tagPosition, which is 2 here because the custom panel is
                    // only shown for the salary chip. For example, inputs 3000 and 5000 give the
                    // label "3000-5000".
                    strList.set(tagPosition, view_integral_detail_custom_input1.getText().toString().trim() + "-" + view_integral_detail_custom_input2.getText().toString().trim());
                    full_recruit_list_tag.setTags(strList);
                    integral_detail_drawer_layout.closeDrawer(Gravity.END);
                    PageIndex = 1;
                    dataList = new ArrayList<>();
                    isLoad = true;
                    full_recruit_list_scroll.fullScroll(ScrollView.FOCUS_UP);
                    // The salary fields have to be set before initRecruitList, because that method
                    // builds the request from them straight away.
                    SalaryRangeBigin = view_integral_detail_custom_input1.getText().toString().trim();
                    SalaryRangeEnd = view_integral_detail_custom_input2.getText().toString().trim();
                    initRecruitList();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. After this, the bound fields are cleared,
        // which the list callback's null check relies on.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation instead of popping the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills the four-row hot-job grid from getHotJob, then sets up the city lookup, the filter
     * chips and the scroll listener. Up to four groups are shown, each with a title and up to
     * three job types. Rows beyond the group count and cells beyond a group's type count are
     * hidden.
     */
    private void initView(){
        // No groups: all four rows are hidden. The cell click handlers are then never reachable.
        if (getHotJob == null || getHotJob.getAttr() == null || getHotJob.getAttr().size() == 0){
            full_recruit_list_linear1.setVisibility(View.GONE);
            full_recruit_list_linear2.setVisibility(View.GONE);
            full_recruit_list_linear3.setVisibility(View.GONE);
            full_recruit_list_linear4.setVisibility(View.GONE);
        }else if (getHotJob.getAttr().size() >= 4){
            full_recruit_list_txt1.setText(getHotJob.getAttr().get(0).getTITLE());
            if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() >= 3){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setText(getHotJob.getAttr().get(0).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 2){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 1){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt2.setVisibility(View.GONE);
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }

            // For example, if group 1 has a single job type, txt6 shows it and txt7 and txt8 are
            // hidden, so only the txt6 click, which reads type 0, can run.
            full_recruit_list_txt5.setText(getHotJob.getAttr().get(1).getTITLE());
            if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() >= 3){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setText(getHotJob.getAttr().get(1).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 2){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 1){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt6.setVisibility(View.GONE);
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }

            full_recruit_list_txt9.setText(getHotJob.getAttr().get(2).getTITLE());
            if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() >= 3){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setText(getHotJob.getAttr().get(2).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt12.setText(getHotJob.getAttr().get(2).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() == 2){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setText(getHotJob.getAttr().get(2).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt12.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() == 1){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setVisibility(View.GONE);
                full_recruit_list_txt12.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt10.setVisibility(View.GONE);
                full_recruit_list_txt11.setVisibility(View.GONE);
                full_recruit_list_txt12.setVisibility(View.GONE);
            }

            full_recruit_list_txt13.setText(getHotJob.getAttr().get(3).getTITLE());
            if (getHotJob.getAttr().get(3).getJobTypeList() != null && getHotJob.getAttr().get(3).getJobTypeList().size() >= 3){
                full_recruit_list_txt14.setText(getHotJob.getAttr().get(3).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt15.setText(getHotJob.getAttr().get(3).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt16.setText(getHotJob.getAttr().get(3).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(3).getJobTypeList() != null && getHotJob.getAttr().get(3).getJobTypeList().size() == 2){
                full_recruit_list_txt14.setText(getHotJob.getAttr().get(3).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt15.setText(getHotJob.getAttr().get(3).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt16.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(3).getJobTypeList() != null && getHotJob.getAttr().get(3).getJobTypeList().size() == 1){
                full_recruit_list_txt14.setText(getHotJob.getAttr().get(3).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt15.setVisibility(View.GONE);
                full_recruit_list_txt16.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt14.setVisibility(View.GONE);
                full_recruit_list_txt15.setVisibility(View.GONE);
                full_recruit_list_txt16.setVisibility(View.GONE);
            }
        }else if (getHotJob.getAttr().size() == 3){
            full_recruit_list_txt1.setText(getHotJob.getAttr().get(0).getTITLE());
            if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() >= 3){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setText(getHotJob.getAttr().get(0).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 2){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 1){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt2.setVisibility(View.GONE);
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }

            full_recruit_list_txt5.setText(getHotJob.getAttr().get(1).getTITLE());
            if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() >= 3){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setText(getHotJob.getAttr().get(1).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 2){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 1){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt6.setVisibility(View.GONE);
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }

            full_recruit_list_txt9.setText(getHotJob.getAttr().get(2).getTITLE());
            if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() >= 3){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setText(getHotJob.getAttr().get(2).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt12.setText(getHotJob.getAttr().get(2).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() == 2){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setText(getHotJob.getAttr().get(2).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt12.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(2).getJobTypeList() != null && getHotJob.getAttr().get(2).getJobTypeList().size() == 1){
                full_recruit_list_txt10.setText(getHotJob.getAttr().get(2).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt11.setVisibility(View.GONE);
                full_recruit_list_txt12.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt10.setVisibility(View.GONE);
                full_recruit_list_txt11.setVisibility(View.GONE);
                full_recruit_list_txt12.setVisibility(View.GONE);
            }

            full_recruit_list_linear4.setVisibility(View.GONE);
        }else if (getHotJob.getAttr().size() == 2){
            full_recruit_list_txt1.setText(getHotJob.getAttr().get(0).getTITLE());
            if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() >= 3){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setText(getHotJob.getAttr().get(0).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 2){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 1){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt2.setVisibility(View.GONE);
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }

            full_recruit_list_txt5.setText(getHotJob.getAttr().get(1).getTITLE());
            if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() >= 3){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setText(getHotJob.getAttr().get(1).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 2){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setText(getHotJob.getAttr().get(1).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(1).getJobTypeList() != null && getHotJob.getAttr().get(1).getJobTypeList().size() == 1){
                full_recruit_list_txt6.setText(getHotJob.getAttr().get(1).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt6.setVisibility(View.GONE);
                full_recruit_list_txt7.setVisibility(View.GONE);
                full_recruit_list_txt8.setVisibility(View.GONE);
            }
            full_recruit_list_linear3.setVisibility(View.GONE);
            full_recruit_list_linear4.setVisibility(View.GONE);
        }else if (getHotJob.getAttr().size() == 1){
            full_recruit_list_txt1.setText(getHotJob.getAttr().get(0).getTITLE());
            if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() >= 3){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setText(getHotJob.getAttr().get(0).getJobTypeList().get(2).getTITLE());
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 2){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setText(getHotJob.getAttr().get(0).getJobTypeList().get(1).getTITLE());
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else if (getHotJob.getAttr().get(0).getJobTypeList() != null && getHotJob.getAttr().get(0).getJobTypeList().size() == 1){
                full_recruit_list_txt2.setText(getHotJob.getAttr().get(0).getJobTypeList().get(0).getTITLE());
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }else {
                full_recruit_list_txt2.setVisibility(View.GONE);
                full_recruit_list_txt3.setVisibility(View.GONE);
                full_recruit_list_txt4.setVisibility(View.GONE);
            }
            full_recruit_list_linear2.setVisibility(View.GONE);
            full_recruit_list_linear3.setVisibility(View.GONE);
            full_recruit_list_linear4.setVisibility(View.GONE);
        }

        // Starts the city lookup. Its success makes the first list request, so the list loads only
        // after the hot-job request has succeeded.
        getCityID();

        // Index 0 is the position chip, 1 the place chip (starting as the located city) and 2 the
        // salary chip. The tag-click switch and every strList.set use these indexes.
        strList = new ArrayList<>();
        strList.add("职位 >");
        strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
        strList.add("薪资范围 >");
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Stored before the switch so the drawer callbacks in getCodeData know which chip
                // they are answering.
                tagPosition = position;
                switch (position){
                    case 0:
                        // The picker calls onSelectIndustryCategory with the chosen position.
                        industryCategoryFragment = IndustryCategoryFragment.getInstance();
                        industryCategoryFragment.setOnSelectIndustryCategoryListener(FullRecruitListFragment.this);
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment")
                                .commit();
                        break;
                    case 1:
                        // The picker reports back through onSelectCity. commit only schedules the
                        // transaction, so the listener set after it is in place before the
                        // fragment starts.
                        regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                                .commit();
                        regionalSelectionFragment.setOnSelectCityListener(FullRecruitListFragment.this);
                        break;
                    case 2:
                        // Retitles the shared drawer, then loads its options. The drawer opens
                        // only when that request succeeds.
                        view_integral_detail_select_title.setText("薪资范围");
                        getCodeData("10237");
                        break;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        // Paging by scroll starts only here, at the end of initView.
        full_recruit_list_scroll.setSmartScrollChangedListener(this);
    }

    /**
     * Loads the option list for typeId into the drawer, shows the custom-range panel only when
     * tagPosition is 2, and opens the drawer. Choosing an option relabels the chip and, for the
     * salary chip, sets both salary bounds before reloading from page 1.
     */
    private void getCodeData(String typeId){
        progressDialog = MyProgressDialog.create(getActivity(), "查询数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetCodeDataPost post = new GetCodeDataPost();
        post.setTypeId(typeId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCodeDataRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                // Kept in the field because the item listener set below reads the same object by
                // position.
                getCodeData = Common.getGson().fromJson(s, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200){
                    // The adapter is built once and then refilled, so the list view keeps the same
                    // adapter across drawer openings.
                    if (sidebarSelectTypeAdapter == null){
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    }else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    if (tagPosition == 2){
                        view_integral_detail_custom.setVisibility(View.VISIBLE);
                    }else {
                        view_integral_detail_custom.setVisibility(View.GONE);
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Underscores in the option name become hyphens and " >" is added. For
                            // example, "3000_5000" becomes "3000-5000 >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_","-")  + " >");
                            full_recruit_list_tag.setTags(strList);
                            // Only the salary chip changes filter fields here. For any other chip,
                            // only the label changes before the reload.
                            if (tagPosition == 2){
                                SalaryRangeBigin = getCodeData.getAttr().get(position).getData();
                                SalaryRangeEnd = getCodeData.getAttr().get(position).getData2();
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            PageIndex = 1;
                            dataList = new ArrayList<>();
                            isLoad = true;
                            // Unlike search and the custom confirm, this path does not scroll the
                            // view back to the top before reloading.
                            initRecruitList();
                        }
                    });
                }else {
                    ToastControl.showShortToast(getCodeData.getMessage());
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
     * Fetches the hot-job groups with no request parameters. Only a reply with status 200 goes on
     * to initView, which is where the city lookup and the first list load begin.
     */
    private void initHotJob(){
        progressDialog = MyProgressDialog.create(getActivity(), "获取热门行业中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        new GetHotJobRequest(null, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                getHotJob = Common.getGson().fromJson(s, GetHotJob.class);
                if (getHotJob.getStatusCode() == 200){
                    initView();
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
     * Looks up the server id of the city the app has located and stores it in PlaceId, then loads
     * the list. PlaceName is set first, so the name goes out with later list requests whether or
     * not the lookup succeeds.
     */
    private void getCityID(){
        PlaceName = MyApplication.getInstance().getLocation().getCity();
        GetCityPost post = new GetCityPost();
        post.setCityName(PlaceName);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCityRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                GetCity getCity = Common.getGson().fromJson(s, GetCity.class);
                if (getCity.getStatusCode() == 200){
                    // PageIndex is not reset here. On the first run it is still 1, so page 1 is
                    // loaded into a new empty dataList.
                    PlaceId = getCity.getAttr().getID();
                    dataList = new ArrayList<>();
                    isLoad = true;
                    initRecruitList();
                }else {
                    ToastControl.showShortToast(getCity.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only a toast is shown. PlaceId stays 0 and no list request is made from here.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    @Override
    public void onScrollTo(int y) {

    }

    /**
     * Each bottom event asks for the next page once. isLoad is cleared so repeated bottom events
     * are ignored, and after 300 ms it is set again unless a short last page has come in by then.
     */
    @Override
    public void onScrolledToBottom() {
        if (isLoad){
            // Raised before the request because initRecruitList reads PageIndex when it builds the
            // request. A failed request lowers it again.
            PageIndex++;
            initRecruitList();
            isLoad = false;
            // Handler() uses the looper of the calling thread, which here is the UI thread that
            // delivers scroll events, so the flag is changed on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLastPage) {
                        isLoad = true;
                    }
                }
            },300);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onSelectIndustryCategory(String ID, String data, String id, String title) {
        PositionId = id;
        PositionName = title;

        // The chip label is updated before the reload, so it shows the new choice while the
        // request is running.
        strList.set(0, title + " >");
        full_recruit_list_tag.setTags(strList);

        PageIndex = 1;
        dataList = new ArrayList<>();
        isLoad = true;
        initRecruitList();
    }

    @Override
    public void onSelectCity(int id, String cityName, int i, String dataName) {
        PlaceId = i;
        PlaceName = dataName;

        address = cityName + dataName;

        strList.set(1, address + " >");
        full_recruit_list_tag.setTags(strList);

        // Same reset as the other filter changes: page 1, a new empty list, paging turned back on,
        // then a reload.
        PageIndex = 1;
        dataList = new ArrayList<>();
        isLoad = true;
        initRecruitList();
    }
}
