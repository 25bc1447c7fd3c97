/*
 * Keeps a process-wide stack of open activities through a lazily created singleton. Activities are
 * added and removed, currentActivity returns the most recently added one, and finishAllActivity
 * finishes every one of them and empties the stack.
 */
package com.calrezo.mingqidz.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面管理，记录打开的Activity
 */
public class ActivityManager {

    private static ActivityManager instance;

    private Stack<Activity> activityStack = new Stack<>();

    /**
     * Created on first use; the null check has no lock.
     */
    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前界面（最后打开的）
     */
    public Activity currentActivity() {
        // An empty stack gives null, so callers such as BarTextColorUtils must check for it.
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 关闭所有界面
     */
    public void finishAllActivity() {
        // Loops over a copy, so that any removeActivity call made while an activity finishes
        // cannot change the stack during iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
