/*
 * Holds a Serializable response envelope whose Attr is a String, next to a status code, message
 * and page data; every accessor reads or writes one field with no checks.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

//企业认证实体类
public class SaveCompanyAuthentication implements Serializable{


	private int StatusCode;
	
	private String Message; 
	
	private String Attr; 
	
	private String PageData; 

	
	 /**
	  * Parameter shadows the field, so this. is required.
	  */
	 public void setStatusCode(int StatusCode){
	     this.StatusCode=StatusCode;
	  }

	 public int getStatusCode(){
	     return StatusCode;
	  }

	 public void setMessage(String Message){
	     this.Message=Message;
	  }

	 public String getMessage(){
	     return Message;
	  }

	 public void setAttr(String Attr){
	     this.Attr=Attr;
	  }

	 public String getAttr(){
	     return Attr;
	  }

	 public void setPageData(String PageData){
	     this.PageData=PageData;
	  }

	 public String getPageData(){
	     return PageData;
	  }
	
	
	

}
