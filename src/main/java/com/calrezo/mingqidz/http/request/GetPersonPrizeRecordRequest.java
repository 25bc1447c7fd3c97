/*
 * Uses GET, so the voting GetPersonPrizeRecord endpoint receives the caller's parameters in the
 * query; the request goes out at construction and the callback gets the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetPersonPrizeRecordRequest {
    public GetPersonPrizeRecordRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/M_Vote/GetPersonPrizeRecord", requestParams, requestCallback);
    }
}
