/*
 * Sends a POST to the M_RealName/UploadedIdCard endpoint when constructed; the object holds
 * nothing, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UploadedIdCardRequest {
    public UploadedIdCardRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/M_RealName/UploadedIdCard", requestParams, requestCallback);
    }
}
