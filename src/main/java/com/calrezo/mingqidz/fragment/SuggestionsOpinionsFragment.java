/*
 * Lets the user type a suggestion and submit it to the server. A submit-button click is routed
 * through onViewClicked to submit. submit rejects blank input, then posts the user's phone and the
 * text as JSON. On a 200 status it shows a thank-you toast and closes the fragment with back if
 * the fragment is still attached; any other status shows the server's message.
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
import com.calrezo.mingqidz.http.post.SaveProposalPost;
import com.calrezo.mingqidz.http.request.SaveProposalRequest;
import com.calrezo.mingqidz.model.SaveProposal;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class SuggestionsOpinionsFragment extends BaseFragment {
    @BindView(R.id.suggestions_opinions_input)
    EditText suggestions_opinions_input;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    Unbinder unbinder;

    /**
     * Trimmed text from the most recent submit attempt. It is overwritten on every click.
     */
    private String suggestionsOpinions;

    /**
     * Creates the fragment with an empty argument Bundle, since the screen needs no input.
     */
    public static SuggestionsOpinionsFragment getInstance() {
        SuggestionsOpinionsFragment suggestionsOpinionsFragment = new SuggestionsOpinionsFragment();
        Bundle args = new Bundle();
        suggestionsOpinionsFragment.setArguments(args);
        return suggestionsOpinionsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestions_opinions, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Both ids are bound to this one method, so the switch on the view id decides between closing
     * the screen and submitting.
     */
    @OnClick({R.id.common_back, R.id.suggestions_opinions_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.suggestions_opinions_submit:
                submit();
                break;
        }
    }

    //提交
    private void submit() {
        // Trimming first means input made only of spaces counts as empty and gets the prompt
        // instead of a request.
        suggestionsOpinions = suggestions_opinions_input.getText().toString().trim();
        if ("".equals(suggestionsOpinions)) {
            ToastControl.showShortToast("请输入建议描述");
            return;
        }

        // The post carries the phone and the content, serialized together as the single "data"
        // form field.
        SaveProposalPost post = new SaveProposalPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setContent(suggestionsOpinions);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SaveProposalRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // A failed request only runs the default callback, so the user sees no toast and
                // the screen stays open.
                SaveProposal saveProposal = Common.getGson().fromJson(content, SaveProposal.class);
                if (saveProposal.getStatusCode() == 200) {
                    ToastControl.showShortToast("提交成功,感谢您的宝贵建议和意见");
                    // The user may have left the screen, or a second submit closed it, before the reply came.
                    if (isAdded()) {
                        back();
                    }
                } else {
                    ToastControl.showShortToast(saveProposal.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, including the input read by submit, so they are not
        // used after this point.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation, and adds nothing to the back
        // stack.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * The shared header is reused: it gets this screen's title, and its extra button is hidden
     * because this screen has no use for it.
     */
    private void initView() {
        common_title.setText("建议和意见");
        common_btn.setVisibility(View.GONE);
    }
}
