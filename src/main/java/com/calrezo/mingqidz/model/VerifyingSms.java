/*
 * Holds a response of a message, a String Attr, a status code and a String PageData behind plain
 * getters and setters; it is Serializable, and all fields are primitives or Strings, so it
 * serializes whole.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class VerifyingSms implements Serializable {
    private String Message;     // 返回消息，即报错信息
    private String Attr;
    private int StatusCode;     // 返回状态码
    private String PageData;

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setAttr(String Attr) {
        this.Attr = Attr;
    }

    public String getAttr() {
        return Attr;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public String getPageData() {
        return PageData;
    }
}
