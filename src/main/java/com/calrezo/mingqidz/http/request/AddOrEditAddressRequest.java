/*
 * Creating an instance fires a POST with the given params, and results reach only the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class AddOrEditAddressRequest {
    /**
     * 添加或编辑一个收货地址到我的收货地址
     *
     * @param requestParams
     * @param requestCallback
     */
    public AddOrEditAddressRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // Uses the M_Address controller, unlike the S_PointsMall variant with the same action
        // name.
        HttpRequest.post("http://manager.example/M_Address/AddOrEditAddress", requestParams, requestCallback);
    }
}
