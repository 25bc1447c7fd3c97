/*
 * Holds a response with a status code, a message, a page-data string and a single numeric Attr;
 * its methods only read and write those fields, with no checks.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class GetM_IntegralModel implements Serializable{

    /**
     * StatusCode : 0
     * Message : success
     * Attr : 0
     * PageData : string
     */

    private int StatusCode;
    private String Message;
    /**
     * A double rather than a list as in the other responses here, so a value like 12.5 fits;
     * unset, it reads 0.0.
     */
    private double Attr;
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

    public void setAttr(double Attr) {
        this.Attr = Attr;
    }

    public double getAttr() {
        return Attr;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public String getPageData() {
        return PageData;
    }
}
