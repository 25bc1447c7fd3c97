/*
 * Constructing this object immediately POSTs the given parameters to the point-mall DeleteOrder
 * endpoint, and the server's string reply goes to the supplied callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteOrderRequest {
    public DeleteOrderRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/DeleteOrder", requestParams, requestCallback);
    }
}
