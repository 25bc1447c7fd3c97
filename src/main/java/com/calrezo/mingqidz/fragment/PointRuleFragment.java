/*
 * Fetches one explanation text from the server when the view is created and shows it, rendered
 * from HTML, in a header-titled screen. onCreateView inflates the layout, binds the views, then
 * runs initView, which sets the header and starts the request through initRule. The request
 * callbacks share the progressDialog field: onStart shows it, and both onSuccess and onFailure
 * dismiss it. A reply with status 200 fills rule_txt. Any other reply shows the server message and
 * removes the fragment through back, which is also what the header back view triggers.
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

public class PointRuleFragment extends BaseFragment {


    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.rule_txt)
    TextView rule_txt;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView; unbinding nulls the
     * bound view fields, so they must not be read after the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Created fresh by each initRule call before the request is sent, so the callbacks below
     * always find a non-null dialog.
     */
    private MyProgressDialog progressDialog;

    /**
     * Attaches an empty arguments Bundle; nothing is read back from it.
     */
    public static PointRuleFragment getInstance() {
        PointRuleFragment fragment = new PointRuleFragment();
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
        View view = inflater.inflate(R.layout.fragment_rule, container, false);
        // Binding has to come before initView, which writes to common_title, common_btn and
        // rule_txt; called earlier, those fields would still be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.common_back)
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
        // Drops the references to the destroyed view hierarchy; the binding throws
        // IllegalStateException if unbind runs a second time.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment directly with the given animations rather than popping the back
        // stack; getFragmentManager needs the fragment to still be attached.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("详细说明");
        common_btn.setVisibility(View.GONE);
        initRule();
    }

    private void initRule(){
        // The cancel listener is empty, so cancelling the dialog does not stop the request.
        progressDialog = MyProgressDialog.create(getActivity(), "获取积分规则中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetExplainPost getExplainPost = new GetExplainPost();
        // The fixed type code picks which explanation the server returns.
        getExplainPost.setType(10298L);
        RequestParams params = new RequestParams();
        // The whole post object travels as JSON in a single form part named "data".
        params.addFormDataPart("data", Common.getGson().toJson(getExplainPost));
        new GetExplainRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // Guards against calling show on a dialog that is already visible.
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetExplain getExplain=Common.getGson().fromJson(responseInfo,GetExplain.class);
                // Only status 200 counts as success; for example a reply with code 500 shows its
                // message as a toast and closes this screen instead of filling the text.
                if (getExplain.getStatusCode()==200){
                    rule_txt.setText(Html.fromHtml(getExplain.getAttr().getContent()));
                }else {
                    ToastControl.showShortToast(getExplain.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a transport failure only the dialog is closed: the screen stays open and
                // rule_txt is not set.
                progressDialog.dismiss();
            }
        });
    }
}
