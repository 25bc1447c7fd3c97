/*
 * Shows a searchable, paged list of voters that grows as the user scrolls. Each page comes from
 * initData, which posts the keyword, page index and page size as a JSON "data" form field. The
 * response's items are appended to dataList, and the list adapter is created on the first response
 * and refreshed afterwards. A search click or a newly created view resets the paging state to page
 * 1, while onScrolledToBottom moves to the next page only while isLoad says more may exist.
 * Tapping an item fetches that voter's details by id and, on a 200 status, opens
 * ActivePersonalInformationFragment over the content area.
 */
package com.calrezo.mingqidz.fragment.active;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ActiveVoteListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetVoterListPost;
import com.calrezo.mingqidz.http.post.MUserInfoPost;
import com.calrezo.mingqidz.http.request.GetVoterListRequest;
import com.calrezo.mingqidz.http.request.MUserInfoRequest;
import com.calrezo.mingqidz.model.GetVoterList;
import com.calrezo.mingqidz.model.MUserInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票列表页
 */

public class ActiveVoteListFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener, ActiveVoteListAdapter.OnActiveVoteListAdapterItemClickListener {

    @BindView(R.id.active_vote_edit)
    EditText active_vote_edit;
    @BindView(R.id.active_vote_scroll)
    SmartScrollView active_vote_scroll;
    @BindView(R.id.active_vote_list)
    NoneScrollListView active_vote_list;
    Unbinder unbinder;

    MyProgressDialog progressDialog;

    /**
     * Items from all loaded pages. A reset replaces this with a new empty list, so the adapter has
     * to be handed the current instance afterwards.
     */
    List<GetVoterList.Attr> dataList = new ArrayList<>();

    /**
     * One-based index of the page last requested; raised before a scroll-triggered load and
     * lowered again if that load fails.
     */
    private int pagerIndex = 1;
    private int pagerSize = 10;

    /**
     * True while more pages may exist. It is cleared by a short page, a null attr or a non-200
     * status, and set again on each reset.
     */
    private boolean isLoad = true;
    /**
     * Throttle for bottom-of-scroll events; it stays false for 300 ms after each triggered load.
     */
    private boolean isScrolled = true;

    private String name = "";

    private ActiveVoteListAdapter activeVoteListAdapter;

    public static ActiveVoteListFragment getInstance() {
        ActiveVoteListFragment fragment = new ActiveVoteListFragment();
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
        View view = inflater.inflate(R.layout.fragment_active_vote_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Requests page pagerIndex with the current keyword. The callback shows a progress dialog on
     * start, appends results on success and rolls the page index back on failure.
     */
    private void initData() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Captured because progressDialog is reassigned by later loads and item clicks, so each
        // callback still closes the dialog it created.
        final MyProgressDialog dialog = progressDialog;
        // Page number at request time; onFailure compares it with pagerIndex to tell whether
        // paging has moved on since.
        final int page = pagerIndex;
        GetVoterListPost getVoterListPost = new GetVoterListPost();
        getVoterListPost.setKeywords(name);
        getVoterListPost.setPageIndex(pagerIndex + "");
        getVoterListPost.setPageSize(pagerSize + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getVoterListPost));
        GetVoterListRequest request = new GetVoterListRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Guards against showing this request's dialog twice.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                dialog.dismiss();
                GetVoterList model = Common.getGson().fromJson(responseInfo, GetVoterList.class);
                // Example with pagerSize 10: a page of 10 items is appended and loading continues.
                // A page of 7 is appended and isLoad turns false, so the next bottom scroll
                // requests nothing.
                if (model.getStatusCode() == 200) {
                    if (model.getAttr() == null) {
                        isLoad = false;
                    } else if (model.getAttr().size() < pagerSize) {
                        isLoad = false;
                        for (int i = 0; i < model.getAttr().size(); i++) {
                            dataList.add(model.getAttr().get(i));
                        }
                    } else {
                        for (int i = 0; i < model.getAttr().size(); i++) {
                            dataList.add(model.getAttr().get(i));
                        }
                    }
                    // The adapter is built once. Later responses pass dataList again because a
                    // search may have replaced it with a new list.
                    if (activeVoteListAdapter == null) {
                        activeVoteListAdapter = new ActiveVoteListAdapter(getActivity(), dataList, ActiveVoteListFragment.this);
                        active_vote_list.setAdapter(activeVoteListAdapter);
                    } else {
                        activeVoteListAdapter.LoadData(dataList);
                        activeVoteListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status also stops paging until the next search or view creation,
                    // and the server's message is shown.
                    isLoad = false;
                    ToastControl.showShortToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.dismiss();
                // Example: a bottom scroll moves pagerIndex from 2 to 3 and that request fails, so
                // it returns to 2 and the next bottom scroll asks for page 3 again. Page 1 is
                // never rolled back. If a search has meanwhile reset pagerIndex to 1, the values
                // differ and nothing changes.
                if (page > 1 && pagerIndex == page) {
                    pagerIndex--;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click listeners set up in
        // ActiveVoteListFragment_ViewBinding.
        unbinder.unbind();
    }

    @OnClick({R.id.active_vote_back, R.id.active_vote_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_vote_back:
                back();
                break;
            // A new search drops earlier results and restarts at page 1 with the typed keyword,
            // re-enabling loading even after a short page.
            case R.id.active_vote_search:
                name = active_vote_edit.getText().toString();
                pagerIndex = 1;
                isLoad = true;
                dataList = new ArrayList<>();
                initData();
                break;
        }
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out-right exit animation; the hold animation is used
        // on the entering side.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Runs from onCreateView, so every new view registers for scroll callbacks and reloads from
     * page 1.
     */
    private void initView() {
        active_vote_scroll.setSmartScrollChangedListener(this);
        pagerIndex = 1;
        isLoad = true;
        dataList = new ArrayList<>();
        initData();
    }

    @Override
    public void onScrollTo(int x) {

    }

    @Override
    public void onScrolledToBottom() {
        // pagerIndex is raised before initData because initData reads it to build the request.
        // Example: two bottom callbacks 100 ms apart trigger a single load.
        if (isLoad && isScrolled) {
            pagerIndex++;
            initData();
            isScrolled = false;
            // Re-enables bottom-scroll loading 300 ms later through a Handler on the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isScrolled = true;
                }
            }, 300);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    /**
     * Fetches details for the tapped voter. position indexes dataList, so it has to match the rows
     * the adapter shows.
     */
    @Override
    public void onActiveVoteListAdapterItemClick(int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        MUserInfoPost mUserInfoPost = new MUserInfoPost();
        mUserInfoPost.setId(dataList.get(position).getId() + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(mUserInfoPost));
        MUserInfoRequest request = new MUserInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                MUserInfo mUserInfo = Common.getGson().fromJson(responseInfo, MUserInfo.class);
                if (mUserInfo.getStatusCode() == 200) {
                    // Adds the details fragment over android.R.id.content under a fixed tag,
                    // leaving this list in place beneath it.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, ActivePersonalInformationFragment.getInstance(mUserInfo, false), "ActivePersonalInformationFragment").commit();
                } else {
                    ToastControl.showShortToast(mUserInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }
}
