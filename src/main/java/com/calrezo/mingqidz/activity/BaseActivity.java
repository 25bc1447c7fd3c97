/*
 * Base class for the app's activities. onCreate registers the activity with ActivityManager and
 * records the screen metrics, and onDestroy unregisters it, removes the HTTP tasks tagged with
 * this instance's key and sets isFinish so that delayed subclass callbacks can bail out. It also
 * passes memory callbacks to Glide and adds a slide-in transition to startActivity. Leaving the
 * app takes two back presses within two seconds. On touch-down it hides the keyboard for EditTexts
 * whose ids a subclass returns from hideSoftByEditViewIds, unless the touch lands on a view from
 * filterViewByIds.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.ActivityManager;
import com.calrezo.mingqidz.util.BarTextColorUtils;
import com.calrezo.mingqidz.util.KeyBoardUtils;
import com.calrezo.mingqidz.util.ToastControl;

public class BaseActivity extends AppCompatActivity implements HttpCycleContext {

    protected float mDensity;

    protected int mWidth;

    protected int mHeight;

    protected float mRatio;

    protected int mAvatarSize;

    protected int mDensityDpi;

    /**
     * The key includes hashCode, so each instance tags its own requests and onDestroy removes only
     * those; getHttpTaskKey hands the key to the HTTP library.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    /**
     * Public so that posted runnables in subclasses can check whether the activity has already
     * been destroyed.
     */
    public boolean isFinish = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        isFinish = false;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        // Scales against a 720x1280 layout using the smaller axis ratio so content fits both ways.
        // Example: 1080x2340 gives min(1.5, 1.828) = 1.5.
        mRatio = Math.min((float) mWidth / 720.0f,  (float) mHeight / 1280.0f);
        // 50 dp in pixels; for example, density 3.0 gives 150.
        mAvatarSize = (int) (50 * mDensity);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Every subclass that calls setContentView(int) also gets the light status bar mode
        // applied.
        BarTextColorUtils.StatusBarLightMode();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
        isFinish = true;
        super.onDestroy();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.with(this).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.with(this).onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applies to every startActivity(Intent) call from a subclass unless the caller overrides
        // the transition again afterwards.
        overridePendingTransition(R.anim.activity_sliding_right_in,R.anim.hold);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches inside any filter view pass straight through, leaving the keyboard and focus
            // as they are.
            View[] filterViews = filterViewByIds();
            if (isTouchView(filterViews, ev)) {
                return super.dispatchTouchEvent(ev);
            }
            // With the default null from hideSoftByEditViewIds, every touch passes through
            // unchanged; subclasses opt in by returning ids.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }

            View view = getCurrentFocus();
            // Only when the focused view is an EditText whose id is listed is the keyboard forced
            // closed and that view's focus cleared.
            if (isFocusEditText(view, hideSoftByEditViewIds())) {
                //隐藏软键盘
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(view, hideSoftByEditViewIds());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean isFocusEditText(View view, int... ids) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            for (int id : ids) {
                if (editText.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public View[] filterViewByIds() {
        return null;
    }

    public int[] hideSoftByEditViewIds() {
        return null;
    }

    public boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) {
            return false;
        }
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Strict comparisons, so a touch exactly on a view's edge counts as outside it.
            if (ev.getX() > x && ev.getX() < (x + view.getWidth()) && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清除view的焦点
     */
    public void clearViewFocus(View view, int... ids) {
        if (null != view) {
            if (ids != null && ids.length > 0) {
                for (int id : ids) {
                    if (view.getId() == id) {
                        view.clearFocus();
                        return;
                    }
                }
            }
        }
    }

    private long mExitTime;

    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. A second press within
        // 2000 ms of the last toast exits the app; a slower one toasts again and restarts the
        // window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastControl.showShortToast(getResources().getString(R.string.backPress));
            mExitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

}
