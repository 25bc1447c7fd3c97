/*
 * Lets the signed-in user search companies by name, add them to a block list, view a blocked
 * company's details and remove entries. Every request is a form post whose single "data" part is
 * the Gson JSON of a post object. Typing in the edit box drives searchCompany, which fills a
 * drop-down inside shielding_company_linear. Clicking a result calls maskingCompany, which on
 * success hides the panel and reloads the list through maskingCompanyList. Rows of that list open
 * CompanyInfoFragment through getCompanyInfo, and the adapter's delete callback reaches
 * deleteMaskingCompany, which reloads the list after a one-second hint. The fields searchCompany
 * and maskingCompanyList hold the last accepted responses so that click positions map back to ids.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.MaskingCompanyListAdapter;
import com.calrezo.mingqidz.adapter.StringListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CompanyInfoPost;
import com.calrezo.mingqidz.http.post.DeleteMaskingCompanyPost;
import com.calrezo.mingqidz.http.post.MaskingCompanyListPost;
import com.calrezo.mingqidz.http.post.MaskingCompanyPost;
import com.calrezo.mingqidz.http.post.SearchCompanyPost;
import com.calrezo.mingqidz.http.request.CompanyInfoRequest;
import com.calrezo.mingqidz.http.request.DeleteMaskingCompanyRequest;
import com.calrezo.mingqidz.http.request.MaskingCompanyListRequest;
import com.calrezo.mingqidz.http.request.MaskingCompanyRequest;
import com.calrezo.mingqidz.http.request.SearchCompanyRequest;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.model.MaskingCompanyList;
import com.calrezo.mingqidz.model.SearchCompany;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽公司界面
 **/

public class ShieldingCompanyFragment extends BaseFragment implements MaskingCompanyListAdapter.OnDeleteListener{
    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.common_title)
    TextView common_title;

    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.shielding_company_edit)
    EditText shielding_company_edit;

    @BindView(R.id.shielding_company_title_list)
    ListView shielding_company_title_list;

    @BindView(R.id.shielding_company_list)
    ListView shielding_company_list;

    @BindView(R.id.shielding_company_linear)
    LinearLayout shielding_company_linear;

    @BindView(R.id.shielding_company_close)
    TextView shielding_company_close;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, and the binding throws
     * IllegalStateException if unbind runs a second time.
     */
    Unbinder unbinder;

    /**
     * Last search response with status 200; the drop-down's click listener reads company ids and
     * names from it by row position.
     */
    private SearchCompany searchCompany;
    /**
     * Names shown in the drop-down, rebuilt as a new list on every accepted search so earlier
     * names do not carry over.
     */
    List<String> listStr;
    /**
     * Created on the first non-empty search result and reused afterwards through LoadData plus
     * notifyDataSetChanged.
     */
    private StringListAdapter stringListAdapter;
    private MaskingCompanyList maskingCompanyList;

    /**
     * Built once on the first successful list load, with this fragment as its delete listener,
     * then given new data through LoadData.
     */
    private MaskingCompanyListAdapter maskingCompanyListAdapter;
    ArrayAdapter arrayAdapter;
    /**
     * Replaced by every request method before it sends; that request's onStart shows it and its
     * onSuccess or onFailure dismisses it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Shows short success or already-blocked messages and is dismissed by a Handler post one
     * second after it appears.
     */
    private InformationHintsDialog informationHintsDialog;
    /**
     * Last company detail response, handed to CompanyInfoFragment.getInstance when its status is
     * 200.
     */
    CompanyInfo companyInfo;
    private boolean isFirst = true;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static ShieldingCompanyFragment getInstance(){
        ShieldingCompanyFragment fragment = new ShieldingCompanyFragment();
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
        // Views are bound before initView runs, because initView writes to the bound fields and
        // starts the first list request.
        View view = inflater.inflate(R.layout.fragment_shielding_company, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind the view fields are null, which is why the delayed runnables check
        // getView() before touching them.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes this screen by removing the fragment in a transaction with a slide-out animation.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**初始化界面*/
    private void initView(){
        // Sets the title, hides the right-hand button, loads the blocked list once, then starts
        // watching the search box.
        common_title.setText("屏蔽公司");
        common_btn.setVisibility(View.GONE);
        maskingCompanyList();
        shielding_company_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, sends a new search with the trimmed text. For
                // example, typing "ab" sends a search for "a" and then one for "ab".
                searchCompany(shielding_company_edit.getText().toString().trim());
            }
        });
    }

    /**搜索公司*/
    private void searchCompany(final String companyName){
        // Text that is empty after trimming hides the drop-down panel and posts nothing.
        if("".equals(companyName)){
            shielding_company_linear.setVisibility(View.GONE);
            return;
        }
        SearchCompanyPost searchCompanyPost = new SearchCompanyPost();
        // The search carries the signed-in user's phone from the application's user data.
        searchCompanyPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        searchCompanyPost.setCompanyName(companyName);
        RequestParams params = new RequestParams();
        // The post object is serialized with Gson and sent as one form field named data.
        params.addFormDataPart("data",Common.getGson().toJson(searchCompanyPost));
        new SearchCompanyRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // The parsed result is kept in a field because the item click below reads from it.
                // A row position therefore points into the most recent response with status 200.
                SearchCompany result = Common.getGson().fromJson(t,SearchCompany.class);
                // Responses with any other status are ignored without a message, so the previous
                // results and panel visibility stay as they were.
                if(result.getStatusCode() == 200){
                    searchCompany = result;
                    listStr = new ArrayList<>();
                    // The panel is hidden first. The adapter refresh, showing the panel and the click
                    // listener all sit inside the loop, so an empty result leaves the panel hidden.
                    shielding_company_linear.setVisibility(View.GONE);
                    // Each pass appends one name, hands the growing list to the adapter and
                    // registers the same click listener again; with three companies these steps
                    // run three times.
                    for(int i = 0; i < searchCompany.getAttr().size(); i ++){
                        listStr.add(searchCompany.getAttr().get(i).getCompanyName());
                        if(stringListAdapter == null){
                            stringListAdapter = new StringListAdapter(getActivity(),listStr);
                            shielding_company_title_list.setAdapter(stringListAdapter);
                        }else{
                            stringListAdapter.LoadData(listStr);
                            stringListAdapter.notifyDataSetChanged();
                        }
                        shielding_company_linear.setVisibility(View.VISIBLE);
                        shielding_company_title_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes searchCompany's attr list, which lines up
                                // with listStr because names were appended in the same order.
                                maskingCompany(searchCompany.getAttr().get(position).getId(), searchCompany.getAttr().get(position).getCompanyName());
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A network failure leaves the current drop-down untouched.
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**屏蔽公司*/
    private void maskingCompany(int id, String companyName){
        // The dialog is created with an empty message; onStart shows it only if it is not already
        // showing.
        progressDialog = MyProgressDialog.create(getActivity(), "", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        MaskingCompanyPost maskingCompanyPost = new MaskingCompanyPost();
        maskingCompanyPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The numeric id is sent as a string by concatenation, so 42 becomes "42".
        maskingCompanyPost.setCompanyId(id + "");
        maskingCompanyPost.setCompanyName(companyName);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(maskingCompanyPost));
        new MaskingCompanyRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // This check stops show from being called twice on the same dialog.
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(t,CommonResponse.class);
                // Status 200 means the company was added, 100 means it was already on the list,
                // and any other status shows the server's message as a toast.
                if(commonResponse.getStatusCode() == 200){
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("屏蔽成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // After one second the hint is dismissed; if the view still exists, the panel
                    // is hidden and the list is reloaded so the new company appears.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismiss();
                            // The fragment may have been removed or its view destroyed during the
                            // delay, and the bound fields would then be null, so the reload is
                            // skipped.
                            if(getView() == null || getActivity() == null){
                                return;
                            }
                            shielding_company_linear.setVisibility(View.GONE);
                            maskingCompanyList();
                        }
                    },1000);
                }else if(commonResponse.getStatusCode() == 100){
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("已经屏蔽过了");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // Here only the hint is shown and dismissed, with no reload, since the list
                    // has not changed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismiss();
                        }
                    },1000);
                }else{
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network failure only dismisses the dialog; no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    /**被屏蔽公司列表*/
    private void maskingCompanyList(){
        // Called from initView and after a successful block or delete, so each call replaces
        // progressDialog with a new dialog.
        progressDialog = MyProgressDialog.create(getActivity(), "获取屏蔽公司中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        MaskingCompanyListPost maskingCompanyListPost = new MaskingCompanyListPost();
        // Only the user's phone is posted; the response carries that user's whole list.
        maskingCompanyListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(maskingCompanyListPost));
        new MaskingCompanyListRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                // Kept in a field because row clicks and onDeleteListener index into it. Positions
                // therefore always refer to the last list loaded with status 200.
                MaskingCompanyList result = Common.getGson().fromJson(t,MaskingCompanyList.class);
                if(result.getStatusCode() == 200){
                    maskingCompanyList = result;
                    if(maskingCompanyListAdapter == null){
                        // Passing this fragment as the OnDeleteListener routes each row's delete
                        // action to onDeleteListener.
                        maskingCompanyListAdapter = new MaskingCompanyListAdapter(getActivity(),maskingCompanyList.getAttr(), ShieldingCompanyFragment.this);
                        shielding_company_list.setAdapter(maskingCompanyListAdapter);
                    }else{
                        maskingCompanyListAdapter.LoadData(maskingCompanyList.getAttr());
                        maskingCompanyListAdapter.notifyDataSetChanged();
                    }
                    shielding_company_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Details are requested with the blocked entry's own phone, name and
                            // companyId, not the signed-in user's phone; companyId is turned into
                            // a string by concatenation.
                            getCompanyInfo(maskingCompanyList.getAttr().get(position).getPhone(), maskingCompanyList.getAttr().get(position).getCompanyName(), maskingCompanyList.getAttr().get(position).getCompanyId() + "");
                        }
                    });
                }else{
                    // A non-200 status keeps the list already on screen and shows the server's
                    // message.
                    ToastControl.showShortToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**查看公司信息*/
    private void getCompanyInfo(String companyPhone, String companyName, String id){
        progressDialog = MyProgressDialog.create(getActivity(), "获取公司信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        CompanyInfoPost companyInfoPost = new CompanyInfoPost();
        // Here phone is the company's phone passed in from the clicked row.
        companyInfoPost.setPhone(companyPhone);
        companyInfoPost.setCompanyName(companyName);
        companyInfoPost.setId(id);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(companyInfoPost));
        new CompanyInfoRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                companyInfo = Common.getGson().fromJson(t,CompanyInfo.class);
                if(companyInfo.getStatusCode() == 200){
                    // The detail fragment is added over the activity's whole content area, and
                    // this fragment stays underneath it.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyInfoFragment.getInstance(companyInfo), "CompanyInfoFragment").commit();
                }else{
                    ToastControl.showShortToast(companyInfo.getMessage());
                    // A non-200 status, and likewise a network failure below, shows a toast and
                    // then calls back(), which removes this screen as well.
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

    @Override
    public void onDeleteListener(int position) {
        // Maps the adapter's row position to the entry's id field and deletes that entry. The row
        // click above uses companyId instead.
        deleteMaskingCompany(maskingCompanyList.getAttr().get(position).getId());
    }

    /**删除屏蔽公司*/
    private void deleteMaskingCompany(int id){
        progressDialog = MyProgressDialog.create(getActivity(), "删除屏蔽公司中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // The delete post takes a list of id strings; this call puts exactly one id in it.
        List<String> ids = new ArrayList<>();
        ids.add(id + "");
        DeleteMaskingCompanyPost deleteMaskingCompanyPost = new DeleteMaskingCompanyPost();
        deleteMaskingCompanyPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteMaskingCompanyPost.setId(ids);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(deleteMaskingCompanyPost));
        new DeleteMaskingCompanyRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(t,CommonResponse.class);
                if(commonResponse.getStatusCode() == 200){
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("删除成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // After a one-second success hint the list is reloaded, provided the view
                    // still exists, so the removed row disappears.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismiss();
                            if(getView() == null || getActivity() == null){
                                return;
                            }
                            maskingCompanyList();
                        }
                    },1000);
                }else{
                    // Any non-200 status leaves the list as it is and shows the server's message.
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network failure only dismisses the dialog.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * ButterKnife routes both the back button and the panel's close button here. Closing only
     * hides the drop-down; the typed text stays in the box.
     */
    @OnClick({R.id.common_back, R.id.shielding_company_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.shielding_company_close:
                shielding_company_linear.setVisibility(View.GONE);
                break;
        }
    }
}
