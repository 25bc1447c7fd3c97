/*
 * Shows a comment form for the type and houseId passed through getInstance, and removes itself at
 * once in onCreate if either value is missing or zero. Submitting sends the typed text, the
 * logged-in user's phone and both ids as one JSON form field through CommentRequest. onSuccess
 * reports the server's message in a toast and to the OnCommentListener, then closes the form.
 * setOnCommentListener must be called before a submit can succeed, because onSuccess calls the
 * listener without a null check.
 */
package com.calrezo.mingqidz.fragment.util;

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
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.CommentPost;
import com.calrezo.mingqidz.http.request.CommentRequest;
import com.calrezo.mingqidz.model.Comment;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class CommentFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.comment_input)
    EditText comment_input;
    /**
     * Read once in onCreate from the arguments bundle and copied into every CommentPost this
     * fragment sends.
     */
    private long type, houseId;
    private String comment;
    /**
     * Supplied by the host through setOnCommentListener; it receives the server's message after
     * each reply that parses.
     */
    private OnCommentListener onCommentListener;

    public static CommentFragment getInstance(long type, long houseId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Type", type);
        bundle.putLong("HouseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getLong("Type", 0);
            houseId = getArguments().getLong("HouseId", 0);
            // getLong returns the default 0 for an absent key, so a missing key and an explicit 0
            // are both rejected here.
            if (type == 0 || houseId == 0) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.comment_submit:
                submitComment();
                break;
        }
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Only an exact empty string is rejected below, so input of only spaces is still sent.
        comment = comment_input.getText().toString();
        if (comment == null || "".equals(comment)) {
            ToastControl.showShortToast("评论内容不可为空");
            return;
        }

        CommentPost post = new CommentPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setType(type);
        post.setHouseId(houseId);
        post.setContent(comment);

        RequestParams params = new RequestParams();
        // The whole post is serialized by Gson and sent as a single form part named "data", not as
        // separate fields.
        params.addFormDataPart("data", Common.getGson().toJson(post));

        new CommentRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                Comment comment = Common.getGson().fromJson(response, Comment.class);

                ToastControl.showShortToast(comment.getMessage());
                // The success test uses statusCode inside the JSON body, not the HTTP status; for
                // example, a body with statusCode 500 still reaches onSuccess and goes to
                // onCommentFailure.
                if (comment.getStatusCode() == 200) {
                    onCommentListener.onCommentSuccess(comment.getMessage());
                } else {
                    onCommentListener.onCommentFailure(comment.getMessage());
                }
                // The user may have left the form before the reply came.
                if (isAdded()) {
                    back();
                }
            }

            // A transport failure only calls super, so the form stays open with its text and the
            // listener is not told.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment in its own transaction with a slide-out animation; the removal is
        // not added to the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R
                .anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("评论");
        common_btn.setVisibility(View.GONE);
    }


    /**
     * The host implements this to learn the outcome of a submit that got a reply, success being
     * statusCode 200.
     */
    public interface OnCommentListener {
        void onCommentSuccess(String message);

        void onCommentFailure(String message);
    }
}
