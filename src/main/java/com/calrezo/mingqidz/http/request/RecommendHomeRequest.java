/*
 * Sends a POST to the Home/RecommendHome endpoint once per construction; the object keeps no
 * state, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class RecommendHomeRequest {
    public RecommendHomeRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Home/RecommendHome", requestParams, requestCallback);
    }
}
