/*
 * Holds a status code, a message, a list of integers, and data and page values kept as strings;
 * each setter stores exactly what it is given.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class MoveToFavorites {

    private int StatusCode;
    private String Message;
    /**
     * setAttr keeps the list reference itself, so a caller that changes the list afterwards
     * changes what getAttr returns.
     */
    private List<Integer> Attr;
    private String Data;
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

    public void setAttr(List<Integer> Attr) {
        this.Attr = Attr;
    }

    public List<Integer> getAttr() {
        return Attr;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getData() {
        return Data;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public String getPageData() {
        return PageData;
    }
}
