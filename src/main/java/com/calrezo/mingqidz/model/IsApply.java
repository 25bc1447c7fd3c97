/*
 * Plain holder for a status code, a message, an Attr string and a PageData string; unlike the list
 * responses, Attr here is a single String, and each member is a bare getter or setter.
 */
package com.calrezo.mingqidz.model;

public class IsApply {
    private int StatusCode;
    private String Message;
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
