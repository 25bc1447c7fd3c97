/*
 * Holds a response envelope with a boolean Attr, an extra Data string, a status code, a message
 * and page data; each accessor only reads or writes one field.
 */
package com.calrezo.mingqidz.model;

//职位收藏实体类
public class SaveCollection {

	private int StatusCode;

	private String Message;

	/**
	 * Reads false until set, the same as an explicit false.
	 */
	private boolean Attr;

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

	public void setAttr(boolean Attr) {
		this.Attr = Attr;
	}

	public boolean getAttr() {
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
