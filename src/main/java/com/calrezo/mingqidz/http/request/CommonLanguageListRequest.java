/*
 * Constructing it posts to T_CommonLanguage/CommonLanguageList; although the name says it fetches
 * a list, it uses POST, unlike the GET-based list calls here.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CommonLanguageListRequest {

    /**
     * 常用语列表
     */
    public CommonLanguageListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/T_CommonLanguage/CommonLanguageList", requestParams, requestCallback);
    }
}
