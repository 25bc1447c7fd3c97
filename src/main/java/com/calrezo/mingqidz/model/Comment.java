/*
 * Plain holder for a status code, a message and two string values, Attr and PageData, each with a
 * getter and setter and no other logic; unlike CollectionList, it is not Parcelable and its
 * PageData is a string.
 */
package com.calrezo.mingqidz.model;

public class Comment {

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
