/*
 * Sends a POST to the Company/UploadedCompanyLegalPerson endpoint once per construction; nothing
 * is kept on the object, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UploadedCompanyLegalPersonRequest {
    public UploadedCompanyLegalPersonRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/UploadedCompanyLegalPerson", requestParams, requestCallback);
    }
}
