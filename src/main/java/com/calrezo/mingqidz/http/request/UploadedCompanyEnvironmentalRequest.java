/*
 * Sends a POST to the Company/UploadedCompanyEnvironmental endpoint once per construction; the
 * object stores nothing, and its reply goes to requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UploadedCompanyEnvironmentalRequest {
    public UploadedCompanyEnvironmentalRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/UploadedCompanyEnvironmental", requestParams, requestCallback);
    }
}
