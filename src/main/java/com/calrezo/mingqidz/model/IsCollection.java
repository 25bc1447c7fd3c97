/*
 * Same shape as IsApply: a status code, a message, a String Attr and PageData, each stored and
 * returned unchanged by its setter and getter, with no validation and no defaults beyond Java's
 * zero and null.
 */
package com.calrezo.mingqidz.model;

public class IsCollection {
    private int StatusCode;
    private String Message;
    private String Attr;
    private String PageData;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getAttr() {
        return Attr;
    }

    public void setAttr(String attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }
}
