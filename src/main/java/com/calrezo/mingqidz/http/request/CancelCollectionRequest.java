/*
 * Creating it posts to C_Collection/CancelCollection, the same controller CollectionRequest posts
 * to.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CancelCollectionRequest {
    /**
     * 取消收藏
     */
    public CancelCollectionRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // DeleteCollectionRequest targets the S_PointsMall controller instead, so the two are
        // different calls.
        HttpRequest.post("http://manager.example/C_Collection/CancelCollection", requestParams, requestCallback);
    }
}
