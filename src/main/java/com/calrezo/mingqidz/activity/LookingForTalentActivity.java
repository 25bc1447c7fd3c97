/*
 * Asks which kind of position to browse and opens FullResumeListFragment or PartResumeListFragment
 * over the content view. The back key goes to the first fragment found by tag in a fixed order,
 * and activity results are forwarded to the Umeng share SDK.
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
import com.calrezo.mingqidz.fragment.recruit.FullResumeListFragment;
import com.calrezo.mingqidz.fragment.recruit.PartResumeListFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.umeng.socialize.UMShareAPI;

public class LookingForTalentActivity extends BaseActivity {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_looking_for_talent);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.common_back, R.id.full_looking_for_talent, R.id.part_looking_for_talent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.full_looking_for_talent:
                // Both list fragments are added with a tag, so onBackPressed can find them later.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullResumeListFragment.getInstance(), "FullResumeListFragment").commit();
                break;
            case R.id.part_looking_for_talent:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartResumeListFragment.getInstance(), "PartResumeListFragment").commit();
                break;
        }
    }

    /**
     * Sets the shared header's title and hides its action button, which this screen does not use.
     */
    private void initView() {
        common_title.setText("职位性质选择");
        common_btn.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets UMShareAPI receive the results of activities it started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void back() {
        finish();
    }

    /**
     * Tags are checked in a fixed order, with the preview first, and the first fragment found
     * handles back through its own back method. Only when none is present does the activity
     * finish.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null) {
            ((ResumePreviewFragment) getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("FullResumeListFragment") != null) {
            ((FullResumeListFragment) getSupportFragmentManager().findFragmentByTag("FullResumeListFragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("PartResumeListFragment") != null) {
            ((PartResumeListFragment) getSupportFragmentManager().findFragmentByTag("PartResumeListFragment")).back();
        } else {
            back();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
