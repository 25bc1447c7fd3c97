/*
 * Holds one reply made of an int status code, a message string and two strings named Attr and
 * PageData, with plain getters and setters and no other logic. It is Serializable with no
 * transient fields, so default Java serialization writes all four fields.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class Register implements Serializable{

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
