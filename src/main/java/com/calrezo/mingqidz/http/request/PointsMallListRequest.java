/*
 * Sends a GET to the S_PointsMall/PointsMallList endpoint as soon as it is constructed; the reply
 * reaches requestCallback and the object keeps nothing.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class PointsMallListRequest {
    public PointsMallListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/S_PointsMall/PointsMallList", requestParams, requestCallback);
    }
}
