/*
 * Sends a POST to the H_House/UploadedHouseImg endpoint when constructed; nothing is stored on the
 * object, and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class UploadedHouseImgRequest {
    public UploadedHouseImgRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/H_House/UploadedHouseImg", requestParams, requestCallback);
    }
}
