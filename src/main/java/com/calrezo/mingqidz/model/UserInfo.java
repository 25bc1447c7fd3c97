/*
 * Holds a response of a status code, a message and two String values, Attr and PageData, behind
 * plain getters and setters; it is Serializable, and every field is a primitive or a String, so it
 * serializes whole.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private int StatusCode;             // 返回状态码
    private String Message;             // 返回消息，即报错信息
    private String Attr;
    private String PageData;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getAttr() {
        return Attr;
    }

    public void setAttr(String Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }
}
