/*
 * Lets the user write an evaluation or comment about a company and submit it to the server,
 * showing the company's logo and name from the arguments. The userId argument selects the path: 0
 * (the default) uses submit, which requires at least 10 non-blank characters and sends a
 * CommentPost. A non-zero value uses submitByUserId, which also sends userId and skips the length
 * check. On a 200 status while still attached, either path notifies the registered
 * OnEvaluationListener and removes the fragment. The title also changes with userId.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.CommentPost;
import com.calrezo.mingqidz.http.post.CommentRPost;
import com.calrezo.mingqidz.http.request.CommentRRequest;
import com.calrezo.mingqidz.http.request.CommentRequest;
import com.calrezo.mingqidz.model.Comment;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RoundImageView;

public class EvaluationInterviewCompanyFragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.evaluation_interview_company_logo)
    RoundImageView evaluation_interview_company_logo;
    @BindView(R.id.evaluation_interview_company_name)
    TextView evaluation_interview_company_name;
    @BindView(R.id.evaluation_interview_company_input)
    EditText evaluation_interview_company_input;
    Unbinder unbinder;

    private String imgUrl;
    private String Name;
    private long recruitId;
    /**
     * A value of 0 means "no user"; any other value switches both the title and the submit path.
     */
    private long userId =0;
    MyProgressDialog progressDialog;

    public static EvaluationInterviewCompanyFragment getInstance(String imgUrl, String name, long recruitId) {
        EvaluationInterviewCompanyFragment evaluationInterviewCompanyFragment = new EvaluationInterviewCompanyFragment();
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        args.putString("Name", name);
        args.putLong("recruitId", recruitId);
        evaluationInterviewCompanyFragment.setArguments(args);
        return evaluationInterviewCompanyFragment;
    }
    /**
     * Same as the three-argument factory, but it also stores userId, which routes submission
     * through submitByUserId.
     */
    public static EvaluationInterviewCompanyFragment getInstance(String imgUrl, String name, long recruitId, long userId) {
        EvaluationInterviewCompanyFragment evaluationInterviewCompanyFragment = new EvaluationInterviewCompanyFragment();
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        args.putString("Name", name);
        args.putLong("recruitId", recruitId);
        args.putLong("userId", userId);
        evaluationInterviewCompanyFragment.setArguments(args);
        return evaluationInterviewCompanyFragment;
    }

    public void setOnEvaluationListener(OnEvaluationListener onEvaluationListener) {
        this.onEvaluationListener = onEvaluationListener;
    }

    /**
     * Called once after a submit succeeds, just before this fragment removes itself;
     * DeliveryFeedbackFragment uses it to reload its list.
     */
    public interface OnEvaluationListener {
        void onEvaluation();
    }

    private OnEvaluationListener onEvaluationListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imgUrl = getArguments().getString("imgUrl");
            Name = getArguments().getString("Name");
            recruitId = getArguments().getLong("recruitId");
            // The default of 0 covers fragments built by the three-argument factory, which never
            // stores userId.
            userId = getArguments().getLong("userId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluation_interview_company, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.evaluation_interview_company_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.evaluation_interview_company_submit:
                // The branch uses only userId; the minimum-length rule applies only to the submit
                // branch.
                if(userId==0)
                {
                    submit();
                }else {
                    submitByUserId();
                }
                break;
        }
    }

    /**
     * 提交评价信息
     */

        private void submitByUserId() {
            // Unlike submit, this path sends the text without checking its length, and it includes
            // userId in the request.
            progressDialog = MyProgressDialog.create(getActivity(), "提交评价中", false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });

            RequestParams params;
            CommentRPost commentPost = new CommentRPost();
            commentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
            commentPost.setRecruitId(recruitId);
            // Both submit paths send the same fixed type value, 10194.
            commentPost.setType(10194);
            commentPost.setContent(evaluation_interview_company_input.getText().toString());
            commentPost.setUserId(userId);

            params = new RequestParams();
            params.addFormDataPart("data", Common.getGson().toJson(commentPost));

            new CommentRRequest(params, new StringHttpRequestCallback() {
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

                    Comment comment = Common.getGson().fromJson(s, Comment.class);
                    ToastControl.showShortToast(comment.getMessage());
                    // The server message is always toasted. The listener and back() run only on a
                    // 200 status while the fragment is still added, since back() needs its
                    // fragment manager.
                    if (comment.getStatusCode() == 200 && isAdded()) {
                        // A listener must be set before a successful submit, because it is called
                        // here without a null check.
                        onEvaluationListener.onEvaluation();
                        back();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    progressDialog.dismiss();
                }
            });
        }


    private void submit() {
        // The text is trimmed before counting: for example "  good job " has 8 characters, so it
        // is rejected with a toast and no request is sent.
        if (evaluation_interview_company_input.getText().toString().trim().length() < 10) {
            ToastControl.showShortToast("评价内容不能少于10个字");
            return;
        }
        progressDialog = MyProgressDialog.create(getActivity(), "提交评价中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        RequestParams params;
        CommentPost commentPost = new CommentPost();
        commentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        commentPost.setRecruitId(recruitId);
        commentPost.setType(10194);
        commentPost.setContent(evaluation_interview_company_input.getText().toString());

        params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(commentPost));

        new CommentRequest(params, new StringHttpRequestCallback() {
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

                Comment comment = Common.getGson().fromJson(s, Comment.class);
                ToastControl.showShortToast(comment.getMessage());
                if (comment.getStatusCode() == 200 && isAdded()) {
                    // The listener runs before back(), so the previous screen starts reloading
                    // while this one slides out.
                    onEvaluationListener.onEvaluation();
                    back();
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
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released here; the isAdded check in the callbacks guards responses that
        // arrive after this point.
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A non-zero userId gives a comment title instead of the company-evaluation title.
        if(userId==0){
            common_title.setText("评价面试公司");
        }else {
            common_title.setText("评论");
        }

        common_btn.setVisibility(View.GONE);

        // The logo URL is a fixed host plus the imgUrl argument; the app logo drawable is shown
        // while it loads and if it fails.
        Glide.with(getActivity()).load("http://manager.example" + imgUrl).dontAnimate().placeholder(R.drawable.logo).error(R.drawable.logo).into(evaluation_interview_company_logo);
        evaluation_interview_company_name.setText(Name);
    }
}
