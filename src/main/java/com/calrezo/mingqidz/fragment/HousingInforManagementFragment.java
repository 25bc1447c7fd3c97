/*
 * Shows the current user's published housing records as one flat list of year rows, month rows and
 * record rows, and lets the user open, edit, view comments on, or batch-delete them.
 * getGetHouseTimeList posts either the company id or the user id. On status 200, initData flattens
 * the reply into list and recordList, and these feed a fresh GetBrowseLogTimeListAdapter, which
 * reports clicks back through the SideBarListener methods. Selection is held in each item's
 * isCheck value (0, 1 or 2), the flag field and the adapter's own select list, while the title
 * button text and the select-all label double as mode markers. Detail and edit screens are added
 * over android.R.id.content, so this fragment stays underneath, and a successful delete reloads
 * the whole list.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrezo.mingqidz.activity.HouseMyCommentListActivity;
import com.calrezo.mingqidz.adapter.GetBrowseLogTimeListAdapter;
import com.calrezo.mingqidz.adapter.model.SideBarItem;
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
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitmentDetailsFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteBrowseLogPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.post.GetHouseTimeListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.DeleteHouseRequest;
import com.calrezo.mingqidz.http.request.GetHouseTimeListRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.GetHouseTimeList;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener, so row clicks, checkbox changes and the comment and edit
 * actions in the list all come back to this fragment.
 */
public class HousingInforManagementFragment extends BaseFragment implements GetBrowseLogTimeListAdapter.SideBarListener {


    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.housing_info_management_select)
    TextView housing_info_management_select;
    @BindView(R.id.housing_info_management_list)
    NoneScrollListView housing_info_management_list;
    @BindView(R.id.housing_info_management_bottom)
    LinearLayout housing_info_management_bottom;
    @BindView(R.id.housing_info_management_list_num)
    TextView housing_info_management_list_num;

    /**
     * Replaced by a new instance on every successful list load, so any selection it held is
     * dropped; it is null until the first load succeeds, and the click, delete and check handlers
     * all dereference it.
     */
    private GetBrowseLogTimeListAdapter getBrowseLogTimeYearListAdapter;
    private int flag = 0; //0：不可选择，1：可选择并非全选状态，2：可选择并且是全选状态
    /**
     * Shared by every request: each one creates a new dialog into this field, and its callbacks
     * read the field when they run rather than keeping their own reference.
     */
    private MyProgressDialog progressDialog;
    /**
     * Holds only the record rows from the last load, in reply order; deleteHouse compares its size
     * with the other lists and walks it when select-all is on.
     */
    private List<SideBarItem> recordList;
    /**
     * Holds every row from the last load, year and month headers included; onCheckedChanged
     * indexes it by adapter position, so it must keep the order it was handed to the adapter in.
     */
    private List<SideBarItem> list;

    /**
     * Attaches an empty argument Bundle, so getArguments() in onCreate returns a non-null value.
     */
    public static HousingInforManagementFragment getInstance() {
        HousingInforManagementFragment fragment = new HousingInforManagementFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_housing_infor_management, container, false);
        // Views must be bound before initView runs, because it writes to the title and button
        // fields and then starts the load.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Dispatches the four bound clicks; the delete-mode and select-all branches read list and the
     * adapter, which exist only after the first load has succeeded.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.housing_info_management_select, R.id.housing_info_management_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // The button text is the mode marker: "删除" (delete) means delete mode is off, so
                // this branch turns it on, and any other text, here "取消" (cancel), turns it off.
                // Changing either string in only one place breaks the toggle.
                if (common_btn.getText().equals("删除")) {
                    // Only rows whose level is 3 carry a check state; setting 1 makes them
                    // checkable but unchecked, which also drops any earlier check.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 3) {
                            list.get(i).setIsCheck(1);
                        }
                    }
                    flag = 1;
                    // The adapter is given the new flag and the same list instance again, then
                    // redraws.
                    getBrowseLogTimeYearListAdapter.setFlag(flag);
                    getBrowseLogTimeYearListAdapter.LoadData(list);
                    getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
                    common_btn.setText("取消");
                    // The bottom bar holds the select-all and delete controls, so it is visible
                    // only while delete mode is on.
                    housing_info_management_bottom.setVisibility(View.VISIBLE);
                } else {
                    // Leaving delete mode sets each record back to 0 and sets flag to 0.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 3) {
                            list.get(i).setIsCheck(0);
                        }
                    }
                    flag = 0;
                    getBrowseLogTimeYearListAdapter.setFlag(flag);
                    getBrowseLogTimeYearListAdapter.LoadData(list);
                    getBrowseLogTimeYearListAdapter.notifyDataSetChanged();

                    common_btn.setText("删除");
                    housing_info_management_bottom.setVisibility(View.GONE);
                }
                break;
            case R.id.housing_info_management_select:
                // The adapter's select list is updated in step with list so that both hold the
                // same check state, because onCheckedChanged and deleteHouse read both.
                List<SideBarItem> selectList = getBrowseLogTimeYearListAdapter.getSelectList();
                // The label text decides the branch again: "全选" (select all) marks every record
                // with 2 and sets flag 2; otherwise, with "取消全选" showing, every record goes back
                // to 1 and flag to 1.
                if (housing_info_management_select.getText().equals("全选")) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 3) {
                            list.get(i).setIsCheck(2);
                        }
                    }

                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getLevel() == 3) {
                            selectList.get(i).setIsCheck(2);
                        }
                    }
                    flag = 2;
                    housing_info_management_select.setText("取消全选");
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 3) {
                            list.get(i).setIsCheck(1);
                        }
                    }

                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getLevel() == 3) {
                            selectList.get(i).setIsCheck(1);
                        }
                    }
                    flag = 1;
                    housing_info_management_select.setText("全选");
                }
                // The changed select list is handed back before the redraw so the adapter and this
                // fragment agree.
                getBrowseLogTimeYearListAdapter.setSelectList(selectList);
                getBrowseLogTimeYearListAdapter.setFlag(flag);
                getBrowseLogTimeYearListAdapter.LoadData(list);
                getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
                break;
            case R.id.housing_info_management_delete:
                deleteHouse();
                break;
        }
    }

    /**
     * Gathers the ids to delete as strings and posts them with the user's phone; which list
     * supplies the ids depends on how the sizes of recordList, the adapter's select list and list
     * compare.
     */
    private void deleteHouse() {
        progressDialog = MyProgressDialog.create(getActivity(), "删除中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        List<SideBarItem> selectList = getBrowseLogTimeYearListAdapter.getSelectList();
        List<String> l = new ArrayList<>();
        // When the select list is exactly as long as recordList, only its items marked 2 are
        // taken. Example: three records whose ids 4, 5 and 6 are marked 2, 1 and 2 give ["4",
        // "6"].
        if (recordList.size() == selectList.size()) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getIsCheck() == 2) {
                    l.add(selectList.get(i).getID() + "");
                }
            }
        } else if (recordList.size() == list.size()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsCheck() == 2) {
                    l.add(list.get(i).getID() + "");
                }
            }
        } else {

            // In every other case the checked items of the select list come first, and with
            // select-all on (flag 2) each record whose id is not yet in l is added as well.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getIsCheck() == 2) {
                    l.add(selectList.get(i).getID() + "");
                }
            }
            if (flag == 2) {
                for (int i = 0; i < recordList.size(); i++) {
                    // A record the user unchecked after select-all is left out.
                    if (recordList.get(i).getIsCheck() == 1 && selectList.contains(recordList.get(i))) {
                        continue;
                    }
                    // An empty l needs no duplicate check, so the first record goes straight in.
                    if (l.size() == 0) {
                        l.add(recordList.get(i).getID() + "");
                    } else {
                        // n counts the entries of l that differ from this record's id, and the id
                        // is new only when every entry differs (n equals l.size()). Example: with
                        // l = ["5", "7"], id 7 gives n = 1 and is skipped, while id 9 gives n = 2
                        // and is appended.
                        int n = 0;
                        for (int l2 = 0; l2 < l.size(); l2++) {
                            if (!l.get(l2).equals(recordList.get(i).getID() + "")) {
                                n++;
                            }
                        }
                        if (n == l.size()) {
                            l.add(recordList.get(i).getID() + "");
                        }
                    }
                }
            }
        }
        // The ids go out as a list of strings inside the JSON body, sent as the single form field
        // "data", as every request in this fragment is.
        DeleteBrowseLogPost postData = new DeleteBrowseLogPost();
        postData.setPhone(MyApplication.getInstance().getUserData().getPhone());
        postData.setId(l);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postData));
        new DeleteHouseRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown when the request starts, not when it is created, and only if
                // it is not already showing.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                CommonResponse r = Common.getGson().fromJson(response, CommonResponse.class);
                // On status 200 the controls return to their idle texts, the bottom bar hides and
                // the list is fetched again, which builds a new adapter and clears every check.
                // Any other status leaves the screen as it is and shows no message.
                if (r.getStatusCode() == 200) {
                    common_btn.setText("删除");
                    housing_info_management_select.setText("全选");
                    housing_info_management_bottom.setVisibility(View.GONE);
                    getGetHouseTimeList();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure only the dialog closes; delete mode and the checks stay as
                // they were.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes this screen by removing the fragment with a slide-out animation; it is also
        // called when the list cannot be loaded.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Sets the fixed title "房源信息管理" (housing info management) and the idle button text, then
     * starts the first load.
     */
    public void initView() {
        common_title.setText("房源信息管理");
        common_btn.setText("删除");
        getGetHouseTimeList();
    }

    /**
     * Loads the grouped record list; it is called from initView and again after each successful
     * delete.
     */
    public void getGetHouseTimeList() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取房源列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetHouseTimeListPost postData = new GetHouseTimeListPost();
        // Accounts whose user type is 37 are queried by the company id held in MyApplication, and
        // all others by their own user id sent as a string; only one of the two ids is ever set.
        if (MyApplication.getInstance().getUserData().getType() == 37) {
            postData.setCompanyId(MyApplication.getInstance().getCompany().getId());
        } else {
            postData.setUserId(MyApplication.getInstance().getUserData().getId() + "");
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postData));
        new GetHouseTimeListRequest(params, new StringHttpRequestCallback() {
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
                GetHouseTimeList r = Common.getGson().fromJson(response, GetHouseTimeList.class);
                // Each success builds a fresh adapter from initData, which also resets list,
                // recordList and the count label; the final argument 1 is passed to the adapter
                // unchanged.
                if (r.getStatusCode() == 200) {
                    getBrowseLogTimeYearListAdapter = new GetBrowseLogTimeListAdapter(getActivity(), initData(r.getAttr()), HousingInforManagementFragment.this, 1);
                    housing_info_management_list.setAdapter(getBrowseLogTimeYearListAdapter);
                } else {
                    // A non-200 status shows the server message and closes the screen, as a
                    // network failure below also does.
                    ToastControl.showShortToast(r.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
                back();
            }
        });
    }

    /**
     * Flattens the year, month and record tree into one list in display order: each year row, then
     * each of its months, each followed by its records. Record rows are also collected in
     * recordList, and n counts them for the label.
     */
    private List<SideBarItem> initData(List<GetHouseTimeList.Attr> list2) {
        recordList = new ArrayList<>();
        list = new ArrayList<>();
        int n = 0;
        for (int i = 0; i < list2.size(); i++) {
            String year = list2.get(i).getYear();
            // The year label is the text before the first dot; a year string with no dot makes
            // substring(0, -1) throw.
            SideBarItem yearSideBarItem = new SideBarItem(i, year.substring(0, year.indexOf(".")));
            list.add(yearSideBarItem);
            for (int j = 0; j < list2.get(i).getDataMonthList().size(); j++) {
                String month = list2.get(i).getDataMonthList().get(j).getMonth();
                // A month row gets the text after the first dot plus "月" (month), and a first
                // argument built from the indices: for i = 1 and j = 2 that is the float 1.2.
                SideBarItem monthSideBarItem = new SideBarItem(Float.parseFloat(i + "." + j), month.substring(month.indexOf(".") + 1, month.length()) + "月");
                monthSideBarItem.setParentItem(yearSideBarItem);
                list.add(monthSideBarItem);
                // Only the first inner list of getDataInfoList() is read, so that list must hold
                // at least one element or get(0) throws.
                for (int l = 0; l < list2.get(i).getDataMonthList().get(j).getDataInfoList().get(0).size(); l++) {
                    GetHouseTimeList.DataInfoList info = list2.get(i).getDataMonthList().get(j).getDataInfoList().get(0).get(l);
                    boolean isHaveComment = false;
                    // A record counts as commented only when its comment list is non-null and
                    // non-empty.
                    if (info.getCommentList() != null && info.getCommentList().size() > 0) {
                        isHaveComment = true;
                    }
                    // The key string is built by concatenation, so i = 1, j = 2, l = 3 gives
                    // "1.23" and the float 1.23; the record id is passed twice, and four zero
                    // arguments sit between the type and the new-comment value.
                    SideBarItem dataSideBarItem = new SideBarItem(Float.parseFloat(i + "." + j + l), info.getTime(), info.getTitle(), info.getId(), info.getType(), info.getId(), 0, 0, 0, 0, info.getIsNewComment(), isHaveComment);
                    dataSideBarItem.setParentItem(monthSideBarItem);
                    list.add(dataSideBarItem);
                    recordList.add(dataSideBarItem);
                    n++;
                }
            }
        }
        // "已发布n条" reads as "published n items"; n counts records only, not the year and month
        // rows.
        housing_info_management_list_num.setText("已发布" + n + "条");
        return list;
    }

    @Override
    public void onSideBarItemClick(SideBarItem mSideBarItem) {
        if (mSideBarItem.getHouseId() != 0) {
            getHouseInfo(mSideBarItem.getHouseId(), mSideBarItem.getType());
        } else if (mSideBarItem.getRecruitId() != 0) {
            getRecruitInfo(mSideBarItem.getRecruitId(), mSideBarItem.getType());
        }
    }

    /**
     * Fetches one recruitment entry by id and shows it in a detail fragment added over the
     * activity content.
     */
    private void getRecruitInfo(int id, final long recruitmentType) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecruitInfoPost postData = new RecruitInfoPost();
        postData.setPhone(MyApplication.getInstance().getUserData().getPhone());
        postData.setId(id);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postData));
        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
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
                    // Only type 10266 selects FullRecruitmentDetailsFragment, and every other type
                    // gets PartRecruitmentDetailsFragment. commitAllowingStateLoss lets the
                    // transaction go through even after the activity has saved its state, where
                    // commit would throw.
                    if (recruitmentType == 10266L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                } else {
                    // A non-200 reply shows the server message; a network failure below only
                    // closes the dialog.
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
     * Fetches one house by id and opens the fragment from the query package that matches its type
     * code, passing true as the second argument to each.
     */
    private void getHouseInfo(int id, final int type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetHouseInfoPost postData = new GetHouseInfoPost();
        postData.setPhone(MyApplication.getInstance().getUserData().getPhone());
        postData.setId(id + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postData));
        new HouseInfoRequest(params, new StringHttpRequestCallback() {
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
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(response, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {
                    // The int type is widened to long for each comparison. Codes 10178, 10179 and
                    // 10180 all open RentingWholeRentFragment, and each code from 10181 to 10190
                    // has its own fragment; a type outside 10178 to 10190 opens nothing, although
                    // the dialog has already closed.
                    if (type == 10178L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), true), "RentingWholeRentFragment").commit();
                    } else if (type == 10179L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), true), "RentingWholeRentFragment").commit();
                    } else if (type == 10180L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), true), "RentingWholeRentFragment").commit();
                    } else if (type == 10181L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(), true), "RentingOfficeBuildingFragment").commit();
                    } else if (type == 10182L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(), true), "RentingWorkshopFragment").commit();
                    } else if (type == 10183L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingLandFragment.getInstance(getHouseInfo.getAttr(), true), "RentingLandFragment").commit();
                    } else if (type == 10184L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShopsFragment.getInstance(getHouseInfo.getAttr(), true), "RentingShopsFragment").commit();
                    } else if (type == 10185L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(), true), "SellingNewHouseFragment").commit();
                    } else if (type == 10186L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(), true), "SellingOldHouseFragment").commit();
                    } else if (type == 10187L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo.getAttr(), true), "RentingWholeRentFragment").commit();
                    } else if (type == 10188L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(), true), "SellingWorkshopFragment").commit();
                    } else if (type == 10189L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingLandFragment.getInstance(getHouseInfo.getAttr(), true), "SellingLandFragment").commit();
                    } else if (type == 10190L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingShopsFragment.getInstance(getHouseInfo.getAttr(), true), "SellingShopsFragment").commit();
                    }
                } else {
                    // A non-200 reply shows the server message; a network failure only closes the
                    // dialog.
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

    @Override
    public void onCheckedChanged(int position, boolean isChecked) {
        if (isChecked) {
            list.get(position).setIsCheck(2);
        } else {
            list.get(position).setIsCheck(1);
        }
        getBrowseLogTimeYearListAdapter.LoadData(list);
        getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
        // Checked and total record counts are summed over both list and the adapter's select list.
        // When the two counts match, the label becomes "取消全选" (deselect all), and otherwise "全选".
        // Example: 4 records counted with 3 checked gives "全选"; with no records both counts are 0
        // and the label reads "取消全选".
        int selectSize = 0;
        int allSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevel() == 3) {
                allSize++;
                if (list.get(i).getIsCheck() == 2) {
                    selectSize++;
                }
            }
        }
        for (int i = 0; i < getBrowseLogTimeYearListAdapter.getSelectList().size(); i++) {
            if (getBrowseLogTimeYearListAdapter.getSelectList().get(i).getLevel() == 3) {
                allSize++;
                if (getBrowseLogTimeYearListAdapter.getSelectList().get(i).getIsCheck() == 2) {
                    selectSize++;
                }
            }
        }
        if (allSize == selectSize) {
            housing_info_management_select.setText("取消全选");
        } else {
            housing_info_management_select.setText("全选");
        }
    }

    @Override
    public void onViewEvaluation(SideBarItem mSideBarItem) {
        Intent intent = new Intent(getActivity(), HouseMyCommentListActivity.class);
        intent.putExtra("HouseId", mSideBarItem.getHouseId());
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
    }

    @Override
    public void onEdit(SideBarItem mSideBarItem) {
        editHouseInfo(mSideBarItem.getHouseId(), mSideBarItem.getType());
    }

    /**
     * Works like getHouseInfo, but opens the matching fragment from the renting or selling
     * package, each given the reply as converted by Common.getHouseInfoTurnSavdHousePost.
     */
    private void editHouseInfo(int id, final int type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetHouseInfoPost postData = new GetHouseInfoPost();
        postData.setPhone(MyApplication.getInstance().getUserData().getPhone());
        postData.setId(id + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(postData));
        new HouseInfoRequest(params, new StringHttpRequestCallback() {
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
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(response, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {
                    // RentingWholeRent1Fragment serves codes 10178, 10179 and 10180, so it is the
                    // only target also given the code it was opened for; every other code maps to
                    // one fragment, and an unknown code opens nothing.
                    if (type == 10178L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10178L, Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingWholeRent1Fragment").commit();
                    } else if (type == 10179L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10179L, Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingWholeRent1Fragment").commit();
                    } else if (type == 10180L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10180L, Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingWholeRent1Fragment").commit();
                    } else if (type == 10181L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingOfficeBuilding1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingOfficeBuilding1Fragment").commit();
                    } else if (type == 10182L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshop1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingWorkshop1Fragment").commit();
                    } else if (type == 10183L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingLand1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingLand1Fragment").commit();
                    } else if (type == 10184L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShops1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "RentingShops1Fragment").commit();
                    } else if (type == 10185L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouse1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingNewHouse1Fragment").commit();
                    } else if (type == 10186L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouse1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingOldHouse1Fragment").commit();
                    } else if (type == 10187L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOfficeBuildingHouse1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingOfficeBuildingHouse1Fragment").commit();
                    } else if (type == 10188L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingWorkshop1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingWorkshop1Fragment").commit();
                    } else if (type == 10189L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingLand1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingLand1Fragment").commit();
                    } else if (type == 10190L) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingShops1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo.getAttr())), "SellingShops1Fragment").commit();
                    }
                } else {
                    // A non-200 reply shows the server message; a network failure below only
                    // closes the dialog.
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
}
