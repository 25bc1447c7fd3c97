/*
 * Shows the user's footprint records in a grid and lets the user enter an edit mode with per-item
 * and select-all checkboxes, delete the checked records, or open a record's points-mall product
 * details. The list passed through getInstance seeds myFootprintList. Every handler indexes into
 * that shared list, and the adapter is reloaded from it after each change. The text of common_btn
 * doubles as the edit-mode flag: when it reads "完成", checkboxes and the bottom bar are shown, and
 * newly fetched pages copy that state. Scrolling to the bottom fetches the next page, while a
 * successful delete resets paging and refetches page one into a fresh list.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.calrezo.mingqidz.adapter.integral.IntegralBrowseRecordsAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteMyFootprintPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.MyFootprintListPost;
import com.calrezo.mingqidz.http.request.DeleteMyFootprintRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.MyFootprintListRequest;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.MyFootprintList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.MyGridView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分浏览记录页面
 */

public class IntegralBrowseRecordsFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener, IntegralBrowseRecordsAdapter.OnIntegralBrowseRecordsAdapterListener {
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.integral_browse_records_scroll)
    SmartScrollView integral_browse_records_scroll;
    @BindView(R.id.integral_browse_records_view)
    LinearLayout integral_browse_records_view;
    @BindView(R.id.integral_browse_records_list)
    MyGridView integral_browse_records_list;
    @BindView(R.id.integral_browse_records_radio)
    CheckBox integral_browse_records_radio;

    /**
     * Shared list that all handlers index by adapter position; it stays null when the fragment was
     * created without arguments.
     */
    List<MyFootprintList.AttrModel> myFootprintList;

    IntegralBrowseRecordsAdapter integralBrowseRecordsAdapter;

    MyProgressDialog progressDialog;

    /**
     * Page numbers start at 1. onScrolledToBottom advances the page, a failed fetch rolls it back,
     * and a successful delete resets it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Becomes false once a page returns fewer than pageSize items or the list is shorter than one
     * page, which stops further paging; a successful delete sets it back to true.
     */
    private boolean isLoad = true;
    /**
     * Throttle for bottom-scroll fetches: false for 500 ms after a fetch starts, so repeated
     * scroll callbacks in that window are ignored.
     */
    private boolean isLoad2 = true;
    /**
     * Set false while onCheckChange updates the select-all checkbox from code, so its listener
     * does not overwrite every item's check state.
     */
    private boolean isChange = true;

    /**
     * Stores the initial list under the "MyFootprintList" key, which onCreate reads back; the two
     * keys must match.
     */
    public static IntegralBrowseRecordsFragment getInstance(ArrayList<MyFootprintList.AttrModel> attrModelArrayList) {
        IntegralBrowseRecordsFragment integralBrowseRecordsFragment = new IntegralBrowseRecordsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("MyFootprintList", attrModelArrayList);
        integralBrowseRecordsFragment.setArguments(args);
        return integralBrowseRecordsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myFootprintList = getArguments().getParcelableArrayList("MyFootprintList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, because initView uses the bound views.
        View view = inflater.inflate(R.layout.fragment_integral_browse_records, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_btn, R.id.common_back, R.id.integral_browse_records_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // "完成" means edit mode is on, so this branch leaves it: it restores the delete
                // icon, hides the bottom bar, and hides each item's checkbox with
                // setIsShow(false).
                if (common_btn.getText().equals("完成")) {
                    common_btn.setText("");
                    Drawable drawable = getResources().getDrawable(R.drawable.integral_collection_delete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    common_btn.setCompoundDrawables(null, null, drawable, null);
                    integral_browse_records_view.setVisibility(View.GONE);
                    for (int i = 0; i < myFootprintList.size(); i++) {
                        myFootprintList.get(i).setIsShow(false);
                    }
                    integralBrowseRecordsAdapter.LoadData(myFootprintList);
                    // Every reload in this class follows the same order: pass the list to the
                    // adapter, call Common.setGridViewHeight on the grid, then notify the adapter.
                    Common.setGridViewHeight(integral_browse_records_list);
                    integralBrowseRecordsAdapter.notifyDataSetChanged();
                } else {
                    // Entering edit mode: the button shows "完成" with no icon, the bottom bar with
                    // select-all and delete appears, and every item is flagged to show its
                    // checkbox.
                    common_btn.setText("完成");
                    common_btn.setCompoundDrawables(null, null, null, null);
                    integral_browse_records_view.setVisibility(View.VISIBLE);
                    for (int i = 0; i < myFootprintList.size(); i++) {
                        myFootprintList.get(i).setIsShow(true);
                    }
                    integralBrowseRecordsAdapter.LoadData(myFootprintList);
                    Common.setGridViewHeight(integral_browse_records_list);
                    integralBrowseRecordsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.integral_browse_records_delete:
                deleteMyFootprint();
                break;
        }
    }

    /**
     * 删除足迹
     */
    private void deleteMyFootprint() {
        // The dialog is built before the request and cannot be cancelled. onStart shows it, and
        // both onSuccess and onFailure dismiss it.
        progressDialog = MyProgressDialog.create(getActivity(), "删除足迹中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        DeleteMyFootprintPost deleteMyFootprintPost = new DeleteMyFootprintPost();
        deleteMyFootprintPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Collects the ids of checked items in list order. For example, items with ids 4, 7 and 9,
        // with only 4 and 9 checked, give [4, 9].
        List<Integer> id = new ArrayList<Integer>();
        for (int i = 0; i < myFootprintList.size(); i++) {
            if (myFootprintList.get(i).getIsCheck()) {
                id.add(myFootprintList.get(i).getId());
            }
        }
        // With nothing checked, only a toast is shown and no request is sent.
        if (id.size() == 0) {
            ToastControl.showShortToast("请选择要删除的选项");
            return;
        }
        deleteMyFootprintPost.setId(id);
        RequestParams requestParams = new RequestParams();
        // The body is one form field, "data", holding the Gson JSON of the post object; the other
        // two requests use the same form.
        requestParams.addFormDataPart("data", Common.getGson().toJson(deleteMyFootprintPost));
        new DeleteMyFootprintRequest(requestParams, new StringHttpRequestCallback() {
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
                // The server message is shown without checking its status code, and then the list
                // is reloaded from the start.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                // Resetting the page, the isLoad flag and the list together makes the following
                // fetch rebuild the grid from page one instead of appending to the old items.
                pageIndex = 1;
                isLoad = true;
                myFootprintList = new ArrayList<MyFootprintList.AttrModel>();
                getMyFootprintList();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes the screen by removing this fragment with a slide-out animation instead of
        // popping the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }


    /**
     * Sets the title and the delete icon (the non-edit state), registers for scroll callbacks,
     * attaches or reloads the adapter, and installs the select-all listener.
     */
    private void initView() {
        common_title.setText("我的足迹");
        Drawable drawable = getResources().getDrawable(R.drawable.integral_collection_delete);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(null, null, drawable, null);
        integral_browse_records_scroll.setSmartScrollChangedListener(this);
        // The first call creates the adapter with the current list and attaches it to the grid;
        // later calls reuse the adapter and only reload its data.
        if (integralBrowseRecordsAdapter == null) {
            integralBrowseRecordsAdapter = new IntegralBrowseRecordsAdapter(getActivity(), myFootprintList, this);
            integral_browse_records_list.setAdapter(integralBrowseRecordsAdapter);
        } else {
            integralBrowseRecordsAdapter.LoadData(myFootprintList);
            Common.setGridViewHeight(integral_browse_records_list);
            integralBrowseRecordsAdapter.notifyDataSetChanged();
        }
        integral_browse_records_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChange is false while onCheckChange sets the box from code, so this loop runs
                // only when the user taps select-all.
                if (isChange) {
                    for (int i = 0; i < myFootprintList.size(); i++) {
                        myFootprintList.get(i).setIsCheck(isChecked);
                    }
                    integralBrowseRecordsAdapter.LoadData(myFootprintList);
                    Common.setGridViewHeight(integral_browse_records_list);
                    integralBrowseRecordsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests page pageIndex, of pageSize items, for the phone in the app's user data, and
     * appends the results to myFootprintList.
     */
    private void getMyFootprintList() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取足迹中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        MyFootprintListPost myFootprintListPost = new MyFootprintListPost();
        myFootprintListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        myFootprintListPost.setPageIndex(pageIndex);
        myFootprintListPost.setPageSize(pageSize);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(myFootprintListPost));
        new MyFootprintListRequest(requestParams, new StringHttpRequestCallback() {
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
                MyFootprintList footprintList = Common.getGson().fromJson(responseInfo, MyFootprintList.class);
                if (footprintList.getStatusCode() == 200) {
                    // A short page ends paging. With pageSize 10, a reply of 7 items sets isLoad
                    // to false.
                    if (footprintList.getAttr().size() < pageSize) {
                        isLoad = false;
                    }
                    for (int i = 0; i < footprintList.getAttr().size(); i++) {
                        // New items take on the current mode: their checkboxes are shown if the
                        // button reads "完成".
                        footprintList.getAttr().get(i).setIsShow(common_btn.getText().equals("完成"));
                        myFootprintList.add(footprintList.getAttr().get(i));
                    }
                    integralBrowseRecordsAdapter.LoadData(myFootprintList);
                    Common.setGridViewHeight(integral_browse_records_list);
                    integralBrowseRecordsAdapter.notifyDataSetChanged();
                } else {
                    ToastControl.showShortToast(footprintList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // Undoes the increment from onScrolledToBottom, so the next bottom scroll requests
                // the same page again; page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
            }
        });
    }

    @Override
    public void onIntegralBrowseRecordsClick(int position) {
        getFindPointsMallById(myFootprintList.get(position).getPointsMall().getId());

    }

    /**
     * 查看商品详情
     *
     * @param id 积分商品id
     */
    private void getFindPointsMallById(int id) {
        // Same dialog lifecycle as the other requests: shown in onStart and dismissed on either
        // outcome.
        progressDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));
        new FindPointsMallByIdRequest(requestParams, new StringHttpRequestCallback() {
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
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(responseInfo, FindPointsMallById.class);
                // On status 200, the detail fragment is added over android.R.id.content.
                // commitAllowingStateLoss lets the commit go through even if the activity's state
                // was saved before the asynchronous reply arrived.
                if (findPointsMallById.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr()), "IntegralMallCommodityFragment")
                            .commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(findPointsMallById.getMessage());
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
    public void onCheckChange(int position, boolean isCheck) {
        myFootprintList.get(position).setIsCheck(isCheck);
        int checkedCount = 0;
        for (int i = 0; i < myFootprintList.size(); i++) {
            if (myFootprintList.get(i).getIsCheck()) {
                checkedCount++;
            }
        }
        // Guards setChecked so the select-all listener does not push the new state back onto every
        // item.
        isChange = false;
        if (checkedCount == myFootprintList.size()) {
            integral_browse_records_radio.setChecked(true);
        } else {
            integral_browse_records_radio.setChecked(false);
        }
        isChange = true;
    }

    @Override
    public void onScrolledToBottom() {
        // A list shorter than one page means no more pages exist. For example, 6 items with
        // pageSize 10 stops paging.
        if (myFootprintList.size() < pageSize) {
            isLoad = false;
        }
        // Both flags are required. The Handler posts to the current thread's Looper, and after 500
        // ms it re-enables isLoad2, so a burst of bottom-scroll callbacks triggers one fetch.
        if (isLoad && isLoad2) {
            pageIndex++;
            isLoad2 = false;
            getMyFootprintList();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoad2 = true;
                }
            }, 500);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrollTo(int y) {

    }

}
