/*
 * Holds a response as four values that are set and read back unchanged: an int status code, a
 * message, and Attr and PageData as plain strings, where SeeResumeList keeps Attr as a list. Being
 * Serializable, it can be written with Java object streams.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class SendEmail implements Serializable {

    private int StatusCode;
    private String Message;
    private String Attr;
    private String PageData;

    public void setStatusCode(int StatusCode){
        this.StatusCode = StatusCode;
    }
    public int getStatusCode(){
       return StatusCode;
    }

    public void setMessage(String Message){
        this.Message = Message;
    }
    public String getMessage(){
        return Message;
    }

    public void setAttr(String Attr){
        this.Attr = Attr;
    }
    public String getAttr(){
        return Attr;
    }

    public void setPageData(String PageData){
        this.PageData = PageData;
    }
    public String getPageData(){
        return PageData;
    }
}
