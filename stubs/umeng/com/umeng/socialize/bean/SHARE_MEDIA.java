// Stand-in for umeng share (com.umeng.socialize), which no registry serves: written from this app's calls; no sharing app is installed here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
