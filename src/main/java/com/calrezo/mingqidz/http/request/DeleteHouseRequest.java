/*
 * Construction posts the params to H_House/DeleteHouse immediately, and the supplied callback
 * handles the reply.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteHouseRequest {
    /**
     * 删除当前楼盘
     */
    public DeleteHouseRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/H_House/DeleteHouse", requestParams, requestCallback);
    }
}
