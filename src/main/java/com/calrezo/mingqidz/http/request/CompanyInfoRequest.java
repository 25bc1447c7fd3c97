/*
 * Instantiation posts the params to Company/CompanyInfo immediately; the object is a one-shot
 * trigger, and the callback receives the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CompanyInfoRequest {
    /**
     * 用户自行添加商家信息
     *
     * @param requestParams
     * @param requestCallback
     */
    public CompanyInfoRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/CompanyInfo", requestParams, requestCallback);
    }
}
