/*
 * Shows a paged list of recruitment postings of one type for the current user's company, fetched
 * from the server, and opens add, edit, detail and received-resume screens on top of the activity
 * content. The type comes from the arguments set by getInstance. getRecruitInfo sends PageIndex
 * and PageSize, then replaces the shared dataList when PageIndex is 1 or appends to it otherwise.
 * Pull-to-refresh and refreshView go back to page 1, load-more moves forward a page, and a failed
 * load steps back. Deletion and the returned count go to an OnDeleteListener, which must be set
 * before the first successful load because it is called without a null check.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.RecruitManagementListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.FullTimeJobFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.PartTimeJobFragment;
import com.calrezo.mingqidz.http.post.GetRecruitListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.GetRecruitListRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘管理
 */
public class PagerRecruitManagement extends BaseFragment implements RefreshLoadListView.OnRefreshListener, RecruitManagementListAdapter.OnButtonClickListener {

    /**
     * Set by the generated binding during ButterKnife.bind in onCreateView, so it is usable only
     * after the view has been created.
     */
    @BindView(R.id.recruit_management_list)
    RefreshLoadListView recruit_management_list;
    /**
     * Replaces the list when the first page comes back empty; it is also registered as the list's
     * empty view once the adapter exists.
     */
    @BindView(R.id.recruit_management_list_no_record)
    TextView recruit_management_list_no_record;
    /**
     * 招聘类型
     */
    private long recruitmentType = 0;
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it sets both view fields back to
     * null.
     */
    Unbinder unbinder;
    private RecruitManagementListAdapter recruitManagementListAdapter;
    /**
     * The list request, load-more and every position-based click handler share this list. A page-1
     * response swaps in a new instance, and later pages are appended to it.
     */
    private List<GetRecruitList.Attr> dataList = new ArrayList<>();
    /**
     * Reassigned at the start of each request; the callbacks read this field when they run, so
     * they show and dismiss whichever dialog was created last.
     */
    private MyProgressDialog progressDialog;
    /**
     * 1-based page number sent with each list request and checked in the callbacks to tell a first
     * page from a later one.
     */
    private long PageIndex = 1;
    /**
     * Also marks the last page: a response with fewer items than this turns off further loading.
     */
    private long PageSize = 10;
    private OnDeleteListener onDeleteListener;

    /**
     * Keeps the type in the arguments Bundle, which the framework restores when it re-creates the
     * fragment, and onCreate reads it back.
     */
    public static PagerRecruitManagement getInstance(long type) {
        PagerRecruitManagement fragment = new PagerRecruitManagement();
        Bundle bundle = new Bundle();
        bundle.putLong("RecruitmentType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments recruitmentType stays 0, which matches neither 10266 nor 10267, so the
        // add button and the edit path open nothing.
        if (null != getArguments()) {
            recruitmentType = getArguments().getLong("RecruitmentType");
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_recruit_management, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView starts the first list request, so loading begins as soon as the view exists.
        initView();

        return view;
    }

    @Override
    public void back() {
        // Back navigation is handed to the fragment tagged "RecruitManagementFragment"; if none is
        // found, nothing happens.
        if (null != getFragmentManager().findFragmentByTag("RecruitManagementFragment")) {
            ((RecruitManagementFragment) getFragmentManager().findFragmentByTag("RecruitManagementFragment")).back();
        }
    }

    @OnClick(R.id.recruit_management_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_management_btn:
                // 10266 opens an empty FullTimeJobFragment and 10267 an empty PartTimeJobFragment.
                // Their refresh callback calls getRecruitInfo() with the current PageIndex, so
                // after two load-mores (PageIndex 3) it fetches page 3 again and appends it.
                if (recruitmentType == 10266) {
                    FullTimeJobFragment fullTimeJobFragment = FullTimeJobFragment.getInstance();
                    fullTimeJobFragment.setOnRefreshListener(new FullTimeJobFragment.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getRecruitInfo();
                        }
                    });
                    // Added on top of android.R.id.content instead of replacing it, so this
                    // fragment stays underneath and comes back when the editor is removed.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, fullTimeJobFragment,
                                    "FullTimeJobFragment")
                            .commit();
                } else if (recruitmentType == 10267) {
                    PartTimeJobFragment partTimeJobFragment = PartTimeJobFragment.getInstance();
                    partTimeJobFragment.setOnRefreshListener(new PartTimeJobFragment.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getRecruitInfo();
                        }
                    });
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, partTimeJobFragment,
                                    "PartTimeJobFragment")
                            .commit();
                }
        }
    }

    private void initView() {
        getRecruitInfo();
    }

    /**
     * 获取招聘信息
     */
    private void getRecruitInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetRecruitListPost post = new GetRecruitListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setCompanyId(MyApplication.getInstance().getCompany().getId());
        post.setType(recruitmentType);
        post.setPageIndex(PageIndex);
        post.setPageSize(PageSize);
        post.setSalaryRangeBigin("-1");
        post.setSalaryRangeEnd("-1");
        RequestParams params = new RequestParams();
        // The whole request is one form field named "data" that holds the post object as JSON.
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetRecruitListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible, so a request started
                // while another dialog is showing adds no second one.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetRecruitList getRecruitList = Common.getGson().fromJson(responseInfo, GetRecruitList.class);
                // Only status 200 changes the list. Any other code leaves the list and PageIndex
                // as they are, because only onFailure steps the page back.
                if (getRecruitList.getStatusCode() == 200) {
                    // getData() is passed to the listener as the count, together with this
                    // fragment's type.
                    onDeleteListener.onReturnNum(getRecruitList.getData(), recruitmentType);
                    // An empty page turns off further loading. Only on page 1 does it hide the
                    // list and show the no-record text. The early return skips hideFooterView and
                    // the adapter update, so items already loaded stay in dataList.
                    if (null == getRecruitList || null == getRecruitList.getAttr() || getRecruitList.getAttr().size() <= 0) {
                        recruit_management_list.noLoadText();
                        if (PageIndex == 1) {
                            recruit_management_list_no_record.setVisibility(View.VISIBLE);
                            recruit_management_list.setVisibility(View.GONE);
                        }
                        return;
                    } else {
                        // Example with PageSize 10: a page of 7 items turns off loading here. A
                        // full page of 10 keeps loading on, and if no items are left, the next
                        // page comes back empty and takes the branch above.
                        if (getRecruitList.getAttr().size() < PageSize) {
                            recruit_management_list.noLoadText();
                        }
                        // Page 1 starts a fresh list. The adapter is given the new instance below
                        // through LoadData or its constructor.
                        if (PageIndex == 1) {
                            dataList = new ArrayList<>();
                        }
                        for (int i = 0; i < getRecruitList.getAttr().size(); i++) {
                            dataList.add(getRecruitList.getAttr().get(i));
                        }
                        recruit_management_list_no_record.setVisibility(View.GONE);
                        recruit_management_list.setVisibility(View.VISIBLE);
                    }
                    recruit_management_list.hideFooterView();
                    // The first successful load creates the adapter, adds the 6dp spacer header
                    // before setAdapter, and only then registers this fragment as the list's
                    // refresh listener. Before that, onRefresh and onLoadingMore are not wired to
                    // the list.
                    if (null == recruitManagementListAdapter) {
                        recruitManagementListAdapter = new RecruitManagementListAdapter(getActivity(), dataList,PagerRecruitManagement.this);
                        View view = new View(getActivity());
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6));
                        view.setLayoutParams(params);
                        recruit_management_list.addHeaderView(view);
                        recruit_management_list.setAdapter(recruitManagementListAdapter);
                        recruit_management_list.setEmptyView(recruit_management_list_no_record);
                        recruit_management_list.setOnRefreshListener(PagerRecruitManagement.this);
                    } else {
                        // dataList may now be a new instance, so it is handed to the adapter again
                        // before the adapter is notified.
                        recruitManagementListAdapter.LoadData(dataList);
                        recruitManagementListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // A failed load-more rolls PageIndex back so the next attempt asks for the same
                // page; page 1 never drops below 1.
                if (PageIndex > 1) {
                    PageIndex -= 1;
                }
            }
        });
    }

    /**
     * 通过列表位置获取招聘详情
     */
    private void getRecruitInfo(final int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost post = new RecruitInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The id is read from dataList at the adapter position, so those positions must line up
        // with dataList indexes.
        post.setId(dataList.get(position).getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The screen is chosen by the item's own type, not by recruitmentType: 10266
                    // opens the full-time details and every other value the part-time details.
                    if (dataList.get(position).getType() == 10266) {
                        // commitAllowingStateLoss lets the transaction go ahead even if the
                        // response arrives after the activity has saved its state.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr(), 1),
                                        "FullRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();

                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr(), 1),
                                        "PartRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();
                    }
                } else {
                    // The server's message is shown for any status other than 200.
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 discards earlier pages once page 1 arrives. The adapter receives the
        // new list on the next successful load.
        recruit_management_list.refreshComplete();
        PageIndex = 1;
        getRecruitInfo();
        recruit_management_list.initLoadText();
    }

    @Override
    public void onLoadingMore() {
        // Fewer items than one page means the server has nothing more. With 7 items and PageSize
        // 10 this returns without a request. Once a full page has loaded, further stops depend on
        // noLoadText.
        if (dataList.size() < PageSize) {
            return;
        }
        PageIndex += 1;
        getRecruitInfo();
    }

    /**
     * 删除招聘
     */
    @Override
    public void onButtonClick(int position) {
        // The posting id is sent to the listener as a one-element list of strings. Nothing is
        // removed from dataList here; the list reloads only through refreshView or a refresh.
        List<String> ids = new ArrayList<>();
        ids.add(dataList.get(position).getId() + "");
        onDeleteListener.onDelete(ids);
    }

    /**
     * 转到招聘详情
     */
    @Override
    public void onViewClick(int position) {
        // Fetches the full posting by position first, and the detail screen opens only after a
        // status-200 reply.
        getRecruitInfo(position);
    }

    /**
     * 查看简历
     */
    @Override
    public void onSeeClick(int position) {
        // Opens the received resumes for this posting, using the company id and posting id of the
        // list item.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content,
                        ReceivedResumeFragment.getInstance(dataList.get(position).getCompanyId(), dataList.get(position).getId()),
                        "ReceivedResumeFragment")
                .commit();
    }

    /**
     * 编辑招聘
     */
    @Override
    public void onEditClick(int position) {
        // Editing looks the posting up by id through getRecruit, not by position as the detail
        // path does.
        getRecruit(dataList.get(position).getId());
    }

    /**
     * 根据id获取招聘
     */
    private void getRecruit(long id) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost post = new RecruitInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(id);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The editor is chosen by this fragment's recruitmentType, and any other value
                    // opens nothing. Unlike the add path, no refresh listener is attached to the
                    // editor here.
                    if (recruitmentType == 10266) {
                        FullTimeJobFragment fullTimeJobFragment = FullTimeJobFragment.getInstance(recruitInfo.getAttr());
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, fullTimeJobFragment,
                                        "FullTimeJobFragment")
                                .commit();
                    } else if (recruitmentType == 10267) {
                        PartTimeJobFragment partTimeJobFragment = PartTimeJobFragment.getInstance(recruitInfo.getAttr());
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, partTimeJobFragment,
                                        "PartTimeJobFragment")
                                .commit();
                    }

                } else {
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 删除监听
     */
    public interface OnDeleteListener {
        /**
         * ids holds posting ids as strings; onButtonClick always sends exactly one.
         */
        void onDelete(List<String> ids);

        /**
         * 返回招聘的数量
         */
        void onReturnNum(int num, long type);
    }

    /**
     * 设置删除招聘信息监听
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        // Must be set before the first status-200 list reply and before any delete click, because
        // both call the listener without checking it for null.
        this.onDeleteListener = onDeleteListener;
    }
    /**
     * Public way to reload from page 1 from outside the list, running the same steps as onRefresh.
     */
    public void refreshView(){
        recruit_management_list.refreshComplete();
        PageIndex = 1;
        getRecruitInfo();
        recruit_management_list.initLoadText();
    }
}
