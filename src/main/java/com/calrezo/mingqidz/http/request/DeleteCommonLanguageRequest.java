/*
 * Construction posts to T_CommonLanguage/DeleteCommonLanguage, the same controller as
 * CommonLanguageListRequest, and the reply reaches only the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteCommonLanguageRequest {

    /**
     * 删除常用语
     */
    public DeleteCommonLanguageRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/T_CommonLanguage/DeleteCommonLanguage", requestParams, requestCallback);
    }
}
