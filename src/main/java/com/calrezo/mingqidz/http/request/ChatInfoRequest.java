/*
 * Building one posts the params to the IM/ChatInfo path at once, and the supplied callback handles
 * whatever comes back.
 */
package com.calrezo.mingqidz.http.request;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

public class ChatInfoRequest {

    /**
     * 存储群聊人数信息  返回提供 导入聊天
     *
     */
    public ChatInfoRequest(RequestParams requestParams, StringHttpRequestCallback requestCallback) {
        HttpRequest.post("http://manager.example/IM/ChatInfo", requestParams, requestCallback);
    }
}
