/*
 * Shows a paged list of point records, filtered by a time value and a type value chosen from a
 * side drawer. `getInstance` stores the point total in the arguments, `onCreate` reads it, and
 * `onCreateView` binds views and calls `initView`, which requests page 1. Tapping time or type
 * fetches a code list into the drawer; picking an item sets `listTime` or `listType`, resets
 * paging and fetches again. `getIntegralDetail` appends each page to `ListData`. `onRefresh`
 * resets to page 1 after a delay, and `onLoadingMore` asks for the next page. These paths share
 * `PageIndex`, `ListData`, `listTime` and `listType`, so each reset must clear them together.
 */
package com.calrezo.mingqidz.fragment;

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

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.MyIntegralListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetM_IntegralListPost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetM_IntegralListRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetM_IntegralList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailFragment extends BaseFragment implements RefreshLoadListView.OnRefreshListener {


    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.view_integral_detail_point)
    TextView view_integral_detail_point;
    @BindView(R.id.view_integral_detail_time)
    TextView view_integral_detail_time;
    @BindView(R.id.view_integral_detail_type)
    TextView view_integral_detail_type;
    @BindView(R.id.view_integral_detail_list)
    RefreshLoadListView view_integral_detail_list;//积分明细

    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;//选择标题


    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.view_integral_detail_list_no_record)
    TextView view_integral_detail_list_no_record;

    Unbinder unbinder;

    private MyIntegralListAdapter myIntegralListAdapter;
    List<GetM_IntegralList.Attr> attrs = new ArrayList<>();
    /**
     * Last code-list response. The drawer's item listener indexes into it by position, so it must
     * match the list the drawer is currently showing.
     */
    private GetCodeData getCodeData;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Filter sent as `DataTime`; this default applies until a time item is picked.
     */
    private String listTime = "1";
    /**
     * Filter sent as `Payments`; this default applies until a type item is picked.
     */
    private String listType = "10099";

    /**
     * One-based. Set to 1 on refresh or filter change, incremented by load-more, and decremented
     * when a later page fails.
     */
    private int PageIndex = 1;   //当前是第几页
    private int pageSize = 10;   //每页条目数
    private double point = 0;//积分总数
    /**
     * Accumulates rows across pages. A reset assigns a new list instead of clearing the old one,
     * so the adapter must be handed the current list through `LoadData`.
     */
    private List<GetM_IntegralList.Attr> ListData = new ArrayList<>();//积分列表

    /**
     * The total travels in the fragment arguments under "Point", which the framework keeps across
     * fragment recreation; `onCreate` reads it back.
     */
    public static IntegralDetailFragment getInstance(double point) {
        IntegralDetailFragment integralDetailFragment = new IntegralDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("Point", point);
        integralDetailFragment.setArguments(bundle);
        return integralDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the total stays 0 and displays as "0.0", because the double is
            // concatenated into the label; 120 would show as "120.0".
            point = getArguments().getDouble("Point");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_detail, container, false);
        // Binding must come before `initView`, because `initView` writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.view_integral_detail_time, R.id.view_integral_detail_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.view_integral_detail_time://时间
                view_integral_detail_select_title.setText("时间");
                // The second argument selects which filter the picked item sets: 0 is time, 1 is
                // type.
                getCodeData("10089", 0);
                break;
            case R.id.view_integral_detail_type://类型
                view_integral_detail_select_title.setText("类型");
                getCodeData("10095", 1);
                break;
        }
    }

    /**
     * Posts the type id as JSON in the "data" form part. On status 200 it fills the drawer list,
     * opens the drawer from the end side and installs the item handler; any other status shows the
     * server message as a toast.
     */
    private void getCodeData(String typeId, final int queryType) {
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                getCodeData = Common.getGson().fromJson(json, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {


                    // One adapter serves both the time and the type lists: it is created on the
                    // first fetch and reloaded on later ones.
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 0);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The listener is replaced on every fetch, so the captured `queryType` always
                    // matches the list now in the drawer.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (queryType == 0) {
                                // The time filter takes the item's data value and the type filter
                                // takes its id; concatenating with an empty string turns either
                                // into a string.
                                listTime = "" + getCodeData.getAttr().get(position).getData();
                                view_integral_detail_time.setText("时间 > " + getCodeData.getAttr().get(position).getName());
                            } else {
                                listType = "" + getCodeData.getAttr().get(position).getId();
                                view_integral_detail_type.setText("类型 > " + getCodeData.getAttr().get(position).getName());
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            view_integral_detail_list.refreshComplete();

                            // A filter change restarts at page 1 with an empty list.
                            // `initLoadText` restores the footer's loading state after an earlier
                            // last-page `noLoadText`.
                            PageIndex = 1;
                            ListData = new ArrayList<GetM_IntegralList.Attr>();
                            //刷新一次数据
                            view_integral_detail_list.initLoadText();
                            getIntegralDetail();
                        }
                    });


                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("积分明细");
        common_btn.setVisibility(View.GONE);
        // Locking the drawer closed stops users from swiping it open; the code opens it itself
        // with `openDrawer` after a code list arrives.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        view_integral_detail_point.setText("积分剩余：" + point);

        getIntegralDetail();
    }

    /**
     * Sends the page index and page size as strings, together with both filters and the user's
     * phone, as JSON in the "data" form part. On success the rows are appended to `ListData`.
     */
    private void getIntegralDetail() {
        GetM_IntegralListPost getM_IntegralListPost = new GetM_IntegralListPost();
        getM_IntegralListPost.setPageIndex("" + PageIndex);
        getM_IntegralListPost.setPageSize("" + pageSize);
        getM_IntegralListPost.setDataTime(listTime);
        getM_IntegralListPost.setPayments(listType);
        getM_IntegralListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        MyApplication.getInstance().getUserData();
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getM_IntegralListPost));
        new GetM_IntegralListRequest(requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // The response can arrive after `onDestroyView` has cleared the bound views;
                // returning here avoids touching them.
                if (view_integral_detail_list == null) {
                    return;
                }
                GetM_IntegralList getM_IntegralList = Common.getGson().fromJson(json, GetM_IntegralList.class);
                if (getM_IntegralList.getStatusCode() == 200) {
                    if (getM_IntegralList != null && getM_IntegralList.getAttr() != null && getM_IntegralList.getAttr().size() > 0) {
                        // A short page marks the end. For example, 7 rows with a page size of 10
                        // switches the footer to the no-more state.
                        if (getM_IntegralList.getAttr().size() < pageSize) {
                            view_integral_detail_list.noLoadText();
                        }
                        for (int i = 0; i < getM_IntegralList.getAttr().size(); i++) {
                            ListData.add(getM_IntegralList.getAttr().get(i));
                        }
                        view_integral_detail_list_no_record.setVisibility(View.GONE);
                        view_integral_detail_list.setVisibility(View.VISIBLE);
                        view_integral_detail_list.hideFooterView();

                        // The first non-empty page builds the adapter over `ListData`, adds a 6 dp
                        // spacer header, sets the empty view and registers this fragment for
                        // refresh and load-more. Before that point neither callback is wired.
                        if (myIntegralListAdapter == null) {
                            myIntegralListAdapter = new MyIntegralListAdapter(getActivity(), ListData);

                            //添加一个头部视图
                            View viewGun = new View(getActivity());
                            viewGun.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            view_integral_detail_list.addHeaderView(viewGun);

                            view_integral_detail_list.setAdapter(myIntegralListAdapter);
                            view_integral_detail_list.setEmptyView(view_integral_detail_list_no_record);
                            view_integral_detail_list.setOnRefreshListener(IntegralDetailFragment.this);
                        } else {
                            // Passes `ListData` again because a reset may have replaced the list
                            // the adapter was built with.
                            myIntegralListAdapter.LoadData(ListData);
                            myIntegralListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        view_integral_detail_list.noLoadText();
                        if (PageIndex == 1) {
                            view_integral_detail_list_no_record.setVisibility(View.VISIBLE);
                            view_integral_detail_list.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastControl.showShortToast(getM_IntegralList.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Rolls back so the next load-more asks for the same page again. For example, if
                // page 3 fails, `PageIndex` becomes 2 and the next attempt requests 3; page 1 is
                // never reduced below 1.
                if (PageIndex > 1) {
                    PageIndex--;
                }
                ToastControl.showShortToast(msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The reset runs 2000 ms later on the calling thread's looper. The null check covers a
        // view destroyed during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view_integral_detail_list == null) {
                    return;
                }
                view_integral_detail_list.refreshComplete();
                PageIndex = 1;
                ListData = new ArrayList<GetM_IntegralList.Attr>();
                getIntegralDetail();
                //刷新一次数据
                view_integral_detail_list.initLoadText();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // Next pages are requested only once at least one full page is loaded. For example, 10
        // rows after page 1 leads to a request for page 2, while 7 rows requests nothing.
        if (ListData.size() >= pageSize) {
            PageIndex++;
            getIntegralDetail();
        }
    }
}
