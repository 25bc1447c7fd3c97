// Stand-in for the Tencent QQ SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: written from this app's calls; QQ is not installed here.
package com.tencent.connect.share;

/** Keys and values of a QQ share's parameters (the keys are the ones the app also writes literally). */
public class QQShare {

    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
}
