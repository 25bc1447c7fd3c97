package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ReviewCommentsAdapter;
import com.calrezo.mingqidz.fragment.util.ReplyCommentFragment;
import com.calrezo.mingqidz.http.post.GetMyCommentListPost;
import com.calrezo.mingqidz.http.post.SeeCommentPost;
import com.calrezo.mingqidz.http.request.GetMyCommentListRequest;
import com.calrezo.mingqidz.http.request.SeeCommentRequest;
import com.calrezo.mingqidz.model.GetMyCommentList;
import com.calrezo.mingqidz.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's comments for one house, either the read or the unread ones, and opens a reply
 * form for a selected comment.
 */
public class PagerMyCommentListFragment extends BaseFragment implements ReviewCommentsAdapter.OnReplyCommentsListener, ReplyCommentFragment.OnCommentListener {
    @BindView(R.id.pager_my_comment_list)                                   ListView       pager_my_comment_list;
                                                                            Unbinder       unbinder;
    private                                                                 boolean        isLook;
                                                                            ReviewCommentsAdapter
                                                                                           reviewCommentsAdapter;
                                                                            List<GetMyCommentList.Attr>
                                                                                           getMyCommentLists = new ArrayList<>();
    private                                                                 int            houseId;
    private ReplyCommentFragment replyCommentFragment;
    private OnRefreshListener onRefreshListener;

    public static PagerMyCommentListFragment getInstance(int houseId, boolean IsLook) {
        PagerMyCommentListFragment fragment = new PagerMyCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("HouseId", houseId);
        bundle.putBoolean("IsLook", IsLook);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave isLook false and houseId 0.
            isLook = getArguments().getBoolean("IsLook", false);
            houseId = getArguments().getInt("HouseId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_my_comment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Refetches every time the view is recreated.
        getMyCommentList();
        return view;
    }

    @Override
    public void back() {

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public void getMyCommentList() {
        GetMyCommentListPost getMyCommentListPost = new GetMyCommentListPost();
        getMyCommentListPost.setIsSee("1");
        getMyCommentListPost.setHouseId("" + houseId);
        getMyCommentListPost.setType("10192");
        getMyCommentListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getMyCommentListPost));
        GetMyCommentListRequest getMyCommentListRequest = new GetMyCommentListRequest(params, new
                StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                GetMyCommentList getMyCommentList = Common.getGson().fromJson(s, GetMyCommentList.class);
                if (200 == getMyCommentList.getStatusCode()) {
                    // A new list for each response, so old entries are replaced rather than
                    // appended.
                    getMyCommentLists = new ArrayList<GetMyCommentList.Attr>();
                    for (int i = 0; i < getMyCommentList.getAttr().size(); i++) {
                        // Keeps only items whose read flag matches this page; the unread page
                        // keeps those where getIsLook() is false.
                        if (getMyCommentList.getAttr().get(i).getIsLook() == isLook) {
                            getMyCommentLists.add(getMyCommentList.getAttr().get(i));
                        }
                    }
                    // Unread comments are reported back as seen
                    if (!isLook) {
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < getMyCommentLists.size(); i++) {
                            ids.add("" + getMyCommentLists.get(i).getId());
                        }
                        // Avoids sending an empty id list when nothing unread came back.
                        if (ids.size() > 0) {
                            seeComment(ids);
                        }
                    }

                    // The first response creates the adapter; later ones hand the new list to the
                    // existing adapter.
                    if (reviewCommentsAdapter == null) {
                        reviewCommentsAdapter = new ReviewCommentsAdapter(getActivity(), getMyCommentLists,
                                PagerMyCommentListFragment.this);
                        pager_my_comment_list.setAdapter(reviewCommentsAdapter);
                    } else {
                        reviewCommentsAdapter.LoadData(getMyCommentLists);
                        reviewCommentsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onReplyComments(GetMyCommentList.Attr comment) {
        // 10192 is the same type code the list request uses.
        replyCommentFragment = ReplyCommentFragment.getInstance(10192L, comment.getHouseId(), 0L, 0L, comment.getId(), 1);
        replyCommentFragment.setOnCommentListener(this);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,
                R.anim.hold).add(android.R.id.content, replyCommentFragment, "ReplyCommentFragment").commit();
    }

    @Override
    public void onCommentSuccess() {
        // setOnRefreshListener must have been called before a reply succeeds, otherwise this
        // throws NullPointerException.
        onRefreshListener.onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private void seeComment(List<String> ids) {
        SeeCommentPost seeCommentPost = new SeeCommentPost();
        seeCommentPost.setId(ids);
        seeCommentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(seeCommentPost));
        // The response is not inspected; the list on screen stays as already filtered.
        SeeCommentRequest seeCommentRequest = new SeeCommentRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
