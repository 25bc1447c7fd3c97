/*
 * Posts the supplied parameters to the M_Integral GetM_IntegralList endpoint at construction time,
 * and the callback receives the string reply the server returns.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetM_IntegralListRequest {
    public GetM_IntegralListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/M_Integral/GetM_IntegralList", requestParams, requestCallback);
    }
}
