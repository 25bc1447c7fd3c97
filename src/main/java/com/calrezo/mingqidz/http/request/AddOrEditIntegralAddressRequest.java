/*
 * The constructor posts the params, and outcomes reach only the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class AddOrEditIntegralAddressRequest {
    /**
     * 编辑我的收货地址
     *
     * @param requestParams
     * @param requestCallback
     */
    public AddOrEditIntegralAddressRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // Same action name as AddOrEditAddressRequest but under S_PointsMall, so the two are not
        // interchangeable.
        HttpRequest.post("http://manager.example/S_PointsMall/AddOrEditAddress", requestParams, requestCallback);
    }
}
