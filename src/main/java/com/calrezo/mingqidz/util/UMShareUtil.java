/*
 * Wraps a link, a title and a description into the Umeng web-page object that a share action
 * sends.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;

import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享工具类
 */
public class UMShareUtil {

    /**
     * 生成分享的网页：链接、标题和描述
     */
    public static UMWeb getUMWebToHomePage(Context context, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        return web;
    }
}
