/*
 * Shows toasts with the application instance as context, so callers need no activity; each call
 * builds a new toast and shows it at once.
 */
package com.calrezo.mingqidz.util;

import android.widget.Toast;

import com.calrezo.mingqidz.MyApplication;

/**
 * 提示
 */
public class ToastControl {

    public static void showShortToast(CharSequence text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(CharSequence text, int gravity) {
        Toast toast = Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT);
        // Zero offsets put the toast exactly at the edge or centre that the gravity names.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
