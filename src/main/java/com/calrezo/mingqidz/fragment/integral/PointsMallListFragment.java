/*
 * Shows a paged, sortable, searchable list of points-mall goods and sends taps on its controls to
 * detail, cart, favourites, footprint, order and address screens. onCreate reads the category id
 * and keywords that getInstance packed into the arguments. onCreateView resets paging and calls
 * initData, which posts the paging, keyword, sort and category fields as JSON; on a 200 body,
 * initView appends the page to dataList and restyles the sort tabs. Sort tabs, search and the
 * category popup reset the paging fields before calling initData again, while onScrolledToBottom
 * only advances pageIndex. Each other request opens its own progress dialog and, on success, adds
 * a new fragment over the activity's content view.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.MyOrderActivity;
import com.calrezo.mingqidz.adapter.integral.PointsMallListAdapter;
import com.calrezo.mingqidz.adapter.integral.PopIntegralMallTypeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.CollectionListPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.MyFootprintListPost;
import com.calrezo.mingqidz.http.post.PointsMallListPost;
import com.calrezo.mingqidz.http.post.ShoppingCartListPost;
import com.calrezo.mingqidz.http.request.CollectionListRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.GetTypeListRequest;
import com.calrezo.mingqidz.http.request.MyFootprintListRequest;
import com.calrezo.mingqidz.http.request.PointsMallListRequest;
import com.calrezo.mingqidz.http.request.ShoppingCartListRequest;
import com.calrezo.mingqidz.model.CollectionList;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.GetTypeList;
import com.calrezo.mingqidz.model.MyFootprintList;
import com.calrezo.mingqidz.model.PointsMallList;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its scroll view's listener in initView, so reaching the bottom of the list fetches
 * the next page.
 */
public class PointsMallListFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener {
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Category tab: its text shows the current category, and tapping it opens the category popup,
     * fetching the categories first if needed.
     */
    @BindView(R.id.integral_mall_select1)
    TextView integral_mall_select1;
    @BindView(R.id.integral_mall_select1_view)
    View integral_mall_select1_view;

    /**
     * Tab for sort select = 1; initView gives it the highlight colour and shows its underline view
     * while that sort is active.
     */
    @BindView(R.id.integral_mall_select2)
    TextView integral_mall_select2;
    @BindView(R.id.integral_mall_select2_view)
    View integral_mall_select2_view;

    /**
     * Tab for sort select = 2; its right-hand drawable also shows the current orderDirection.
     */
    @BindView(R.id.integral_mall_select3)
    TextView integral_mall_select3;
    @BindView(R.id.integral_mall_select3_view)
    View integral_mall_select3_view;

    /**
     * Search box: each edit copies its text into keywords, and the search button reads it again
     * before fetching.
     */
    @BindView(R.id.integral_mall_list_search_input)
    EditText integral_mall_list_search_input;

    /**
     * Anchor for the more popup, which showMorePop places just below this icon.
     */
    @BindView(R.id.integral_mall_list_more)
    ImageView integral_mall_list_more;

    /**
     * List placed inside the scroll view; the scroll view, not the list, reports reaching the
     * bottom.
     */
    @BindView(R.id.integral_mall_list)
    NoneScrollListView integral_mall_list;
    @BindView(R.id.integral_mall_list_scroll)
    SmartScrollView integral_mall_list_scroll;

    /**
     * Rows shown so far across all fetched pages. Reset paths replace it with a new empty list
     * before initData, so page 1 of a new query does not follow old rows; initView appends to
     * whichever list is current.
     */
    List<PointsMallList.Attr> dataList = new ArrayList<>();
    /**
     * Last parsed list response; initView reads its attr page.
     */
    private PointsMallList pointsMallList;
    private PointsMallListAdapter pointsMallListAdapter;
    /**
     * Category list cached after the first 200 response; while null, a tap on the category tab
     * fetches it first.
     */
    private GetTypeList getTypeList;

    /**
     * One-based page sent next: onScrolledToBottom increments it, onFailure steps it back, and
     * every reset sets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; initData also compares each page's size with it to find the last page.
     */
    private int pageSize = 10;

    /**
     * Category id sent as Type; 0 unless the arguments or the category popup set it.
     */
    private int type = 0;
    private String keywords = "";
    /**
     * Empty for the default sort; otherwise "asc" or "desc", toggled by the third tab.
     */
    private String orderDirection = "";
    /**
     * Sort choice sent to the server, 1 or 2 as set by the second and third tabs.
     */
    private int select = 1;

    /**
     * Set false once a page comes back shorter than pageSize, so scrolling stops fetching; every
     * reset sets it back to true.
     */
    private boolean isLoad = true;
    /**
     * Throttle for repeated bottom events: cleared when a page is requested and restored 500 ms
     * later by a posted Runnable.
     */
    private boolean isLoad2 = true;


    /**
     * Stores the category id and keywords in the arguments Bundle, which the platform keeps when
     * it re-creates the fragment, so onCreate can read them back.
     */
    public static PointsMallListFragment getInstance(int Type, String Keywords) {
        PointsMallListFragment pointsMallListFragment = new PointsMallListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", Type);
        bundle.putString("Keywords", Keywords);
        pointsMallListFragment.setArguments(bundle);
        return pointsMallListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults of type 0 and empty keywords stay.
        if (getArguments() != null){
            type = getArguments().getInt("Type");
            keywords = getArguments().getString("Keywords");
        }
    }

    /**
     * Inflates and binds the layout, resets paging, labels the category tab and starts the first
     * fetch.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_mall_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The view can be built again while the instance keeps its fields, so paging restarts at
        // page 1 with an empty list each time.
        pageIndex = 1;
        pageSize = 10;
        dataList = new ArrayList<>();
        isLoad = true;

        // Gives the category tab a fixed label for each listed id; any other type leaves the
        // layout's own text.
        switch (type){
            case 20455:
                integral_mall_select1.setText("家纺家饰");
                break;
            case 20456:
                integral_mall_select1.setText("家居个户");
                break;
            case 20457:
                integral_mall_select1.setText("餐具厨具");
                break;
            case 20458:
                integral_mall_select1.setText("风尚单品");
                break;
            case 20459:
                integral_mall_select1.setText("数码生活");
                break;
            case 20460:
                integral_mall_select1.setText("母婴卡通");
                break;
            case 20461:
                integral_mall_select1.setText("商旅办公");
                break;
            case 20462:
                integral_mall_select1.setText("优惠票券");
                break;
        }

        initData();
        return view;
    }

    /**
     * Reads pageIndex, pageSize, keywords, select, orderDirection and type when called, so callers
     * must set them first. On a 200 body the parsed page goes to initView; any other body only
     * shows its message as a toast.
     */
    private void initData() {
        // Each request makes its own dialog, and its callbacks dismiss that one.
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "查询列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        PointsMallListPost pointsMallListPost = new PointsMallListPost();
        pointsMallListPost.setPageIndex(pageIndex);
        pointsMallListPost.setPageSize(pageSize);
        pointsMallListPost.setKeywords(keywords);
        pointsMallListPost.setSelect(select);
        pointsMallListPost.setOrderDirection(orderDirection);
        pointsMallListPost.setType(type);

        RequestParams requestParams = new RequestParams();
        // The whole query is sent as one Gson JSON string in a single form part named data.
        requestParams.addFormDataPart("data", Common.getGson().toJson(pointsMallListPost));
        PointsMallListRequest pointsMallListRequest = new PointsMallListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The guard keeps a second onStart from showing the same dialog again.
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                pointsMallList = Common.getGson().fromJson(s, PointsMallList.class);
                // statusCode is a field of the JSON body. A failed HTTP call goes to onFailure
                // instead, which closes the dialog and steps pageIndex back.
                if (pointsMallList.getStatusCode() == 200) {
                    // A short page marks the end. With pageSize 10, a page of 4 rows sets isLoad
                    // false and stops scroll paging. If the last page holds exactly 10 rows,
                    // isLoad stays true, so the next scroll asks for one more page.
                    if (pointsMallList.getAttr().size() < pageSize){
                        isLoad = false;
                    }
                    initView();
                } else {
                    ToastControl.showShortToast(pointsMallList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
                // Only a later page is stepped back, so the next bottom scroll asks for the same
                // page again; page 1 is never lowered below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Appends the latest page to dataList, creates or refreshes the adapter, sets the listeners
     * and restyles the sort tabs from select and orderDirection. It runs after every successful
     * page, so these steps repeat for each page.
     */
    private void initView() {
        for (int i = 0; i < pointsMallList.getAttr().size(); i++) {
            dataList.add(pointsMallList.getAttr().get(i));
        }

        // The first page creates the adapter. Later pages pass the current dataList through
        // LoadData and refresh, which also picks up the new list that a reset put in place.
        if (pointsMallListAdapter == null) {
            pointsMallListAdapter = new PointsMallListAdapter(getActivity(), dataList);
            integral_mall_list.setAdapter(pointsMallListAdapter);
        } else {
            pointsMallListAdapter.LoadData(dataList);
            pointsMallListAdapter.notifyDataSetChanged();
        }

        integral_mall_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList, the same list the adapter was last given, so the
                // tapped row's id is sent for details.
                getFindPointsMallById(dataList.get(position).getId());
            }
        });

        // This fragment receives the scroll events, and its onScrolledToBottom drives paging.
        integral_mall_list_scroll.setSmartScrollChangedListener(this);

        // With select 1, the second tab is highlighted and the third gets its neutral icon.
        // Otherwise the third tab is highlighted and its icon follows orderDirection.
        if (select == 1){
            integral_mall_select2.setTextColor(Color.parseColor("#5EA3B4"));
            integral_mall_select2_view.setVisibility(View.VISIBLE);
            integral_mall_select3.setTextColor(Color.parseColor("#464646"));
            integral_mall_select3_view.setVisibility(View.GONE);
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its minimum size first.
            Drawable drawable3 = getResources().getDrawable(R.drawable.integral_mall_select_sort1);
            drawable3.setBounds(0,0,drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
            integral_mall_select3.setCompoundDrawables(null,null,drawable3,null);
        }else {
            integral_mall_select2.setTextColor(Color.parseColor("#464646"));
            integral_mall_select2_view.setVisibility(View.GONE);
            integral_mall_select3.setTextColor(Color.parseColor("#5EA3B4"));
            integral_mall_select3_view.setVisibility(View.VISIBLE);
            // Any value other than "asc", in practice "desc", takes the other direction icon.
            if (orderDirection.equals("asc")){
                Drawable drawable3 = getResources().getDrawable(R.drawable.integral_mall_select_sort2);
                drawable3.setBounds(0,0,drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
                integral_mall_select3.setCompoundDrawables(null,null,drawable3,null);
            }else {
                Drawable drawable3 = getResources().getDrawable(R.drawable.integral_mall_select_sort3);
                drawable3.setBounds(0,0,drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
                integral_mall_select3.setCompoundDrawables(null,null,drawable3,null);
            }
        }

        // Typing only updates keywords and fetches nothing; the next initData, started by scroll,
        // sort or category, sends the new text.
        integral_mall_list_search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = s.toString();
            }
        });
    }

    /**
     * Fetches one item's details for the tapped id and the current user's phone, then overlays
     * IntegralMallCommodityFragment on the activity content with the parsed attr.
     */
    private void getFindPointsMallById(int id) {
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));
        FindPointsMallByIdRequest findPointsMallByIdRequest = new FindPointsMallByIdRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(s, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets the overlay be added even if the response
                    // arrives after the activity saved its state, where commit would throw.
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr()), "IntegralMallCommodityFragment").commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(findPointsMallById.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
            }
        });
    }

    /**
     * Each sort and search branch clears dataList, pageIndex, pageSize and isLoad before initData,
     * so the new query starts from page 1 with an empty list.
     */
    @OnClick({R.id.integral_mall_list_back, R.id.integral_mall_select1, R.id.integral_mall_select2, R.id.integral_mall_select3, R.id.integral_mall_list_search,R.id.integral_mall_list_car, R.id.integral_mall_list_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_list_back:
                back();
                break;
            case R.id.integral_mall_select1:
                // The first tap fetches the categories and opens the popup from the callback;
                // later taps reuse the cache.
                if (getTypeList == null) {
                    getTypeList();
                } else {
                    showTypePop();
                }
                break;
            case R.id.integral_mall_select2:
                // Tapping the default tab while it is already active does nothing, so no duplicate
                // fetch starts.
                if (select != 1){
                    dataList = new ArrayList<>();
                    pageIndex = 1;
                    pageSize = 10;
                    select = 1;
                    orderDirection = "";
                    isLoad = true;
                    initData();
                }
                break;
            // Each tap flips the order, "asc" to "desc" and anything else to "asc". orderDirection
            // is empty whenever select is 1, so the first tap from the default sort always asks
            // for "asc".
            case R.id.integral_mall_select3:
                dataList = new ArrayList<>();
                pageIndex = 1;
                pageSize = 10;
                select = 2;
                if (orderDirection.equals("asc")){
                    orderDirection = "desc";
                }else {
                    orderDirection = "asc";
                }
                isLoad = true;
                initData();
                break;
            // Reads the box directly so the query matches the shown text, then restarts paging.
            case R.id.integral_mall_list_search:
                dataList = new ArrayList<>();
                pageIndex = 1;
                pageSize = 10;
                keywords = integral_mall_list_search_input.getText().toString();
                isLoad = true;
                initData();
                break;
            case R.id.integral_mall_list_car:
                showShoppingCar();
                break;
            case R.id.integral_mall_list_more:
                showMorePop();
                break;
        }
    }

    /**
     * Fetches the whole cart (getAll true) for the current user's phone and overlays
     * ShoppingCartFragment with the parsed list.
     */
    private void showShoppingCar() {
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "获取购物车中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        ShoppingCartListPost shoppingCartListPost = new ShoppingCartListPost();
        shoppingCartListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        shoppingCartListPost.setGetAll(true);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(shoppingCartListPost));
        ShoppingCartListRequest shoppingCartListRequest = new ShoppingCartListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                ShoppingCartList shoppingCartList = Common.getGson().fromJson(s, ShoppingCartList.class);
                if (shoppingCartList.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            ShoppingCartFragment.getInstance(shoppingCartList), "ShoppingCartFragment").commit();
                } else {
                    ToastControl.showShortToast(shoppingCartList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
            }
        });
    }

    /**
     * Category popup and its list, built on first use and reused afterwards.
     */
    private PopupWindow type_PopupWindow;
    private NoneScrollListView pop_integral_mall_type_list;

    /**
     * Needs getTypeList to be set; both of its callers make sure of that. The adapter and item
     * listener are set again on every show, so they read the current list.
     */
    private void showTypePop() {
        if (type_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_integral_mall_type, null, false);
            type_PopupWindow = new PopupWindow(view,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
            pop_integral_mall_type_list = (NoneScrollListView) view.findViewById(R.id.pop_integral_mall_type_list);
            // A background together with setOutsideTouchable lets a touch outside close the popup.
            type_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            type_PopupWindow.setOutsideTouchable(true);
            type_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        pop_integral_mall_type_list.setAdapter(new PopIntegralMallTypeAdapter(getActivity(), getTypeList.getAttr()));
        pop_integral_mall_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a category stores its id in type and reloads from page 1; the tab then
                // shows that item's label in the highlight colour.
                type = getTypeList.getAttr().get(position).getId();
                dataList = new ArrayList<>();
                pageIndex = 1;
                pageSize = 10;
                isLoad = true;
                initData();
                type_PopupWindow.dismiss();
                integral_mall_select1.setText(getTypeList.getAttr().get(position).getData3());
                integral_mall_select1.setTextColor(Color.parseColor("#5EA3B4"));
            }
        });
        // measure(0,0) measures unspecified on both axes, giving the tab's natural size. The popup
        // is then centred on that width below the tab: a tab at x 100, laid out 200 wide and
        // measured 120 wide, gives x = 100 + 100 - 60 = 140.
        integral_mall_select1.measure(0,0);
        int width=integral_mall_select1.getMeasuredWidth();
        int height=integral_mall_select1.getMeasuredHeight();
        int[] location = new int[2];
        integral_mall_select1.getLocationOnScreen(location);
        type_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY,location[0]+integral_mall_select1.getWidth()/2-width/2,location[1]+height);
    }

    /**
     * Fetches the category list with no parameters; on a 200 body it caches the list and opens the
     * popup.
     */
    private void getTypeList() {
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "查询中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetTypeListRequest getTypeListRequest = new GetTypeListRequest(null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                GetTypeList typeList = Common.getGson().fromJson(s, GetTypeList.class);
                // On a non-200 body nothing is shown and getTypeList is left unset, so the next
                // tap asks again.
                if (typeList.getStatusCode() == 200) {
                    getTypeList = typeList;
                    showTypePop();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
            }
        });
    }

    /**
     * More popup and its five buttons, looked up once when the popup is first built.
     */
    private PopupWindow more_PopupWindow;
    private TextView integral_mall_pop_btn1;
    private TextView integral_mall_pop_btn2;
    private TextView integral_mall_pop_btn3;
    private TextView integral_mall_pop_btn4;
    private TextView integral_mall_pop_btn5;

    /**
     * Listeners are attached again on every show, and the popup is placed below the more icon the
     * same way the category popup sits below its tab.
     */
    private void showMorePop() {
        if (more_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_integral_mall, null, false);
            more_PopupWindow = new PopupWindow(view,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
            integral_mall_pop_btn1 = (TextView) view.findViewById(R.id.integral_mall_pop_btn1);
            integral_mall_pop_btn2 = (TextView) view.findViewById(R.id.integral_mall_pop_btn2);
            integral_mall_pop_btn3 = (TextView) view.findViewById(R.id.integral_mall_pop_btn3);
            integral_mall_pop_btn4 = (TextView) view.findViewById(R.id.integral_mall_pop_btn4);
            integral_mall_pop_btn5 = (TextView) view.findViewById(R.id.integral_mall_pop_btn5);
            more_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            more_PopupWindow.setOutsideTouchable(true);
            more_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        // Closes the popup first, then back removes this fragment.
        integral_mall_pop_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more_PopupWindow.dismiss();
                back();
            }
        });
        // The favourites and footprint buttons leave the popup open until their request succeeds,
        // while the order and address buttons close it at once.
        integral_mall_pop_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollection();
            }
        });
        integral_mall_pop_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                more_PopupWindow.dismiss();
            }
        });
        integral_mall_pop_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyFootprintList();
            }
        });
        integral_mall_pop_btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ReceivingAddressFragment.getInstance(), "ReceivingAddressFragment").commit();
                more_PopupWindow.dismiss();
            }
        });

        integral_mall_list_more.measure(0,0);
        int width=integral_mall_list_more.getMeasuredWidth();
        int height=integral_mall_list_more.getMeasuredHeight();
        int[] location = new int[2];
        integral_mall_list_more.getLocationOnScreen(location);
        more_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY,location[0]+integral_mall_list_more.getWidth()/2-width/2,location[1]+height);
    }

    /**
     * Loads only the first 10 footprint entries (page 1, size 10) for the current phone and hands
     * them to IntegralBrowseRecordsFragment; the popup closes only on a 200 body.
     */
    private void getMyFootprintList() {
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "获取足迹中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        MyFootprintListPost myFootprintListPost = new MyFootprintListPost();
        myFootprintListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        myFootprintListPost.setPageIndex(1);
        myFootprintListPost.setPageSize(10);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(myFootprintListPost));
        MyFootprintListRequest myFootprintListRequest = new MyFootprintListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                MyFootprintList myFootprintList = Common.getGson().fromJson(s, MyFootprintList.class);
                if (myFootprintList.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            IntegralBrowseRecordsFragment.getInstance(myFootprintList.getAttr()), "IntegralBrowseRecordsFragment").commit();
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(myFootprintList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
            }
        });
    }


    /**
     * Loads the first 10 favourites (page 1, size 10) for the current phone and hands them to
     * IntegralCollectionFragment; the popup closes only on a 200 body.
     */
    private void getCollection() {
        final MyProgressDialog requestDialog = MyProgressDialog.create(getActivity(), "获取收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        CollectionListPost collectionListPost = new CollectionListPost();
        collectionListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        collectionListPost.setPageIndex(1);
        collectionListPost.setPageSize(10);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(collectionListPost));
        CollectionListRequest collectionListRequest = new CollectionListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!requestDialog.isShowing()) {
                    requestDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                requestDialog.dismiss();
                CollectionList collectionList = Common.getGson().fromJson(s, CollectionList.class);
                if (collectionList.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                            IntegralCollectionFragment.getInstance(collectionList.getAttr()), "IntegralCollectionFragment").commit();
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(collectionList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                requestDialog.dismiss();
            }
        });
    }

    /**
     * Unbinds the views bound in onCreateView once the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation. The back tab and the first popup button
     * both call it.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fetches the next page only while more may exist (isLoad) and no page was requested in the
     * last 500 ms (isLoad2). Two bottom events 200 ms apart request page 2 once. isLoad2 is
     * restored by the timer, not by the response.
     */
    @Override
    public void onScrolledToBottom() {
        if (isLoad && isLoad2){
            pageIndex++;
            isLoad2 = false;
            initData();
            // new Handler() uses the calling thread's looper, here the main thread, where scroll
            // callbacks run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoad2 = true;
                }
            },500);
        }
    }

    /**
     * Reaching the top or any other position needs no action; only reaching the bottom drives
     * paging.
     */
    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrollTo(int y) {

    }
}
