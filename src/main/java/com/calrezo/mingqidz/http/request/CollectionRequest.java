/*
 * Construction posts the params to C_Collection/Collection, the counterpart path of
 * CancelCollectionRequest, and the callback receives the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CollectionRequest {
    /**
     * 用户收藏
     */
    public CollectionRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/C_Collection/Collection", requestParams, requestCallback);
    }
}
