/*
 * Creating it posts to Company/DeleteMaskingCompany at once, alongside the other Company calls,
 * and results come back only through the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteMaskingCompanyRequest {
    /**
     * 删除屏蔽公司信息
     *
     * @param requestParams
     * @param requestCallback
     */
    public DeleteMaskingCompanyRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/DeleteMaskingCompany", requestParams, requestCallback);
    }
}
