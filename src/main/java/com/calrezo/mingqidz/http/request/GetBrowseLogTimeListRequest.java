/*
 * Posts the supplied parameters to the browse-log GetBrowseLogTimeList endpoint at construction;
 * the object keeps no state, and the callback handles the string response.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetBrowseLogTimeListRequest {
    public GetBrowseLogTimeListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/L_BrowseLog/GetBrowseLogTimeList", requestParams, requestCallback);
    }
}
