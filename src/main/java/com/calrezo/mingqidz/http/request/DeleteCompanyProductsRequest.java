/*
 * Instantiating it posts the params to Company/DeleteCompanyProducts, the controller
 * CompanyInfoRequest also uses, and the callback handles the response.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class DeleteCompanyProductsRequest {
    /**
     * 删除商家的商品
     *
     * @param requestParams
     * @param requestCallback
     */
    public DeleteCompanyProductsRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/Company/DeleteCompanyProducts", requestParams, requestCallback);
    }
}
