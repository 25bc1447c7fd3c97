/*
 * Has the same four fields as Register: an int status code plus Message, Attr and PageData
 * strings, with getters and setters only. Because no field is transient, default Java
 * serialization writes all four, and renaming or retyping one changes the serialized form.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class RegisterGetCode implements Serializable{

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
