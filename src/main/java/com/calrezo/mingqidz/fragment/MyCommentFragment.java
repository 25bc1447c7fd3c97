/*
 * Shows the signed-in user's own comments in a paged, pull-to-refresh list. The user can filter
 * the list by a type picked from a side drawer, delete checked comments, reply to a comment, and
 * open the house or recruitment item a comment belongs to. Every list load goes through
 * initCommentList, which reads the shared pageIndex, PageSize and queryType and appends the
 * returned page to dataList. Refresh, a filter change, a successful deletion and a successful
 * reply each reset pageIndex to 1 and replace dataList before calling it. Each row's delete flag
 * (0, 1 or 2) drives how the adapter draws the row and which ids cancelComment sends, while the
 * texts of the header button and the select-all label act as the mode state. All five requests
 * post a JSON body as a form part named "data" and act only when the parsed reply has statusCode
 * 200.
 */
package com.calrezo.mingqidz.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.MyCommentListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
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
import com.calrezo.mingqidz.fragment.util.ReplyCommentFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CancelCommentPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetCommentListPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.CancelCommentRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetCommentListRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */

public class MyCommentFragment extends BaseFragment implements MyCommentListAdapter.OnDeleteListener, RefreshLoadListView.OnRefreshListener, ReplyCommentFragment.OnCommentListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    /**
     * Clicking this label fetches the type list and opens the drawer; after a pick it shows the
     * chosen name followed by " >".
     */
    @BindView(R.id.my_collect_type)
    TextView my_collect_type;
    //我的评论列表
    @BindView(R.id.my_collect_list)
    RefreshLoadListView my_collect_list;

    /**
     * Shown in place of the list when page 1 comes back empty, and also registered as the list's
     * empty view the first time an adapter is created.
     */
    @BindView(R.id.my_collect_list_prompt)
    TextView my_collect_list_prompt;

    //删除按钮
    @BindView(R.id.my_collect_list_delete)
    ImageView my_collect_list_delete;
    //全选按钮
    @BindView(R.id.my_collect_list_select)
    TextView my_collect_list_select;

    /**
     * Its visibility doubles as the delete-mode flag: initCommentList reads it to decide how to
     * tag rows that arrive while deletion is in progress.
     */
    @BindView(R.id.my_collect_list_bottom)
    LinearLayout my_collect_list_bottom;

    //选择列表标题
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;

    //侧滑布局
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;

    //选择列表
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    //选择列表适配器
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;

    /**
     * Holds the last type-list reply; the drawer's item listener indexes into it by position, so
     * it must stay the same list the drawer adapter is showing.
     */
    private GetCodeData getCodeData;

    /**
     * Created lazily by whichever path first needs it; every later path calls LoadData with the
     * current dataList and then notifyDataSetChanged instead of building a new adapter.
     */
    private MyCommentListAdapter myCommentListAdapter;
    //我的评论数据集合
    List<GetCommentList.Attr> dataList;

    //当前分页页面
    private int pageIndex = 1;
    //每一页数据
    private int PageSize = 10;
    //评论类型
    private int queryType = 0;
    //读取窗
    private MyProgressDialog progressDialog;

    /**
     * Shown with the server's message after a successful deletion and dismissed by a Handler 500
     * ms later.
     */
    private InformationHintsDialog informationHintsDialog;

    /**
     * Kept in a field so onReplyListener can register this fragment as its comment listener before
     * adding it.
     */
    private ReplyCommentFragment replyCommentFragment;

    /**
     * Returns a new instance with an empty argument Bundle; no values are passed in.
     */
    public static MyCommentFragment getInstance() {
        MyCommentFragment fragment = new MyCommentFragment();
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
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Binding has to happen before initView, because initView writes to the bound views and
        // starts the first load.
        View view = inflater.inflate(R.layout.fragment_my_collect, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Dispatches the back, delete-mode, type filter, select-all and delete-confirm clicks by view
     * id.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.my_collect_type, R.id.my_collect_list_select, R.id.my_collect_list_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // The button text is the delete-mode toggle. "删除" enters the mode: every row is
                // flagged 1 and the bottom bar appears. Any other text leaves it: rows go back to
                // 0, the bar is hidden, and the select-all label is reset so the next entry starts
                // with nothing checked.
                if (common_btn.getText().equals("删除")) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setDelete(1);
                    }
                    // The adapter can still be null if no page has loaded yet. It is then created
                    // here without the spacer header, empty view and refresh listener that
                    // initCommentList adds on its first creation.
                    if (myCommentListAdapter == null) {
                        myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, this);
                        my_collect_list.setAdapter(myCommentListAdapter);
                    } else {
                        myCommentListAdapter.LoadData(dataList);
                        myCommentListAdapter.notifyDataSetChanged();
                    }
                    common_btn.setText("取消");
                    my_collect_list_bottom.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setDelete(0);
                    }
                    if (myCommentListAdapter == null) {
                        myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, this);
                        my_collect_list.setAdapter(myCommentListAdapter);
                    } else {
                        myCommentListAdapter.LoadData(dataList);
                        myCommentListAdapter.notifyDataSetChanged();
                    }
                    common_btn.setText("删除");
                    my_collect_list_bottom.setVisibility(View.GONE);
                    my_collect_list_select.setText("全选");
                }
                break;
            case R.id.my_collect_type:
                view_integral_detail_select_title.setText("类型");
                // The drawer does not open here; it opens only once getCodeData's reply with the
                // type list for the fixed id "10191" arrives.
                getCodeData("10191");
                break;
            case R.id.my_collect_list_select:
                // The label holds the select-all state. Flag 2 marks a row as checked, and only
                // those rows are sent by cancelComment. Deselecting returns rows to 1, so they
                // stay in delete mode.
                if (my_collect_list_select.getText().equals("全选")) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setDelete(2);
                    }
                    if (myCommentListAdapter == null) {
                        myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, this);
                        my_collect_list.setAdapter(myCommentListAdapter);
                    } else {
                        myCommentListAdapter.LoadData(dataList);
                        myCommentListAdapter.notifyDataSetChanged();
                    }
                    my_collect_list_select.setText("取消全选");

                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setDelete(1);
                    }
                    if (myCommentListAdapter == null) {
                        myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, this);
                        my_collect_list.setAdapter(myCommentListAdapter);
                    } else {
                        myCommentListAdapter.LoadData(dataList);
                        myCommentListAdapter.notifyDataSetChanged();
                    }
                    my_collect_list_select.setText("全选");
                }
                break;
            case R.id.my_collect_list_delete:
                // Sends only the rows currently flagged 2; the list is reloaded only after the
                // server confirms the deletion.
                cancelComment();
                break;

        }
    }

    /**
     * Gathers the ids of rows flagged 2 and posts them with the user's phone. For example, flags
     * [2, 1, 2] on ids 5, 6, 7 send ["5", "7"]. On success the server's message is shown, and 500
     * ms later delete mode is left and the list reloads from page 1.
     */
    private void cancelComment() {
        // A new dialog replaces the shared progressDialog field on each call; its cancel listener
        // does nothing.
        progressDialog = MyProgressDialog.create(
                getActivity(),
                "取消中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        List<String> Ids = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDelete() == 2) {
                // Ids are turned into strings by concatenation with "", so the post carries a list
                // of strings rather than numbers.
                Ids.add("" + dataList.get(i).getId());
            }
        }
        CancelCommentPost cancelCommentPost = new CancelCommentPost();
        cancelCommentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        cancelCommentPost.setId(Ids);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(cancelCommentPost));
        CancelCommentRequest request = new CancelCommentRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible, so a repeated onStart
                // does not show it twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent(commonResponse.getMessage());
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // The reload waits 500 ms so the hint dialog stays on screen before it is
                    // dismissed and the list changes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismiss();
                            // Unbinder.unbind sets the bound fields to null, so a null common_btn
                            // means the view was destroyed during the wait; returning here avoids
                            // touching views that no longer exist.
                            if (common_btn == null) {
                                return;
                            }
                            // These steps run in one pass, so the bottom bar is hidden before
                            // initCommentList's reply can arrive. Because of that, the reloaded
                            // rows are not tagged as checked or as in delete mode.
                            my_collect_list_select.setText("全选");
                            pageIndex = 1;
                            dataList = new ArrayList<GetCommentList.Attr>();
                            initCommentList();
                            my_collect_list.initLoadText();
                            common_btn.setText("删除");
                            my_collect_list_bottom.setVisibility(View.GONE);

                        }
                    }, 500);

                } else {
                    // On a non-200 status the progress dialog is already dismissed and only the
                    // server's message is toasted; the list and the flags stay as they were.
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A transport failure only closes the dialog; rows keep their flags, so the user
                // can try the delete again.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取类型数据
     */
    private void getCodeData(String type) {

        // Fetches the list of types for the given type id. On a 200 reply it fills or refreshes
        // the drawer adapter, opens the drawer, and installs the item listener that applies the
        // chosen filter.
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(type);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        GetCodeDataRequest getCodeDataRequest = new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The reply is stored in the field, not a local, because the item listener
                // installed below reads it when the user taps a row later.
                getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    // initView locks the drawer closed, which stops the user from swiping it open,
                    // but this programmatic openDrawer still opens it.
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The listener is installed again on each successful fetch; each instance
                    // reads the getCodeData field, so it always indexes the latest type list.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            my_collect_type.setText(getCodeData.getAttr().get(position).getName() + " >");
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            // The chosen item's id becomes queryType, which initCommentList sends
                            // as the type filter. The reload then starts again from page 1 with a
                            // fresh dataList.
                            queryType = getCodeData.getAttr().get(position).getId();

                            my_collect_list.refreshComplete();
                            pageIndex = 1;
                            dataList = new ArrayList<GetCommentList.Attr>();
                            initCommentList();
                            my_collect_list.initLoadText();

                        }
                    });
                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failure is ignored: the drawer stays closed and no message is shown.
                super.onFailure(errorNo, strMsg);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and clears the view fields; the null check in
        // cancelComment's delayed task depends on this.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment from its manager with a slide-out animation; nothing is added to
        // the back stack.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("我的评价");
        common_btn.setText("删除");
        // Locked closed so the drawer cannot be swiped open; it opens only from the type label
        // through getCodeData.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The list is created empty before the first load, because initCommentList appends to it
        // rather than replacing it.
        dataList = new ArrayList<GetCommentList.Attr>();
        initCommentList();
    }

    /**
     * Requests page pageIndex with PageSize rows and the current queryType filter, then appends
     * the rows to dataList. Callers that want a fresh list must reset pageIndex and dataList
     * before calling. Paging stops on a short page, and page 1 switches to the prompt when it is
     * empty.
     */
    private void initCommentList() {

        progressDialog = MyProgressDialog.create(
                getActivity(),
                "加载数据中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        GetCommentListPost getCommentListPost = new GetCommentListPost();
        getCommentListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // pageIndex and PageSize are sent as strings; queryType stays 0 until a drawer item is
        // picked.
        getCommentListPost.setPageIndex("" + pageIndex);//第几页
        getCommentListPost.setPageSize("" + PageSize);//每页条数
        getCommentListPost.setType(queryType);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCommentListPost));
        GetCommentListRequest request = new GetCommentListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                    // A local copy is captured so the 3-second timer dismisses this particular
                    // dialog, even if a later request has since put a new dialog in the
                    // progressDialog field.
                    final MyProgressDialog loadingDialog = progressDialog;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    }, 3000);
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetCommentList getCommentList = Common.getGson().fromJson(responseInfo, GetCommentList.class);
                if (getCommentList.getStatusCode() == 200) {
                    if (getCommentList != null && getCommentList.getAttr() != null && getCommentList.getAttr().size() > 0) {


                        // A page shorter than PageSize (10) is treated as the
                        // last one, and further loading is marked as done. For example, 10 rows on
                        // page 1 and then 4 on page 2 stops paging after page 2.
                        if (getCommentList.getAttr().size() < PageSize) {
                            my_collect_list.noLoadText();
                        }
                        for (int i = 0; i < getCommentList.getAttr().size(); i++) {
                            // While delete mode is on (bottom bar visible), newly loaded rows take
                            // flag 2 if select-all is active and 1 otherwise, so an appended page
                            // matches the rows already shown. Outside delete mode, the parsed flag
                            // is left as it is.
                            if (my_collect_list_bottom.getVisibility() == View.VISIBLE) {
                                if (my_collect_list_select.getText().equals("取消全选")) {
                                    getCommentList.getAttr().get(i).setDelete(2);
                                } else {
                                    getCommentList.getAttr().get(i).setDelete(1);
                                }

                            }
                            dataList.add(getCommentList.getAttr().get(i));
                        }

                        my_collect_list_prompt.setVisibility(View.GONE);
                        my_collect_list.setVisibility(View.VISIBLE);
                        my_collect_list.hideFooterView();
                        // On first creation a spacer header is added, then the adapter, the empty
                        // view and the refresh listener are set. On older Android versions,
                        // ListView accepts header views only before an adapter is set. Later loads
                        // take the else branch, so these setup steps run only once.
                        if (myCommentListAdapter == null) {
                            myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, MyCommentFragment.this);
                            View view = new View(getActivity());
                            // The spacer's height comes from Common.dip2px(6f), and it spans the
                            // full width.
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6f)));
                            my_collect_list.addHeaderView(view);
                            my_collect_list.setAdapter(myCommentListAdapter);
                            my_collect_list.setEmptyView(my_collect_list_prompt);
                            my_collect_list.setOnRefreshListener(MyCommentFragment.this);
                        } else {
                            myCommentListAdapter.LoadData(dataList);
                            myCommentListAdapter.notifyDataSetChanged();
                        }
                        // The click listener is set again on every successful non-empty load.
                        // Positions are shifted by 2 to reach dataList, so tapping position 5
                        // opens dataList.get(3), and positions 0, 1 or past the data are ignored.
                        my_collect_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int i,
                                                    long id) {
                                // 列表前有两个头部视图
                                if (i < 2 || i - 2 >= dataList.size()) {
                                    return;
                                }
                                // A row with a house object passes the house's type as the
                                // subtype; otherwise the recruit's type is passed, which
                                // gotoDetails does not use for recruitment rows.
                                if (dataList.get(i - 2).getHouse() != null) {
                                    gotoDetails(dataList.get(i - 2).getType(), dataList.get(i - 2).getHouse().getType(), i - 2);
                                } else {
                                    gotoDetails(dataList.get(i - 2).getType(), dataList.get(i - 2).getRecruit().getType(), i - 2);
                                }
                            }
                        });
                    } else {
                        // An empty reply ends paging. Only on page 1 is the list swapped for the
                        // prompt, so an empty later page leaves the rows already loaded on screen.
                        my_collect_list.noLoadText();
                        if (pageIndex == 1) {
                            my_collect_list_prompt.setVisibility(View.VISIBLE);
                            my_collect_list.setVisibility(View.GONE);
                        }
                    }

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the dialog closes and dataList is unchanged; pageIndex stays at
                // whatever value onLoadingMore set.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 跳转详情页面
     */
    private void gotoDetails(int type, int subtype, int i) {

        // Routes by the comment's type: 10192 goes to getHouseInfo with the house subtype, 10194
        // goes to getRecruitInfo, and any other type does nothing.
        if (type == 10192) {
            getHouseInfo(subtype, i);
        } else if (type == 10194) {
            getRecruitInfo(i);
        }
    }

    /**
     * Looks up the recruitment of the comment at index i, using its recruitId string parsed to an
     * int. It then adds a full or a part recruitment detail fragment over android.R.id.content.
     */
    private void getRecruitInfo(final int i) {
        progressDialog = MyProgressDialog.create(
                getActivity(),
                "获取详细信息中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        recruitInfoPost.setId(Integer.parseInt(dataList.get(i).getRecruitId()));
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        RecruitInfoRequest recruitInfoRequest = new RecruitInfoRequest(params, new StringHttpRequestCallback() {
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
                RecruitInfo recruitInfo = Common.getGson().fromJson(responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {

                    // A recruit type of 10266 opens FullRecruitmentDetailsFragment; every other
                    // value opens PartRecruitmentDetailsFragment. commitAllowingStateLoss lets the
                    // transaction commit even after the activity has saved its state, instead of
                    // throwing.
                    if (dataList.get(i).getRecruit().getType() == 10266) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment")
                                .commitAllowingStateLoss();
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
     * Looks up the house of the comment at index i and opens the detail fragment picked by type,
     * passing the reply's attr and false. Types 10178, 10179 and 10180 all open
     * RentingWholeRentFragment. A type outside 10178 to 10190 opens nothing, and the dialog has
     * already been dismissed by then.
     */
    private void getHouseInfo(final int type, final int i) {
        progressDialog = MyProgressDialog.create(
                getActivity(),
                "获取信息中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        GetHouseInfoPost getHouseInfoPost = new GetHouseInfoPost();
        getHouseInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The house id is sent as a string built by concatenation with "".
        getHouseInfoPost.setId("" + dataList.get(i).getHouseId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getHouseInfoPost));
        HouseInfoRequest houseInfoRequest = new HouseInfoRequest(params, new StringHttpRequestCallback() {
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
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(responseInfo, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {

                    // Each branch adds the detail fragment over android.R.id.content with a
                    // fade-in and uses a plain commit, unlike the recruitment path.
                    if (type == 10178) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    } else if (type == 10179) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)

                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    } else if (type == 10180) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    } else if (type == 10181) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(), false), "RentingOfficeBuildingFragment")
                                .commit();
                    } else if (type == 10182) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWorkshopFragment")
                                .commit();
                    } else if (type == 10183) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingLandFragment.getInstance(getHouseInfo.getAttr(), false), "RentingLandFragment")
                                .commit();
                    } else if (type == 10184) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "RentingShopsFragment")
                                .commit();
                    } else if (type == 10185) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingNewHouseFragment")
                                .commit();
                    } else if (type == 10186) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(), false), "SellingOldHouseFragment")
                                .commit();
                    } else if (type == 10187) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    } else if (type == 10188) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(), false), "SellingWorkshopFragment")
                                .commit();
                    } else if (type == 10189) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingLandFragment.getInstance(getHouseInfo.getAttr(), false), "SellingLandFragment")
                                .commit();
                    } else if (type == 10190) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingShopsFragment.getInstance(getHouseInfo.getAttr(), false), "SellingShopsFragment")
                                .commit();
                    }
                } else {
                    ToastControl.showShortToast(getHouseInfo.getMessage());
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

        // A pull-to-refresh starts again from page 1 with a new list. initLoadText resets the load
        // state that noLoadText set after a short or empty page.
        my_collect_list.refreshComplete();
        pageIndex = 1;
        dataList = new ArrayList<GetCommentList.Attr>();
        my_collect_list.initLoadText();
        initCommentList();
    }

    @Override
    public void onLoadingMore() {
        // More pages are requested only once at least PageSize rows are held. For example, 10 rows
        // advance to page 2, while 7 rows mean page 1 was already short and nothing is requested.
        if (dataList.size() >= PageSize) {
            pageIndex++;
            initCommentList();

        }

    }

    /**
     * The adapter reports a row being checked or unchecked by its dataList position; the row is
     * flagged 2 or 1 to match. All rows are then counted, and the select-all label reads "取消全选"
     * only when every row is flagged 2. For example, 2 of 3 checked shows "全选".
     */
    @Override
    public void onDeleteListener(boolean oncheck, int position) {

        if (oncheck) {
            dataList.get(position).setDelete(2);
        } else {
            dataList.get(position).setDelete(1);
        }
        if (myCommentListAdapter == null) {
            myCommentListAdapter = new MyCommentListAdapter(getActivity(), dataList, this);
            my_collect_list.setAdapter(myCommentListAdapter);
        } else {
            myCommentListAdapter.LoadData(dataList);
            myCommentListAdapter.notifyDataSetChanged();
        }
        int c = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDelete() == 2) {
                c++;
            }
        }
        if (c == dataList.size()) {
            my_collect_list_select.setText("取消全选");
        } else {
            my_collect_list_select.setText("全选");
        }
    }

    /**
     * Opens a reply screen for the comment at this position. A house comment passes the house id
     * in the second argument, and a recruitment comment passes the recruit id in the fourth. Both
     * pass the comment id and zeros for the remaining arguments.
     */
    @Override
    public void onReplyListener(int position) {
        if (dataList.get(position).getType() == 10192) {
            replyCommentFragment = ReplyCommentFragment.getInstance(dataList.get(position).getType(), dataList.get(position).getHouse().getId(), 0L, 0L, dataList.get(position).getId(), 0);
        } else if (dataList.get(position).getType() == 10194) {
            replyCommentFragment = ReplyCommentFragment.getInstance(dataList.get(position).getType(), 0L, 0L, dataList.get(position).getRecruit().getId(), dataList.get(position).getId(), 0);

        }
        // This fragment registers itself as the listener, so the reply screen's success callback
        // reaches onCommentSuccess and reloads the list.
        replyCommentFragment.setOnCommentListener(MyCommentFragment.this);
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in,R.anim.hold)
                .add(android.R.id.content,replyCommentFragment,"ReplyCommentFragment")
                .commit();
    }

    /**
     * Called back by the ReplyCommentFragment that onReplyListener registered this fragment with.
     */
    @Override
    public void onCommentSuccess() {
        // Reloads from page 1 under a new list, the same way onRefresh does.
        pageIndex = 1;
        // A new list is needed because initCommentList appends to dataList; reusing the old one
        // would duplicate the rows already loaded.
        dataList = new ArrayList<GetCommentList.Attr>();
        my_collect_list.initLoadText();
        initCommentList();
    }
}
