/*
 * Sends a POST with the caller's parameters to the M_Integral GetM_Integral endpoint when
 * constructed, handing the server's string response to the supplied callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetM_IntegralRequest {
    public GetM_IntegralRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/M_Integral/GetM_Integral", requestParams, requestCallback);
    }
}
