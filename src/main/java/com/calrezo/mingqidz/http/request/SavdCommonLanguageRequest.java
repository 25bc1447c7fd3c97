/*
 * Sends a POST to the T_CommonLanguage/SavdCommonLanguage endpoint once per construction; the
 * object keeps no state.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class SavdCommonLanguageRequest {

    /**
     * 保存常用语
     */
    public SavdCommonLanguageRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // The call's result is not returned, since a constructor cannot return it; it arrives only
        // through requestCallback.
        HttpRequest.post("http://manager.example/T_CommonLanguage/SavdCommonLanguage", requestParams, requestCallback);
    }
}
