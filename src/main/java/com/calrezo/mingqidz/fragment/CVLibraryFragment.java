/*
 * Shows the company's resume library as a paged list with pull-to-refresh and load-more, and lets
 * the user delete an entry, preview a resume, or start a chat with the applicant. Every action
 * serializes a post object with the shared Gson into one "data" form field, and handles the reply
 * in a StringHttpRequestCallback that shows and then dismisses the progressDialog field. pageIndex
 * and dataList are shared state: refresh and a successful delete reset them to page 1 and a new
 * empty list, load-more advances pageIndex, and each successful load appends its page. Starting a
 * chat is a chain: query the user, save chat info, then open ChatActivity, with queryUser carrying
 * the result between steps.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.calrezo.mingqidz.adapter.CVLibraryAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CVLibraryPost;
import com.calrezo.mingqidz.http.post.DeleteBrowseLogPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.post.SeeResumePost;
import com.calrezo.mingqidz.http.request.CVLibraryRequest;
import com.calrezo.mingqidz.http.request.DeleteJ_ApplyRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.http.request.SeeResumeRequest;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历库
 */
public class CVLibraryFragment extends BaseFragment
implements RefreshLoadListView.OnRefreshListener,ResumePreviewFragment.OnRefreshListener,CVLibraryAdapter.OnCVLibraryClickListener{

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.cv_library_list)
    RefreshLoadListView cv_library_list;//简历库列表
    @BindView(R.id.cv_library_list_prompt)
    TextView cv_library_list_prompt;//无数据提示

    /**
     * 1-based page number sent with each list request; reset to 1 by refresh and delete, and
     * incremented by onLoadingMore.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a shorter page marks the end of the list, and load-more proceeds
     * only once dataList holds at least this many rows.
     */
    private int pageSize = 10;

    /**
     * Created on the first non-empty page; later pages reuse it through LoadData instead of
     * building a new adapter.
     */
    private CVLibraryAdapter cvLibraryAdapter;
    /**
     * Accumulates the rows of every loaded page. The adapter callbacks pass positions that are
     * used directly as indexes into this list.
     */
    private List<CVLibrary.Attr> dataList;
    /**
     * Each action creates a new dialog here before sending its request; the callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private MyProgressDialog progressDialog;
    Unbinder unbinder;
    /**
     * Set by getQueryUser's success callback and read by saveChatInfo and the chat intent, so it
     * must be filled before saveChatInfo runs.
     */
    private QueryUser queryUser;

    /**
     * An empty argument bundle is attached so getArguments() returns a bundle rather than null.
     */
    public static CVLibraryFragment getInstance(){
        CVLibraryFragment fragment = new CVLibraryFragment();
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
        View view = inflater.inflate(R.layout.fragment_cv_library, container,false);
        // Binding has to happen before initView, which writes to the bound views; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this,view);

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
        // Unbinding nulls the bound view fields, which is what the null check in the list callback
        // detects.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Leaves by removing this fragment with a slide-out animation rather than popping a back
        // stack entry.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 初始化视图
     */
    private void initView(){
        common_title.setText("简历库");
        common_btn.setVisibility(View.GONE);
        // The list must exist before the first request, because the success callback appends to
        // it.
        dataList = new ArrayList<>();
        initCVLibrary();
    }

    /**
     * 获取简历库
     */
    private void initCVLibrary(){
        progressDialog = MyProgressDialog.create(getActivity(), "加载简历库中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        CVLibraryPost cvLibraryPost = new CVLibraryPost();
        // The request carries the user's phone and the current company id from application-wide
        // state, plus the current paging values.
        cvLibraryPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        cvLibraryPost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        cvLibraryPost.setPageIndex(pageIndex);
        cvLibraryPost.setPageSize(pageSize);

        RequestParams params = new RequestParams();
        // The whole post object travels as one JSON string in the form field "data"; every request
        // in this class uses the same pattern.
        params.addFormDataPart("data", Common.getGson().toJson(cvLibraryPost));

        new CVLibraryRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is only shown if it is not already visible, so a dialog that is still
                // open is never shown a second time.
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The view may have been destroyed while the request was running.
                if (cv_library_list == null){
                    return;
                }
                CVLibrary cvLibrary = Common.getGson().fromJson(responseInfo,CVLibrary.class);

                // Only status 200 changes the list; any other status leaves the rows as they were,
                // with the dialog already dismissed.
                if (cvLibrary.getStatusCode() == 200){
                    if (cvLibrary != null
                            && cvLibrary.getAttr() != null
                            && cvLibrary.getAttr().size() > 0){
                        // Example: with pageSize 10, a page of 7 rows calls noLoadText to mark the
                        // end; a page of exactly 10 leaves load-more on, and an empty next page
                        // then takes the else branch.
                        if (cvLibrary.getAttr().size() < pageSize){
                            cv_library_list.noLoadText();
                        }
                        // Rows are appended, so rows from earlier pages stay in front of the new
                        // page.
                        for (int i = 0; i < cvLibrary.getAttr().size(); i++){
                            dataList.add(cvLibrary.getAttr().get(i));
                        }

                        cv_library_list_prompt.setVisibility(View.GONE);
                        cv_library_list.setVisibility(View.VISIBLE);
                        cv_library_list.hideFooterView();
                        // Adapter, header, empty view and refresh listener are set up only on the
                        // first non-empty page, so the header is not added again for later pages.
                        if (cvLibraryAdapter == null){
                            cvLibraryAdapter = new CVLibraryAdapter(getActivity(),dataList,CVLibraryFragment.this);

                            //给ListView加个Header
                            View header_view = new View(getActivity());
                            // A 6dp blank spacer sits above the first row.
                            header_view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            cv_library_list.addHeaderView(header_view);

                            cv_library_list.setAdapter(cvLibraryAdapter);
                            cv_library_list.setEmptyView(cv_library_list_prompt);
                            // This fragment becomes the list's
                            // RefreshLoadListView.OnRefreshListener only here, after the first
                            // data has arrived.
                            cv_library_list.setOnRefreshListener(CVLibraryFragment.this);
                        }else {
                            // Hands over the current dataList, which is a new object after a
                            // refresh or delete reset.
                            cvLibraryAdapter.LoadData(dataList);
                            cvLibraryAdapter.notifyDataSetChanged();
                        }
                        cv_library_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            }
                        });
                    }else {
                        // An empty or missing page ends loading. Only on page 1 is the list
                        // swapped for the no-data prompt; for example, an empty page 3 keeps the
                        // rows of pages 1 and 2 visible.
                        cv_library_list.noLoadText();
                        if (pageIndex == 1){
                            cv_library_list_prompt.setVisibility(View.VISIBLE);
                            cv_library_list.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure only the dialog is dismissed; the rows and paging values are left as
                // they are.
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void onRefresh() {
        // Stops the pull indicator at once, resets to page 1 with a new list, and reloads.
        // initLoadText is called so load-more text works again after an earlier noLoadText.
        cv_library_list.refreshComplete();
        pageIndex = 1;
        dataList = new ArrayList<>();
        initCVLibrary();
        cv_library_list.initLoadText();
    }

    @Override
    public void onLoadingMore() {
        // Example: with pageSize 10 and only 7 rows loaded, nothing happens; with 10 or more rows,
        // the next page is requested.
        if (dataList.size() >= pageSize){
            pageIndex ++;
            initCVLibrary();
        }
    }

    /**
     * Sends the row's id as a one-element id list. On success the list reloads from page 1, in the
     * same sequence as onRefresh.
     */
    @Override
    public void onDelete(int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "删除职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        List<String> idList = new ArrayList<>();
        // The id is turned into a string by concatenating it with an empty string.
        idList.add(dataList.get(position).getId() + "");
        DeleteBrowseLogPost deleteBrowseLogPost = new DeleteBrowseLogPost();
        deleteBrowseLogPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteBrowseLogPost.setId(idList);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(deleteBrowseLogPost));

        new DeleteJ_ApplyRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo,CommonResponse.class);
                if (commonResponse.getStatusCode() == 200){
                    // Same reset sequence as onRefresh, so the deleted row disappears after the
                    // reload.
                    cv_library_list.refreshComplete();
                    pageIndex = 1;
                    dataList = new ArrayList<>();
                    initCVLibrary();
                    cv_library_list.initLoadText();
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
        // Passes the applicant's user id, the row's company address as the job city, and the
        // recruit's position name into the chat chain.
        getQueryUser(dataList.get(position).getUserId() + "",dataList.get(position).getCompanyAddress(),dataList.get(position).getRecruit().getPositionName());
    }

    /**
     * First step of the chat chain. On status 200 the dialog is kept open: saveChatInfo's onStart
     * skips show while it is showing, and its callbacks dismiss it.
     */
    private void getQueryUser(String id,String jobCity,String position){
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        List<String> idList = new ArrayList<>();
        idList.add(id);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(idList);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Stored in the field, not a local variable, because saveChatInfo and the chat
                // intent both read it.
                queryUser = Common.getGson().fromJson(responseInfo,QueryUser.class);
                if (queryUser.getStatusCode() == 200){
                    saveChatInfo(jobCity,position);
                }else {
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
     * 保存聊天记录
     */
    private void saveChatInfo(String jobCity,String position){
        // Links the user's own phone with the applicant's phone, taken from the first queryUser
        // entry, which must exist. The source and CommonLanguageType values are fixed strings.
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10194");
        saveChatInfoPost.setAddress(jobCity);
        saveChatInfoPost.setPositionName(position);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data",Common.getGson().toJson(saveChatInfoPost));

        new SaveChatInfoRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo,CommonResponse.class);
                if (commonResponse.getStatusCode() == 200){
                    // ChatActivity opens only after the chat info was saved. The chat image URL
                    // and the job-chat flag are set in application state before the activity
                    // starts.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId",queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser",queryUser);
                    intent.putExtra("CommonLanguageType", "20369");
                    MyApplication.getInstance().setIsJobChat(true);
                    intent.putExtra("conv_title",queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out);
                }else {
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
     * Fetches the resume info for the row, then overlays ResumePreviewFragment on the screen.
     */
    @Override
    public void onViewClick(int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        SeeResumePost seeResumePost = new SeeResumePost();
        seeResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Company, resume and recruit ids are sent as strings, built by concatenation.
        seeResumePost.setCompanyId(dataList.get(position).getCompanyId() + "");
        seeResumePost.setResumeId(dataList.get(position).getResumeId() + "");
        seeResumePost.setRecruitId(dataList.get(position).getRecruitId() + "");

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data",Common.getGson().toJson(seeResumePost));

        new SeeResumeRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String resultInfo) {
                super.onSuccess(resultInfo);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfoResponse = Common.getGson().fromJson(resultInfo, GetResumeInfo.class);
                if(getResumeInfoResponse.getStatusCode() == 200) {
                    // Stores the selected row in application state before the preview opens.
                    MyApplication.getInstance().setCVLibraryAttr(dataList.get(position));
                    // The preview gets the resume type, the resume info, the value 2, and the
                    // row's resume, recruit and company ids. This fragment is registered as its
                    // refresh listener.
                    ResumePreviewFragment resumePreviewFragment = ResumePreviewFragment.getInstance(getResumeInfoResponse.getAttr().getType()
                                    , getResumeInfoResponse.getAttr(),2, dataList.get(position).getResume().getId(), dataList.get(position).getRecruit().getId(),dataList.get(position).getCompanyId());
                    resumePreviewFragment.setOnRefreshListener(CVLibraryFragment.this);
                    // Added over android.R.id.content with the tag "ResumePreviewFragment".
                    // commitAllowingStateLoss keeps the commit from throwing if state was already
                    // saved when the reply arrives.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, resumePreviewFragment, "ResumePreviewFragment")
                            .commitAllowingStateLoss();
                }else {
                    ToastControl.showShortToast(getResumeInfoResponse.getMessage());
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }
}
