/*
 * Construction issues a GET rather than a POST to S_PointsMall/CapitalFlow, and the reply goes to
 * the supplied callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CapitalFlowRequest {
    /**
     * 资金流水
     *
     * @param requestParams
     * @param requestCallback
     */
    public CapitalFlowRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/S_PointsMall/CapitalFlow", requestParams, requestCallback);
    }
}
