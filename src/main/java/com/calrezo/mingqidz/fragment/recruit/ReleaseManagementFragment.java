/*
 * Shows a list of company entries for the logged-in user and opens a management screen picked from
 * that list. When the view is created, initView builds the list in one of two ways. For users of
 * type 37 it fetches companies from the server and keeps only those with auditing state 61; for
 * any other type it builds one entry from the user's own image and name. Both lists feed a
 * ReleaseManagementAdapter that calls back into onTurnFragment, which adds a recruit or housing
 * management fragment over the content area. back removes this fragment with a slide-out
 * animation.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrezo.mingqidz.adapter.ReleaseManagementAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.fragment.RecruitManagementFragment;
import com.calrezo.mingqidz.http.post.GetCompanyAuditingListPost;
import com.calrezo.mingqidz.http.request.GetCompanyAuditingListRequest;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

//发布管理
public class ReleaseManagementFragment extends BaseFragment implements ReleaseManagementAdapter.OnTurnFragmentListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.release_management_list)
    ListView release_management_list;
    @BindView(R.id.release_management_no_record)
    TextView release_management_no_record;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Backing data for the adapter. Each load replaces it with a new list instead of clearing it.
     */
    List<GetCompanyAuditingList.Attr> companyAuditingList;

    /**
     * Created in getCompanyList and shown from the request's onStart. It is null until a fetch
     * begins.
     */
    MyProgressDialog progressDialog;
    /**
     * Attaches an empty argument Bundle, so getArguments is non-null for instances created here.
     */
    public static ReleaseManagementFragment getInstance () {
        ReleaseManagementFragment fragment = new ReleaseManagementFragment ();
        Bundle bundle = new Bundle ();
        fragment.setArguments (bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        getArguments ();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fragment_release_management, container, false);
        // Binding must come before initView, which writes to common_title and the list views. The
        // returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind (this, view);
        initView ();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn})
    public void onViewClicked(View view) {
        switch (view.getId ()) {
            case R.id.common_back:
                back ();
                break;
            case R.id.common_btn:
                back ();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // Drops the bound view references once the view hierarchy is gone. unbind throws if called
        // a second time.
        unbinder.unbind ();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold animation on enter and a slide-right on exit. This
        // transaction does not touch the back stack.
        getFragmentManager ().beginTransaction ()
                .setCustomAnimations (R.anim.hold, R.anim.activity_sliding_right_out)
                .remove (this)
                .commit ();
    }

    private void initView () {
        common_title.setText ("发布管理");
        common_btn.setVisibility (View.GONE);

        // User type 37 loads the list from the server. Any other type gets a single entry built
        // from the user's image and name, which the adapter shows the same way as a company.
        if (MyApplication.getInstance ().getUserData ().getType () == 37) {
            getCompanyList ();
        } else {
            companyAuditingList = new ArrayList <> ();
            GetCompanyAuditingList.Attr attr = new GetCompanyAuditingList.Attr ();
            attr.setCompanyLogo (MyApplication.getInstance ().getUserData ().getUserImg ());
            attr.setCompanyName (MyApplication.getInstance ().getUserData ().getUserName ());
            companyAuditingList.add (attr);
            if (companyAuditingList.size () > 0) {
                ReleaseManagementAdapter adapter = new ReleaseManagementAdapter (getActivity (), companyAuditingList, this);
                release_management_list.setAdapter (adapter);
                release_management_list.setVisibility (View.VISIBLE);
                release_management_no_record.setVisibility (View.GONE);
            } else {
                release_management_no_record.setVisibility (View.VISIBLE);
                release_management_list.setVisibility (View.GONE);
            }
        }
    }

    /**
     * Sends the user's phone, serialized as JSON, in the "data" form field and fills the list from
     * the reply. The dialog's cancel handler is empty, so cancelling it does not stop the request.
     */
    private void getCompanyList () {
        progressDialog = MyProgressDialog.create (getActivity(), "获取公司列表中", false, new DialogInterface.OnCancelListener () {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetCompanyAuditingListPost post = new GetCompanyAuditingListPost();
        post.setPhone (MyApplication.getInstance ().getUserData ().getPhone ());

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson ().toJson(post));
        new GetCompanyAuditingListRequest (params, new StringHttpRequestCallback () {
            @Override
            public void onStart() {
                super.onStart();

                // Avoids showing the same dialog twice if onStart fires while it is already
                // visible.
                if (!progressDialog.isShowing ())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Dismissed before parsing, so the dialog closes whatever status code comes back.
                progressDialog.dismiss();

                GetCompanyAuditingList response = Common.getGson ().fromJson(s, GetCompanyAuditingList.class);

                if (response.getStatusCode () == 200) {
                    companyAuditingList = new ArrayList <> ();
                    // only companies whose audit state is 61 are listed
                    for (int i = 0; i < response.getAttr ().size (); i ++) {
                        if (response.getAttr ().get (i).getAuditingState () == 61)
                            companyAuditingList.add (response.getAttr ().get (i));
                    }
                    // The reply can arrive after the fragment is detached or its view unbound. The
                    // list is still rebuilt, but views are touched only while both the activity
                    // and the bound list exist.
                    if (getActivity () == null || release_management_list == null)
                        return;
                    // Example: three companies returned with states 61, 60 and 61 give a two-row
                    // list. If none has state 61, the no-record text is shown instead.
                    if (companyAuditingList.size () > 0) {
                        ReleaseManagementAdapter adapter = new ReleaseManagementAdapter (getActivity (), companyAuditingList, ReleaseManagementFragment.this);
                        release_management_list.setAdapter (adapter);
                        release_management_list.setVisibility (View.VISIBLE);
                        release_management_no_record.setVisibility (View.GONE);
                    } else {
                        release_management_no_record.setVisibility (View.VISIBLE);
                        release_management_list.setVisibility (View.GONE);
                    }
                } else {
                    // A non-200 status shows the server's message and leaves the previous list and
                    // views unchanged.
                    ToastControl.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failure only dismisses the dialog. No message is shown, and the views keep
                // whatever state they had.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Called by the adapter with an index. 1 adds the recruit management fragment and 2 the
     * housing management fragment over android.R.id.content, each tagged with its class name,
     * while this fragment stays underneath. Any other index does nothing.
     */
    @Override
    public void onTurnFragment(int index) {
        switch (index) {
            case 1:
                getFragmentManager ().beginTransaction ()
                        .setCustomAnimations (R.anim.activity_fade_in, R.anim.hold)
                        .add (android.R.id.content, RecruitManagementFragment.getInstance(), "RecruitManagementFragment")
                        .commit ();
                break;
            case 2:
                getFragmentManager ().beginTransaction ()
                        .setCustomAnimations (R.anim.activity_fade_in, R.anim.hold)
                        .add (android.R.id.content, HousingInforManagementFragment.getInstance(), "HousingInforManagementFragment")
                        .commit ();
                break;
        }
    }
}
