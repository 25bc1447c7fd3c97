/*
 * Sends a POST to the M_Vote/Voting endpoint once per construction; the object holds no state, and
 * the reply goes to requestCallback.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class VotingRequest {
    public VotingRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/M_Vote/Voting", requestParams, requestCallback);
    }
}
