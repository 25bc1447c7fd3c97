/*
 * Each construction sends one POST to C_Comment/CancelComment with the caller's params, and only
 * the callback sees the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CancelCommentRequest {
    /**
     * 用户取消点赞
     */
    public CancelCommentRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/C_Comment/CancelComment", requestParams, requestCallback);
    }
}
