/*
 * Screen for choosing a job type. It sets a fixed title, hides the title-bar button, and on a tap
 * opens a full-time or part-time fragment over the whole content area, tagged so onBackPressed can
 * find it later. Back presses go to the first open fragment in a fixed order (resume preview, then
 * full-time, then part-time), and the activity finishes only when none of those tags is present.
 * onActivityResult passes results to the application's shared Tencent instance and, for three
 * request codes, reports the share outcome as a toast through ShareUiListener.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.recruit.FullTimeJobFragment;
import com.calrezo.mingqidz.fragment.recruit.PartTimeJobFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.util.ToastControl;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class JobNatureChoiceActivity extends BaseActivity {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_nature_choice);
        // Binding must follow setContentView, because the fields are looked up in the layout that
        // was just set, and initView then uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        common_title.setText("职位性质选择");
        // GONE rather than INVISIBLE, so the hidden button takes no space in the title bar.
        common_btn.setVisibility(View.GONE);

    }

    /**
     * One handler serves three ids; the generated binding class attaches debounced listeners that
     * call it.
     */
    @OnClick({R.id.common_back, R.id.full_time_job, R.id.part_time_job})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.full_time_job:
                // The fragment is added to android.R.id.content, so it covers the activity's whole
                // content view, and because add is used rather than replace, this screen stays
                // beneath it. The tag is the key that onBackPressed looks up, so both places must
                // change together.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                        add(android.R.id.content, FullTimeJobFragment.getInstance(), "FullTimeJobFragment").commit();
                break;
            case R.id.part_time_job:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                        add(android.R.id.content, PartTimeJobFragment.getInstance(), "PartTimeJobFragment").commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check, so the SDK instance sees every result,
        // including those not handled below.
        MyApplication.getInstance().getMTencent().onActivityResult(requestCode, resultCode, data);
        // QQ / QZone share request codes
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.handleResultData(data, new ShareUiListener());
        }
    }

    private void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Order matters: the resume preview is checked first, so when it is open above a job
        // fragment, back closes the preview. Each fragment's own back() decides how it closes.
        if (getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null) {
            ((ResumePreviewFragment) getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("FullTimeJobFragment") != null) {
            ((FullTimeJobFragment) getSupportFragmentManager().findFragmentByTag("FullTimeJobFragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("PartTimeJobFragment") != null) {
            ((PartTimeJobFragment) getSupportFragmentManager().findFragmentByTag("PartTimeJobFragment")).back();
        } else {
            back();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows one fixed toast each for success, error and cancel; the result object and error
     * details are not read.
     */
    class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object result) {
            ToastControl.showShortToast("分享成功");
        }

        @Override
        public void onError(UiError error) {
            ToastControl.showShortToast("分享失败");
        }

        @Override
        public void onCancel() {
            ToastControl.showShortToast("分享取消");
        }
    }
}
