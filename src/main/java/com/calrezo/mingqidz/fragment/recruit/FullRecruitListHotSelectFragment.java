/*
 * Shows a paged list of job postings for one position, filtered by city, salary range and a typed
 * keyword, and opens a posting's details when a row is tapped. When the view is created, the
 * current location's city name goes to a city lookup, and the id it returns seeds PlaceId and
 * triggers the first list request; nothing loads before that reply. Filter changes come from the
 * search button, the city tag (through RegionalSelectionFragment's callback) and the salary tag
 * (through an end-side drawer filled from a code-data request). Each change resets paging to page
 * one with a fresh row list before requesting again. Paging state, filters, loaded rows and the
 * progress dialog are fields shared by all the callbacks.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetCityPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetRecruitListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.GetCityRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetRecruitListRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetCity;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as its own list's refresh and load-more listener and as the receiver of city picks; it
 * registers for each only once the matching view or picker exists.
 */
public class FullRecruitListHotSelectFragment extends BaseFragment implements RefreshLoadListView.OnRefreshListener, RegionalSelectionFragment.OnSelectCityListener {

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * cleared, which the list reply checks for.
     */
    Unbinder unbinder;
    @BindView(R.id.full_recruit_list_query_input)
    EditText full_recruit_list_query_input;
    @BindView(R.id.full_recruit_list_back_query)
    ImageView full_recruit_list_back_query;
    @BindView(R.id.full_recruit_list_tag)
    TagContainerLayout full_recruit_list_tag;
    @BindView(R.id.full_recruit_list_list)
    RefreshLoadListView full_recruit_list_list;
    @BindView(R.id.full_recruit_list_no_record)
    TextView full_recruit_list_no_record;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    /**
     * Each request method replaces this with a new dialog; callbacks dismiss whatever dialog the
     * field holds when they run.
     */
    MyProgressDialog progressDialog;
    /**
     * Province plus city text from the last city pick, used only to relabel the city tag.
     */
    String address = "";
    /**
     * Both come from the fragment arguments and are sent unchanged with every list request.
     */
    private String PositionId = "";
    private String PositionName = "";
    private FullRecruitListAdapter fullRecruitListAdapter;
    private RegionalSelectionFragment regionalSelectionFragment;
    /**
     * Salary bounds sent with each list request; both stay "-1" until an option from the salary
     * drawer is picked, which copies its Data and Data2 values here.
     */
    private String SalaryRangeBigin = "-1";
    private String SalaryRangeEnd = "-1";
    /**
     * 1-based page number; every filter change and refresh resets it to 1, and only onLoadingMore
     * raises it.
     */
    private long PageIndex = 1;
    private long PageSize = 10;
    /**
     * 0 until the city lookup or a city pick supplies an id; the first list request is made only
     * after the lookup sets it.
     */
    private long PlaceId = 0;
    /**
     * City name sent alongside PlaceId; seeded from the current location and replaced by a city
     * pick.
     */
    private String PlaceName = "";
    /**
     * Accumulates rows across pages. Resets assign a new list rather than clearing the old one, so
     * the adapter gets the new list only when the next non-empty reply passes it through LoadData.
     */
    private List<GetRecruitList.Attr> dataList = new ArrayList<>();
    /**
     * Trimmed search-box text, captured only when the search button is tapped; typing alone does
     * not change the request.
     */
    private String keywords = "";

    /**
     * Puts both values in the argument bundle so they are restored with the fragment instead of
     * being passed to a constructor.
     */
    public static FullRecruitListHotSelectFragment getInstance(String PositionId, String PositionName) {
        FullRecruitListHotSelectFragment fullRecruitListHotSelectFragment = new FullRecruitListHotSelectFragment();
        Bundle args = new Bundle();
        args.putString("PositionId", PositionId);
        args.putString("PositionName", PositionName);
        fullRecruitListHotSelectFragment.setArguments(args);
        return fullRecruitListHotSelectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the position fields keep their empty defaults.
        if (getArguments() != null) {
            PositionId = getArguments().getString("PositionId");
            PositionName = getArguments().getString("PositionName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_recruit_list_hot_select, container, false);
        // Binding must come before initView, which uses the bound tag, drawer and list views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Fetches one page for the current filters and appends it to dataList. Callers set PageIndex,
     * and for a fresh search a new dataList, before calling.
     */
    private void initRecruitList() {
        progressDialog = MyProgressDialog.create(getActivity(), "初始化列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetRecruitListPost getRecruitListPost = new GetRecruitListPost();
        // The phone is sent only when user data exists; otherwise it is left unset.
        if (MyApplication.getInstance().getUserData() != null) {
            getRecruitListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getRecruitListPost.setPositionId(PositionId);
        getRecruitListPost.setPositionName(PositionName);
        getRecruitListPost.setKeywords(keywords);
        getRecruitListPost.setPlaceId(PlaceId);
        getRecruitListPost.setSalaryRangeBigin(SalaryRangeBigin);
        getRecruitListPost.setSalaryRangeEnd(SalaryRangeEnd);
        // Fixed type id; opening details compares each row's type with this same value.
        getRecruitListPost.setType(10266L);
        getRecruitListPost.setPageIndex(PageIndex);
        getRecruitListPost.setPageSize(PageSize);
        getRecruitListPost.setPlaceName(PlaceName);
        RequestParams requestParams = new RequestParams();
        // The whole post object goes as one JSON string in the form field "data"; every request in
        // this class uses this shape.
        requestParams.addFormDataPart("data", Common.getGson().toJson(getRecruitListPost));
        new GetRecruitListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Avoids showing the dialog a second time if it is already up.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                // The reply may arrive after onDestroyView; it is then dropped before any view is
                // touched.
                if (full_recruit_list_list == null) {
                    return;
                }
                GetRecruitList getRecruitList = Common.getGson().fromJson(response, GetRecruitList.class);
                // Any status other than 200 leaves the list as it is and shows nothing.
                if (getRecruitList.getStatusCode() == 200) {
                    if (getRecruitList != null && getRecruitList.getAttr() != null && getRecruitList.getAttr().size() > 0) {
                        // A page shorter than ten rows means no further pages: a reply of 7 rows
                        // switches the list to its no-more text, while 10 rows leaves loading on.
                        if (getRecruitList.getAttr().size() < 10) {
                            full_recruit_list_list.noLoadText();
                        }
                        // Appends rather than replaces, so page 2's rows follow page 1's in the
                        // same list.
                        for (int i = 0; i < getRecruitList.getAttr().size(); i++) {
                            dataList.add(getRecruitList.getAttr().get(i));
                        }
                        full_recruit_list_no_record.setVisibility(View.GONE);
                        full_recruit_list_list.setVisibility(View.VISIBLE);
                        full_recruit_list_list.hideFooterView();
                        // On the first non-empty page this builds the adapter, adds a 6dp spacer
                        // header, sets the empty view and registers the refresh listener, so pull
                        // and load-more only work after that page.
                        if (fullRecruitListAdapter == null) {
                            fullRecruitListAdapter = new FullRecruitListAdapter(getActivity(), dataList);
                            View headerView = new View(getActivity());
                            headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            full_recruit_list_list.addHeaderView(headerView);
                            full_recruit_list_list.setAdapter(fullRecruitListAdapter);
                            full_recruit_list_list.setEmptyView(full_recruit_list_no_record);
                            full_recruit_list_list.setOnRefreshListener(FullRecruitListHotSelectFragment.this);
                        } else {
                            // Later pages and replies after a reset hand the current list to the
                            // adapter, which matters because resets swap in a new list object.
                            fullRecruitListAdapter.LoadData(dataList);
                            fullRecruitListAdapter.notifyDataSetChanged();
                        }
                        // Attached again on every non-empty page; the handler reads dataList when
                        // tapped, so it indexes the newest list. With the offset of two, tapping
                        // position 2 opens dataList item 0.
                        full_recruit_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // skip the list's header rows
                                if (position < 2 || position - 2 >= dataList.size()) {
                                    return;
                                }
                                getRecruitInfo(position - 2);
                            }
                        });
                    } else {
                        // On an empty page, load-more stops; only on page 1 is the list swapped
                        // for the no-record text, so an empty later page keeps the rows already
                        // shown.
                        full_recruit_list_list.noLoadText();
                        if (PageIndex == 1) {
                            full_recruit_list_no_record.setVisibility(View.VISIBLE);
                            full_recruit_list_list.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // A failure is reported once and not reissued.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    /**
     * Loads full details for the row at position in dataList and stacks the matching detail
     * fragment over the whole content area.
     */
    private void getRecruitInfo(final int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // Position indexes dataList as it stood when the row was tapped; the click handler has
        // already range-checked it.
        recruitInfoPost.setId(dataList.get(position).getId());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(response, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // Rows whose type is 10266 open FullRecruitmentDetailsFragment and any other
                    // type opens PartRecruitmentDetailsFragment; both get the same detail payload.
                    if (dataList.get(position).getType() == 10266L) {
                        // commitAllowingStateLoss lets the transaction run even if the activity
                        // state was saved while the request was in flight.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                } else {
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Here a failure only hides the dialog; no message is shown and the tap has no
                // further effect.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The back arrow leaves the screen; the search button reruns the list from page one with the
     * typed keyword.
     */
    @OnClick({R.id.full_recruit_list_back, R.id.full_recruit_list_back_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.full_recruit_list_back:
                back();
                break;
            case R.id.full_recruit_list_back_query:
                keywords = full_recruit_list_query_input.getText().toString().trim();
                // The same steps (end refresh, page 1, new list, request, initLoadText) make up
                // every reset path: search, salary pick, city pick and pull-to-refresh.
                full_recruit_list_list.refreshComplete();
                PageIndex = 1;
                dataList = new ArrayList<>();
                initRecruitList();
                full_recruit_list_list.initLoadText();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, playing the slide-out animation on exit.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Labels of the two filter tags: index 0 is the city and index 1 the salary range. Every
     * relabel edits this list and then sets the tags again.
     */
    List<String> strList;

    /**
     * Starts the city lookup that triggers the first load, locks the drawer so only code can open
     * it, and builds the two tags.
     */
    private void initView() {
        getCityID();
        strList = new ArrayList<>();
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Tag 0 starts with the located city name, the same name getCityID sends.
        strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
        strList.add("薪资范围 >");
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Remembered so the drawer's item handler knows which tag label to replace.
                tagPosition = position;
                switch (position) {
                    case 0:
                        regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                                add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                        // The listener is set right after commit, which only schedules the
                        // transaction, so the picker has it before it can report a city.
                        regionalSelectionFragment.setOnSelectCityListener(FullRecruitListHotSelectFragment.this);
                        break;
                    case 1:
                        view_integral_detail_select_title.setText("薪资范围");
                        // Requests the salary options; the drawer opens only when they arrive.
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
    }

    /**
     * Created on the first options reply and reused after that through LoadData.
     */
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Holds the last options reply; the drawer item handler reads the picked entry from it, so a
     * later reply changes what the same row position means.
     */
    private GetCodeData getCodeData;
    /**
     * Set on each tag tap: 0 for city, 1 for salary.
     */
    private int tagPosition;

    /**
     * 根据数据项获取选择列表
     *
     * @param strTypeId
     */
    private void getCodeData(String strTypeId) {
        // Replaces the shared dialog reference; on success the options appear in the end-side
        // drawer.
        progressDialog = MyProgressDialog.create(getActivity(), "查询数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(strTypeId);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                getCodeData = Common.getGson().fromJson(response, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    // This is the only place the drawer opens, since initView locks it closed
                    // against swipes.
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Underscores in the option name become hyphens, so a name "3000_5000"
                            // becomes the tag "3000-5000 >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_", "-") + " >");
                            full_recruit_list_tag.setTags(strList);
                            // Only the salary tag changes the request bounds; for any other
                            // tagPosition only the label changes before the reload.
                            if (tagPosition == 1) {
                                SalaryRangeBigin = getCodeData.getAttr().get(position).getData();
                                SalaryRangeEnd = getCodeData.getAttr().get(position).getData2();
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            full_recruit_list_list.refreshComplete();
                            PageIndex = 1;
                            dataList = new ArrayList<>();
                            initRecruitList();
                            full_recruit_list_list.initLoadText();
                        }
                    });
                } else {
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

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page one with the current filters and a new row list.
        full_recruit_list_list.refreshComplete();
        PageIndex = 1;
        dataList = new ArrayList<>();
        initRecruitList();
        full_recruit_list_list.initLoadText();

    }

    @Override
    public void onLoadingMore() {
        // Requests the next page only while at least ten rows are held. After a full first page of
        // 10, PageIndex becomes 2; a list under ten rows never asks for more.
        if (dataList.size() >= 10) {
            PageIndex++;
            initRecruitList();
        }
    }

    /**
     * Turns the located city name into a place id. Success is the only path to the first list
     * request; a failed lookup just shows a toast.
     */
    private void getCityID() {
        PlaceName = MyApplication.getInstance().getLocation().getCity();
        GetCityPost getCityPost = new GetCityPost();
        getCityPost.setCityName(PlaceName);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCityPost));
        new GetCityRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                GetCity getCity = Common.getGson().fromJson(response, GetCity.class);
                if (getCity.getStatusCode() == 200) {
                    // Replaces the default 0 before the first request is built from it.
                    PlaceId = getCity.getAttr().getID();
                    dataList = new ArrayList<>();
                    initRecruitList();
                } else {
                    ToastControl.showShortToast(getCity.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // PlaceId stays 0 and the list stays unloaded until a search or filter pick
                // requests it.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    @Override
    public void onSelectCity(int provinceId, String strProvince, int cityId, String strCity) {
        // The picker's city id and name go to the request, while the tag shows province and city
        // joined, so "A" and "B" give the label "AB >".
        PlaceId = cityId;
        PlaceName = strCity;
        address = strProvince + strCity;
        strList.set(0, address + " >");
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_list.refreshComplete();
        PageIndex = 1;
        dataList = new ArrayList<>();
        initRecruitList();
        full_recruit_list_list.initLoadText();
    }
}
