/*
 * Holds only a status code, a message and a PageData string, with no Attr field, behind plain
 * getters and setters. It implements no serialization interface.
 */
package com.calrezo.mingqidz.model;

public class RemindShipment {

    private int StatusCode;
    private String Message;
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

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }
}
