// Stand-in for the Tencent QQ SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: written from this app's calls; QQ is not installed here.
package com.tencent.connect.share;

/** Keys and values of a Qzone share's parameters (the keys are the ones the app also writes literally). */
public class QzoneShare {

    public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QZONE_TYPE_NO_TYPE = 0;
    public static final String SHARE_TO_QZONE_TITLE = "title";
    public static final String SHARE_TO_QZONE_SUMMARY = "summary";
    public static final String SHARE_TO_QZONE_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
}
