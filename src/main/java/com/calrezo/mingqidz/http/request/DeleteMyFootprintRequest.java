/*
 * Sends the caller's parameters by POST to the point-mall DeleteMyFootprint endpoint as soon as
 * the object is constructed, and hands the string reply to the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteMyFootprintRequest {
    public DeleteMyFootprintRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/DeleteMyFootprint", requestParams, requestCallback);
    }
}
