/*
 * Switches the status bar of the activity on top of ActivityManager's stack to dark text, if there
 * is such an activity and the device runs API 23 or later.
 */
package com.calrezo.mingqidz.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class BarTextColorUtils {

    /**
     * 当前界面的状态栏使用深色文字
     */
    public static void StatusBarLightMode() {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs in the light-status-bar flag so that any system UI flags already set are kept.
            // The flag exists from API 23 (M), which is why the version is checked first.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
