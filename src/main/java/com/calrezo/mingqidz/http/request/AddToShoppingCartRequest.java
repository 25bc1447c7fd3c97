/*
 * Instantiating the class sends a POST to S_PointsMall/AddToShoppingCart with the caller's params
 * and callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class AddToShoppingCartRequest {
    /**
     * 加入积分商城购物车
     * @param requestParams
     * @param requestCallback
     */
    public AddToShoppingCartRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // The object holds nothing afterwards, so keeping a reference to it yields no result.
        HttpRequest.post("http://manager.example/S_PointsMall/AddToShoppingCart", requestParams, requestCallback);
    }
}
