/*
 * Creation posts to S_PointsMall/DeleteCollection, a different controller from the C_Collection
 * one CancelCollectionRequest uses, and the callback gets the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteCollectionRequest {
    /**
     *删除积分商城的收藏
     *
     * @param requestParams
     * @param requestCallback
     */
    public DeleteCollectionRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/DeleteCollection", requestParams, requestCallback);
    }
}
