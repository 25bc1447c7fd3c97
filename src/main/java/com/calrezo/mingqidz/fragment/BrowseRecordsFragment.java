/*
 * Shows the signed-in user's browsing history as a flat list of year, month and record rows, lets
 * the user check records and delete them on the server, and shows recommendations underneath. When
 * the view is created, getBrowseLogTimeList posts the user's phone and initData flattens the reply
 * into list and recordList. A successful load then calls getRecommendHome. The delete button, the
 * select-all button and the adapter callbacks all change the isCheck values in list and in the
 * adapter's selectList, and flag mirrors the current mode. deleteBrowse gathers the checked IDs
 * and then refetches the history. Tapping a record or a recommendation fetches its details and
 * adds a detail fragment over the activity content.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.GetBrowseLogTimeListAdapter;
import com.calrezo.mingqidz.adapter.PopularRecommendationAdapter;
import com.calrezo.mingqidz.adapter.RecommendationAdapter;
import com.calrezo.mingqidz.adapter.ResumeRecommendationAdapter;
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
import com.calrezo.mingqidz.fragment.recruit.FullRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteBrowseLogPost;
import com.calrezo.mingqidz.http.post.GetBrowseLogTimeListPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.post.PlaceNamePost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.ResumeInfoPost;
import com.calrezo.mingqidz.http.request.DeleteBrowseLogRequest;
import com.calrezo.mingqidz.http.request.GetBrowseLogTimeListRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.http.request.RecommendRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.http.request.ResumeInfoRequest;
import com.calrezo.mingqidz.model.GetBrowseLogTimeList;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.RecommendHome;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's SideBarListener so the list adapter can report check toggles and row
 * taps back here. onEdit and onViewEvaluation have empty bodies, so those events do nothing on
 * this screen.
 */
public class BrowseRecordsFragment extends BaseFragment implements GetBrowseLogTimeListAdapter.SideBarListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView     common_btn;
    @BindView(R.id.browse_records_year_list)
    NoneScrollListView browse_records_year_list;
    /**
     * Its label, 全选 or 取消全选, decides what the next tap does. onCheckedChanged and a successful
     * delete also rewrite it.
     */
    @BindView(R.id.browse_records_year_list_select)
    TextView     browse_records_year_list_select;
    /**
     * Bottom bar holding the select-all and delete actions. It is shown on entering delete mode
     * and hidden on leaving it or after a successful delete.
     */
    @BindView(R.id.browse_records_year_list_bottom)
    LinearLayout browse_records_year_list_bottom;
    @BindView(R.id.popular_recommendation_list)
    NoneScrollListView popular_recommendation_list;
    /**
     * Grid shared by two adapters: resumes for users of type 37 and recruit entries for everyone
     * else, as chosen in getRecommendHome.
     */
    @BindView(R.id.popular_recommendation_grid)
    GridView           popular_recommendation_grid;
    /**
     * One dialog field shared by every request. Each request method replaces it before sending,
     * and the callbacks show or dismiss whatever dialog the field holds when they run.
     */
    private MyProgressDialog progressDialog;

    private GetBrowseLogTimeListAdapter     getBrowseLogTimeYearListAdapter;
    private PopularRecommendationAdapter    popularRecommendationAdapter;
    private RecommendationAdapter           recommendationAdapter;
    private ResumeRecommendationAdapter     resumeRecommendationAdapter;
    /**
     * Holds only the record rows built by initData, in display order. deleteBrowse compares its
     * size with the other lists to choose how to gather IDs.
     */
    private List<SideBarItem>               recordList;
    /**
     * Every row initData builds, in display order: a year, then its months, then each month's
     * records. The adapter receives this same list, and onCheckedChanged uses the adapter's
     * position as an index into it.
     */
    private List<SideBarItem> list;
    /**
     * Latest recommendation reply. The item click listeners read it at tap time, so a tapped
     * position indexes the newest lists.
     */
    private RecommendHome recommendHome;

    /**
     * Selection mode pushed to the adapter: 0 outside delete mode, 1 in delete mode, 2 after 全选.
     * deleteBrowse adds every record when it is 2.
     */
    private int flag=0;

    /**
     * Returns a new instance with an empty argument Bundle; nothing is put in it.
     */
    public static BrowseRecordsFragment getInstance() {
        BrowseRecordsFragment browseRecordsFragment = new BrowseRecordsFragment();
        Bundle args = new Bundle();
        browseRecordsFragment.setArguments(args);
        return browseRecordsFragment;
    }

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is neither stored nor read.
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browse_records, container, false);
        // Binding must come before initView, which writes the title and button labels through the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    /**
     * Handles taps on the header and the bottom bar. The delete/cancel button and the select-all
     * button keep their mode in their label text, so the text each branch compares must match the
     * text the opposite branch sets.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.browse_records_year_list_select, R.id.browse_records_year_list_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // Entering delete mode marks every level-3 row isCheck 1, the value
                // onCheckedChanged uses for unchecked. It then sets flag to 1, reloads the
                // adapter, relabels the button 取消 and shows the bottom bar.
                if (common_btn.getText().equals("删除")){
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getLevel()==3){
                            list.get(i).setIsCheck(1);
                        }
                    }
                    flag=1;
                    getBrowseLogTimeYearListAdapter.setFlag(flag);
                    getBrowseLogTimeYearListAdapter.LoadData(list);
                    getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
                    common_btn.setText("取消");
                    browse_records_year_list_bottom.setVisibility(View.VISIBLE);
                }else{
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getLevel()==3){
                            list.get(i).setIsCheck(0);
                        }
                    }
                    flag=0;
                    getBrowseLogTimeYearListAdapter.setFlag(flag);
                    getBrowseLogTimeYearListAdapter.LoadData(list);
                    getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
                    common_btn.setText("删除");
                    browse_records_year_list_bottom.setVisibility(View.GONE);
                }
                break;
            case R.id.browse_records_year_list_select:
                // The adapter's selectList receives the same isCheck change as list and is handed
                // back through setSelectList. This keeps the counts in onCheckedChanged and the
                // IDs in deleteBrowse in step.
                List<SideBarItem> selectList = getBrowseLogTimeYearListAdapter.getSelectList();
                // With the label 全选, every level-3 row becomes 2 (checked) and flag becomes 2.
                // Otherwise the rows drop back to 1 and flag to 1, which keeps delete mode on.
                if (browse_records_year_list_select.getText().equals("全选")) {
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getLevel()==3){
                            list.get(i).setIsCheck(2);
                        }
                    }
                    for (int i=0;i<selectList.size();i++){
                        if(selectList.get(i).getLevel()==3){
                            selectList.get(i).setIsCheck(2);
                        }
                    }
                    flag=2;
                    browse_records_year_list_select.setText("取消全选");
                } else {
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getLevel()==3){
                            list.get(i).setIsCheck(1);
                        }
                    }
                    for (int i=0;i<selectList.size();i++){
                        if(selectList.get(i).getLevel()==3){
                            selectList.get(i).setIsCheck(1);
                        }
                    }
                    flag=1;
                    browse_records_year_list_select.setText("全选");
                }
                // The selection and flag are set before LoadData and notifyDataSetChanged, so the
                // redraw reads the new values.
                getBrowseLogTimeYearListAdapter.setSelectList(selectList);
                getBrowseLogTimeYearListAdapter.setFlag(flag);
                getBrowseLogTimeYearListAdapter.LoadData(list);
                getBrowseLogTimeYearListAdapter.notifyDataSetChanged();
                break;
            case R.id.browse_records_year_list_delete:
                deleteBrowse();
                break;
        }
    }

    /**
     * Gathers the IDs of checked records and posts them with the user's phone. On a 200 reply it
     * leaves delete mode and reloads the whole history, which rebuilds list, recordList and the
     * adapter.
     */
    private void deleteBrowse() {

        // The dialog is only created here; the request's onStart shows it.
        progressDialog = MyProgressDialog.create(getActivity(), "删除浏览记录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // The selection is read from the adapter at delete time, so checks made after the last
        // select-all tap are included.
        List<SideBarItem> selectList = getBrowseLogTimeYearListAdapter.getSelectList();
        List<String> idList = new ArrayList<>();

        // The list sizes choose one of three ways to gather IDs. If recordList and selectList have
        // the same size, the isCheck 2 entries of selectList are taken. Else, if recordList
        // matches list, the checked entries of list are taken. Otherwise the checked selectList
        // entries are taken, and every record is added as well when flag is 2.
        if (recordList.size()==selectList.size()){
            for (int i=0;i<selectList.size();i++){
                if (selectList.get(i).getIsCheck()==2){
                    // getID()+"" turns each ID into a string, which is what the List<String> in
                    // the post holds.
                    idList.add(selectList.get(i).getID()+"");
                }
            }
        }else if (recordList.size()==list.size()){
            for (int i=0;i<list.size();i++){
                if (list.get(i).getIsCheck()==2){
                    idList.add(list.get(i).getID()+"");
                }
            }
        }else{
            for (int i=0;i<selectList.size();i++){
                if (selectList.get(i).getIsCheck()==2){
                    idList.add(selectList.get(i).getID()+"");
                }
            }
            // After select-all, each record in recordList is added unless it is already in idList
            // or was unchecked in selectList.
            if (flag==2){
                for (int i=0;i<recordList.size();i++){
                    // A record the user unchecked after select-all is left out.
                    if (recordList.get(i).getIsCheck()==1&&selectList.contains(recordList.get(i))){
                        continue;
                    }
                    // An empty idList has nothing to compare against, so the first record goes in
                    // directly.
                    if (idList.size()==0){
                        idList.add(recordList.get(i).getID()+"");
                    }else{
                        // Counts how many collected IDs differ from this record. The record is
                        // added only if all of them differ, that is, if no equals idList.size().
                        // Example: with idList ["5","8"], record 8 gives no 1 and is skipped,
                        // while record 9 gives no 2 and is appended.
                        int no=0;
                        for (int j=0;j<idList.size();j++){
                            if (!idList.get(j).equals(recordList.get(i).getID()+"")){
                                no+=1;
                            }
                        }
                        if (no==idList.size()){
                            idList.add(recordList.get(i).getID()+"");
                        }
                    }
                }
            }
        }

        DeleteBrowseLogPost post = new DeleteBrowseLogPost();
        // The user data is dereferenced with no null check, so deleting expects a signed-in user.
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(idList);


        RequestParams requestParams = new RequestParams();
        // Gson turns the post into JSON, which is sent as one form field named data. Every request
        // in this class uses this format.
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new DeleteBrowseLogRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog may already be showing, so it is shown only when it is not.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The parsed reply is judged only by its status code. A body Gson cannot parse
                // throws out of this callback.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo,CommonResponse.class);
                // Only status 200 resets the labels and the bar. Any other reply just dismisses
                // the dialog and leaves delete mode and the selection as they were.
                if (commonResponse.getStatusCode()==200){
                    common_btn.setText("删除");
                    browse_records_year_list_select.setText("全选");
                    browse_records_year_list_bottom.setVisibility(View.GONE);
                    // Refetching replaces list and recordList and builds a new adapter, so the old
                    // selection state is dropped. It also runs getRecommendHome again.
                    getBrowseLogTimeList();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only dismisses the dialog; the screen stays in delete mode with
                // the selection intact.
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife clears the bound view fields.
        unbinder.unbind();

    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation. The back button uses it, and so does a
        // failed or rejected history load.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Sets the title and the 删除 label that onViewClicked tests, then starts the history request,
     * which leads on to the recommendations.
     */
    private void initView() {
        common_title.setText("浏览记录");
        common_btn.setText("删除");
        getBrowseLogTimeList();
    }

    /**
     * Requests the history for the user's phone. On 200 it builds an adapter from initData,
     * attaches it and then requests recommendations, so those load only after the history
     * succeeds. A non-200 reply or a network failure shows a toast and closes the screen.
     */
    private void getBrowseLogTimeList() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取浏览记录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetBrowseLogTimeListPost post = new GetBrowseLogTimeListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new GetBrowseLogTimeListRequest(requestParams, new StringHttpRequestCallback() {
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
                GetBrowseLogTimeList getBrowseLogTimeList = Common.getGson().fromJson(
                        responseInfo, GetBrowseLogTimeList.class);
                if (getBrowseLogTimeList.getStatusCode() == 200) {
                    // A new adapter is built on every success instead of reusing the old one, and
                    // this fragment is passed as its SideBarListener.
                    getBrowseLogTimeYearListAdapter = new GetBrowseLogTimeListAdapter(getActivity(), initData(getBrowseLogTimeList.getAttr()), BrowseRecordsFragment.this);
                    browse_records_year_list.setAdapter(getBrowseLogTimeYearListAdapter);
                    getRecommendHome();
                } else {
                    ToastControl.showShortToast(getBrowseLogTimeList.getMessage());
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
     * Flattens the tree of years, months and records into list and also copies each record row
     * into recordList. Row IDs are floats built from text: year i, month "i.j", and record "i.j"
     * followed by k, where k starts at 2. Example: first year (i 0), first month (j 1) and two
     * records give 0.1 for the month and 0.12 and 0.13 for the records.
     */
    private List<SideBarItem> initData(List<GetBrowseLogTimeList.Attr> getBrowseLogTimeList) {
        // Both lists are replaced rather than cleared, so a reload drops every reference to the
        // previous rows.
        recordList = new ArrayList<>();
        list = new ArrayList<>();
        for (int i=0;i<getBrowseLogTimeList.size();i++){
            String years = getBrowseLogTimeList.get(i).getYear();
            // The year label is the text before the first dot. A year string without a dot makes
            // substring(0, -1) throw, so the reply must contain one.
            SideBarItem item = new SideBarItem(i,years.substring(0, years.indexOf(".")));
            list.add(item);
            for (int j=1;j<getBrowseLogTimeList.get(i).getDataMonthList().size()+1;j++){
                String months = getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getMonth();
                // The month label is the text after the first dot followed by 月. Without a dot,
                // indexOf gives -1 and the whole string is used.
                SideBarItem item1 = new SideBarItem(Float.parseFloat(""+i+"."+j),months.substring(months.indexOf(".")+1,months.length())+"月");
                item1.setParentItem(item);
                list.add(item1);
                // Only the first inner list of getDataInfoList is read, and an empty outer list
                // makes get(0) throw. k runs from 2 to size+1, so k-2 indexes that inner list from
                // 0.
                for (int k=2;k<getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).size()+2;k++){
                    SideBarItem item2 = new SideBarItem(Float.parseFloat(""+i+"."+j+k),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getTime(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getTitle(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getID(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getType(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getHouseId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getCarId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getRecruitId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getLifeId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getCharacteristicId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getCityName(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getResumeId(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getH_Type(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getR_Type(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getS_Type(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getS_Title(),
                            getBrowseLogTimeList.get(i).getDataMonthList().get(j-1).getDataInfoList().get(0).get(k-2).getS_Phone()
                    );
                    // Each record points to its month and each month to its year, which gives the
                    // adapter the tree links for the flat list.
                    item2.setParentItem(item1);
                    list.add(item2);
                    // The same object goes into both lists, so an isCheck change made through list
                    // is also seen through recordList.
                    recordList.add(item2);
                }
            }
        }

        return list;
    }

    /**
     * Called by the adapter when a row's check state changes. groupPosition is used directly as an
     * index into list, so it must be a position in that list.
     */
    @Override
    public void onCheckedChanged(int groupPosition, boolean isChecked) {
        // 2 marks the row checked and 1 unchecked; deleteBrowse and the select-all label both read
        // these values.
        if (isChecked) {
            list.get(groupPosition).setIsCheck(2);
        } else {
            list.get(groupPosition).setIsCheck(1);
        }

        getBrowseLogTimeYearListAdapter.LoadData(list);
        getBrowseLogTimeYearListAdapter.notifyDataSetChanged();

        // recordCount counts level-3 rows and checkedCount the checked ones, across both list and
        // selectList. When they are equal, the label switches to "取消全选". With no level-3 rows
        // both are 0, so that label shows too.
        int checkedCount = 0;
        int recordCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevel()==3){
                recordCount += 1;
                if (list.get(i).getIsCheck() == 2) {
                    checkedCount += 1;
                }
            }
        }

        List<SideBarItem> selectList = getBrowseLogTimeYearListAdapter.getSelectList();
        for (int i=0;i<selectList.size();i++){
            if (selectList.get(i).getLevel()==3) {
                recordCount+=1;
                if (selectList.get(i).getIsCheck() == 2) {
                    checkedCount+=1;
                }
            }
        }

        if (recordCount == checkedCount) {
            browse_records_year_list_select.setText("取消全选");
        } else {
            browse_records_year_list_select.setText("全选");
        }
    }

    @Override
    public void onEdit(SideBarItem sideBarItem) {

    }

    /**
     * Opens the detail for a tapped row. A nonzero houseId takes priority, then recruitId, then
     * resumeId. Zero means the field is absent, and a row with all three at zero does nothing.
     */
    @Override
    public void onSideBarItemClick(SideBarItem sideBarItem) {
        if (sideBarItem.getHouseId()!=0) {
            getHouseInfo(sideBarItem.getHouseId());
        }
        else if (sideBarItem.getRecruitId()!=0){
            getRecruitInfo(sideBarItem.getRecruitId(),sideBarItem.getType());
        }
        else if (sideBarItem.getResumeId()!=0){
            getResumeInfo(sideBarItem.getS_Phone(),sideBarItem.getResumeId(),sideBarItem.getS_Type());
        }
    }

    @Override
    public void onViewEvaluation(SideBarItem sideBarItem) {

    }

    /**
     * Resume lookup for a history row. It posts the owner's phone, the type and the resume ID,
     * with the viewer's phone as newPhone. On 200 it adds ResumePreviewFragment over the activity
     * content with 1 as its third argument.
     */
    private void getResumeInfo(String s_phone, int resumeId, long s_type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        ResumeInfoPost post = new ResumeInfoPost();
        post.setPhone(s_phone);
        post.setType(s_type);
        post.setId(resumeId + "");
        post.setNewPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new ResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(
                        responseInfo, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, but the transaction may then be lost if the activity is
                    // restored.
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(Window.ID_ANDROID_CONTENT, ResumePreviewFragment.getInstance(s_type,getResumeInfo.getAttr(),1), "ResumePreviewFragment").commitAllowingStateLoss();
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
     * Recruit lookup for a history row. The detail fragment is chosen from the type stored in the
     * row, not from the reply.
     */
    private void getRecruitInfo(int recruitId, long type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost post = new RecruitInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(recruitId);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                RecruitInfo recruitInfo = Common.getGson().fromJson(
                        responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {


                    // Type 10266 opens FullRecruitmentDetailsFragment; any other value opens
                    // PartRecruitmentDetailsFragment.
                    if (type == 10266L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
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
     * Fetches one house by ID and opens the query fragment matching the reply's type code, passing
     * false as its second argument. Codes 10178 to 10180 all open RentingWholeRentFragment, and a
     * code outside 10178 to 10190 opens nothing.
     */
    private void getHouseInfo(int houseId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetHouseInfoPost post = new GetHouseInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(houseId + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new HouseInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                GetHouseInfo getHouseInfo = Common.getGson().fromJson(
                        responseInfo, GetHouseInfo.class);
                if (getHouseInfo.getStatusCode() == 200) {

                    if (getHouseInfo.getAttr().getType() == 10178L) {
                        // These branches use commit, so they must run before the activity saves
                        // its state, or commit throws IllegalStateException.
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10179L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10180L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(), false), "RentingWholeRentFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10181L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(),false), "RentingOfficeBuildingFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10182L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(),false), "RentingWorkshopFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10183L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingLandFragment.getInstance(getHouseInfo.getAttr(),false), "RentingLandFragment").commit();
                    } else if (getHouseInfo.getAttr().getType() == 10184L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, RentingShopsFragment.getInstance(getHouseInfo.getAttr(),false), "RentingShopsFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10185L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(),false), "SellingNewHouseFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10186L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(),false), "SellingOldHouseFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10187L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo.getAttr(),false), "RentingWholeRentFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10188L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(),false), "SellingWorkshopFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10189L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingLandFragment.getInstance(getHouseInfo.getAttr(),false), "SellingLandFragment").commit();
                    }else if (getHouseInfo.getAttr().getType() == 10190L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, SellingShopsFragment.getInstance(getHouseInfo.getAttr(),false), "SellingShopsFragment").commit();
                    }
                } else {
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
     * Requests recommendations for the current city, falling back to a fixed default when no
     * location is known. On 200 it fills the house list first and then the grid, and it reuses
     * each adapter after it has been created once.
     */
    private void getRecommendHome() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取推荐中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        PlaceNamePost placeNamePost = new PlaceNamePost();

        if (MyApplication.getInstance().getLocation()!= null) {
            placeNamePost.setPlaceName(MyApplication.getInstance().getLocation().getCity());
        } else {
            placeNamePost.setPlaceName("昆明市");//昆明市为默认的城市名，当获取不到地址时
        }
        // The phone is added only when user data exists; otherwise the post carries just the place
        // name.
        if (MyApplication.getInstance().getUserData() != null)
            placeNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(placeNamePost));
        new RecommendRequest(requestParams, new StringHttpRequestCallback() {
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
                recommendHome = Common.getGson().fromJson(responseInfo, RecommendHome.class);
                if (recommendHome.getStatusCode() == 200) {
                    // An empty house list leaves the list view as it was, including any adapter
                    // from an earlier load.
                    if (recommendHome.getAttr().getHouseList().size() > 0) {
                        if (popularRecommendationAdapter == null) {
                            popularRecommendationAdapter = new PopularRecommendationAdapter(getActivity(), recommendHome.getAttr().getHouseList());
                            popular_recommendation_list.setAdapter(popularRecommendationAdapter);
                        } else {
                            popularRecommendationAdapter.LoadData(recommendHome.getAttr().getHouseList());
                            popularRecommendationAdapter.notifyDataSetChanged();
                        }

                        Common.setListViewHeightByChildren(popular_recommendation_list, recommendHome.getAttr().getHouseList().size());
                        // The listener is set again on every load. It reads the recommendHome
                        // field at tap time and opens the tapped house through getHouseInfo.
                        popular_recommendation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                getHouseInfo(recommendHome.getAttr().getHouseList().get(position).getId());
                            }
                        });
                    }
                    // A user of type 37 gets resume recommendations in the grid. Anyone else,
                    // including a missing user, gets recruit entries. A null or empty list leaves
                    // the grid's earlier adapter and listener in place.
                    if (MyApplication.getInstance().getUserData()!=null && MyApplication.getInstance().getUserData().getType()==37){
                        if (recommendHome.getAttr().getResumeList() !=null && recommendHome.getAttr().getResumeList().size()>0){
                            if (resumeRecommendationAdapter == null) {
                                resumeRecommendationAdapter = new ResumeRecommendationAdapter(getActivity(),recommendHome.getAttr().getResumeList());
                                popular_recommendation_grid.setAdapter(resumeRecommendationAdapter);
                            } else {
                                resumeRecommendationAdapter.LoadData(recommendHome.getAttr().getResumeList());
                                resumeRecommendationAdapter.notifyDataSetChanged();
                            }

                            popular_recommendation_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Calls the two-argument getResumeInfo, which sends no resume
                                    // ID and opens the preview with 5 as its third argument.
                                    getResumeInfo(recommendHome.getAttr().getResumeList().get(position).getPhone(), recommendHome.getAttr().getResumeList().get(position).getType());
                                }
                            });
                            Common.setGridViewHeight(popular_recommendation_grid);
                            resumeRecommendationAdapter.notifyDataSetChanged();
                        }
                    }else{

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
                                    // Calls the one-argument getRecruitInfo, which picks the
                                    // detail fragment from the reply's own type.
                                    getRecruitInfo(recommendHome.getAttr().getRecruitList().get(position).getId());
                                }
                            });
                            Common.setGridViewHeight(popular_recommendation_grid);
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-200 reply only shows the server message; the screen stays open, unlike
                    // a failed history load.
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
     * Recommendation version of the resume lookup. No resume ID is sent, and ResumePreviewFragment
     * gets 5 instead of 1 as its third argument.
     */
    private void getResumeInfo(String s_phone, long s_type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        ResumeInfoPost post = new ResumeInfoPost();
        post.setPhone(s_phone);
        post.setType(s_type);
        post.setNewPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new ResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(
                        responseInfo, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(Window.ID_ANDROID_CONTENT, ResumePreviewFragment.getInstance(s_type,getResumeInfo.getAttr(),5), "ResumePreviewFragment").commitAllowingStateLoss();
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
     * Recommendation version of the recruit lookup. The type comes from the reply: 10266 opens
     * FullRecruitmentDetailsFragment and any other value opens PartRecruitmentDetailsFragment.
     */
    private void getRecruitInfo(long s_id) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost post = new RecruitInfoPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(s_id);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                RecruitInfo recruitInfo = Common.getGson().fromJson(
                        responseInfo, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {

                    if (recruitInfo.getAttr().getType() == 10266L) {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(Window.ID_ANDROID_CONTENT, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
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
}
