/*
 * Construction posts the params to J_Recruit/ApplyPosition; the new object is only a trigger, and
 * the reply comes via the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ApplyPositionRequest {
    /**
     * 投递简历:
     */
    public ApplyPositionRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Recruit/ApplyPosition", requestParams, requestCallback);
    }
}
