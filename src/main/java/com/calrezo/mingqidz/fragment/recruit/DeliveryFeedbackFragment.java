/*
 * Shows the signed-in user's delivery feedback as a paged, pull-to-refresh list, loaded from the
 * server ten rows at a time. getProgress sends the user's phone, pageIndex and pageSize as JSON in
 * a "data" form field, appends each returned page to dataList and hands that list to the adapter.
 * Refresh and a finished evaluation both reset pageIndex to 1 and swap in a fresh dataList before
 * fetching again. Load-more advances pageIndex only once at least one full page is held. Adapter
 * clicks either fetch recruitment details and open a detail fragment, or open the evaluation
 * fragment, which calls back onEvaluation after a successful submit.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.DeliveryFeedbackAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.ProgressPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.ProgressRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.Progress;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list's refresh/load-more listener, the adapter's click listener and the evaluation
 * fragment's completion listener, so all three flows end in this class.
 */
public class DeliveryFeedbackFragment extends BaseFragment implements RefreshLoadListView.OnRefreshListener, DeliveryFeedbackAdapter.OnMyClickListener, EvaluationInterviewCompanyFragment.OnEvaluationListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.delivery_feedback_list)
    RefreshLoadListView delivery_feedback_list;
    @BindView(R.id.delivery_feedback_no_record)
    TextView delivery_feedback_no_record;
    private DeliveryFeedbackAdapter deliveryFeedbackAdapter;

    MyProgressDialog progressDialog;

    Unbinder unbinder;

    /**
     * Rows from every page fetched so far, in server order; adapter positions index into it.
     * Refresh replaces the list object rather than clearing it, so the adapter must be handed the
     * new list through LoadData.
     */
    List<Progress.Attr> dataList = new ArrayList<>();
    /**
     * One-based page number sent with each request; it is reset to 1 by refresh and by evaluation
     * completion.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page; also the threshold for deciding that the last page was reached and
     * that load-more may run.
     */
    private int pageSize = 10;

    public static DeliveryFeedbackFragment getInstance() {
        DeliveryFeedbackFragment deliveryFeedbackFragment = new DeliveryFeedbackFragment();
        Bundle args = new Bundle();
        deliveryFeedbackFragment.setArguments(args);
        return deliveryFeedbackFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_feedback, container, false);
        // The unbinder is kept so onDestroyView can release the bound views; the response
        // callbacks check delivery_feedback_list for null for the same reason.
        unbinder = ButterKnife.bind(this, view);

        // initView starts the first request, so it must run after binding, because the callbacks
        // use the bound views.
        initView();
        return view;
    }

    @OnClick({R.id.common_back})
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
        // Removes only this fragment, sliding it out to the right while the screen below holds
        // still.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 初始化View
     */
    private void initView() {
        common_title.setText("投递反馈");
        common_btn.setVisibility(View.GONE);

        // First load of page 1, before any adapter exists.
        getProgress();
    }

    /**
     * 加载数据
     */
    private void getProgress() {
        // A new dialog is created on each call and stored in the shared field that the callbacks
        // below show and dismiss.
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        RequestParams params;
        ProgressPost progressPost = new ProgressPost();
        progressPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        progressPost.setPageIndex(pageIndex);
        progressPost.setPageSize(pageSize);

        params = new RequestParams();
        // The whole request travels as one JSON string in the "data" form part.
        params.addFormDataPart("data", Common.getGson().toJson(progressPost));

        new ProgressRequest(params, new StringHttpRequestCallback() {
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
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // this field null; returning here avoids touching them.
                if (delivery_feedback_list == null) {
                    return;
                }

                Progress progress = Common.getGson().fromJson(s, Progress.class);
                if (progress.getStatusCode() == 200) {
                    if (progress != null && progress.getAttr() != null && progress.getAttr().size() > 0) {
                        // A short page marks the end: for example 7 rows with pageSize 10 shows
                        // the no-more-data footer text.
                        if (progress.getAttr().size() < pageSize) {
                            delivery_feedback_list.noLoadText();
                        }

                        for (int i = 0; i < progress.getAttr().size(); i++) {
                            dataList.add(progress.getAttr().get(i));
                        }
                        delivery_feedback_no_record.setVisibility(View.GONE);
                        delivery_feedback_list.setVisibility(View.VISIBLE);
                        delivery_feedback_list.hideFooterView();

                        // Only the first non-empty page builds the adapter, adds a 6 dp spacer
                        // header and attaches the empty view and refresh listener. Later pages
                        // just reload the adapter with the grown list.
                        if (deliveryFeedbackAdapter == null) {
                            deliveryFeedbackAdapter = new DeliveryFeedbackAdapter(getActivity(), dataList, DeliveryFeedbackFragment.this);
                            View headView = new View(getActivity());
                            headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            delivery_feedback_list.addHeaderView(headView);
                            delivery_feedback_list.setAdapter(deliveryFeedbackAdapter);
                            delivery_feedback_list.setEmptyView(delivery_feedback_no_record);
                            delivery_feedback_list.setOnRefreshListener(DeliveryFeedbackFragment.this);
                        } else {
                            deliveryFeedbackAdapter.LoadData(dataList);
                            deliveryFeedbackAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page always shows the no-more-data text. Only when page 1 is
                        // empty does the no-record view replace the list, so an empty later page
                        // keeps the rows already shown.
                        delivery_feedback_list.noLoadText();

                        if (pageIndex == 1) {
                            delivery_feedback_no_record.setVisibility(View.VISIBLE);
                            delivery_feedback_list.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // For any status other than 200, the server's message is shown as a toast and
                    // the list is left as it is.
                    ToastControl.showShortToast(progress.getMessage());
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
        // The reset runs 2000 ms after the pull; the null check inside covers the view being
        // destroyed during that wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (delivery_feedback_list == null) {
                    return;
                }
                delivery_feedback_list.refreshComplete();  //刷新完成
                pageIndex = 1;
                // A fresh list is pushed to the adapter first, so the old rows disappear before
                // page 1 comes back.
                dataList = new ArrayList<>();
                if (deliveryFeedbackAdapter != null) {
                    deliveryFeedbackAdapter.LoadData(dataList);
                    deliveryFeedbackAdapter.notifyDataSetChanged();
                }
                getProgress();
                delivery_feedback_list.initLoadText();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // A new page is requested only when the list holds at least one full page: 10 rows moves
        // to page 2, while a first page of 7 rows requests nothing more.
        if (dataList.size() >= pageSize) {
            pageIndex++;
            getProgress();
        }
    }

    @Override
    public void onTitleClickListener(final int index) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        RequestParams params;
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The clicked row's recruitId selects which recruitment's details the server returns.
        recruitInfoPost.setId(dataList.get(index).getRecruitId());

        params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));

        new RecruitInfoRequest(params, new StringHttpRequestCallback() {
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

                RecruitInfo recruitInfo = Common.getGson().fromJson(s, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The row's recruit type picks the detail screen: 10266 opens the
                    // full-recruitment fragment and any other value opens the part-recruitment
                    // one. commitAllowingStateLoss lets the add go through even if the response
                    // arrives after state was saved.
                    if (dataList.get(index).getRecruit().getType() == 10266) {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                } else {
                    ToastControl.showShortToast(recruitInfo.getMessage());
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
    public void onBtnClickListener(int index) {
        // The three-argument factory leaves userId at 0, so the evaluation screen takes its plain
        // submit path with the minimum-length check.
        evaluationInterviewCompanyFragment = EvaluationInterviewCompanyFragment.getInstance(dataList.get(index).getCompanyLogo(), dataList.get(index).getCompanyName(), dataList.get(index).getRecruitId());
        // Registering this fragment is what makes onEvaluation run after a successful submit.
        evaluationInterviewCompanyFragment.setOnEvaluationListener(this);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, evaluationInterviewCompanyFragment, "EvaluationInterviewCompanyFragment").commit();
    }

    private EvaluationInterviewCompanyFragment evaluationInterviewCompanyFragment;

    @Override
    public void onEvaluation() {
        // This is the same reset as onRefresh, but without the delay, and the adapter keeps the
        // old list until the next successful page calls LoadData.
        delivery_feedback_list.refreshComplete();  //刷新完成
        pageIndex = 1;
        dataList = new ArrayList<>();
        getProgress();
        delivery_feedback_list.initLoadText();
    }
}
