/*
 * Holds a response envelope whose Attr is a plain int, beside a status code, message and unparsed
 * page-data string. Each setter's parameter shares its field's name, so the this. prefix carries
 * every assignment.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

public class SavdHouse implements Serializable{


	private int StatusCode;
	
	private String Message; 
	
	private String PageData;
	
	
	private int Attr;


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

	public void setAttr(int Attr) {
		this.Attr = Attr;
	}
	public int getAttr() {
		return Attr;
	}

	public void setPageData(String PageData) {
		this.PageData = PageData;
	}
	public String getPageData() {
		return PageData;
	}

}
