/*
 * Shows a paged, filterable list of housing listings for one listing type and opens a detail
 * screen for the tapped listing. Startup runs in sequence: onCreate reads the type, initView
 * builds the filter tags and calls getCityID, and its success handler fetches the first page. Each
 * filter choice (region, area, price, room layout) changes a field that getHouseInfoList sends,
 * then initRefresh drops the loaded rows and requests page 1 again. After a region is picked, each
 * list response also loads a page in a hidden WebView, and that page calls back through JS to
 * store coordinates as the application's location. The progressDialog field is shared: each
 * request replaces it, and callbacks dismiss whichever dialog it holds at that moment.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.HouseListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetCityPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoListPost;
import com.calrezo.mingqidz.http.post.GetHouseInfoPost;
import com.calrezo.mingqidz.http.request.GetCityRequest;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.GetHouseInfoListRequest;
import com.calrezo.mingqidz.http.request.HouseInfoRequest;
import com.calrezo.mingqidz.model.GetCity;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.GetHouseInfoList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives region picks from RegionalSelectionFragment and pull-to-refresh and load-more events
 * from the list view, so both kinds of event end in a new or extended list request.
 */
public class HouseListFragment extends BaseFragment
        implements RegionalSelectionFragment.OnSelectRegionListener, RefreshLoadListView.OnRefreshListener{
    /**
     * Read from the "Type" argument in onCreate; it chooses which tags appear, which option list
     * each tag requests, which type is sent in the list request, and which detail fragment opens.
     */
    private long Type = 0;//房源类型

    @BindView(R.id.house_list_tag)
    TagContainerLayout house_list_tag;//筛选条件标签

    @BindView(R.id.house_list_query_input)
    EditText house_list_query_input;//输入搜索条件

    @BindView(R.id.house_list_list)
    RefreshLoadListView house_list_list;//房源列表

    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;

    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;//筛选列表

    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;//筛选标题

    @BindView(R.id.house_list_no_record)
    TextView house_list_no_record;//没有数据标签

    @BindView(R.id.house_list_webview)
    WebView house_list_webview;//隐藏的WebView，获取地址坐标用

    Unbinder unbinder;

    private HouseListAdapter houseListAdapter;

    private String Room = "";//房型
    private String Title = "";//标题模糊查询

    /**
     * Accumulates rows across pages and is shared with the adapter; it stays null until the city
     * lookup succeeds or initRefresh runs, and initRefresh replaces it with a fresh list.
     */
    List<GetHouseInfoList.Attr> dateList;

    /**
     * Built only in onSelectRegion with just the city set; JS.get later fills in longitude and
     * latitude before handing it to the application.
     */
    private BDLocation location;//记录手动选择的定位城市

    /**
     * All four bounds start at -1, and those values are sent unchanged until an option is chosen;
     * the price tag handler writes only BiginRent and EndRent.
     */
    private long BiginPrice = -1;//起始租金(售价)
    private long EndPrice = -1;//终止租金(售价)
    private long BiginRent = -1;//起始租金(售价)
    private long EndRent = -1;//终止租金(售价)
    /**
     * Both area bounds start at 0, the value sent until an area option is chosen.
     */
    private long MinAcreage = 0;//最小面积（平方）
    private long MaxAcreage = 0;

    /**
     * Stay 0 until a region is picked, except CityID, which getCityID fills from the located city
     * name.
     */
    private long ProvinceID = 0;//省份ID
    private long CityID = 0;//市ID(默认当前定位城市)
    private long DistrictID = 0;//区县ID

    /**
     * Starts at 1 and returns to 1 on each refresh; onLoadingMore adds one per extra page fetched.
     */
    private int PageIndex = 1;//当前页
    private int PageSize = 10;//每页条数

    /**
     * Holds the latest option-list response, and the drawer's item click handler reads it by
     * index, so each new response replaces the options that a click refers to.
     */
    private GetCodeData getCodeData;

    /**
     * Index of the tapped tag, which is also the index into strList whose label gets replaced once
     * a choice is made.
     */
    private int tagPosition = 0;

    /**
     * Tag labels in display order: 0 region, 1 area, 2 price, and 3 room layout only for the five
     * types checked in initView.
     */
    List<String> strList;

    private RegionalSelectionFragment regionalSelectionFragment;

    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;

    /**
     * Stays empty until a region is picked; a non-empty value is what makes each list response
     * trigger getPosition.
     */
    private String address = "";

    /**
     * Stores the listing type in the arguments bundle under "Type", where onCreate reads it back.
     */
    public static HouseListFragment getInstance(long type){
        HouseListFragment houseListFragment = new HouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Type", type);
        houseListFragment.setArguments(bundle);
        return houseListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are missing or the type is 0, back() removes this fragment at once, so
        // the rest of the code can assume a non-zero Type.
        if (getArguments() != null){
            Type = getArguments().getLong("Type", 0);
            if (Type == 0){
                back();
            }
        }else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which touches the bound views; the Unbinder
        // it returns is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_house_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @OnClick({R.id.house_list_back_query, R.id.house_list_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.house_list_back://返回
                back();
                break;
            case R.id.house_list_back_query://查询
                // The trimmed text becomes a fuzzy title filter; an empty box sends an empty
                // title.
                Title = house_list_query_input.getText().toString().trim();
                initRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation, instead of popping the back
        // stack.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * getCityID runs first and asynchronously, so the first page arrives only after the city ID
     * comes back; the tags below are set up at once.
     */
    private void initView(){
        getCityID();
        strList = new ArrayList<>();
        // Locked closed so users cannot swipe the filter drawer open; only getCodeData opens it,
        // and only after options are loaded.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置成锁定状态
        // The first tag begins with the located city name and is replaced by the picked region's
        // full name after a pick.
        strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
        strList.add("面积 >");
        strList.add("价格 >");
        // A fourth room-layout tag appears only for these five types, so tag position 3 exists
        // only for them.
        if (Type == 10178 || Type == 10179 || Type == 10180
                || Type == 10185 || Type == 10186){
            strList.add("厅室 >");
        }
        house_list_tag.setTags(strList);
        house_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Saved before the switch so a later option choice knows which tag it belongs to;
                // getCodeData also copies it when its request starts.
                tagPosition = position;
                switch (position){
                    case 0://选择城市
                        // The region picker is laid over the whole content area, and this fragment
                        // registers as its listener so onSelectRegion receives the choice.
                        regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                                .commit();
                        regionalSelectionFragment.setOnSelectRegionListener(HouseListFragment.this);
                        break;
                    case 1://面积
                        view_integral_detail_select_title.setText("面积");
                        // Area options come from one of two option-list IDs, chosen by type: 10188
                        // and 10182 use the first, every other type the second.
                        if (Type == 10188 || Type == 10182){
                            getCodeData("10328");
                        }else {
                            getCodeData("10198");
                        }

                        break;
                    case 2://价格
                        view_integral_detail_select_title.setText("价格");
                        // Price options likewise depend on type; types 10178 to 10184 use one list
                        // and every other type the other.
                        if (Type == 10178 || Type == 10179 || Type == 10180
                                || Type == 10181 || Type == 10182 || Type == 10183
                                || Type == 10184){//出租
                            getCodeData("10225");
                        }else {
                            getCodeData("10208");
                        }
                        break;
                    case 3://户型
                        view_integral_detail_select_title.setText("厅室");
                        getCodeData("10218");
                        break;
                    default:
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
     * Fetches the options for one filter, fills the side drawer with them and opens it; tapping an
     * option updates the matching tag and filter field, closes the drawer and reloads page 1.
     */
    private void getCodeData(String TypeId){
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(TypeId);
        //组装参数
        RequestParams params = new RequestParams();
        // The request body is one form field, "data", holding the post object as JSON, the same
        // pattern the other requests here follow.
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        // Copies the tag index at request time because tagPosition may change if another tag is
        // tapped before the user picks an option.
        final int requestTagPosition = tagPosition;
        new GetCodeDataRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                // Only status 200 fills and opens the drawer; any other status shows the server
                // message and leaves the drawer closed.
                if (getCodeData.getStatusCode() == 200){
                    // The adapter is created once and afterwards refilled in place, so the drawer
                    // list keeps one adapter across filters.
                    if (sidebarSelectTypeAdapter == null){
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    }else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The click listener is replaced on every response, so it always uses this
                    // request's tag index.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Puts back the tag index this option list was requested for, which
                            // the strList update and the switch below use.
                            tagPosition = requestTagPosition;
                            // The chosen option name becomes the tag label with underscores turned
                            // into dashes, e.g. "50_100" becomes "50-100 >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_", "-") + " >");
                            house_list_tag.setTags(strList);
                            switch (tagPosition){
                                case 1:
                                    // Area and price bounds are parsed with Long.parseLong from
                                    // the option's two data strings, so each must hold a whole
                                    // number.
                                    MinAcreage = Long.parseLong(getCodeData.getAttr().get(position).getData());
                                    MaxAcreage = Long.parseLong(getCodeData.getAttr().get(position).getData2());
                                    break;
                                case 2:
                                    BiginRent = Long.parseLong(getCodeData.getAttr().get(position).getData());
                                    EndRent = Long.parseLong(getCodeData.getAttr().get(position).getData2());
                                    break;
                                case 3:
                                    // For the room-layout tag, the option name itself is sent as
                                    // the room filter, not a data value.
                                    Room = getCodeData.getAttr().get(position).getName();
                                    break;
                                default:
                                    break;
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            // Any filter change starts over at page 1 with an empty row list.
                            initRefresh();
                        }
                    });
                }else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    MyProgressDialog progressDialog;//进度条
    /**
     * Maps the located city name to a server city ID, then loads the first page; this is the only
     * place dateList is created before the first list request.
     */
    private void getCityID(){
        // The dialog is not cancelable and its cancel handler does nothing, so only a request
        // callback closes it.
        progressDialog = MyProgressDialog.create(getActivity(), "数据查询中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetCityPost getCityPost = new GetCityPost();
        getCityPost.setCityName(MyApplication.getInstance().getLocation().getCity());
        //组装参数
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCityPost));
        new GetCityRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // The show in onStart is guarded so a dialog already on screen is not shown twice.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetCity model = Common.getGson().fromJson(responseInfo, GetCity.class);
                if (model.getStatusCode() == 200){
                    // The returned ID becomes the default city filter, replacing the initial 0.
                    CityID = model.getAttr().getID();
                    dateList = new ArrayList<>();
                    // The first page is requested only after a successful lookup; on a non-200
                    // status or a network failure no list is loaded.
                    getHouseInfoList();
                }else {
                    ToastControl.showShortToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    /**
     * Sends every current filter with the current page, appends the rows returned to dateList, and
     * updates the footer, the empty-state text and the item clicks to match.
     */
    private void getHouseInfoList(){
        progressDialog = MyProgressDialog.create(getActivity(), "数据查询中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetHouseInfoListPost getHouseInfoListPost = new GetHouseInfoListPost();
        getHouseInfoListPost.setType(Type);
        getHouseInfoListPost.setRoom(Room);
        getHouseInfoListPost.setTitle(Title);
        getHouseInfoListPost.setBiginPrice(BiginPrice);
        getHouseInfoListPost.setEndPrice(EndPrice);
        getHouseInfoListPost.setBiginRent(BiginRent);
        getHouseInfoListPost.setEndRent(EndRent);
        getHouseInfoListPost.setMinAcreage(MinAcreage);
        getHouseInfoListPost.setMaxAcreage(MaxAcreage);
        getHouseInfoListPost.setProvinceID(ProvinceID);
        getHouseInfoListPost.setCityID(CityID);
        getHouseInfoListPost.setDistrictID(DistrictID);
        // Page index and page size are sent as strings, e.g. "1" and "10".
        getHouseInfoListPost.setPageIndex(PageIndex+"");
        getHouseInfoListPost.setPageSize(PageSize+"");
        //组装参数
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getHouseInfoListPost));
        new GetHouseInfoListRequest(params, new StringHttpRequestCallback(){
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
                GetHouseInfoList model = Common.getGson().fromJson(responseInfo, GetHouseInfoList.class);
                // Counts as data only when the response parses and has at least one row; otherwise
                // the else branch treats it as the end of the list.
                if (model != null && model.getAttr() != null && model.getAttr().size() > 0){
                    // A short page means the last page: with PageSize 10, 7 rows show the no-more
                    // text, while exactly 10 rows just hide the footer so more can load.
                    if (model.getAttr().size() < PageSize){
                        house_list_list.noLoadText();
                    }else {
                        house_list_list.hideFooterView();
                    }
                    // Rows are appended, not swapped, so pages build up until initRefresh replaces
                    // dateList.
                    for (int i = 0; i < model.getAttr().size(); i++) {
                        dateList.add(model.getAttr().get(i));
                    }
                    house_list_no_record.setVisibility(View.GONE);
                    house_list_list.setVisibility(View.VISIBLE);
                    // The first successful response creates the adapter, header, empty view and
                    // refresh listener; later ones hand the same growing list back to the adapter.
                    if (houseListAdapter == null){
                        houseListAdapter = new HouseListAdapter(getActivity(), dateList);
                        //添加头（代替假白色背景）
                        View view = new View(getActivity());
                        // The header is a blank view 6 dp tall that sits above the first row.
                        AbsListView.LayoutParams layoutParams= new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6));
                        view.setLayoutParams(layoutParams);
                        house_list_list.addHeaderView(view);
                        house_list_list.setAdapter(houseListAdapter);
                        // The empty view is the same no-record label that the else branch shows
                        // when page 1 returns nothing.
                        house_list_list.setEmptyView(house_list_no_record);
                        // Registering here means pull-to-refresh and load-more reach onRefresh and
                        // onLoadingMore only once a page with rows has arrived.
                        house_list_list.setOnRefreshListener(HouseListFragment.this);
                        house_list_list.hideFooterView();
                    }else {
                        houseListAdapter.LoadData(dateList);
                        houseListAdapter.notifyDataSetChanged();
                    }

                    house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The list position still counts the header rows; getHouseInfo
                            // subtracts them.
                            getHouseInfo(position);
                        }
                    });
                }else {
                    house_list_list.noLoadText();
                    // An empty later page only shows the no-more footer and keeps loaded rows; an
                    // empty page 1 swaps the list for the no-record label.
                    if (PageIndex == 1){//说明没有数据
                        house_list_no_record.setVisibility(View.VISIBLE);
                        house_list_list.setVisibility(View.GONE);
                    }
                }
                // Runs after every list response, with or without rows, once a region has been
                // picked.
                if (address.length() > 0)
                    getPosition(address);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 加载房源信息
     * @param position
     */
    private void getHouseInfo(int position){
        // Fetches one listing's full details and opens the detail fragment that matches Type,
        // passing the listing data and false.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetHouseInfoPost getHouseInfoPost = new GetHouseInfoPost();
        // The phone is added only for a logged-in user; otherwise the post goes out without it.
        if (MyApplication.getInstance().getUserData() != null)
            getHouseInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        //列表前有两个头部视图
        if (position-2 < 0 || position-2 >= dateList.size()){
            return;
        }
        // With two rows ahead of the data, list position 2 maps to dateList index 0; positions
        // that land outside dateList return before any request is sent.
        getHouseInfoPost.setId(""+dateList.get(position-2).getId());
        //组装参数
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getHouseInfoPost));
        new HouseInfoRequest(params, new StringHttpRequestCallback(){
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
                GetHouseInfo model = Common.getGson().fromJson(responseInfo, GetHouseInfo.class);
                if (model.getStatusCode() == 200){
                    // Each type code picks its own detail fragment, added over the whole content
                    // area; a type not listed here opens nothing after a successful response.
                    if (Type == 10178){//房源类型：出租 整租
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(model.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    }else if (Type == 10179){//房源类型：出租
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(model.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    }else if (Type == 10180){//房源类型：出租
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWholeRentFragment.getInstance(model.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    }else if (Type == 10181){//房源类型：出租 写字楼
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingOfficeBuildingFragment.getInstance(model.getAttr(), false), "RentingOfficeBuildingFragment")
                                .commit();
                    }else if (Type == 10182){//房源类型：出租 厂房
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingWorkshopFragment.getInstance(model.getAttr(), false), "RentingWorkshopFragment")
                                .commit();
                    }else if (Type == 10183){//房源类型：出租 土地
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingLandFragment.getInstance(model.getAttr(), false), "RentingLandFragment")
                                .commit();
                    }else if (Type == 10184){//房源类型：出租 商铺
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, RentingShopsFragment.getInstance(model.getAttr(), false), "RentingShopsFragment")
                                .commit();
                    }else if (Type == 10185){//房源类型：出售 新房
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingNewHouseFragment.getInstance(model.getAttr(), false), "SellingNewHouseFragment")
                                .commit();
                    }else if (Type == 10186){//房源类型：出售 二手房
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOldHouseFragment.getInstance(model.getAttr(), false), "SellingOldHouseFragment")
                                .commit();
                    }else if (Type == 10187){//房源类型：出售 写字楼
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingOfficeBuildingHouseFragment.getInstance(model.getAttr(), false), "RentingWholeRentFragment")
                                .commit();
                    }else if (Type == 10188){//房源类型：出售 厂房
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingWorkshopFragment.getInstance(model.getAttr(), false), "SellingWorkshopFragment")
                                .commit();
                    }else if (Type == 10189){//房源类型：出售 土地
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingLandFragment.getInstance(model.getAttr(), false), "SellingLandFragment")
                                .commit();
                    }else if (Type == 10190){//房源类型：出售 商铺
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SellingShopsFragment.getInstance(model.getAttr(), false), "SellingShopsFragment")
                                .commit();
                    }
                }else {
                    // A non-200 status shows the server message and opens no detail screen.
                    ToastControl.showShortToast(model.getMessage());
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
     * Called by the region picker with IDs and names; the three IDs replace the current region
     * filter.
     */
    @Override
    public void onSelectRegion(int provinceId, String province, int cityId, String city, int districtId, String district) {
        ProvinceID = provinceId;
        CityID = cityId;
        DistrictID = districtId;
        // The province, city and district names are joined with no separator, used for both the
        // tag label and the WebView lookup.
        address = province + city + district;
        strList.set(0, address + " >");
        house_list_tag.setTags(strList);
        // initRefresh only starts the request; location is built below in this same call, before
        // getPosition can run from the list response.
        initRefresh();
        // A fresh BDLocation holding only the picked city; the coordinates are added when the
        // WebView answers.
        location = new BDLocation();
        Address.Builder aBuild = new Address.Builder();
        aBuild.city(city);
        Address a = aBuild.build();
        location.setAddr(a);
    }

    /**
     * Resets paging to page 1 with an empty list and requests it, so filters and refreshes never
     * mix with rows loaded earlier.
     */
    private void initRefresh(){
        // Ends any pull-to-refresh in progress before the new request starts.
        house_list_list.refreshComplete();
        PageIndex = 1;
        dateList = new ArrayList<>();
        getHouseInfoList();
        // Restores the list's default loading text, which noLoadText may have replaced on the last
        // page.
        house_list_list.initLoadText();
    }

    @Override
    public void onRefresh() {
        //模拟下拉刷新
        Handler handler = new Handler();
        // Waits 2000 ms, then reloads; the getView check skips the reload if the view has been
        // destroyed meanwhile.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null)
                    initRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // Checks the total rows loaded, not the last page size: after page 1 returns 10 rows, size
        // 10 ≥ 10 moves to page 2, while fewer than 10 rows loads nothing more.
        if (dateList.size() >= PageSize){
            PageIndex ++;
            getHouseInfoList();
        }
    }

    /**
     * Loads a lookup page for the address in the hidden WebView and shows a progress dialog; the
     * page is expected to report coordinates through the "android" interface, which JS.get
     * handles.
     */
    private void getPosition(String address){
        WebSettings webSettings = house_list_webview.getSettings();
        // JavaScript must be on for the page to run its script and reach the bridge registered
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // Makes a new JS instance visible to the page's script as the object named "android".
        house_list_webview.addJavascriptInterface(new JS(), "android");
        // Uri.encode percent-encodes the address, including any non-ASCII characters, so it can
        // travel as one query value.
        house_list_webview.loadUrl("http://www.geolookup.example/PC/forAndroid.html?address=" + Uri.encode(address));
        progressDialog = MyProgressDialog.create(getActivity(), "获取位置中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        progressDialog.show();
        Handler handler = new Handler();
        // If the page has not called back within 5000 ms, the dialog is closed anyway and location
        // keeps no coordinates.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * Bridge object whose get method the WebView page calls with the lookup result as a single
     * string.
     */
    class JS{
        @JavascriptInterface
        public void get(final String result){
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // the dialog and location work is posted to the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    // Longitude is the text between "long=" and "&lat", and latitude the text
                    // after "&lat=" to the end; e.g. "long=116.4&lat=39.9" gives 116.4 and 39.9.
                    location.setLongitude(Double.parseDouble(result.substring(result.indexOf("long=")+5, result.indexOf("&lat"))));
                    location.setLatitude(Double.parseDouble(result.substring(result.indexOf("&lat=")+5, result.length())));
                    // Hands the updated location to the application, so code elsewhere that reads
                    // the app's location sees the picked city and coordinates.
                    MyApplication.getInstance().setLocation(location);
                }
            });
        }
    }
}
