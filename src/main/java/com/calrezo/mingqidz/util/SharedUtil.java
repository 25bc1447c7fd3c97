/*
 * Stores and reads string values in the app's private preferences file, reached through
 * MyApplication.getInstance(). Writes use apply(), so a later read in the same process sees the
 * value before it reaches disk.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrezo.mingqidz.MyApplication;

/**
 * SharedPreferences 存取
 */
public class SharedUtil {

    private static final String NAME = "mingqidz";

    private static SharedPreferences getSharedPreferences() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        // defValue is returned when the key has never been stored.
        return getSharedPreferences().getString(key, defValue);
    }
}
