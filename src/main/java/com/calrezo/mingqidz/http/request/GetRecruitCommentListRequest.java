/*
 * Sends a POST with the supplied parameters to the comment module's GetRecruitCommentList endpoint
 * at construction time, passing the string reply on to the callback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class GetRecruitCommentListRequest {
    public GetRecruitCommentListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/C_Comment/GetRecruitCommentList", requestParams, requestCallback);
    }
}
