/*
 * Sends a POST to the A_VoteComment/VoteCommentList endpoint when constructed; nothing is stored,
 * and the reply reaches requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class VoteCommentListRequest {
    public VoteCommentListRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/A_VoteComment/VoteCommentList", requestParams, requestCallback);
    }
}
