/*
 * Constructing this object immediately sends a GET to the M_Vote/ActivityBrowsing path, and the
 * reply arrives only through the supplied callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ActivityBrowsingRequest {
    public ActivityBrowsingRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/M_Vote/ActivityBrowsing", requestParams, requestCallback);
    }
}
