/*
 * Shows a screen for choosing a release type: it binds the title and header button, sets the
 * title, hides the button, and sends clicks from the back control and five option views through
 * one handler. Only options 1 and 3 open another screen, job nature choice and house release, each
 * sliding in from the right; options 2, 4 and 5 reach the default branch and do nothing. The back
 * control and the system back key both just finish the activity.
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

import com.calrezo.mingqidz.R;
import com.umeng.socialize.UMShareAPI;

public class CompanyReleaseActivity extends BaseActivity {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_release);
        // Binding must follow setContentView so the views exist, and precede initView, which
        // writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        common_title.setText("选择发布类型");
        common_btn.setVisibility(View.GONE);
    }

    @OnClick({R.id.common_back, R.id.company_release_1, R.id.company_release_2
            , R.id.company_release_3, R.id.company_release_4, R.id.company_release_5})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.company_release_1:
                startActivity(new Intent(this, JobNatureChoiceActivity.class));
                // Must come right after startActivity to replace the default transition for that
                // launch.
                this.overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                break;
            case R.id.company_release_3:
                startActivity(new Intent(this, ReleaseHouseActivity.class));
                this.overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share library so share or login flows started from this
        // screen get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
