/*
 * Holds a response of a status code, a message and the Strings Attr and PageData behind plain
 * getters and setters; it is Serializable, and since every field is a primitive or a String the
 * whole object serializes.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class VerificationPwd implements Serializable {
    private int StatusCode;         // 返回状态码
    private String Message;         // 返回消息，即报错信息
    private String Attr;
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
