/*
 * Has the same status code, message and page-data fields as CommonEntityResponse, plus an Attr
 * payload of type parameter E, so one class can serve replies whose extra content differs per
 * request. Its accessors only read or replace the fields.
 */
package com.calrezo.mingqidz.http;

public class CommonResponse<E> {
	private int StatusCode;
	private String Message;
    private String PageData;
    private E Attr;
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
    public String getPageData() {
        return PageData;
    }
    public void setPageData(String pageData) {
        PageData = pageData;
    }
	public E getAttr() {
		return Attr;
	}
	public void setAttr(E attr) {
		Attr = attr;
	}



}
