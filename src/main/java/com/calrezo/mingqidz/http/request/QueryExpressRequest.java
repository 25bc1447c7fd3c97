/*
 * Sends a POST to the S_PointsMall/QueryExpress endpoint once per construction, passing
 * requestParams and leaving the reply to requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class QueryExpressRequest {
    public QueryExpressRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/QueryExpress", requestParams, requestCallback);
    }
}
