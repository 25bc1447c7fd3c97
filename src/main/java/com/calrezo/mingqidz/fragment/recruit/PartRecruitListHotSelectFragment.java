/*
 * Shows a filterable, paged list of recruitment postings, where filter tags, a sidebar drawer and
 * picker fragments all feed one reload path. Launch arguments set the list kind and the starting
 * filters. initRecruitList sends the current filters as JSON in the form field "data" and appends
 * each returned page to dataList. Tapping a tag opens an industry picker, a region picker or a
 * drawer of settlement codes; each choice sets a filter field, rewrites that tag's label and
 * restarts from page one. Tapping a row fetches its details and overlays one of two detail
 * fragments, and the adapter's apply callback posts an application once the user is logged in.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.PartRecruitListAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.GetCityPost;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.GetRecruitListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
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
 * Acts as its own listener for pull-to-refresh, load-more, city and industry picks and row apply
 * clicks, so every one of these events lands in this fragment's filter fields.
 */
public class PartRecruitListHotSelectFragment extends BaseFragment implements RefreshLoadListView.OnRefreshListener, RegionalSelectionFragment.OnSelectCityListener, PartRecruitListAdapter.OnPartRecruitClickListener, IndustryCategoryFragment.OnSelectIndustryCategoryListener {
    @BindView(R.id.full_recruit_list_query_input)
    EditText full_recruit_list_query_input;
    @BindView(R.id.full_recruit_list_list)
    RefreshLoadListView full_recruit_list_list;
    @BindView(R.id.full_recruit_list_no_record)
    TextView full_recruit_list_no_record;
    @BindView(R.id.full_recruit_list_tag)
    TagContainerLayout full_recruit_list_tag;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.full_recruit_list_back_query)
    ImageView full_recruit_list_back_query;

    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null, which is why network callbacks check the list view for null.
     */
    Unbinder unbinder;

    /**
     * One shared field that each request method overwrites with a new dialog; the callbacks read
     * the field, so they act on whichever dialog was created last.
     */
    MyProgressDialog progressDialog;

    /**
     * Labels of the filter tags, whose order depends on partRecruitType; pickers rewrite single
     * entries by index and then push the whole list back with setTags.
     */
    List<String> strList;
    /**
     * Holds every loaded page in order; resets replace it with a new list rather than clearing it,
     * and row positions index straight into it.
     */
    private List<GetRecruitList.Attr> dataList = new ArrayList<>();
    private RegionalSelectionFragment regionalSelectionFragment;
    private IndustryCategoryFragment industryCategoryFragment;

    /**
     * Index of the tag tapped last, kept so the drawer's item listener, which runs later, knows
     * which label and which filter to change.
     */
    private int tagPosition;
    /**
     * Kept from the last settlement-code response so the drawer click listener reads the same
     * entries the drawer shows.
     */
    private GetCodeData getCodeData;

    private PartRecruitListAdapter partRecruitListAdapter;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    private InformationHintsDialog informationHintsDialog;

    String address = "";

    /**
     * Picks the tag layout (2, 3, 4, or any other value for the three-tag layout), the request
     * type code and whether coordinates are sent.
     */
    int partRecruitType = 0;

    private String PositionId = "";
    private String PositionName = "";
    private String keywords = "";
    /**
     * One-based page number; resets set it to 1 and onLoadingMore raises it by one.
     */
    private long PageIndex = 1;
    /**
     * Also the threshold for "more pages": a page shorter than 10 items marks the end of the list.
     */
    private long PageSize = 10;
    private long PlaceId = 0;
    private String PlaceName = "";
    /**
     * Settlement-code id sent as a filter; set from the launch arguments and later from the drawer
     * choice.
     */
    private int Settlement = 0;

    /**
     * Packs the launch filters into the argument bundle; the keys must match the ones onCreate
     * reads back.
     */
    public static PartRecruitListHotSelectFragment getInstance(int type, String PlaceName, int Settlement, String PositionId, String PositionName) {
        PartRecruitListHotSelectFragment fragment = new PartRecruitListHotSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("PlaceName", PlaceName);
        bundle.putInt("Settlement", Settlement);
        bundle.putString("PositionId", PositionId);
        bundle.putString("PositionName", PositionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 跳转参数
        if (getArguments() != null) {
            // Each value is read only when arguments exist, so without them the fields keep their
            // defaults: an empty position and keywords, type 0 and settlement 0.
            partRecruitType = getArguments().getInt("type");
            PlaceName = getArguments().getString("PlaceName");
            Settlement = getArguments().getInt("Settlement");
            PositionId = getArguments().getString("PositionId");
            PositionName = getArguments().getString("PositionName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_recruit_list_hot_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView sends the first list request, so the bound views must exist before it runs.
        initView();
        return view;
    }

    private void initRecruitList() {
        // The cancel listener is empty, and false is passed to the dialog factory, so the dialog
        // is presumably not cancellable.
        progressDialog = MyProgressDialog.create(getActivity(), "初始化列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        });
        GetRecruitListPost getRecruitListPost = new GetRecruitListPost();
        // The phone number is sent only for a logged-in user; otherwise the field is left unset in
        // the JSON.
        if(MyApplication.getInstance().getUserData() != null){
            getRecruitListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getRecruitListPost.setPositionName(PositionName);
        getRecruitListPost.setKeywords(keywords);
        getRecruitListPost.setPlaceName(PlaceName);
        getRecruitListPost.setPlaceId(0);
        // Passing -1 for both salary bounds leaves the salary range out of the query.
        getRecruitListPost.setSalaryRangeBigin("-1");
        getRecruitListPost.setSalaryRangeEnd("-1");
        getRecruitListPost.setPositionId(PositionId);
        // Type 1 sends code 10268 and every other type sends 10267; the codes are passed through
        // as they are.
        if (partRecruitType == 1) {
            getRecruitListPost.setType(10268);
        } else {
            getRecruitListPost.setType(10267);
        }
        // Only type 2 adds the device's longitude and latitude, so that kind depends on a location
        // being available.
        if (partRecruitType == 2) {
            getRecruitListPost.setLong("" + MyApplication.getInstance().getLocation().getLongitude());
            getRecruitListPost.setLat("" + MyApplication.getInstance().getLocation().getLatitude());
        }
        getRecruitListPost.setPageIndex(PageIndex);
        getRecruitListPost.setPageSize(PageSize);
        getRecruitListPost.setSettlement(Settlement);

        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getRecruitListPost));
        new GetRecruitListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if not already visible, since several requests can run
                // one after another.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String o) {
                super.onSuccess(o);
                progressDialog.dismiss();
                // The response can arrive after onDestroyView has unbound the views; returning
                // here avoids touching a null list.
                if (full_recruit_list_list == null) {
                    return;
                }
                GetRecruitList getRecruitList = Common.getGson().fromJson(o, GetRecruitList.class);
                if (getRecruitList.getStatusCode() == 200) {
                    if (getRecruitList != null && getRecruitList.getAttr() != null && getRecruitList.getAttr().size() > 0) {
                        // A short page means the server has no more rows, so the footer switches
                        // to its no-more text; for example a page of 4 ends paging, while a full
                        // page of 10 leaves load-more on.
                        if (getRecruitList.getAttr().size() < 10) {
                            full_recruit_list_list.noLoadText();
                        }
                        // Appends rather than replaces, so page 2 results follow page 1; a reset
                        // starts from an empty list instead.
                        for (int i = 0; i < getRecruitList.getAttr().size(); i++) {
                            dataList.add(getRecruitList.getAttr().get(i));
                        }
                        full_recruit_list_no_record.setVisibility(View.GONE);
                        full_recruit_list_list.setVisibility(View.VISIBLE);
                        full_recruit_list_list.hideFooterView();
                        // The adapter, spacer header and listeners are set up only on the first
                        // successful load; later loads just give the adapter the current list and
                        // refresh it.
                        if (partRecruitListAdapter == null) {
                            partRecruitListAdapter = new PartRecruitListAdapter(getActivity(), dataList, PartRecruitListHotSelectFragment.this);
                            View view = new View(getActivity());
                            // The spacer is 6 dp high, converted with Common.dip2px, and is added
                            // before setAdapter.
                            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6));
                            view.setLayoutParams(layoutParams);
                            full_recruit_list_list.addHeaderView(view);
                            full_recruit_list_list.setAdapter(partRecruitListAdapter);
                            full_recruit_list_list.setEmptyView(full_recruit_list_no_record);
                            full_recruit_list_list.setOnRefreshListener(PartRecruitListHotSelectFragment.this);
                        } else {
                            // Because resets assign a new dataList, the new list reaches the
                            // adapter only through this call on the next successful response.
                            partRecruitListAdapter.LoadData(dataList);
                            partRecruitListAdapter.notifyDataSetChanged();
                        }
                        // Replaced on every successful load; the listener reads dataList when
                        // clicked, so it always sees the current list.
                        full_recruit_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The code treats positions 0 and 1 as header rows, one being the
                                // spacer added above, so list position 2 maps to dataList index 0;
                                // header taps and positions past the data are ignored.
                                if (position < 2 || position - 2 >= dataList.size()) {
                                    return;
                                }
                                getRecruitInfo(position - 2);
                            }
                        });
                    } else {
                        // An empty page stops further loading; only on page 1 does it also swap
                        // the list for the no-record text, so an empty later page keeps the rows
                        // already shown.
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
                // Any failed list request shows the same network-error toast, and the current list
                // stays as it was.
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    // 获取招聘详情
    private void getRecruitInfo(final int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        });
        RecruitInfoPost getRecruitPost = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            getRecruitPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // Only the posting's id from the tapped row is sent; the full record comes back in the
        // response.
        getRecruitPost.setId(dataList.get(position).getId());
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getRecruitPost));
        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String o) {
                super.onSuccess(o);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(o, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The row's own type code (10266 or any other value) picks which detail
                    // fragment opens, not partRecruitType.
                    if (dataList.get(position).getType() == 10266) {
                        // The detail fragment is added on top of the activity content rather than
                        // replacing this one, so closing it returns to the list as it was;
                        // commitAllowingStateLoss lets the commit go through even if state was
                        // already saved by the time the response arrives.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                R.anim.hold).add(android.R.id.content,
                                FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()),
                                "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                R.anim.hold).add(android.R.id.content,
                                PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()),
                                "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                } else {
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed detail request only closes the dialog and shows no message.
                progressDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.full_recruit_list_back, R.id.full_recruit_list_back_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.full_recruit_list_back:
                back();
                break;
            case R.id.full_recruit_list_back_query:
                // The search box text, trimmed, becomes the keyword filter, and the list restarts
                // from page one with it.
                keywords = full_recruit_list_query_input.getText().toString().trim();
                // This reset sequence recurs after every filter change: end any refresh, go back
                // to page 1, start a fresh list, reload, then reset the footer text.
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
        // Removes this fragment with a slide-out animation; because it uses commit, it must run
        // before the host saves its state.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    private void initView() {
        dataList = new ArrayList<>();
        initRecruitList();
        strList = new ArrayList<>();
        // Locked closed so the user cannot swipe the drawer open; only getCodeData opens it from
        // code, and only after codes have loaded.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Tag layouts by type: 2 gives position and settlement, 3 gives position and city, 4 gives
        // city and settlement, any other gives all three; the click switch and onSelectCity depend
        // on this order.
        if (partRecruitType == 2) {
            strList.add("职位 >");
            strList.add("结算方式 >");
        } else if (partRecruitType == 3) {
            strList.add("职位 >");
            // The city tag starts with the city of the stored device location, so the location
            // must be set before this view is built.
            strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
        } else if (partRecruitType == 4) {
            strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
            strList.add("结算方式 >");
        } else {
            strList.add("职位 >");
            strList.add(MyApplication.getInstance().getLocation().getCity() + " >");
            strList.add("结算方式 >");
        }
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String s) {
                // Saved before branching so the drawer callback can later update the right tag.
                tagPosition = position;
                switch (position) {
                    case 0:
                        // In every layout but type 4, tag 0 is the position tag and opens the
                        // industry picker; in type 4 it is the city tag and opens the region
                        // picker.
                        if (partRecruitType == 2) {
                            industryCategoryFragment = IndustryCategoryFragment.getInstance();
                            industryCategoryFragment.setOnSelectIndustryCategoryListener(PartRecruitListHotSelectFragment.this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    industryCategoryFragment, "IndustryCategoryFragment").commit();
                        } else if (partRecruitType == 3) {
                            industryCategoryFragment = IndustryCategoryFragment.getInstance();
                            industryCategoryFragment.setOnSelectIndustryCategoryListener(PartRecruitListHotSelectFragment.this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    industryCategoryFragment, "IndustryCategoryFragment").commit();
                        } else if (partRecruitType == 4) {
                            regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    regionalSelectionFragment, "RegionalSelectionFragment").commit();
                            // commit only schedules the transaction, so setting the listener right
                            // after it still comes before the picker can report a choice.
                            regionalSelectionFragment.setOnSelectCityListener(PartRecruitListHotSelectFragment.this);
                        } else {
                            industryCategoryFragment = IndustryCategoryFragment.getInstance();
                            industryCategoryFragment.setOnSelectIndustryCategoryListener(PartRecruitListHotSelectFragment.this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    industryCategoryFragment, "IndustryCategoryFragment").commit();
                        }
                        break;
                    case 1:
                        // Tag 1 is settlement in types 2 and 4 and the city in the other layouts,
                        // which matches the label order built above.
                        if (partRecruitType == 2) {
                            view_integral_detail_select_title.setText("结算方式");
                            // Code type 10260 is the one requested for the settlement drawer; its
                            // entries fill the sidebar list.
                            getCodeData("10260");
                        } else if (partRecruitType == 3) {
                            regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    regionalSelectionFragment, "RegionalSelectionFragment").commit();
                            regionalSelectionFragment.setOnSelectCityListener(PartRecruitListHotSelectFragment.this);
                        } else if (partRecruitType == 4) {
                            view_integral_detail_select_title.setText("结算方式");
                            getCodeData("10260");
                        } else {
                            regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                                    R.anim.hold).add(android.R.id.content,
                                    regionalSelectionFragment, "RegionalSelectionFragment").commit();
                            regionalSelectionFragment.setOnSelectCityListener(PartRecruitListHotSelectFragment.this);
                        }
                        break;
                    // Only the three-tag layout has a third tag, so position 2 always means
                    // settlement.
                    case 2:
                        view_integral_detail_select_title.setText("结算方式");
                        getCodeData("10260");
                        break;
                }
            }

            @Override
            public void onTagLongClick(int position, String s) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
    }

    // 按类型获取代码数据，显示在侧边选择栏
    private void getCodeData(String codeType) {
        progressDialog = MyProgressDialog.create(getActivity(), "查询数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        });
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(codeType);
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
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
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                // Stored in the field so the item listener set below indexes into this same
                // response when an entry is tapped.
                getCodeData = Common.getGson().fromJson(s, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    // The sidebar adapter is built once and reused, and later loads give it the
                    // new entries.
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The chosen name becomes the tapped tag's label, with underscores
                            // shown as dashes, e.g. "A_B" becomes "A-B >".
                            strList.set(tagPosition, getCodeData.getAttr().get(position).getName().replace("_", "-") + " >");
                            full_recruit_list_tag.setTags(strList);
                            // Settlement is set when the tapped tag was the third one (three-tag
                            // layout) or tag 1 in types 2 and 4, the two cases where that tag is
                            // settlement.
                            if (tagPosition == 2) {
                                Settlement = getCodeData.getAttr().get(position).getId();
                            }
                            if ((partRecruitType == 2 || partRecruitType == 4) && tagPosition == 1) {
                                Settlement = getCodeData.getAttr().get(position).getId();
                            }
                            // The drawer closes before the reload, so the progress dialog appears
                            // over the list and not over the drawer.
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            full_recruit_list_list.refreshComplete();
                            PageIndex = 1;
                            dataList = new ArrayList<>();
                            initRecruitList();
                            full_recruit_list_list.initLoadText();
                        }
                    });
                } else {
                    // A non-200 response shows the server's message and leaves the drawer closed.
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
        // Pull-to-refresh runs the same reset as a filter change, keeping all current filters.
        full_recruit_list_list.refreshComplete();
        PageIndex = 1;
        dataList = new ArrayList<>();
        initRecruitList();
        full_recruit_list_list.initLoadText();
    }

    @Override
    public void onLoadingMore() {
        // Load-more goes ahead only once at least one full page is loaded; with fewer than 10 rows
        // there can be no next page.
        if (dataList.size() >= 10) {
            PageIndex++;
            initRecruitList();
        }
    }

    // 获取城市ID
    private void getCityID() {
        PlaceName = MyApplication.getInstance().getLocation().getCity();
        GetCityPost getCityPost = new GetCityPost();
        getCityPost.setCityName(PlaceName);
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCityPost));
        new GetCityRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                GetCity getCity = Common.getGson().fromJson(s, GetCity.class);
                if (getCity.getStatusCode() == 200) {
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
                ToastControl.showShortToast("网络错误，请检查网络后再试");
            }
        });
    }

    @Override
    public void onSelectCity(int provinceId, String provinceName, int cityId, String cityName) {
        // The city id and name become filters, while the tag label shows province and city
        // together, e.g. province "A" and city "B" give "AB >".
        PlaceId = cityId;
        PlaceName = cityName;
        address = provinceName + cityName;
        // Type 4 keeps the city in tag 0, and the other layouts keep it in tag 1; this must match
        // the order built in initView.
        if (partRecruitType == 3) {
            strList.set(1, address + " >");
        } else if (partRecruitType == 4) {
            strList.set(0, address + " >");
        } else {
            strList.set(1, address + " >");
        }
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_list.refreshComplete();
        PageIndex = 1;
        dataList = new ArrayList<>();
        initRecruitList();
        full_recruit_list_list.initLoadText();
    }

    @Override
    public void onPartRecruitClick(int position) {
        // Applying needs a logged-in user, so without one the login screen opens and nothing is
        // sent.
        if (MyApplication.getInstance().getUserData() == null) {//未登录进入登录页面
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Here the adapter's position is used as the dataList index with no header offset, unlike
        // the row click handler.
        applyPosition(dataList.get(position).getCompanyId() + "", dataList.get(position).getId() + "");
    }

    // 申请职位
    private void applyPosition(String companyId, String recruitId) {
        progressDialog = MyProgressDialog.create(getActivity(), "申请职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

            }
        });
        ApplyPositionPost applyPositionPost = new ApplyPositionPost();
        // Reads the phone without a null check, so this must only be called once
        // onPartRecruitClick has checked for a logged-in user.
        applyPositionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        applyPositionPost.setCompanyId(companyId);
        applyPositionPost.setRecruitId(recruitId);
        // The application always sends type 10267, whatever partRecruitType the list was opened
        // with.
        applyPositionPost.setType("10267");
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(applyPositionPost));
        new ApplyPositionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String o) {
                super.onSuccess(o);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(o, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("申请成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // The success hint stays for 1000 ms, then closes and the list reloads so the
                    // applied row shows its new state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismissAllowingStateLoss();
                            // The delay can outlast the view, so after onDestroyView this stops
                            // before touching the unbound list.
                            if (full_recruit_list_list == null) {
                                return;
                            }
                            full_recruit_list_list.refreshComplete();
                            PageIndex = 1;
                            dataList = new ArrayList<>();
                            initRecruitList();
                            full_recruit_list_list.initLoadText();
                        }
                    }, 1000);
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    // 行业选择回调
    @Override
    public void onSelectIndustryCategory(String CategoryId, String CategoryName, String PositionId, String PositionName) {
        // The picked position id and name become filters; the category arguments are not used.
        this.PositionId = PositionId;
        this.PositionName = PositionName;
        // Every layout that has a position tag keeps it at index 0, so all branches update that
        // same label.
        if (partRecruitType == 2) {
            strList.set(0, PositionName + " >");
        } else if (partRecruitType == 3) {
            strList.set(0, PositionName + " >");
        } else {
            strList.set(0, PositionName + " >");
        }
        full_recruit_list_tag.setTags(strList);
        full_recruit_list_list.refreshComplete();
        PageIndex = 1;
        dataList = new ArrayList<>();
        initRecruitList();
        full_recruit_list_list.initLoadText();
    }
}
