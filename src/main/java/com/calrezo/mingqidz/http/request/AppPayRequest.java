/*
 * Posts the params to whatever URL the caller passes, so the endpoint is chosen at the call site
 * rather than hard-coded here.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class AppPayRequest {
    public AppPayRequest(String url, RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post(url, requestParams, requestCallback);
    }
}
