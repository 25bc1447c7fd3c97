/*
 * Shows a paged list of resumes filtered by position, city and salary range, and opens a resume
 * preview when a row is tapped. Startup runs initView, which asks the server for the id of the
 * located city and loads page 1 only once that lookup succeeds. Three tags above the list open a
 * position picker, a region picker and a salary drawer. Each pick updates the tag text, stores the
 * filter and calls initRefresh, which restarts from page 1 with a fresh list. Paging state
 * (pageIndex, dateList) and one progressDialog field are shared by every request, and the list
 * callback checks for an unbound view because replies can arrive after onDestroyView.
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
import com.calrezo.mingqidz.adapter.ResumeListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetCityPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.ResumeInfoPost;
import com.calrezo.mingqidz.http.post.ResumeListPost;
import com.calrezo.mingqidz.http.request.GetCityRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.ResumeInfoRequest;
import com.calrezo.mingqidz.http.request.ResumeListRequest;
import com.calrezo.mingqidz.model.GetCity;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.ResumeList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历列表
 */
public class FullResumeListFragment extends BaseFragment implements RegionalSelectionFragment.OnSelectCityListener, RefreshLoadListView.OnRefreshListener, IndustryCategoryFragment.OnSelectIndustryCategoryListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.resume_list_no_record)
    TextView resume_list_no_record;
    @BindView(R.id.resume_list_tag)
    TagContainerLayout resume_list_tag;
    @BindView(R.id.resume_list_list)
    RefreshLoadListView resume_list_list;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;

    /**
     * 1-based page number sent with each list request. initRefresh resets it to 1, onLoadingMore
     * raises it, and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * A page that returns fewer rows than this marks the end of data, and onLoadingMore only pages
     * once at least this many rows are held.
     */
    private int PageSize = 10;
    /**
     * Salary bounds sent as text with every list request; they stay at -1 until an item is picked
     * from the salary drawer.
     */
    private long BiginPrice = -1;
    private long EndPrice = -1;
    /**
     * Filled by the position picker callback; of these only jobId goes into the list request, sent
     * as "" until a position is chosen.
     */
    private String industryId = "", industryName = "", jobId = "", jobName = "";
    private IndustryCategoryFragment industryCategoryFragment;
    /**
     * CityID starts at 0, is set from the city lookup at startup and later from the region picker,
     * and is sent as the place id.
     */
    private long ProvinceID = 0;
    private long CityID = 0;
    private String address = "";

    Unbinder unbinder;

    private ResumeListAdapter resumeListAdapter;
    /**
     * Rows accumulated across pages; it is replaced with a new list on each restart, so the
     * adapter must be handed the current reference.
     */
    List<ResumeList.Attr> dateList;
    /**
     * Index of the last tapped tag (0 position, 1 city, 2 salary); the drawer's item click uses it
     * to choose which tag text to replace.
     */
    private int tagPosition;

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static FullResumeListFragment getInstance() {
        FullResumeListFragment fragment = new FullResumeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_resume_list, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the async callbacks below test resume_list_list for
        // null so they do not touch a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment with a slide-out animation; the removal is not added to the
        // back stack.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Tag labels in display order, index 0 position, 1 city, 2 salary, matching the positions
     * passed to onTagClick.
     */
    List<String> strList;

    /**
     * Sets the title, hides the right-hand button, locks the drawer, starts the city lookup and
     * wires the three filter tags.
     */
    private void initView() {
        common_title.setText("简历列表");
        common_btn.setVisibility(View.GONE);
        // Locked closed so the filter drawer cannot be opened by a swipe; getCodeData opens it
        // from code instead.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        // Starts the first load; the resume list itself is only fetched after the city id comes
        // back.
        getCityID();
        strList = new ArrayList<>();
        strList.add("职位 >");
        // The initial city label comes from the app's stored location, the same name that
        // getCityID sends to the server.
        strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
        strList.add("薪资范围 >");
        resume_list_tag.setTags(strList);
        resume_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(final int position, String text) {
                // Saved before branching so later callbacks know which tag started the selection.
                tagPosition = position;
                switch (position) {
                    case 0:
                        industryCategoryFragment = IndustryCategoryFragment.getInstance();
                        industryCategoryFragment.setOnSelectIndustryCategoryListener(FullResumeListFragment.this);
                        // The picker is added over the whole content area, and its choice comes
                        // back through onSelectIndustryCategory.
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment")
                                .commit();
                        break;
                    case 1:
                        regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                        getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                                .commit();
                        // The listener is set right after commit on the main thread, before the
                        // user can interact with the picker; the choice returns through
                        // onSelectCity.
                        regionalSelectionFragment.setOnSelectCityListener(FullResumeListFragment.this);
                        break;
                    case 2://薪资范围
                        view_integral_detail_select_title.setText("薪资范围");
                        // Fills the drawer with the salary options and then opens it.
                        getCodeData("10237");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTagLongClick(final int position, String text) {

            }

            @Override
            public void onTagCrossClick(final int position) {

            }
        });
    }

    /**
     * Shared by every request method: each assigns a new dialog here, and its callbacks show and
     * dismiss whatever this field holds at that moment.
     */
    MyProgressDialog progressDialog;
    /**
     * Last code-data reply, kept so drawer item clicks read the same list the adapter is showing.
     */
    private GetCodeData getCodeData;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;

    /**
     * 公共数据查询
     */
    private void getCodeData(String typeId) {
        // Created non-cancelable with a no-op cancel listener; onStart shows it only if it is not
        // already visible.
        progressDialog = MyProgressDialog.create(getActivity(), "查询数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetCodeDataPost post = new GetCodeDataPost();
        post.setTypeId(typeId);

        RequestParams params = new RequestParams();
        // The request body is the post object serialized to JSON in a single "data" form field,
        // the same format every request here uses.
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    // The drawer adapter is built once and only refilled on later openings.
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The item listener is registered again on each successful load, replacing the
                    // previous one.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Replaces the tapped tag's text with the item name, underscores
                            // turned into dashes; for example a name "3000_5000" becomes
                            // "3000-5000 >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_", "-") + " >");
                            resume_list_tag.setTags(strList);

                            // Only the salary tag carries numeric bounds, parsed from the item's
                            // data and data2 strings.
                            if (tagPosition == 2) {
                                BiginPrice = Long.parseLong(getCodeData.getAttr().get(position).getData());
                                EndPrice = Long.parseLong(getCodeData.getAttr().get(position).getData2());
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            // A filter changed, so the list restarts from page 1.
                            initRefresh();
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

    /**
     * 获取城市信息
     */
    private void getCityID() {
        // Resolves the located city name to a server city id, which the list request needs as its
        // place id.
        progressDialog = MyProgressDialog.create(getActivity(), "获取城市信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetCityPost post = new GetCityPost();
        post.setCityName(MyApplication.getInstance().getLocation().getCity());

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCityRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetCity city = Common.getGson().fromJson(responseInfo, GetCity.class);
                if (city.getStatusCode() == 200) {
                    // The row list is first created here because the first page is requested only
                    // after the city id is known.
                    CityID = city.getAttr().getID();
                    dateList = new ArrayList<>();
                    getResumeList();
                } else {
                    ToastControl.showShortToast(city.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Unlike the other request failures, this one shows a network message, because the
                // list is fetched only from the success path above.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });

    }

    /**
     * Fetches one page with the current filters and appends it to dateList; it runs at startup, on
     * every filter change through initRefresh, and on load-more.
     */
    private void getResumeList() {
        progressDialog = MyProgressDialog.create(getActivity(), "数据查询中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        ResumeListPost post = new ResumeListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // A fixed type code; the same value is passed to getResumeInfo when a row is tapped.
        post.setType("10266");
        // Numbers go out as strings: unset salary bounds as "-1", an unset city as "0" and an
        // unset position as "".
        post.setSalaryRangeBigin(BiginPrice + "");
        post.setSalaryRangeEnd(EndPrice + "");
        post.setPositionId(jobId + "");
        post.setPlaceId(CityID + "");
        post.setPageIndex(pageIndex + "");
        post.setPageSize(PageSize + "");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new ResumeListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The reply can arrive after onDestroyView has unbound the views; the dialog is
                // dismissed first so it is not left showing.
                if (resume_list_list == null) {
                    return;
                }
                ResumeList list = Common.getGson().fromJson(responseInfo, ResumeList.class);
                if (list != null && list.getAttr() != null && list.getAttr().size() > 0) {
                    // A short page means no more data; for example 7 rows with PageSize 10
                    // switches the footer to its no-more text.
                    if (list.getAttr().size() < PageSize) {
                        resume_list_list.noLoadText();
                    }
                    // Rows are appended, so later pages extend the list rather than replace it.
                    for (int i = 0; i < list.getAttr().size(); i++) {
                        dateList.add(list.getAttr().get(i));
                    }
                    resume_list_no_record.setVisibility(View.GONE);
                    resume_list_list.setVisibility(View.VISIBLE);
                    resume_list_list.hideFooterView();

                    // The first successful load sets the list up once, with a 6dp spacer header,
                    // the adapter, the empty view and the refresh listener; later loads only push
                    // dateList to the adapter.
                    if (resumeListAdapter == null) {
                        resumeListAdapter = new ResumeListAdapter(getActivity(), dateList);
                        View view = new View(getActivity());
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                        resume_list_list.addHeaderView(view);
                        resume_list_list.setAdapter(resumeListAdapter);
                        resume_list_list.setEmptyView(resume_list_no_record);
                        resume_list_list.setOnRefreshListener(FullResumeListFragment.this);
                    } else {
                        // dateList may be a new object after initRefresh, so it is handed to the
                        // adapter again before notifying.
                        resumeListAdapter.LoadData(dateList);
                        resumeListAdapter.notifyDataSetChanged();
                    }

                    resume_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The first two list positions are not rows; position n maps to
                            // dateList[n-2], so position 2 opens the first resume and out-of-range
                            // taps are ignored.
                            if (position < 2 || position - 2 >= dateList.size()) {
                                return;
                            }
                            getResumeInfo(dateList.get(position - 2).getUser().getPhone(), 10266);
                        }
                    });
                } else {
                    // An empty page ends paging. Only on page 1 does it swap the list for the
                    // no-record view, so earlier rows stay visible when a later page comes back
                    // empty.
                    resume_list_list.noLoadText();
                    if (pageIndex == 1) {
                        resume_list_no_record.setVisibility(View.VISIBLE);
                        resume_list_list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Undoes the increment from onLoadingMore so the same page is requested next time;
                // page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 根据手机号获取简历信息
     */
    private void getResumeInfo(String phone, final long type) {
        // Fetches one resume by its owner's phone and opens it in ResumePreviewFragment on
        // success.
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        ResumeInfoPost post = new ResumeInfoPost();
        post.setPhone(phone);
        post.setType(type);
        // Sends both the resume owner's phone and the current user's phone.
        post.setNewPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new ResumeInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(responseInfo, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets the preview open even if the reply arrives
                    // after the activity has saved its state.
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ResumePreviewFragment.getInstance(type, getResumeInfo.getAttr(), 5), "ResumePreviewFragment")
                            .commitAllowingStateLoss();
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
     * Ends the refresh indicator, resets to page 1 with a new empty row list before fetching so
     * the reply appends to it, and resets the footer text.
     */
    private void initRefresh() {
        resume_list_list.refreshComplete();
        pageIndex = 1;
        dateList = new ArrayList<>();
        getResumeList();
        resume_list_list.initLoadText();
    }

    @Override
    public void onRefresh() {
        // Waits two seconds before restarting, then skips the restart if the view was unbound in
        // the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resume_list_list == null) {
                    return;
                }
                initRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // Only pages when at least a full page is held; for example 10 rows with PageSize 10
        // requests page 2, while 7 rows means page 1 was already the last.
        if (dateList.size() >= PageSize) {
            pageIndex++;
            getResumeList();
        }
    }

    /**
     * 职位类别回调
     */
    @Override
    public void onSelectIndustryCategory(String industryId, String industryName, String jobId, String jobName) {
        // Stores the picked position, relabels tag 0 with the job name and reloads from page 1.
        this.industryId = industryId;
        this.industryName = industryName;
        this.jobId = jobId;
        this.jobName = jobName;
        strList.set(0, jobName + " >");
        resume_list_tag.setTags(strList);
        initRefresh();
    }

    private RegionalSelectionFragment regionalSelectionFragment;

    /**
     * 城市信息回调
     */
    @Override
    public void onSelectCity(int provinceId, String provinceName, int cityId, String cityName) {
        // The picked city id replaces the one from the startup lookup, and the tag shows province
        // and city names joined with no separator before the list restarts.
        ProvinceID = provinceId;
        CityID = cityId;
        address = provinceName + cityName;
        strList.set(1, address + " >");
        resume_list_tag.setTags(strList);
        initRefresh();
    }
}
