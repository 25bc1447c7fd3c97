/*
 * Runs a Runnable on the main thread, using a Handler bound to the main Looper.
 */
package com.calrezo.mingqidz.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程
 */
public class ThreadUtil {

    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行
     */
    public static void runInUiThread(Runnable runnable) {
        // On the main thread the Runnable runs immediately, before this call returns; on other
        // threads it is queued for later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
