/*
 * Sends a POST to the C_Comment/ReplyComment endpoint once per construction; the reply goes to
 * requestCallback rather than being returned.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ReplyCommentRequest {
    public ReplyCommentRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/C_Comment/ReplyComment", requestParams, requestCallback);
    }
}
