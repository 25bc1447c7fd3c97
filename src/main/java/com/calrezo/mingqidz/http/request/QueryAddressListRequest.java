/*
 * Sends a GET to the S_PointsMall/QueryAddressList endpoint when constructed; the object keeps no
 * state, and the reply goes to requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class QueryAddressListRequest {
    public QueryAddressListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.get("http://manager.example/S_PointsMall/QueryAddressList", requestParams, requestCallback);
    }
}
