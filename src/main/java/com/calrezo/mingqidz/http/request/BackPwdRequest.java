/*
 * Building one sends a POST to M_User/BackPwd at once, passing the params as given.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class BackPwdRequest {
    /**
     * 找回密码
     * @param requestParams
     * @param requestCallback
     */
    public BackPwdRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // Each new instance sends another request; nothing here prevents duplicates.
        HttpRequest.post("http://manager.example/M_User/BackPwd", requestParams, requestCallback);
    }
}
