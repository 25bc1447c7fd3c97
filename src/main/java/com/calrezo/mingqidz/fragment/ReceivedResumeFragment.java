/*
 * Shows the résumés a company has received for one recruitment post as a paged list, plus a second
 * list of résumés recommended for that post, and turns each row action into a server request.
 * SeeResumeList fills the received list: it advances pageIndex, appends each page to dataList and
 * is gated by isGetSee, so only one page request runs at a time and loading stops after a short
 * page; scrolling asks for further pages. A delete, an evaluation and a preview refresh each reset
 * pageIndex, dataList and isGetSee together and reload from page 1. The chat action chains a user
 * lookup into a save-chat request before starting ChatActivity, and the view actions fetch the
 * résumé before adding a ResumePreviewFragment over the content. Most requests create or reuse the
 * shared progressDialog field, so whichever method ran last owns it.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.adapter.ReceivedResumeAdapter;
import com.calrezo.mingqidz.adapter.RecommendResumeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.recruit.EvaluationInterviewCompanyFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteBrowseLogPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.RecommendResumePost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.post.SeeResumeListPost;
import com.calrezo.mingqidz.http.post.SeeResumePost;
import com.calrezo.mingqidz.http.request.DeleteJ_ApplyRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.RecommendResumeRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.http.request.SeeResumeListRequest;
import com.calrezo.mingqidz.http.request.SeeResumeRequest;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.model.RecommendResume;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的简历
 */

public class ReceivedResumeFragment extends BaseFragment implements ReceivedResumeAdapter.OnReceivedResumeClickListener, EvaluationInterviewCompanyFragment.OnEvaluationListener, ResumePreviewFragment.OnRefreshListener {
    /**
     * ButterKnife binds these views in onCreateView and the unbinder clears them in onDestroyView,
     * so request callbacks that arrive later see them as null.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.received_resume_list1)
    NoneScrollListView received_resume_list1;
    @BindView(R.id.received_resume_list2)
    NoneScrollListView received_resume_list2;
    @BindView(R.id.received_resume_scroll)
    SmartScrollView received_resume_scroll;
    @BindView(R.id.received_resume_txt)
    TextView received_resume_txt;
    /**
     * Last preview opened from a received row by onViewClick; it reports back through onRefresh.
     */
    ResumePreviewFragment resumePreviewFragment;

    /**
     * Company and post ids read from the arguments in onCreate; both stay 0 if no arguments were
     * set.
     */
    private int companyId;
    private int recruitId;
    /**
     * Gate for SeeResumeList: it is cleared before each page request and set again only when a
     * full page arrives or the request fails. This stops repeated scroll events from starting
     * overlapping loads, and loading stops after the last short page.
     */
    private boolean isGetSee = true;
    /**
     * Number of the last page requested; SeeResumeList increments it before sending, so the first
     * request asks for page 1, and a failed request rolls it back.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Holds every page of received résumés in the order they arrived; adapter row positions index
     * into it, and resets replace it with a new list.
     */
    private List<CVLibrary.Attr> dataList = new ArrayList<CVLibrary.Attr>();
    /**
     * Shared by every request in this class; each method that creates a dialog overwrites it, and
     * the callbacks show or dismiss whichever instance is current.
     */
    MyProgressDialog progressDialog;

    Unbinder unbinder;
    @BindView(R.id.received_resume_layout)
    LinearLayout received_resume_layout;

    /**
     * Stores both ids in the arguments bundle, where onCreate reads them back.
     */
    public static ReceivedResumeFragment getInstance(int companyId, int recruitId) {
        ReceivedResumeFragment fragment = new ReceivedResumeFragment();
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putInt("recruitId", recruitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for a missing key.
        if (getArguments() != null) {
            companyId = getArguments().getInt("companyId");
            recruitId = getArguments().getInt("recruitId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_received_resume, container, false);
        // Binding must come before initView, which writes to the bound title and list views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the success callbacks check a bound view for null to
        // skip work once this has run.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out to the right while the view below holds in place.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                back();
                break;
        }
    }

    /**
     * Sets the title, hides the right-hand button, loads page 1 of received résumés, installs
     * scroll paging, then requests the recommended list; both requests run at the same time.
     */
    private void initView() {
        common_title.setText("收到的简历");
        common_btn.setVisibility(View.GONE);
        SeeResumeList();
        received_resume_scroll.setSmartScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void onScrollTo(int y) {
                // A measure spec of 0 is UNSPECIFIED with size 0, so each view reports its full
                // content height rather than its on-screen height.
                received_resume_list1.measure(0, 0);
                received_resume_scroll.measure(0, 0);
                // The threshold is 100 times the ratio of list height to scroll height, using
                // integer division. For a list 1500 px tall in a 600 px scroll view it is 100 *
                // 1500 / 600 = 250, so any scroll position of 250 or more asks for the next page;
                // SeeResumeList itself drops the call while isGetSee is false.
                if (y >= (100 * received_resume_list1.getMeasuredHeight() / received_resume_scroll.getMeasuredHeight())) {
                    SeeResumeList();
                }
            }
        });

        initRecommendResume();
    }

    /**
     * 收到的简历列表
     */
    private void SeeResumeList() {
        // A new dialog is made only when none is showing, so a visible dialog from another request
        // is not replaced.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = MyProgressDialog.create(getActivity(), "获取简历中", false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                }
            });
        }
        // Returns while a page request is pending or after the last page has arrived.
        if (!isGetSee) {
            return;
        }
        // Cleared before the request so later scroll events return early until the callback
        // decides whether more pages exist.
        isGetSee = false;
        pageIndex++;
        received_resume_txt.setText("下拉加载更多数据");
        SeeResumeListPost seeResumeListPost = new SeeResumeListPost();
        seeResumeListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        seeResumeListPost.setCompanyId(companyId);
        seeResumeListPost.setRecruitId(recruitId);
        seeResumeListPost.setPageIndex(pageIndex);
        seeResumeListPost.setPageSize(pageSize);

        RequestParams params = new RequestParams();
        // Every request in this class sends its post object as Gson JSON in a single form field
        // named data.
        params.addFormDataPart("data", Common.getGson().toJson(seeResumeListPost));
        new SeeResumeListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // After onDestroyView the bound views are null, so a late response is dropped.
                if (received_resume_list1 == null) {
                    return;
                }
                CVLibrary cvLibrary = Common.getGson().fromJson(responseInfo, CVLibrary.class);
                if (cvLibrary.getStatusCode() == 200) {
                    // A page with at least pageSize rows means more may follow. With pageSize 10,
                    // a page of 10 reopens loading, while a page of 7 shows the all-loaded text
                    // and leaves isGetSee false, so no further page is requested.
                    if (cvLibrary.getAttr().size() >= pageSize) {
                        isGetSee = true;
                    } else {
                        received_resume_txt.setText("已加载全部数据！");
                    }
                    for (int i = 0; i < cvLibrary.getAttr().size(); i++) {
                        dataList.add(cvLibrary.getAttr().get(i));
                    }
                    // The first successful page creates the adapter around dataList; later pages
                    // hand the grown list to the existing adapter and redraw it.
                    if (receivedResumeAdapter == null) {
                        receivedResumeAdapter = new ReceivedResumeAdapter(getActivity(), dataList, ReceivedResumeFragment.this);
                        received_resume_list1.setAdapter(receivedResumeAdapter);
                    } else {
                        receivedResumeAdapter.LoadData(dataList);
                        receivedResumeAdapter.notifyDataSetChanged();
                    }
                    // Runs after every page so the list's height follows the total number of rows
                    // in dataList.
                    Common.setListViewHeightByChildren(received_resume_list1, dataList.size());
                } else {
                    ToastControl.showShortToast(cvLibrary.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Undoes the increment and reopens the gate so the same page is requested again on
                // the next scroll.
                pageIndex--;
                isGetSee = true;
                ToastControl.showShortToast(strMsg);
            }
        });
    }

    /**
     * 职位推荐的简历
     */
    RecommendResumeAdapter recommendResumeAdapter;
    /**
     * Last recommended-résumé response; it is kept as a field so the row click listener can read
     * the entry at the clicked position.
     */
    private RecommendResume recommendResume;

    /**
     * Requests the résumés recommended for recruitId and shows the section only when the response
     * lists at least one. It creates a fresh progressDialog unconditionally, and seeResume later
     * shows that dialog.
     */
    private void initRecommendResume() {
        progressDialog = MyProgressDialog.create(getActivity(), "", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RecommendResumePost recommendResumePost = new RecommendResumePost();
        recommendResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        recommendResumePost.setId(recruitId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recommendResumePost));
        new RecommendResumeRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // This view is null once the view is destroyed, so a late response is dropped.
                if (received_resume_layout == null) {
                    return;
                }
                recommendResume = Common.getGson().fromJson(responseInfo, RecommendResume.class);
                if (recommendResume.getStatusCode() == 200) {
                    // A null or empty list hides the whole recommended section.
                    if (recommendResume.getAttr() == null || recommendResume.getAttr().size() == 0) {
                        received_resume_layout.setVisibility(View.GONE);
                    } else {
                        received_resume_layout.setVisibility(View.VISIBLE);
                        recommendResumeAdapter = new RecommendResumeAdapter(getActivity(), recommendResume.getAttr());
                        received_resume_list2.setAdapter(recommendResumeAdapter);
                        Common.setListViewHeightByChildren(received_resume_list2, recommendResume.getAttr().size());

                        received_resume_list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // Opens the recommended résumé using the app's current company id,
                                // the entry's id as résumé id and this fragment's recruitId.
                                seeResume(MyApplication.getInstance().getCompany().getId(),recommendResume.getAttr().get(position).getId(),recruitId);
                            }
                        });
                    }
                } else {
                    ToastControl.showShortToast(recommendResume.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Adapter for the received list; it stays null until the first page loads, so it exists before
     * any of its row callbacks can fire.
     */
    ReceivedResumeAdapter receivedResumeAdapter;

    /**
     * Deletes the received entry at position, sending its id as a one-element string list. It then
     * reloads the received list from page 1 so that row positions match the server again.
     */
    @Override
    public void onDelete(int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "删除职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        List<String> ids = new ArrayList<String>();
        ids.add(dataList.get(position).getId() + "");
        DeleteBrowseLogPost deleteBrowseLogPost = new DeleteBrowseLogPost();
        deleteBrowseLogPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteBrowseLogPost.setId(ids);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(deleteBrowseLogPost));
        new DeleteJ_ApplyRequest(params, new StringHttpRequestCallback() {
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
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    // The order of the reset matters: pageIndex 0 makes the next request page 1,
                    // the new empty list clears the old rows from the adapter, and isGetSee true
                    // lets SeeResumeList pass its gate.
                    pageIndex = 0;
                    dataList = new ArrayList<CVLibrary.Attr>();
                    receivedResumeAdapter.LoadData(dataList);
                    receivedResumeAdapter.notifyDataSetChanged();
                    isGetSee = true;
                    SeeResumeList();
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
    public void onSmallTalk(int position) {
        getQueryUser(dataList.get(position).getUserId() + "");
    }

    /**
     * Lookup result kept between getQueryUser and saveChatInfo; only the first entry of its attr
     * list is used.
     */
    private QueryUser queryUser;

    /**
     * Sends the user id as a one-element list. On success the dialog stays up and the flow chains
     * into saveChatInfo, which dismisses it; a failed lookup or a non-200 status dismisses it
     * here.
     */
    private void getQueryUser(String userId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        List<String> list = new ArrayList<String>();
        list.add(userId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(list);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(params, new StringHttpRequestCallback() {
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
                queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo();
                } else {
                    progressDialog.dismiss();
                    ToastControl.showShortToast(queryUser.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Registers a chat between the logged-in phone and the looked-up user's phone, then opens
     * ChatActivity with that phone as the target.
     */
    private void saveChatInfo() {
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10194");
        List<LoginInfo.Company> companyList = MyApplication.getInstance().getUserData().getCompany();
        // The address comes from the company flagged as default; if several are flagged the last
        // one wins, and if none is, address and position name stay unset.
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i).getIsdefault()) {
                saveChatInfoPost.setAddress(companyList.get(i).getCompanyAddress());
                saveChatInfoPost.setPositionName("");
            }
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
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
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    // Passes the whole QueryUser as an extra, along with the target phone and the
                    // user name as title; the image URL and the job-chat flag go into the
                    // application object instead.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20369");
                    MyApplication.getInstance().setIsJobChat(true);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the full résumé for the row, stores the row in the application object, and adds a
     * ResumePreviewFragment over the activity content with this fragment as its refresh listener.
     * position is final so the callback can read the same row.
     */
    @Override
    public void onViewClick(final int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        SeeResumePost seeResumePost = new SeeResumePost();
        seeResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        seeResumePost.setCompanyId(dataList.get(position).getCompanyId() + "");
        seeResumePost.setResumeId(dataList.get(position).getResumeId() + "");
        seeResumePost.setRecruitId(dataList.get(position).getRecruitId() + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(seeResumePost));
        new SeeResumeRequest(params, new StringHttpRequestCallback() {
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
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(responseInfo, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    MyApplication.getInstance().setCVLibraryAttr(dataList.get(position));
                    resumePreviewFragment = ResumePreviewFragment.getInstance(getResumeInfo.getAttr().getType(), getResumeInfo.getAttr(), 2, dataList.get(position).getResume().getId(), dataList.get(position).getRecruit().getId(), dataList.get(position).getCompanyId());
                    resumePreviewFragment.setOnRefreshListener(ReceivedResumeFragment.this);
                    // commitAllowingStateLoss lets the add go through even if the activity state
                    // was saved while the request was pending, where commit would throw
                    // IllegalStateException.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, resumePreviewFragment, "ResumePreviewFragment")
                            .commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(getResumeInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 面试评价
     */
    EvaluationInterviewCompanyFragment evaluationInterviewCompanyFragment;

    /**
     * Opens the evaluation form for the row's user and post over the activity content; this
     * fragment is its listener and reloads through onEvaluation.
     */
    @Override
    public void onEvaluateClick(int position) {
        evaluationInterviewCompanyFragment = EvaluationInterviewCompanyFragment.getInstance(dataList.get(position).getUser().getUserImg(), dataList.get(position).getResume().getContactsName(), dataList.get(position).getRecruit().getId(), dataList.get(position).getUserId());
        evaluationInterviewCompanyFragment.setOnEvaluationListener(this);
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, evaluationInterviewCompanyFragment, "EvaluationInterviewCompanyFragment")
                .commit();
    }

    @Override
    public void onEvaluation() {
        // Same reset as a successful delete: restart at page 1 with an empty list.
        // receivedResumeAdapter must already exist, which holds when the call follows a row
        // action.
        pageIndex = 0;
        dataList = new ArrayList<CVLibrary.Attr>();
        receivedResumeAdapter.LoadData(dataList);
        receivedResumeAdapter.notifyDataSetChanged();
        isGetSee = true;
        SeeResumeList();
    }

    /**
     * 查看推荐的简历
     */
    private void seeResume(final String CompanyId, final long ResumeId,final long RecruitId) {
        // Creates no dialog of its own; onStart shows whichever progressDialog was last created,
        // at least the one from initRecommendResume.
        SeeResumePost seeResumePost = new SeeResumePost();
        seeResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        seeResumePost.setCompanyId(CompanyId);
        seeResumePost.setResumeId(ResumeId + "");
        seeResumePost.setRecruitId(RecruitId+"");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(seeResumePost));
        new SeeResumeRequest(params, new StringHttpRequestCallback() {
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
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(responseInfo, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    // Recommended entries are not CVLibrary.Attr rows, so a bare Attr carrying
                    // only the three ids is stored in the application object. The int casts keep
                    // ids unchanged only while they fit in int range.
                    CVLibrary.Attr bean = new CVLibrary.Attr();
                    bean.setCompanyId(CompanyId);
                    bean.setRecruitId((int) RecruitId);
                    bean.setResumeId((int)ResumeId);
                    MyApplication.getInstance().setCVLibraryAttr(bean);
                    // Unlike onViewClick, this passes 1 as the third argument, takes the résumé id
                    // from the response, registers no refresh listener and keeps no reference to
                    // the fragment.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ResumePreviewFragment.getInstance(getResumeInfo.getAttr().getType(), getResumeInfo.getAttr(), 1, getResumeInfo.getAttr().getId(),recruitId, MyApplication.getInstance().getCompany().getId()), "ResumePreviewFragment")
                            .commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(getResumeInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Called by a ResumePreviewFragment opened from onViewClick, the only place that registers
     * this fragment as its listener.
     */
    @Override
    public void onRefresh() {
        // Reloads the received list from page 1 and fetches the recommended list again.
        onEvaluation();
        initRecommendResume();
    }
}
