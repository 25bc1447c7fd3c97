/*
 * Construction fires a POST to J_Resume/ChangeState with the caller's params, and the reply goes
 * only to the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ChangeStateRequest {
    /**
     * 更改简历状态
     */
    public ChangeStateRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Resume/ChangeState", requestParams, requestCallback);
    }
}
