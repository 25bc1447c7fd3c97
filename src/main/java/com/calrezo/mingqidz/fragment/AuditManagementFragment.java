/*
 * Shows the current user's list of companies under audit and lets them add a company, open a
 * company's product display or join list, and set a default company. On view creation, initView
 * fetches the list by posting the user's phone as a JSON "data" form field, and each successful
 * response fills or refreshes the list adapter. The adapter calls back into onProductDisplay,
 * onJoin and onDefault. The first two push child fragments over android.R.id.content and register
 * this fragment as their refresh listener, so those children's refresh callbacks and a successful
 * default change all re-run the same list fetch. Each request method replaces progressDialog with
 * a new one, and the callbacks of the request in flight use that field.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.AuditManagementListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.GetCompanyAuditingListPost;
import com.calrezo.mingqidz.http.post.SetDefaultCompanyPost;
import com.calrezo.mingqidz.http.request.GetCompanyAuditingListRequest;
import com.calrezo.mingqidz.http.request.SetDefaultCompanyRequest;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.ArrayList;

/**
 * 审核管理页面
 */

public class AuditManagementFragment extends BaseFragment implements AuditManagementListAdapter.OnDefaultListener, JoinFragment.OnJoinRefreshListener, ProductDisplayFragment.OnProductDisplayRefreshListener {
    /**
     * Bound by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.audit_management_list)
    NoneScrollListView audit_management_list;

    /**
     * Created on the first successful list response; later responses reuse it through LoadData
     * instead of building a new adapter.
     */
    private AuditManagementListAdapter auditManagementListAdapter;
    /**
     * Holds the last parsed list response and is overwritten on every successful fetch.
     */
    private GetCompanyAuditingList getCompanyAuditingList;
    /**
     * Dialog for whichever request started most recently; each request method assigns a new
     * instance before building its request.
     */
    MyProgressDialog progressDialog;

    /**
     * Keeps the binding returned by ButterKnife.bind so onDestroyView can clear the bound views
     * and click listeners.
     */
    Unbinder unbinder;

    public AuditManagementFragment() {
    }

    public static AuditManagementFragment getInstance() {
        AuditManagementFragment fragment = new AuditManagementFragment();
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes attachToRoot as false because the returned view is attached by the fragment
        // framework.
        View fragmentView = inflater.inflate(R.layout.fragment_audit_management, container, false);
        // Binding must come before initView, which writes to common_title and common_btn and
        // starts a fetch whose success handler uses audit_management_list.
        unbinder = ButterKnife.bind(this, fragmentView);
        initView();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call audit_management_list is null, which the list success handler checks
        // before touching the list.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment with a slide-out animation; BaseFragment's key listener also
        // calls this when the back key is released.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("审核管理");
        // This page has no action in the shared title bar, so its button is hidden.
        common_btn.setVisibility(View.GONE);
        getCompanyAuditingList();
    }

    @OnClick({R.id.common_back, R.id.audit_management_add})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.audit_management_add:
                // Adds the certification page on top with the user's phone and an empty second
                // argument; it uses add rather than replace, so this list stays underneath.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment")
                        .commit();
                break;
        }
    }

    /**
     * 获取审核列表
     */
    private void getCompanyAuditingList() {
        // A fresh dialog is created for every fetch; onStart shows it only if it is not already
        // showing.
        progressDialog = MyProgressDialog.create(getActivity(), "审核列表刷新中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        GetCompanyAuditingListPost post = new GetCompanyAuditingListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        // The whole request body is the Gson JSON of the post object, sent as the single form
        // field "data".
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCompanyAuditingListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseJson) {
                super.onSuccess(responseJson);
                // The dialog is dismissed before parsing so it closes on both the 200 and the
                // error branch.
                progressDialog.dismiss();
                getCompanyAuditingList = Common.getGson().fromJson(responseJson, GetCompanyAuditingList.class);
                // A status code of 200 means the list is valid; any other code shows the server's
                // message as a short toast and leaves the list unchanged.
                if (getCompanyAuditingList.getStatusCode() == 200) {
                    // The response can arrive after the view is destroyed or the fragment is
                    // detached; returning here avoids using a null list view or a null context.
                    if (audit_management_list == null || getActivity() == null) {
                        return;
                    }
                    // The first success builds the adapter with this fragment as its
                    // OnDefaultListener; later successes hand the new data to LoadData and call
                    // notifyDataSetChanged to redraw.
                    if (auditManagementListAdapter == null) {
                        auditManagementListAdapter = new AuditManagementListAdapter(getActivity(), getCompanyAuditingList.getAttr(), AuditManagementFragment.this);
                        audit_management_list.setAdapter(auditManagementListAdapter);
                    } else {
                        auditManagementListAdapter.LoadData(getCompanyAuditingList.getAttr());
                        auditManagementListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastControl.showShortToast(getCompanyAuditingList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure the dialog is only dismissed; no message is shown and the displayed
                // list stays as it was.
                progressDialog.dismiss();
            }
        });

    }

    /**
     * 产品展示
     *
     * @param attr 公司信息
     */
    @Override
    public void onProductDisplay(GetCompanyAuditingList.Attr attr) {
        // Copies every product field by field into new ProductsListModel objects, so the child
        // fragment gets its own list. For example, a company with 3 products gives a list of 3
        // copies, while a null or empty product list gives an empty list rather than null.
        ArrayList<GetCompanyAuditingList.ProductsListModel> productsList = new ArrayList<>();
        if (attr.getProductsList() != null && attr.getProductsList().size() > 0) {
            for (int i = 0; i < attr.getProductsList().size(); i++) {
                GetCompanyAuditingList.ProductsListModel productsListModel = new GetCompanyAuditingList.ProductsListModel();
                productsListModel.setPhone(attr.getProductsList().get(i).getPhone());
                productsListModel.setId(attr.getProductsList().get(i).getId());
                productsListModel.setIsDeleted(attr.getProductsList().get(i).getIsDeleted());
                productsListModel.setCreateTime(attr.getProductsList().get(i).getCreateTime());
                productsListModel.setCreateUserId(attr.getProductsList().get(i).getCreateUserId());
                productsListModel.setEditTime(attr.getProductsList().get(i).getEditTime());
                productsListModel.setEditUserId(attr.getProductsList().get(i).getEditUserId());
                productsListModel.setType(attr.getProductsList().get(i).getType());
                productsListModel.setImg(attr.getProductsList().get(i).getImg());
                productsListModel.setBrief(attr.getProductsList().get(i).getBrief());
                productsListModel.setContactsName(attr.getProductsList().get(i).getContactsName());
                productsListModel.setContactsPhone(attr.getProductsList().get(i).getContactsPhone());
                productsListModel.setCompanyId(attr.getProductsList().get(i).getCompanyId());
                productsList.add(productsListModel);
            }
        }
        ProductDisplayFragment productDisplayFragment = ProductDisplayFragment.getInstance(attr.getId(), productsList);
        // Registering this fragment lets the product page call onProductDisplayRefresh, which
        // re-fetches the audit list.
        productDisplayFragment.setOnProductDisplayRefreshListener(this);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, productDisplayFragment, "ProductDisplayFragment")
                .commit();
    }

    /**
     * @param attr 公司信息
     */
    @Override
    public void onJoin(GetCompanyAuditingList.Attr attr) {
        // Unlike the product list, the join list is passed as the same object held by attr, with
        // no copying.
        JoinFragment joinFragment = JoinFragment.getInstance(attr.getId(), attr.getJoinInList());
        joinFragment.setOnJoinRefreshListener(this);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, joinFragment, "JoinFragment")
                .commit();
    }

    /**
     * 设置默认
     *
     * @param attr 公司信息
     */
    @Override
    public void onDefault(GetCompanyAuditingList.Attr attr) {
        // Replaces the shared dialog field with a dialog for the default-company request.
        progressDialog = MyProgressDialog.create(getActivity(), "设置默认公司中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        SetDefaultCompanyPost post = new SetDefaultCompanyPost();
        // The request carries both the chosen company's id and the current user's phone.
        post.setId(attr.getId());
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SetDefaultCompanyRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseJson) {
                super.onSuccess(responseJson);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseJson, CommonResponse.class);
                // On success the list is fetched again so the new default shows; that fetch
                // creates its own dialog after this one has been dismissed.
                if (commonResponse.getStatusCode() == 200) {
                    getCompanyAuditingList();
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

    @Override
    public void onJoinRefresh() {
        getCompanyAuditingList();
    }

    @Override
    public void onProductDisplayRefresh() {
        getCompanyAuditingList();
    }
}
