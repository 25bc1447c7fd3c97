/*
 * Creating one sends a GET to S_PointsMall/CollectionList, as CapitalFlowRequest also uses GET,
 * and results come back through the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CollectionListRequest {
    /**
     * 我的收藏
     *
     * @param requestParams
     * @param requestCallback
     */
    public CollectionListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/S_PointsMall/CollectionList", requestParams, requestCallback);
    }
}
