/*
 * Construction posts to J_Resume/DeleteJ_Apply, the controller shared with CVLibraryRequest and
 * ChangeStateRequest, and the callback gets the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteJ_ApplyRequest {
    /**
     * 删除投递信息
     */
    public DeleteJ_ApplyRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Resume/DeleteJ_Apply", requestParams, requestCallback);
    }
}
