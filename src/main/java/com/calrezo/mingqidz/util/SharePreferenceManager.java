/*
 * Writes chat login details into a private preferences file, separate from the one SharedUtil
 * uses. It reads the application context through MyApplication.getInstance(), so the application
 * must already exist.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrezo.mingqidz.MyApplication;

/**
 * 聊天登录信息缓存
 */
public class SharePreferenceManager {

    private static final String NAME = "JChatConfigs";

    private static final String CACHED_PSW = "CachedPsw";

    private static final String CACHED_AVATAR_PATH = "CachedAvatarPath";

    private static SharedPreferences getSharedPreferences() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setCachedPsw(String psw) {
        // apply() updates memory at once and writes the file to disk asynchronously.
        getSharedPreferences().edit().putString(CACHED_PSW, psw).apply();
    }

    public static void setCachedAvatarPath(String path) {
        getSharedPreferences().edit().putString(CACHED_AVATAR_PATH, path).apply();
    }
}
