/*
 * Presents a form for one join-in entry of a company (contact name, contact phone and description)
 * and lets the user save it or delete it. The factory puts the company id and an optional existing
 * entry into the fragment arguments. onCreate reads them back, and onCreateView binds the views
 * and fills the form from the entry. A save click validates the fields and posts them along with
 * the logged-in user's phone, and a delete click posts the entry's id. Both requests drive a
 * shared progress dialog, and on a 200 status they notify the registered refresh listener and
 * remove the fragment.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteCompanyProductsPost;
import com.calrezo.mingqidz.http.post.SaveCompanyJoinInPost;
import com.calrezo.mingqidz.http.request.DeleteCompanyProductsRequest;
import com.calrezo.mingqidz.http.request.SaveCompanyJoinInRequest;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

public class JoinFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener
{

    /**
     * Set through setOnJoinRefreshListener and called after a successful save or delete, just
     * before the fragment removes itself. It is not null-checked, so it has to be set before
     * either request can succeed.
     */
    private OnJoinRefreshListener onJoinRefreshListener;

    /**
     * Stores the company id and the entry in the argument bundle under the keys onCreate reads
     * back. A null entry is allowed and leaves the form empty later.
     */
    public static JoinFragment getInstance(String companyId, GetCompanyAuditingList.JoinInListModel joinInListModel)
    {
        JoinFragment fragment = new JoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CompanyId", companyId);
        bundle.putParcelable("JoinInListModel", joinInListModel);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only usable between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.common_title)
    TextView common_title;

    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.join_contacts)
    EditText join_contacts;

    @BindView(R.id.join_contacts_number)
    EditText join_contacts_number;

    @BindView(R.id.join_describe)
    EditText join_describe;

    private MyProgressDialog progressDialog;

    private String companyId = "";

    /**
     * These defaults remain when the fragment has no arguments. Otherwise onCreate overwrites
     * them, and the model becomes null if the bundle holds none, which initView and deleteAll
     * check for.
     */
    private GetCompanyAuditingList.JoinInListModel joinInListModel = new GetCompanyAuditingList.JoinInListModel();

    public void setOnJoinRefreshListener(OnJoinRefreshListener onJoinRefreshListener)
    {
        this.onJoinRefreshListener = onJoinRefreshListener;
    }

    public interface OnJoinRefreshListener
    {
        void onJoinRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            companyId = getArguments().getString("CompanyId");
            joinInListModel = getArguments().getParcelable("JoinInListModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View mView = inflater.inflate(R.layout.fragment_join, container, false);

        // Binding has to come before initView, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, mView);

        initView();
        return mView;
    }

    /**
     * The header button, which initView labels as a delete action, deletes the entry. The
     * preservation button validates and submits, and back removes the fragment.
     */
    @OnClick({R.id.common_back, R.id.join_preservation,R.id.common_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                deleteAll();
                break;
            case R.id.join_preservation:
                checkData();
                break;
        }
    }

    /**
     * Validates in a fixed order (contact name present, phone present, phone format, description
     * present) and stops at the first failure with a toast, sending nothing. Only when every check
     * passes does it build and send the save request.
     */
    private void checkData()
    {
        if ("".equals(join_contacts.getText().toString().trim()))
        {
            ToastControl.showShortToast("请填写联系人");
            return;
        }

        if ("".equals(join_contacts_number.getText().toString().trim()))
        {
            ToastControl.showShortToast("请填写联系电话");
            return;
        }

        // Emptiness is checked before format, so an empty phone field gets its own prompt rather
        // than the format prompt.
        if (!PhoneFormatCheckUtils.isPhoneLegal(join_contacts_number.getText().toString().trim()))
        {
            ToastControl.showShortToast("请填写正确联系电话");
            return;
        }

        if ("".equals(join_describe.getText().toString().trim()))
        {
            ToastControl.showShortToast("请填写描述");
            return;
        }

        // The dialog is created here but only shown from the request's onStart.
        progressDialog = MyProgressDialog.create(getActivity(), "保存中", false, new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {

            }
        });

        SaveCompanyJoinInPost saveCompanyJoinInPost = new SaveCompanyJoinInPost();

        // The account phone comes from the logged-in user data and is separate from the contact
        // phone the user typed.
        saveCompanyJoinInPost.setPhone(MyApplication.getInstance().getUserData().getPhone());

        saveCompanyJoinInPost.setCompanyId(companyId);
        saveCompanyJoinInPost.setContactsName(join_contacts.getText().toString().trim());
        saveCompanyJoinInPost.setContactsPhone(join_contacts_number.getText().toString().trim());
        // The description is sent as typed, while the contact name and phone are trimmed.
        saveCompanyJoinInPost.setBrief(join_describe.getText().toString());

        RequestParams requestParams = new RequestParams();
        // The whole post is serialized to JSON by the shared Gson and sent as a single form part
        // named data.
        requestParams.addFormDataPart("data", Common.getGson().toJson(saveCompanyJoinInPost));
        SaveCompanyJoinInRequest saveCompanyJoinInRequest = new SaveCompanyJoinInRequest(requestParams, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // The guard keeps an already visible dialog from being shown a second time.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseObj)
            {
                super.onSuccess(responseObj);
                CommonResponse commonResponse = Common.getGson().fromJson(responseObj, CommonResponse.class);
                progressDialog.dismiss();
                // The server's message is shown whatever the status, but only status 200 notifies
                // the host and closes the form.
                ToastControl.showShortToast(commonResponse.getMessage());

                if (commonResponse.getStatusCode() == 200)
                {
                    onJoinRefreshListener.onJoinRefresh();
                    back();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                // A transport failure only hides the dialog, so the form stays open for another
                // try.
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound views. It must run exactly once per bind, because the binding throws on
        // a second unbind.
        unbinder.unbind();
    }

    @Override
    public void back()
    {
        // Removes only this fragment from its manager, using the hold and slide-right-out
        // animations.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView()
    {
        common_title.setText("招商加盟");

        // Turns the shared header button into the delete action that onViewClicked routes to
        // deleteAll.
        common_btn.setVisibility(View.VISIBLE);
        common_btn.setText("删除");

        // A null model leaves all three fields empty.
        if (joinInListModel != null)
        {
            join_contacts.setText(joinInListModel.getContactsName());
            join_contacts_number.setText(joinInListModel.getContactsPhone());
            join_describe.setText(joinInListModel.getBrief());
        }

    }

    /**
     * Sends a delete request that carries only the current entry's id, and sends nothing when
     * there is no entry.
     */
    private void deleteAll()
    {
        progressDialog = MyProgressDialog.create(getActivity(), "清空产品信息中", false, new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {

            }
        });

        if(joinInListModel == null)
            return;

        DeleteCompanyProductsPost deleteCompanyProductsPost = new DeleteCompanyProductsPost();
        deleteCompanyProductsPost.setPhone(MyApplication.getInstance().getUserData().getPhone());

        List<String> idList = new ArrayList<>();
        // The id is turned into a string and wrapped in a one-element list, so an id of 42 becomes
        // ["42"].
        idList.add(joinInListModel.getId() + "");
        deleteCompanyProductsPost.setId(idList);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(deleteCompanyProductsPost));
        DeleteCompanyProductsRequest deleteCompanyProductsRequest = new DeleteCompanyProductsRequest(requestParams, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String responseObj)
            {
                super.onSuccess(responseObj);
                // Handling mirrors the save: the dialog is dismissed and the message shown, and on
                // status 200 the host is notified and the fragment removed.
                progressDialog.dismiss();

                CommonResponse commonResponse = Common.getGson().fromJson(responseObj, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());

                if (commonResponse.getStatusCode() == 200)
                {
                    onJoinRefreshListener.onJoinRefresh();
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Scroll callbacks from SmartScrollView are accepted but do nothing here.
     */
    @Override
    public void onScrollTo(int y)
    {

    }

    @Override
    public void onScrolledToBottom()
    {

    }

    @Override
    public void onScrolledToTop()
    {

    }
}
