/*
 * Shows a feedback form with a title and a body and posts both, with the current user's phone
 * number, to the server. onCreateView binds the views and sets the header. onViewClicked sends
 * clicks either to back or to submit. submit trims both inputs and rejects empty ones. It then
 * serializes the post to JSON and sends it. A status 200 reply confirms the feedback and closes
 * the form if the fragment is still attached. Other replies show the server message and leave the
 * form open. A transport failure shows nothing.
 */
package com.calrezo.mingqidz.fragment;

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
import com.calrezo.mingqidz.http.post.SaveFeedBackPost;
import com.calrezo.mingqidz.http.request.SaveProposalRequest;
import com.calrezo.mingqidz.model.SaveFeedBack;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ProblemFeedbackFragment extends BaseFragment {


    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.problem_feedback_title)
    EditText problem_feedback_title;
    @BindView(R.id.problem_feedback_context)
    EditText problem_feedback_context;
    @BindView(R.id.problem_feedback_submit)
    TextView problem_feedback_submit;
    Unbinder unbinder;

    /**
     * Overwritten with the trimmed input on each submit call and read only within that call.
     */
    private String title;
    private String context;

    public static ProblemFeedbackFragment getInstance() {
        ProblemFeedbackFragment fragment = new ProblemFeedbackFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_problem_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * One handler serves both ids; the switch picks the action by view id.
     */
    @OnClick({R.id.common_back, R.id.problem_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.problem_feedback_submit:
                submit();
                break;
        }
    }

    private void submit(){
        // Trimming makes whitespace-only input count as empty; for example "   " becomes "" and is
        // rejected by the check below.
        title=problem_feedback_title.getText().toString().trim();
        context=problem_feedback_context.getText().toString().trim();
        // The title is checked first, so when both fields are empty only the title prompt appears
        // and nothing is sent.
        if ("".equals(title)){
            ToastControl.showShortToast("请输入标题");
            return;
        }
        if ("".equals(context)){
            ToastControl.showShortToast("请输入内容");
            return;
        }
        SaveFeedBackPost saveFeedBackPost=new SaveFeedBackPost();
        // Needs user data to be present in the application object, otherwise this line throws
        // NullPointerException before any request is sent.
        saveFeedBackPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveFeedBackPost.setTitle(title);
        saveFeedBackPost.setContent(context);
        RequestParams params = new RequestParams();
        // The post goes as JSON in a single form part named "data".
        params.addFormDataPart("data", Common.getGson().toJson(saveFeedBackPost));
        new SaveProposalRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                SaveFeedBack saveFeedBack = Common.getGson().fromJson(responseInfo, SaveFeedBack.class);
                // Only status 200 counts as success; any other code keeps the form filled in so
                // the user can send it again.
                if (saveFeedBack.getStatusCode() == 200) {
                    ToastControl.showShortToast("提交成功,感谢您反馈");
                    // The user may have left the form before the reply came.
                    if (isAdded()) {
                        back();
                    }
                } else {
                    ToastControl.showShortToast(saveFeedBack.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The failure callback only calls super: no toast appears, and the form stays open
                // with its input intact.
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment directly with the given animations instead of popping the back
        // stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        // Unlike a data screen, opening the form sends no request; the only network call happens
        // in submit.
        common_title.setText("问题反馈");
        common_btn.setVisibility(View.GONE);
    }
}
