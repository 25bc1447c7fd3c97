/*
 * Sends a POST to the J_Resume/UploadedResumeVideo endpoint once per construction; nothing is
 * kept, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UploadedResumeVideoRequest {
    public UploadedResumeVideoRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Resume/UploadedResumeVideo", requestParams, requestCallback);
    }
}
