/*
 * Construction posts the params to L_BrowseLog/DeleteBrowseLog at once, and the callback receives
 * the response.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteBrowseLogRequest {
    /**
     * 清空浏览足迹
     */
    public DeleteBrowseLogRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/L_BrowseLog/DeleteBrowseLog", requestParams, requestCallback);
    }
}
