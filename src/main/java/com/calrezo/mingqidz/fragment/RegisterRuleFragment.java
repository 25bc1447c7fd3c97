/*
 * Shows the usage agreement fetched from the server. onCreateView binds the views, sets the title
 * and hides the header's extra button, then posts a request whose JSON form field carries the type
 * value 10297. A 200 reply's HTML content is rendered into the rule text view. Any other status
 * code toasts the server message and removes the fragment. A progress dialog is created before the
 * request, shown when it starts, and dismissed on success or failure. The back button and the
 * error path both leave through back().
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.GetExplainPost;
import com.calrezo.mingqidz.http.request.GetExplainRequest;
import com.calrezo.mingqidz.model.GetExplain;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class RegisterRuleFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.rule_txt)
    TextView rule_txt;


    private MyProgressDialog progressDialog;

    /**
     * 获取协议实例
     */
    public static RegisterRuleFragment getInstance() {
        RegisterRuleFragment regiterRuleFragment = new RegisterRuleFragment();
        Bundle bundle = new Bundle();
        regiterRuleFragment.setArguments(bundle);
        return regiterRuleFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rule, container, false);
        // Binding must come before initView, because initView and the request it starts write to
        // the bound text views.
        unbinder = ButterKnife.bind(this, view);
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
        // Nulls the bound fields and detaches the back button's listener; a second unbind on the
        // same binder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // The fragment is removed with a hold animation for entering views and a slide-right-out
        // animation for this one; no back-stack entry is added, and commit schedules the removal
        // rather than running it at once.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();

    }

    /**
     * 初始化View组件
     */
    private void  initView() {
        common_title.setText("使用协议");
        common_btn.setVisibility(View.GONE);
        initRule();
    }

    /**
     * 新用户使用协议
     */
    private void  initRule() {

        // The dialog is created before the request is sent, so the onStart, onSuccess and
        // onFailure callbacks all find it set.
        progressDialog = MyProgressDialog.create(getActivity(), "获取使用协议中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetExplainPost getExplainPost = new GetExplainPost();
        getExplainPost.setType(10297L);

        RequestParams requestParams = new RequestParams();
        // The whole post object travels as JSON in a single form field named data.
        requestParams.addFormDataPart("data", Common.getGson().toJson(getExplainPost));
        new GetExplainRequest(requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // Skips show when the dialog is already on screen.
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetExplain getExplain = Common.getGson().fromJson(responseInfo, GetExplain.class);

                // Only status code 200 counts as success; Html.fromHtml turns the returned markup
                // into styled text for the TextView.
                if (getExplain.getStatusCode() == 200) {
                    rule_txt.setText(Html.fromHtml(getExplain.getAttr().getContent()));
                } else {
                    ToastControl.showShortToast(getExplain.getMessage());
                    back();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On transport failure only the dialog is dismissed; the fragment stays open with
                // empty rule text.
                progressDialog.dismiss();
            }
        });

    }

}
