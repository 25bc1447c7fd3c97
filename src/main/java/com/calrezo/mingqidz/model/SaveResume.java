/*
 * Holds an int status code and String Message, Attr and PageData. It does not implement
 * Serializable, and its setters need no this. because parameter names differ from the fields in
 * case.
 */
package com.calrezo.mingqidz.model;

public class SaveResume {

	private int StatusCode;
	private String Message;
	private String Attr;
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

	public String getAttr() {
		return Attr;
	}

	public void setAttr(String attr) {
		Attr = attr;
	}

	public String getPageData() {
		return PageData;
	}

	public void setPageData(String pageData) {
		PageData = pageData;
	}

}
