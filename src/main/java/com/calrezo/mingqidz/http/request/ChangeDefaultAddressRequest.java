/*
 * Creating an instance posts the params to S_PointsMall/ChangeDefaultAddress and returns, and the
 * callback receives the outcome.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ChangeDefaultAddressRequest {
    /**
     *将   默认你的收货地址
     *
     * @param requestParams
     * @param requestCallback
     */
    public ChangeDefaultAddressRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // Shares the S_PointsMall controller with DeleteAddressRequest and
        // AddOrEditIntegralAddressRequest.
        HttpRequest.post("http://manager.example/S_PointsMall/ChangeDefaultAddress", requestParams, requestCallback);
    }
}
