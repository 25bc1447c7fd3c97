/*
 * Construction posts to S_PointsMall/CreateOrder; each new instance sends its own request, so
 * constructing it again repeats the call.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class CreateOrderRequest {
    /**
     * 创建积分商城订单
     * @param requestParams
     * @param requestCallback
     */
    public CreateOrderRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/CreateOrder", requestParams, requestCallback);
    }
}
