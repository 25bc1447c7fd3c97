/*
 * Construction posts to C_Comment/CommentR, whose path differs from CommentRequest's only by the
 * trailing R, though both classes carry the same Javadoc.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CommentRRequest {
    /**
     * 用户点赞返回当前问题的评论数据
     */
    public CommentRRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/C_Comment/CommentR", requestParams, requestCallback);
    }
}
