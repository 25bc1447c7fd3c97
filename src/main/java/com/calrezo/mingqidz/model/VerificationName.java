/*
 * Holds a response of a message, a String Attr, a status code and a String PageData behind plain
 * getters and setters; it is Serializable, and all fields are primitives or Strings, so the whole
 * object serializes.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class VerificationName implements Serializable{
    private String Message;         // 返回消息，即报错信息
    private String Attr;
    private int StatusCode;         // 返回状态码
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
