/*
 * Shows a paged list of resumes that can be filtered by job, city and settlement type, and opens a
 * preview of a tapped resume. On view creation, initView first turns the device's located city
 * name into a city ID with getCityID, and only that success creates dateList and fetches page 1
 * through getResumeList. Three tags at the top open a job picker, a region picker or a side drawer
 * of settlement options. Each choice updates the matching tag and filter field, then initRefresh
 * restarts from page 1. Pull-to-refresh and load-more come back through the listener callbacks,
 * which share pageIndex and dateList with getResumeList.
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
 * Acts as the callback target for the region picker, the industry picker and the list's refresh
 * and load-more events, and each of those re-queries the list with the current filter fields.
 */
public class PartResumeListFragment extends BaseFragment implements RegionalSelectionFragment.OnSelectCityListener, RefreshLoadListView.OnRefreshListener, IndustryCategoryFragment.OnSelectIndustryCategoryListener {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views, which is why later
     * network callbacks check resume_list_list for null.
     */
    Unbinder unbinder;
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

    /*代表城市界面*/
    private RegionalSelectionFragment regionalSelectionFragment;
    /*结算方式*/
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Last settlement code list fetched; the drawer's item-click listener reads it by position, so
     * it must match what the adapter currently shows.
     */
    private GetCodeData getCodeData;
    /**
     * Index of the last tapped tag (0 job, 1 city, 2 settlement); a drawer choice is written into
     * strList at this index.
     */
    private int tagPosition;//区分被选中的条签的位置

    private ResumeListAdapter resumeListAdapter;
    /**
     * 1-based page requested next; onLoadingMore increments it, initRefresh resets it, and a
     * failed load of a later page steps it back.
     */
    private int pageIndex = 1;
    private int PageSize = 10;

    /**
     * Salary bounds are sent as text, so -1 goes out as "-1".
     */
    private long BiginPrice = -1;
    private long EndPrice = -1;
    //行业id
    private String industryId = "";
    //行业名称
    private String industryName = "";
    //职位id
    private String jobId = "";
    //职位名称
    private String jobName = "";

    /*代表区域*/
    private long ProvinceID = 0;
    /**
     * Sent as placeId; first set from the located city's lookup, later replaced by onSelectCity.
     */
    private long CityID = 0;
    private String address = "";

    /**
     * Texts of the three filter tags, passed again to resume_list_tag with setTags after each
     * change.
     */
    List<String> strList;
    /**
     * All resumes loaded so far across pages; getResumeList appends each page and initRefresh
     * swaps in a new empty list.
     */
    List<ResumeList.Attr> dateList;
    /**
     * Shared by all three requests: each call creates a new dialog and stores it here, and
     * callbacks show or dismiss whichever dialog is stored when they run.
     */
    MyProgressDialog progressDialog;
    private IndustryCategoryFragment industryCategoryFragment;
    /**
     * Settlement id as text, empty until a settlement is picked in the drawer.
     */
    private String settlement = "";

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static PartResumeListFragment getInstance() {
        PartResumeListFragment fragment = new PartResumeListFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_resume_list, container, false);
        // Binding must come before initView, which writes to the bound views straight away.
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
        // Nulls the bound view fields, so a request finishing after this sees resume_list_list as
        // null.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, using the hold and slide-right-out animations.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("简历列表");
        common_btn.setVisibility(View.GONE);

        // Locked closed so the user cannot swipe the drawer open; getCodeData still opens it from
        // code after settlement options arrive.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Starts the city lookup whose success triggers the first page load.
        getCityID();

        strList = new ArrayList<>();
        strList.add("职位 >");
        // Tag 1 starts as the located city name plus " >", e.g. city "X" shows as "X >".
        strList.add(MyApplication.getInstance().getLocation().getCity() + " >");//添加地址
        strList.add("结算方式 >");
        resume_list_tag.setTags(strList);

        resume_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Stored before branching so the settlement drawer's click handler knows which tag
                // to rewrite.
                tagPosition = position;
                switch (position) {
                    case 0:
                        industryCategoryFragment = IndustryCategoryFragment.getInstance();
                        industryCategoryFragment.setOnSelectIndustryCategoryListener(PartResumeListFragment.this);//行业分类回调
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment").commit();//添加行业分类界面
                        break;
                    case 1:
                        /*选择地址*/
                        regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                        // Setting the listener right after commit still works, because commit only
                        // schedules the transaction.
                        regionalSelectionFragment.setOnSelectCityListener(PartResumeListFragment.this);
                        break;
                    case 2:
                        /*选择结算方式*/
                        view_integral_detail_select_title.setText("结算方式");
                        // Fetches settlement options; the drawer opens only when they arrive.
                        getCodeData("10260");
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

    //获取结算方式集合
    private void getCodeData(String typeId) {
        progressDialog = MyProgressDialog.create(getActivity(), "查询数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);

        RequestParams params = new RequestParams();
        // The whole request object goes as one JSON string in the form field "data"; the other
        // requests here use the same shape.
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));

        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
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
                getCodeData = Common.getGson().fromJson(result, GetCodeData.class);

                // Only status 200 fills the drawer; any other status shows the server's message.
                if (getCodeData.getStatusCode() == 200) {
                    //更新数据源
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);//打开侧边栏

                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Underscores in the option name become dashes, e.g. "A_B" shows on
                            // the tag as "A-B >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_", "-") + " >");
                            resume_list_tag.setTags(strList);

                            // Only the settlement tag's choice becomes a request filter.
                            if (tagPosition == 2) {
                                settlement = getCodeData.getAttr().get(position).getId() + "";
                            }

                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            // Reloads from page 1 with the new settlement.
                            initRefresh();
                        }
                    });
                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Failure only dismisses the dialog; the drawer stays closed.
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Resolves the located city name to an ID; no progress dialog is shown for this call.
     */
    private void getCityID() {
        GetCityPost getCityPost = new GetCityPost();
        getCityPost.setCityName(MyApplication.getInstance().getLocation().getCity());

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCityPost));

        new GetCityRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                GetCity getCity = Common.getGson().fromJson(result, GetCity.class);

                if (getCity.getStatusCode() == 200) {
                    // Becomes the initial placeId filter for the list.
                    CityID = getCity.getAttr().getID();

                    // The list is created only here, so getResumeList's appends and
                    // onLoadingMore's size check rely on this lookup having succeeded.
                    dateList = new ArrayList<>();
                    /*获取数据*/
                    getResumeList();
                } else {
                    ToastControl.showShortToast(getCity.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure no list request is made.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    //简历列表
    private void getResumeList() {
        progressDialog = MyProgressDialog.create(getActivity(), "数据查询中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        ResumeListPost resumeListPost = new ResumeListPost();
        resumeListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        resumeListPost.setType("10267");
        //薪资范围
        //最低薪资
        resumeListPost.setSalaryRangeBigin(BiginPrice + "");
        //最高薪资
        resumeListPost.setSalaryRangeEnd(EndPrice + "");
        //职位
        resumeListPost.setPositionId(jobId + "");
        //城市
        resumeListPost.setPlaceId(CityID + "");
        //页码
        resumeListPost.setPageIndex(pageIndex + "");
        //每页数量
        resumeListPost.setPageSize(PageSize + "");
        //结算方式
        resumeListPost.setSettlement(settlement);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(resumeListPost));

        new ResumeListRequest(params, new StringHttpRequestCallback() {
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
                // The view may have been destroyed while the request ran, since unbind nulls this
                // field.
                if (resume_list_list == null) {
                    return;
                }

                ResumeList resumeList = Common.getGson().fromJson(result, ResumeList.class);
                if (resumeList != null && resumeList.getAttr() != null && resumeList.getAttr().size() > 0) {
                    // A page shorter than PageSize is treated as the last one, so load-more is
                    // switched off.
                    if (resumeList.getAttr().size() < PageSize) {
                        resume_list_list.noLoadText();
                    }
                    // Appends the page so earlier pages stay in view.
                    for (int i = 0; i < resumeList.getAttr().size(); i++) {
                        dateList.add(resumeList.getAttr().get(i));
                    }

                    resume_list_no_record.setVisibility(View.GONE);
                    resume_list_list.setVisibility(View.VISIBLE);
                    resume_list_list.hideFooterView();
                    // On the first non-empty page, a 6dp spacer header, the adapter, the empty
                    // view and the refresh listener are set up once, with the header added before
                    // setAdapter. Later pages only reload the adapter with the grown list.
                    if (resumeListAdapter == null) {
                        resumeListAdapter = new ResumeListAdapter(getActivity(), dateList);
                        View view = new View(getActivity());
                        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6));
                        view.setLayoutParams(layoutParams);
                        resume_list_list.addHeaderView(view);
                        resume_list_list.setAdapter(resumeListAdapter);
                        resume_list_list.setEmptyView(resume_list_no_record);
                        resume_list_list.setOnRefreshListener(PartResumeListFragment.this);
                    } else {
                        resumeListAdapter.LoadData(dateList);
                        resumeListAdapter.notifyDataSetChanged();
                    }

                    resume_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            /*跳转到简历预览*/
                            if (position < 2 || position - 2 >= dateList.size()) {
                                return;
                            }
                            // Asks for the tapped person's resume with the same type code the list
                            // request sends.
                            getResumeInfo(dateList.get(position - 2).getUser().getPhone(), 10267);
                        }
                    });
                } else {
                    // An empty page turns load-more off; the no-record view replaces the list only
                    // on page 1, so an empty page 3 keeps the 20 rows already shown.
                    resume_list_list.noLoadText();
                    if (pageIndex == 1) {
                        /*没有数据*/
                        resume_list_no_record.setVisibility(View.VISIBLE);
                        resume_list_list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // Steps the page back so the next load-more asks for the same page again, e.g. a
                // failed page 3 leaves pageIndex 2 and the next load-more requests 3.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }


    /**
     * Fetches one resume as seen by the current user and opens it in a preview fragment over the
     * content view.
     */
    private void getResumeInfo(String Phone, long type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        ResumeInfoPost resumeInfoPost = new ResumeInfoPost();
        //被查看简历人的手机号
        resumeInfoPost.setPhone(Phone);
        //身份类型
        resumeInfoPost.setType(type);
        //查询人的手机号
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
                if (getResumeInfo.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets the preview open even if the response arrives
                    // after the activity saved its state, where commit would throw.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, ResumePreviewFragment.getInstance(type, getResumeInfo.getAttr(), 5), "ResumePreviewFragment").commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(getResumeInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    //初始化刷新数据
    private void initRefresh() {
        // Ends any pull-to-refresh indicator before reloading.
        resume_list_list.refreshComplete();
        pageIndex = 1;
        // A new list rather than a cleared one; the adapter gets it through LoadData once the
        // first page arrives.
        dateList = new ArrayList<>();
        getResumeList();
        // Re-enables load-more that a short or empty page may have turned off.
        resume_list_list.initLoadText();
    }

    /*刷新*/
    @Override
    public void onRefresh() {
        // Reloads after 2000 ms; the null check skips the reload if the view was destroyed in that
        // time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resume_list_list != null) {
                    initRefresh();
                }
            }
        }, 2000);
    }

    /*加载更多*/
    @Override
    public void onLoadingMore() {
        // Asks for another page only once a full page is loaded, e.g. 10 rows leads to page 2,
        // while 7 rows does nothing.
        if (dateList.size() >= PageSize) {
            pageIndex++;
            getResumeList();
        }
    }

    /*选择行业分类回调*/
    @Override
    public void onSelectIndustryCategory(String industryId, String industryName, String jobId, String jobName) {
        this.industryId = industryId;
        this.industryName = industryName;
        //职位分类id
        this.jobId = jobId;
        this.jobName = jobName;
        // Tag 0 shows the job name; jobId is what getResumeList sends as positionId.
        strList.set(0, jobName + " >");
        resume_list_tag.setTags(strList);
        initRefresh();
    }


    /*选择区域回调*/
    @Override
    public void onSelectCity(int ProvinceID, String ProvinceName, int CityID, String CityName) {
        this.ProvinceID = ProvinceID;
        this.CityID = CityID;
        this.address = ProvinceName + CityName;
        // Province and city names are joined with no separator, e.g. "P" and "C" show as "PC >".
        strList.set(1, address + " >");
        resume_list_tag.setTags(strList);
        initRefresh();
    }

}
