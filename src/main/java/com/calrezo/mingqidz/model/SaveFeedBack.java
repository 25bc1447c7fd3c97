/*
 * Holds a Serializable response envelope with an int status code and three String fields, Attr,
 * Message and PageData; each accessor only copies one field in or out.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

//意见反馈实体类
public class SaveFeedBack implements Serializable{

	private int StatusCode;
	
	private String Attr; 
	
	private String Message; 
	
	private String PageData; 

	
	 /**
	  * this. is needed because each setter's parameter has its field's name.
	  */
	 public void setStatusCode(int StatusCode){
	     this.StatusCode=StatusCode;
	  }

	 public int getStatusCode(){
	     return StatusCode;
	  }

	 public void setAttr(String Attr){
	     this.Attr=Attr;
	  }

	 public String getAttr(){
	     return Attr;
	  }

	 public void setMessage(String Message){
	     this.Message=Message;
	  }

	 public String getMessage(){
	     return Message;
	  }

	 public void setPageData(String PageData){
	     this.PageData=PageData;
	  }

	 public String getPageData(){
	     return PageData;
	  }
}
