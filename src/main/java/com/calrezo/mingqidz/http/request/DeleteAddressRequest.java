/*
 * Creation posts to S_PointsMall/DeleteAddress, not M_Address, so it pairs with the points-mall
 * address calls rather than with AddOrEditAddressRequest.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteAddressRequest {
    /**
     *删除积分商城地址
     *
     * @param requestParams
     * @param requestCallback
     */
    public DeleteAddressRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/DeleteAddress", requestParams, requestCallback);
    }
}
