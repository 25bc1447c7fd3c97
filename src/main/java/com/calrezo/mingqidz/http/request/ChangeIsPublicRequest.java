/*
 * Construction fires a POST to J_Resume/ChangeIsPublic; the instance carries no state, and the
 * callback gets the response.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ChangeIsPublicRequest {
    /**
     * 更改是否公开
     */
    public ChangeIsPublicRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/J_Resume/ChangeIsPublic", requestParams, requestCallback);
    }
}
