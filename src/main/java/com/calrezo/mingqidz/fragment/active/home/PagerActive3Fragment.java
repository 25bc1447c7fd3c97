/*
 * Inflates the comment pager, binds its views and at once requests page one of twenty comments.
 * The paging values are sent as strings inside a JSON "data" form field. The reply fills the list
 * through ActiveCommentListAdapter and hides the empty notice. The back and last buttons and the
 * system back key are all handed to the listener that the host sets.
 */
package com.calrezo.mingqidz.fragment.active.home;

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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ActiveCommentListAdapter;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.VoteCommentListPost;
import com.calrezo.mingqidz.http.request.VoteCommentListRequest;
import com.calrezo.mingqidz.model.VoteCommentList;
import com.calrezo.mingqidz.util.Common;

/**
 * 首页中的评论区视图：the newest comments on the activity.
 */
public class PagerActive3Fragment extends BaseFragment {

    /**
     * Paging starts at 1 and is never advanced here, so only the first 20 comments are ever
     * requested.
     */
    private int pagerIndex = 1;
    private int pagerSize = 20;

    /**
     * The bundle stays empty, and no arguments are read back.
     */
    public static PagerActive3Fragment getInstance() {
        PagerActive3Fragment fragment = new PagerActive3Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set before the user can click or press back, because onViewClicked and back call it
     * without a null check.
     */
    private PagerActive3FragmentListener pagerActive3FragmentListener;

    public void setPagerActive3FragmentListener(PagerActive3FragmentListener pagerActive3FragmentListener) {
        this.pagerActive3FragmentListener = pagerActive3FragmentListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_active_3, container, false);
        // Binding must come before initData so that the reply can reach the list and notice
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @OnClick({R.id.pager_active3_back, R.id.pager_active3_last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pager_active3_back:
                pagerActive3FragmentListener.onPagerActive3FragmentBack();
                break;
            case R.id.pager_active3_last:
                pagerActive3FragmentListener.onPagerActive3FragmentLast();
                break;
        }
    }

    /**
     * Loads the first page of comments; with none, the empty notice stays.
     */
    private void initData() {
        VoteCommentListPost voteCommentListPost = new VoteCommentListPost();
        voteCommentListPost.setPageIndex(pagerIndex + "");
        voteCommentListPost.setPageSize(pagerSize + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(voteCommentListPost));
        new VoteCommentListRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                VoteCommentList voteCommentList = Common.getGson().fromJson(s, VoteCommentList.class);
                // The list field becomes null once onDestroyView has unbound the views. A reply
                // that arrives after the view is gone is therefore dropped here before any view is
                // touched.
                if (pager_active3_list == null || voteCommentList.getStatusCode() != 200
                        || voteCommentList.getAttr() == null || voteCommentList.getAttr().size() == 0) {
                    return;
                }
                pager_active3_no.setVisibility(View.GONE);
                // The adapter gets the whole attr list of this reply and replaces any adapter set
                // before.
                pager_active3_list.setAdapter(new ActiveCommentListAdapter(getActivity(), voteCommentList.getAttr()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which the null check in the request callback relies on.
        unbinder.unbind();
    }

    //返回键部分
    @Override
    public void back() {
        pagerActive3FragmentListener.onPagerActive3FragmentBack();
    }

    public interface PagerActive3FragmentListener {
        void onPagerActive3FragmentBack();
        void onPagerActive3FragmentLast();
    }

    @BindView(R.id.pager_active3_list)
    ListView pager_active3_list;
    @BindView(R.id.pager_active3_no)
    TextView pager_active3_no;
    Unbinder unbinder;
}
