/*
 * Plain holder for a status code, a message, a list of Attr records (each an Id and a Data3
 * string) and two more strings, Data and PageData; every member is a bare getter or setter with no
 * logic of its own.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetTypeList {

    private int StatusCode;
    private String Message;
    private List<Attr> Attr;
    private String Data;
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

    public List<GetTypeList.Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<GetTypeList.Attr> attr) {
        Attr = attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }



    /**
     * Attr is an inner class, not a static one, so code that creates one directly needs an
     * enclosing GetTypeList instance.
     */
    public class Attr {
        private int Id;
        private String Data3;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getData3() {
            return Data3;
        }

        public void setData3(String data3) {
            Data3 = data3;
        }
    }
}
