/*
 * Sends a POST to the S_PointsMall/UpdateQuantity endpoint when constructed; nothing is stored,
 * and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UpdateQuantityRequest {
    public UpdateQuantityRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/UpdateQuantity", requestParams, requestCallback);
    }
}
