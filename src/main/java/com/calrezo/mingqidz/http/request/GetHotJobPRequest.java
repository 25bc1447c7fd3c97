/*
 * Constructing this object POSTs the caller's parameters to the recruitment GetHotJobP endpoint, a
 * separate endpoint from GetHotJob, with the reply sent to the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetHotJobPRequest {
    public GetHotJobPRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Recruit/GetHotJobP", requestParams, requestCallback);
    }
}
