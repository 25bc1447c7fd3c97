/*
 * Sends a POST with the supplied parameters to the point-mall GetById endpoint on construction, so
 * the caller must put the item lookup fields in the parameters.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class FindPointsMallByIdRequest {
    public FindPointsMallByIdRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/S_PointsMall/GetById", requestParams, requestCallback);
    }
}
