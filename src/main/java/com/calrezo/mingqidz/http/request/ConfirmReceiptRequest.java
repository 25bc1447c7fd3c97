/*
 * Creating an instance posts to S_PointsMall/ConfirmReceipt with the caller's params, and
 * constructing it twice sends two requests.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ConfirmReceiptRequest {
    /**
     * 确认收货
     * @param requestParams
     * @param requestCallback
     */
    public ConfirmReceiptRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        // The reply is delivered through the callback.
        HttpRequest.post("http://manager.example/S_PointsMall/ConfirmReceipt", requestParams, requestCallback);
    }
}
