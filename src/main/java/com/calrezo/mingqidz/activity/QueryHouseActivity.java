/*
 * Presents a screen of rental and for-sale choices. Tapping one adds a HouseListFragment over the
 * activity's content view; each choice builds it with its own fixed numeric argument, and all use
 * the tag "HouseListFragment". Back, from the title bar or the system key, goes through back(),
 * which hands it to that fragment if one is present and otherwise finishes the activity. Every
 * result returned to the activity is passed to the Tencent instance held by MyApplication. For
 * three request codes, the result is also unpacked into a ShareUiListener, which shows a toast for
 * success, failure or cancel.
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
import com.calrezo.mingqidz.fragment.housingresources.query.HouseListFragment;
import com.calrezo.mingqidz.util.ToastControl;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QueryHouseActivity extends BaseActivity {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_house);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        common_title.setText("房源性质选择");
        // common_btn is hidden here and is not among the click-bound ids below.
        common_btn.setVisibility(View.GONE);
    }

    /**
     * One handler serves fourteen ids: the title-bar back button, seven rental choices and six
     * for-sale choices.
     */
    @OnClick({R.id.common_back, R.id.query_house_rental_1, R.id.query_house_rental_2, R.id.query_house_rental_3,
            R.id.query_house_rental_4, R.id.query_house_rental_5, R.id.query_house_rental_6, R.id.query_house_rental_7,
            R.id.query_house_selling_house_1, R.id.query_house_selling_house_2, R.id.query_house_selling_house_3,
            R.id.query_house_selling_house_4, R.id.query_house_selling_house_5, R.id.query_house_selling_house_6})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_house_rental_1:
                // Each choice adds rather than replaces, so the list fragment sits on top of this
                // screen in android.R.id.content; activity_fade_in animates its entry and hold is
                // its exit animation.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10178L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_2:
                // Every branch repeats the same transaction with a different argument, so all
                // added fragments share one tag and only one of them can be found by that tag if
                // several are added.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10179L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_3:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10180L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_4:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10181L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_5:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10182L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_6:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10183L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_rental_7:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10184L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_1:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10185L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_2:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10186L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_3:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10187L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_4:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10188L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_5:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10189L), "HouseListFragment")
                        .commit();
                break;
            case R.id.query_house_selling_house_6:
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, HouseListFragment.getInstance(10190L), "HouseListFragment")
                        .commit();
                break;
            // The title-bar back button and the system back key both go through back().
            case R.id.common_back:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * While a fragment tagged "HouseListFragment" is attached, back is handed to its own back()
     * and the activity stays open; the activity finishes only when no fragment with that tag is
     * found.
     */
    private void back() {
        if (getSupportFragmentManager().findFragmentByTag("HouseListFragment") != null) {
            ((HouseListFragment) getSupportFragmentManager().findFragmentByTag("HouseListFragment")).back();
        } else {
            finish();
        }
    }

    /**
     * super.onBackPressed is not called, so the default back handling never runs here; back()
     * alone decides.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the shared Tencent instance first, whatever its request code.
        MyApplication.getInstance().getMTencent().onActivityResult(requestCode, resultCode, data);
        // QQ / QZone / legacy share request codes
        if (requestCode == 10103 || requestCode == 10104
                || requestCode == 11103) {
            // A new listener is made for each matching result; its callbacks only show toasts.
            Tencent.handleResultData(data, new ShareUiListener());
        }
    }

    /**
     * Maps the three share outcomes to short toasts; the response object and the error detail are
     * not read.
     */
    class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastControl.showShortToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastControl.showShortToast("分享失败");
        }

        @Override
        public void onCancel() {
            ToastControl.showShortToast("分享取消");
        }
    }
}
