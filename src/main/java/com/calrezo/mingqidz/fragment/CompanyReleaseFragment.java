/*
 * Shows a list of the current user's companies that have reached one auditing state, under a fixed
 * title, and removes itself with a slide-out animation. onCreateView inflates the layout, binds
 * the views with Butter Knife and starts the load. The load posts the user's phone number as JSON
 * through the auditing-list request. The success callback filters the entries and sets a
 * CompanyListAdapter on the list view only when some entries remain and the view is still bound.
 * onDestroyView releases the bindings, which sets the bound view fields back to null.
 */
package com.calrezo.mingqidz.fragment;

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
import com.calrezo.mingqidz.adapter.CompanyListAdapter;
import com.calrezo.mingqidz.http.post.GetCompanyAuditingListPost;
import com.calrezo.mingqidz.http.request.GetCompanyAuditingListRequest;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

public class CompanyReleaseFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * fields.
     */
    Unbinder unbinder;

    @BindView(R.id.common_title)
    TextView common_title;

    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.company_release_company_list)
    ListView company_release_company_list;

    /**
     * The filtered result of the last successful load; each success rebuilds it from scratch.
     */
    private List<GetCompanyAuditingList.Attr> companyAuditingList;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static CompanyReleaseFragment getInstance() {
        CompanyReleaseFragment fragment = new CompanyReleaseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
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
        View view = inflater.inflate(R.layout.fragment_company_release, container, false);
        // Binding must happen before initView, because initView writes to the bound title and
        // button fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Both the back view and the header button close the fragment through back().
     */
    @OnClick({R.id.common_back, R.id.common_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                back();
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
        // Removes this fragment in a new transaction; on removal the exit animation,
        // activity_sliding_right_out, plays on the fragment's view.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold,
                        R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("发布");
        // The header button is hidden, so in practice only the back view triggers onViewClicked.
        common_btn.setVisibility(View.GONE);
        getCompanyList();
    }

    private void getCompanyList() {
        GetCompanyAuditingListPost post = new GetCompanyAuditingListPost();
        // The request body is a single form field named "data" holding the JSON of a post object
        // that carries the logged-in user's phone number.
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCompanyAuditingListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // The response is parsed with Gson. Status 200 means success; any other code shows
                // the server's message as a short toast.
                GetCompanyAuditingList getCompanyAuditingList = Common.getGson().fromJson(t, GetCompanyAuditingList.class);
                if(getCompanyAuditingList.getStatusCode() == 200) {
                    companyAuditingList = new ArrayList<GetCompanyAuditingList.Attr>();
                    for (int i = 0; i < getCompanyAuditingList.getAttr().size(); i++) {
                        // Only entries with auditing state 61 are kept. For example, three entries
                        // with states 61, 60 and 61 yield a two-item list.
                        if(getCompanyAuditingList.getAttr().get(i).getAuditingState() == 61) {
                            companyAuditingList.add(getCompanyAuditingList.getAttr().get(i));
                        }
                    }
                    // The null check covers a response that arrives after onDestroyView has
                    // unbound the views. When no entries match, no adapter is set and the list
                    // shows nothing.
                    if(companyAuditingList.size() > 0 && company_release_company_list != null) {
                        CompanyListAdapter companyListAdapter = new CompanyListAdapter(getActivity(), companyAuditingList);
                        company_release_company_list.setAdapter(companyListAdapter);
                    }
                } else {
                    ToastControl.showShortToast(getCompanyAuditingList.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures go only to the base callback; this fragment shows no message and leaves
                // the list empty.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
