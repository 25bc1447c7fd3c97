/*
 * Constructing this object POSTs the caller's parameters to the M_User ModifyPwd endpoint, and the
 * supplied callback receives the server's string response.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ModifyPwdRequest {
    public ModifyPwdRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/M_User/ModifyPwd", requestParams, requestCallback);
    }
}
