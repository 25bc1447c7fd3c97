/*
 * Sends a POST to the Company/SaveCompanyProducts endpoint when constructed; the object keeps no
 * state, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class SaveCompanyProductsRequest {
    public SaveCompanyProductsRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/SaveCompanyProducts", requestParams, requestCallback);
    }
}
