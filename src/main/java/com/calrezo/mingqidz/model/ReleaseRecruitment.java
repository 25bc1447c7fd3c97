/*
 * Holds an int status code and three strings, Message, Attr and PageData, behind getters and
 * setters. Unlike Register it is neither Serializable nor Parcelable, so it cannot be put into an
 * Intent extra as it stands.
 */
package com.calrezo.mingqidz.model;

public class ReleaseRecruitment {

    private int StatusCode;
    private String Message;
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
