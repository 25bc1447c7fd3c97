/*
 * Two-level picker. It first loads the top-level list with an empty PARENT_ID. Clicking an entry
 * there marks it selected and loads its child list into the second ListView. Clicking a child
 * reports the chosen parent's and child's ids and titles to whichever listeners are set, then
 * closes the fragment. Both lists and industryListIndex are shared between the request callbacks
 * and the click listeners, and every callback runs on the UI thread.
 */
package com.calrezo.mingqidz.fragment.util;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.IndustryListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetJobTypePost;
import com.calrezo.mingqidz.http.request.GetJobTypeRequest;
import com.calrezo.mingqidz.model.GetJobType;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class IndustryCategoryFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.industry_list)
    ListView industry_list;
    @BindView(R.id.job_list)
    ListView job_list;

    MyProgressDialog progressDialog;
    /**
     * industryList holds the top-level entries; jobList holds the children of the most recently
     * answered child request.
     */
    private List<GetJobType.Attr> industryList, jobList;
    private OnSelectIndustryCategoryListener onSelectIndustryCategoryListener;
    private OnSelectIndustryCategoryByModelListener onSelectIndustryCategoryByModelListener;
    /**
     * The first adapter serves the top-level list and the second the child list; the boolean
     * passed at construction differs between them.
     */
    private IndustryListAdapter industryListAdapter, industryListAdapter2;
    /**
     * Position in industryList of the last clicked industry, read when a job is picked. When a job
     * is picked it is set again to the industry whose jobs are shown.
     */
    private int industryListIndex;

    public static IndustryCategoryFragment getInstance() {
        IndustryCategoryFragment fragment = new IndustryCategoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSelectIndustryCategoryListener(OnSelectIndustryCategoryListener onSelectIndustryCategoryListener) {
        this.onSelectIndustryCategoryListener = onSelectIndustryCategoryListener;
    }

    public void setOnSelectIndustryCategoryByModelListener(OnSelectIndustryCategoryByModelListener onSelectIndustryCategoryByModelListener) {
        this.onSelectIndustryCategoryByModelListener = onSelectIndustryCategoryByModelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_industry_category, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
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
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R
                .anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("行业类别");
        common_btn.setVisibility(View.GONE);
        // An empty parent id asks for the top level; onSuccess uses that same empty string to
        // choose which list to fill.
        getJobTypeList("");
    }

    /**
     * 获取行业列表
     */
    private void getJobTypeList(String PARENT_ID) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetJobTypePost post = new GetJobTypePost();
        post.setPARENT_ID(PARENT_ID);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        // Captured before the request so the reply knows which top-level entry it belongs to. For
        // example, clicking entry 1 and then entry 2 sets the index to 2; if entry 1's reply
        // arrives last, its jobs are shown, and picking one restores the index to 1 so the parent
        // matches.
        final int parentIndex = industryListIndex;
        new GetJobTypeRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                GetJobType jobType = Common.getGson().fromJson(response, GetJobType.class);
                if (jobType.getStatusCode() == 200) {
                    // The branch is chosen by what was requested, not by the reply's content.
                    if ("".equals(PARENT_ID)) {
                        industryList = jobType.getAttr();
                        industryListAdapter = new IndustryListAdapter(getActivity(), industryList, true);
                        industry_list.setAdapter(industryListAdapter);
                        industry_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Clearing every flag before setting one keeps exactly one entry
                                // marked selected.
                                for (int k = 0; k < industryList.size(); k++) {
                                    industryList.get(k).setIsSelect(false);
                                }
                                industryListIndex = i;
                                industryList.get(i).setIsSelect(true);
                                // The adapter is reloaded and redrawn so the selection mark moves
                                // at once, before the child request returns.
                                industryListAdapter.LoadData(industryList);
                                industryListAdapter.notifyDataSetChanged();

                                getJobTypeList(industryList.get(i).getID());
                            }
                        });
                    } else {
                        // Each child reply replaces jobList, its adapter and its click listener,
                        // so the listener always indexes the list on screen.
                        jobList = jobType.getAttr();
                        industryListAdapter2 = new IndustryListAdapter(getActivity(), jobList, false);
                        job_list.setAdapter(industryListAdapter2);
                        job_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                industryListIndex = parentIndex;

                                // Each listener is optional, and any that are set are called for
                                // the same pick.
                                if (onSelectIndustryCategoryListener != null)
                                    onSelectIndustryCategoryListener.onSelectIndustryCategory(
                                            industryList.get(industryListIndex).getID(),
                                            industryList.get(industryListIndex).getTITLE(),
                                            jobList.get(i).getID(),
                                            jobList.get(i).getTITLE());

                                // The listener receives getCModel when it is non-null and getModel
                                // otherwise; a child with CModel "x" and Model "y" reports "x".
                                if (onSelectIndustryCategoryByModelListener != null)
                                    if (jobList.get(i).getCModel() != null) {
                                        onSelectIndustryCategoryByModelListener.onSelectIndustryCategoryByModel(
                                                industryList.get(industryListIndex).getID(),
                                                industryList.get(industryListIndex).getTITLE(),
                                                jobList.get(i).getID(),
                                                jobList.get(i).getTITLE(),
                                                jobList.get(i).getCModel());
                                    } else {
                                        onSelectIndustryCategoryByModelListener.onSelectIndustryCategoryByModel(
                                                industryList.get(industryListIndex).getID(),
                                                industryList.get(industryListIndex).getTITLE(),
                                                jobList.get(i).getID(),
                                                jobList.get(i).getTITLE(),
                                                jobList.get(i).getModel());
                                    }

                                back();
                            }
                        });
                    }

                    // Both branches dismiss the dialog; a non-200 reply also closes the picker,
                    // even when only a child list was requested.
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a transport failure the dialog goes away but the picker stays open with its
                // current lists, so the user can click the entry again.
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Called with the top-level entry's ID, that entry's TITLE, the child's ID, then the child's
     * TITLE, in that order, whatever the parameter names say.
     */
    public interface OnSelectIndustryCategoryListener {
        void onSelectIndustryCategory(String id, String parent, String key, String title);
    }

    public interface OnSelectIndustryCategoryByModelListener {
        /**
         * Same four values as the other listener, followed by the child's CModel or, when that is
         * null, its Model.
         */
        void onSelectIndustryCategoryByModel(String id, String parent, String key, String title, String model);
    }
}
