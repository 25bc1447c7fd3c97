/*
 * Shows the collected items of the user whose phone comes from MyApplication's user data, in a
 * paged pull-to-refresh list. The user can filter the list by a type picked from a side drawer,
 * and can use a multi-select delete mode to remove chosen items from the collection. Each row's
 * selection state lives in the delete flag of its entry in dataList: 0 outside delete mode, 1
 * shown but unchecked, 2 checked. The header buttons, the adapter callback and the page loader all
 * read and write that flag. Loading goes through initCollectionList, which appends results to
 * dataList; a refresh, a filter change or a successful deletion first sets pageIndex to 1 and
 * replaces dataList. Tapping a row fetches that item's details and adds a matching detail fragment
 * over android.R.id.content.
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
import com.calrezo.mingqidz.adapter.MyCollectListAdapter;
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
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CancelCollectionPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetCollectionListPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.CancelCollectionRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetCollectionListRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetCollectionList;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's per-row checkbox listener through onDeleteListener, and as the list's
 * refresh and load-more listener through onRefresh and onLoadingMore.
 */
public class MyCollectFragment extends BaseFragment implements MyCollectListAdapter.OnDeleteListener,RefreshLoadListView.OnRefreshListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.my_collect_type)
    TextView my_collect_type;
    @BindView(R.id.my_collect_list)
    RefreshLoadListView my_collect_list;
    @BindView(R.id.my_collect_list_prompt)
    TextView my_collect_list_prompt;
    @BindView(R.id.my_collect_list_bottom)
    LinearLayout my_collect_list_bottom;
    @BindView(R.id.my_collect_list_select)
    TextView my_collect_list_select;
    @BindView(R.id.my_collect_list_delete)
    ImageView my_collect_list_delete;

    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;

    /**
     * Each request method assigns a new dialog here before sending, and its callbacks dismiss
     * whatever dialog the field holds when they run, so a later request replaces the one an
     * earlier callback would close.
     */
    private MyProgressDialog progressDialog;

    Unbinder unbinder;
    /**
     * Backing list of the collection adapter, holding every page loaded so far in order. Resets
     * assign a new list rather than clearing it, so the adapter is handed the new list through
     * LoadData on the next load.
     */
    List<GetCollectionList.Attr> dataList;
    /**
     * Last successful code table response; the drawer's item click listener reads the picked entry
     * from it by position.
     */
    private GetCodeData getCodeData;
    private MyCollectListAdapter myCollectListAdapter;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;

    /**
     * One-based page number sent to the server. onLoadingMore increments it, and a failed load
     * decrements it again so the same page is retried.
     */
    private int pageIndex=1;
    /**
     * Requested page size; a returned page with fewer entries than this switches the list footer
     * to its no-more-data text.
     */
    private int PageSize=10;
    /**
     * Type filter sent with each list request; it stays 0 until an entry is picked in the drawer,
     * after which it holds that entry's id.
     */
    private int queryType=0;

    /**
     * Hint dialog shown after a successful deletion; a delayed runnable dismisses it 500 ms later.
     */
    private InformationHintsDialog informationHintsDialog;

    public MyCollectFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MyCollectFragment getInstance(){
        MyCollectFragment myCollectFragment=new MyCollectFragment();
        Bundle bundle=new Bundle();
        myCollectFragment.setArguments(bundle);
        return myCollectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_my_collect,container,false);
        // Binding must run before initView, because initView reads the bound views and starts the
        // first load; onDestroyView releases the binding.
        unbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }

    /**
     * The text of common_btn doubles as the mode flag: "删除" means normal mode and any other text
     * means delete mode. In the same way, the select-all label holds the select-all state.
     */
    @OnClick({R.id.common_back,R.id.common_btn, R.id.my_collect_list_select,R.id.my_collect_list_delete,R.id.my_collect_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.common_btn:
                // Entering delete mode sets every loaded row to 1 so it shows an unchecked box,
                // switches the button to "取消" and shows the bottom bar holding the select-all and
                // delete controls.
                if(common_btn.getText().equals("删除")){
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setDelete(1);
                    }
                    // The adapter is still null if no page has loaded rows yet; in that case it is
                    // created here with this fragment as the delete listener, otherwise the
                    // current list is reloaded into it. The same pattern repeats in every branch
                    // below.
                    if(myCollectListAdapter==null) {
                        myCollectListAdapter = new MyCollectListAdapter(getActivity(), dataList,this);
                        my_collect_list.setAdapter(myCollectListAdapter);
                    }else{
                        myCollectListAdapter.LoadData(dataList);
                        myCollectListAdapter.notifyDataSetChanged();
                    }
                    common_btn.setText("取消");
                    my_collect_list_bottom.setVisibility(View.VISIBLE);
                }else{
                    // Leaving delete mode sets every row back to 0 and hides the bottom bar. It
                    // also resets the select-all label, so the next time delete mode opens, the
                    // label starts at "全选" and matches the all-unchecked rows.
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setDelete(0);
                    }
                    if(myCollectListAdapter==null) {
                        myCollectListAdapter = new MyCollectListAdapter(getActivity(), dataList,this);
                        my_collect_list.setAdapter(myCollectListAdapter);
                    }else{
                        myCollectListAdapter.LoadData(dataList);
                        myCollectListAdapter.notifyDataSetChanged();
                    }
                    common_btn.setText("删除");
                    my_collect_list_bottom.setVisibility(View.GONE);
                    my_collect_list_select.setText("全选");
                }
                break;
            case R.id.my_collect_list_select://全选
                // While the label reads "全选", pressing it checks every loaded row (flag 2) and
                // flips the label; otherwise every row is unchecked back to 1.
                if(my_collect_list_select.getText().equals("全选")){
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setDelete(2);
                    }
                    if(myCollectListAdapter==null) {
                        myCollectListAdapter = new MyCollectListAdapter(getActivity(), dataList,this);
                        my_collect_list.setAdapter(myCollectListAdapter);
                    }else{
                        myCollectListAdapter.LoadData(dataList);
                        myCollectListAdapter.notifyDataSetChanged();
                    }
                    my_collect_list_select.setText("取消全选");
                }else{
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setDelete(1);
                    }
                    if(myCollectListAdapter==null) {
                        myCollectListAdapter = new MyCollectListAdapter(getActivity(), dataList,this);
                        my_collect_list.setAdapter(myCollectListAdapter);
                    }else{
                        myCollectListAdapter.LoadData(dataList);
                        myCollectListAdapter.notifyDataSetChanged();
                    }

                    my_collect_list_select.setText("全选");
                }
                break;
            case R.id.my_collect_list_delete://删除
                // Sends the ids of all rows currently flagged 2.
                cancelCollection();
                break;
            case R.id.my_collect_type:
                // Sets the drawer title first. The drawer itself opens only once the code table
                // request for the given type id succeeds.
                view_integral_detail_select_title.setText("类型");
                getCodeData("10191");
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollection(){
        // The dialog is created here but shown in onStart, and only if it is not already showing.
        progressDialog=MyProgressDialog.create(getActivity(), "取消收藏中", false, new DialogInterface
                .OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Collects the ids of checked rows as strings. For example, flags [2,1,2] with ids 5, 6
        // and 7 give ["5","7"]. If nothing is checked, the list is empty and is still posted.
        List<String> req=new ArrayList<>();
        for (int i=0;i<dataList.size();i++){
            if(dataList.get(i).getDelete()==2){
                req.add(dataList.get(i).getId()+"");
            }
        }
        CancelCollectionPost cancelCollectionPost=new CancelCollectionPost();
        cancelCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        cancelCollectionPost.setId(req);

        RequestParams requestParams=new RequestParams();
        // The post object is serialized with Gson into a single "data" form part; every request in
        // this class uses that same shape.
        requestParams.addFormDataPart("data", Common.getGson().toJson(cancelCollectionPost));

        new CancelCollectionRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse=Common.getGson().fromJson(responseInfo,CommonResponse.class);
                // A status code of 200 counts as success; any other code shows the server's
                // message in a toast and leaves the rows and mode as they were.
                if(commonResponse.getStatusCode()==200){
                    informationHintsDialog=InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("取消收藏成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // After 500 ms the hint closes and the screen returns to normal mode. The null
                    // check on common_btn stops the reset when the views were unbound in the
                    // meantime, because ButterKnife's unbind nulls the bound fields.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            informationHintsDialog.dismiss();
                            if(common_btn==null){
                                return;
                            }
                            common_btn.setText("删除");
                            my_collect_list_bottom.setVisibility(View.GONE);
                            my_collect_list_select.setText("全选");
                            // Reloads from page 1 into a fresh list so the removed items
                            // disappear, then calls initLoadText on the list, as onRefresh does.
                            pageIndex=1;
                            dataList=new ArrayList<>();
                            initCollectionList();
                            my_collect_list.initLoadText();
                        }
                    }, 500);
                }else{
                    ToastControl.showShortToast(commonResponse.getMessage());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A network failure only closes the dialog; the flags and delete mode stay as they
                // were, so the same selection can be sent again.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取码表信息
     * @param type
     */
    private void getCodeData(String type){
        // Requests the code table entries for the given type id and fills the drawer's list with
        // them.
        GetCodeDataPost getCodeDataPost=new GetCodeDataPost();
        getCodeDataPost.setTypeId(type);

        RequestParams requestParams=new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));

        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Stored in the field so the item click listener set below reads the same entries
                // that the adapter shows.
                getCodeData= Common.getGson().fromJson(responseInfo,GetCodeData.class);
                if(getCodeData.getStatusCode()==200){
                    // The drawer adapter is created on the first success only; later responses
                    // reload their entries into it.
                    if(sidebarSelectTypeAdapter==null){
                        sidebarSelectTypeAdapter=new SidebarSelectTypeAdapter(getActivity(),getCodeData.getAttr(),1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    }else{
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    // Opened in code because initView locks the drawer closed, which blocks swipe
                    // gestures but still allows openDrawer.
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The listener is set again on every successful response; each time it reads
                    // the current getCodeData field.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The type label shows the picked entry's name followed by " >".
                            my_collect_type.setText(getCodeData.getAttr().get(position).getName()+" >");
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            // The picked entry's id becomes the filter, and the list reloads from
                            // page 1 into a fresh list, so rows of the old filter are not mixed
                            // in.
                            queryType=getCodeData.getAttr().get(position).getId();
                            my_collect_list.refreshComplete();
                            pageIndex=1;
                            dataList=new ArrayList<>();
                            initCollectionList();
                            my_collect_list.initLoadText();
                        }
                    });
                }else{
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, which nulls the bound view
        // fields.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment directly with a slide-out animation instead of popping the back
        // stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 初始化
     */
    private void initView(){
        // Locked closed so the drawer only opens through openDrawer after the type label is tapped
        // and the code table loads.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        common_title.setText("我的收藏");
        common_btn.setText("删除");
        // initCollectionList appends to dataList, so the list must exist before the first load.
        dataList=new ArrayList<>();
        initCollectionList();
    }

    private void initCollectionList(){
        // A new dialog is created on every call, including refresh and load-more calls.
        progressDialog=MyProgressDialog.create(getActivity(), "加载数据中", false, new DialogInterface
                .OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // Page, size and type are all sent as strings; type is 0 until a drawer entry is picked.
        GetCollectionListPost getCollectionListPost=new GetCollectionListPost();
        getCollectionListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getCollectionListPost.setPageIndex(pageIndex+"");
        getCollectionListPost.setPageSize(PageSize+"");
        getCollectionListPost.setType(queryType+"");

        RequestParams requestParams=new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCollectionListPost));

        new GetCollectionListRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is also closed after 3000 ms at most. The runnable captures the local
                // reference, so it closes this call's dialog even if the field has been replaced
                // by then.
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                    final MyProgressDialog loadingDialog=progressDialog;
                    new Handler().postDelayed(new Runnable() {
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
                GetCollectionList getCollectionList= Common.getGson().fromJson(responseInfo,GetCollectionList.class);
                // A null parse result or a status other than 200 changes nothing on screen.
                if(getCollectionList!=null&&getCollectionList.getStatusCode()==200){
                    if(getCollectionList.getAttr()!=null&&getCollectionList.getAttr().size()>0){
                        // A short page marks the end of the list; for example, 7 entries with
                        // PageSize 10 switch the footer to its no-more-data text.
                        if(getCollectionList.getAttr().size()<PageSize){
                            my_collect_list.noLoadText();
                        }
                        for(int i=0;i<getCollectionList.getAttr().size();i++){
                            // New rows follow the current mode: while the bottom bar is visible,
                            // they are flagged 2 if the label reads "取消全选" and 1 otherwise.
                            // Outside delete mode, the parsed flag is kept.
                            if(my_collect_list_bottom.getVisibility()==View.VISIBLE){
                                if(my_collect_list_select.getText().equals("取消全选")){
                                    getCollectionList.getAttr().get(i).setDelete(2);
                                }else{
                                    getCollectionList.getAttr().get(i).setDelete(1);
                                }
                            }

                            // Appends rather than replaces, so successive pages build up in
                            // dataList in page order.
                            dataList.add(getCollectionList.getAttr().get(i));
                        }

                        my_collect_list_prompt.setVisibility(View.GONE);
                        my_collect_list.setVisibility(View.VISIBLE);

                        my_collect_list.hideFooterView();

                        // The first non-empty page sets up the adapter, a 6 dp spacer header, the
                        // empty view and the refresh listener. Because the refresh listener is
                        // registered only here, pull-to-refresh and load-more start working only
                        // after a page with rows has loaded.
                        if(myCollectListAdapter==null){
                            myCollectListAdapter=new MyCollectListAdapter(getActivity(),dataList,MyCollectFragment.this);
                            View view = new View(getActivity());
                            view.setLayoutParams(new AbsListView.LayoutParams(
                                    AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            my_collect_list.addHeaderView(view);
                            my_collect_list.setAdapter(myCollectListAdapter);
                            my_collect_list.setEmptyView(my_collect_list_prompt);//无数据时显示的视图
                            my_collect_list.setOnRefreshListener(MyCollectFragment.this);
                        }else{
                            myCollectListAdapter.LoadData(dataList);
                            myCollectListAdapter.notifyDataSetChanged();
                        }
                        // The row click listener is set again after each non-empty page.
                        my_collect_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Click positions are two ahead of list indexes, so position 2
                                // opens dataList index 0. Positions 0 and 1, and positions past
                                // the end of dataList, are ignored.
                                if(position<2||position-2>=dataList.size()){
                                    return;
                                }
                                // A row with a house object passes the house's type as the
                                // subtype; otherwise the recruit's type is passed.
                                if(dataList.get(position-2).getHouse()!=null){
                                    gotoDetails(dataList.get(position-2).getType(),dataList.get(position-2).getHouse().getType(),position-2);
                                }else{
                                    gotoDetails(dataList.get(position-2).getType(),dataList.get(position-2).getRecruit().getType(),position-2);
                                }
                            }
                        });
                    }else {
                        // An empty page switches the footer to no-more-data. Only an empty first
                        // page swaps the list for the prompt; an empty later page keeps the rows
                        // already shown.
                        my_collect_list.noLoadText();
                        //显示没有消息提示
                        if(pageIndex==1){
                            my_collect_list_prompt.setVisibility(View.VISIBLE);
                            my_collect_list.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // Rolls back the increment made by onLoadingMore; for example, if page 3 fails,
                // pageIndex returns to 2 and the next load-more asks for page 3 again. Page 1 is
                // never decremented.
                if(pageIndex>1){
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Only the two type values checked below open a detail view. Any other value does nothing.
     * subType is used only for the house branch.
     */
    private void gotoDetails(int type,int subType,int position){
        if(type==10192){//房源
            getHouseInfo(subType,position);
        }else if(type==10194){//招聘信息
            getRecruitInfo(position);
        }
    }

    /**
     * 获取招聘信息详情
     */
    private void getRecruitInfo(int position){
        // Fetches the recruit details by the recruitId of the row at the given dataList index.
        progressDialog=MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface
                .OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        RecruitInfoPost recruitInfoPost=new RecruitInfoPost();
        recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        recruitInfoPost.setId(dataList.get(position).getRecruitId());

        RequestParams requestParams=new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));

        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                RecruitInfo recruitInfo= Common.getGson().fromJson(responseInfo, RecruitInfo.class);
                // A status other than 200 shows the server message in a toast instead of opening a
                // page.
                if(recruitInfo.getStatusCode()==200){
                    // Picks the full-time details fragment for the checked recruit type; every
                    // other recruit type opens the part-time details fragment.
                    if(dataList.get(position).getRecruit().getType()==10266){//全职
                        // commitAllowingStateLoss lets the fragment be added even if the activity
                        // has saved its state while the request was in flight.
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr())
                                        ,"FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }else{
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()),
                                        "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                }else{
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
     * 获取列表详情
     * @param position 下标
     */
    private void getHouseInfo(int type,int position){
        // Fetches the house details by the houseId of the row at the given index, sent as a
        // string.
        progressDialog=MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface
                .OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetHouseInfoPost getHouseInfoPost=new GetHouseInfoPost();
        getHouseInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getHouseInfoPost.setId(dataList.get(position).getHouseId()+"");

        RequestParams requestParams=new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getHouseInfoPost));

        new HouseInfoRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetHouseInfo getHouseInfo= Common.getGson().fromJson(responseInfo,GetHouseInfo.class);
                if(getHouseInfo.getStatusCode()==200){
                    // The house subtype chooses the detail fragment, and each branch passes the
                    // response data with false. Types 10178, 10179 and 10180 all open
                    // RentingWholeRentFragment. A type matching no branch only closes the dialog.
                    if(type==10178){//整租
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingWholeRentFragment").commit();
                    }else if(type==10179){//合租
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingWholeRentFragment").commit();
                    }else if(type==10180){
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingWholeRentFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingWholeRentFragment").commit();
                    }else if(type==10181){//租房写字楼
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingOfficeBuildingFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingOfficeBuildingFragment").commit();
                    }else if(type==10182){//租房车间、厂房
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingWorkshopFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingWorkshopFragment").commit();
                    }else if(type==10183){//租房土地
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingLandFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingLandFragment").commit();
                    }else if(type==10184){//租房商住两用/商铺
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, RentingShopsFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "RentingShopsFragment").commit();
                    }else if(type==10185){//售房新房
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingNewHouseFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "SellingNewHouseFragment").commit();
                    }else if(type==10186){//售房二手房
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingOldHouseFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "SellingOldHouseFragment").commit();
                    }else if(type==10187){//售房写字楼
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(getHouseInfo
                                        .getAttr(),false), "RentingWholeRentFragment").commit();
                    }else if(type==10188){//售房车间、厂房
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingWorkshopFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "SellingWorkshopFragment").commit();
                    }else if(type==10189){//售房土地
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingLandFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "SellingLandFragment").commit();
                    }else if(type==10190){//售房商住两用/商铺
                        MyCollectFragment.this.getFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add
                                (android.R.id.content, SellingShopsFragment.getInstance(getHouseInfo.getAttr(),false),
                                        "SellingShopsFragment").commit();
                    }
                }else{
                    // A status other than 200 shows the server's message in a toast instead of
                    // opening a detail page.
                    ToastControl.showShortToast(getHouseInfo.getMessage());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the dialog is closed and no detail fragment is added.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDeleteListener(boolean check, int pos) {
        // The adapter reports a row's checkbox by its dataList index: checked sets 2 and unchecked
        // sets 1.
        if(check){
            dataList.get(pos).setDelete(2);
        }else{
            dataList.get(pos).setDelete(1);
        }
        // Reloads the adapter so the changed row redraws with its new state.
        if(myCollectListAdapter==null) {
            myCollectListAdapter = new MyCollectListAdapter(getActivity(), dataList,this);
            my_collect_list.setAdapter(myCollectListAdapter);
        }else{
            myCollectListAdapter.LoadData(dataList);
            myCollectListAdapter.notifyDataSetChanged();
        }

        // Counts checked rows to keep the select-all label in step with them. For example, 3
        // checked out of 3 sets "取消全选", and 2 out of 3 sets "全选", so the next press checks all.
        int num=0;
        for (int i=0;i<dataList.size();i++){
            if(dataList.get(i).getDelete()==2){
                num++;
            }
        }
        if(num==dataList.size()){
            my_collect_list_select.setText("取消全选");
        }else{
            my_collect_list_select.setText("全选");
        }
    }

    @Override
    public void onRefresh() {
        // Ends the refresh indicator at once, then resets to page 1 with a fresh list before
        // reloading, so rows of earlier pages are dropped.
        my_collect_list.refreshComplete();
        pageIndex=1;
        dataList=new ArrayList<>();
        my_collect_list.initLoadText();
        initCollectionList();
    }

    @Override
    public void onLoadingMore() {
        // Loads another page only once at least PageSize rows are held. For example, 7 rows
        // request nothing, while 10 rows move to page 2 and append its results.
        if(dataList.size()>=PageSize){
            pageIndex++;
            initCollectionList();
        }
    }

}
