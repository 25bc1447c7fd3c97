/*
 * Holds a resume recommendation response: a status code, a message, page data text and a list of
 * Attr entries. Each entry carries an id, a position name, an integer matching degree and contact
 * details, all stored as given. Neither class implements Serializable.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class RecommendResume {
		
		private int StatusCode;
		private String Message;
		private List<Attr> Attr;
		private String PageData;
		
		public void setStatusCode(int statusCode) {
			this.StatusCode = statusCode;
		}
		public int getStatusCode() {
			return StatusCode;
		}
		public void setMessage(String message) {
			this.Message = message;
		}
		public String getMessage() {
			return Message;
		}
		public void setAttr(List<Attr> attr) {
			this.Attr = attr;
		}
		/**
		 * Returns the stored list reference itself, so changes made through the result are seen by
		 * this object.
		 */
		public List<Attr> getAttr() {
			return Attr;
		}
		public void setPageData(String pageData) {
			this.PageData = pageData;
		}
		public String getPageData() {
			return PageData;
		}
		
		/**
		 * Being non-static, each Attr must be created from an enclosing RecommendResume and keeps
		 * a hidden reference to it.
		 */
		public class Attr{
			
			private int Id;
			private String PositionName;
			/**
			 * Reads 0 until set, so an unset degree looks the same as a real 0.
			 */
			private int MatchingDegree;
			private String ContactsName;
			private int ContactsSex;
			private String Phone;
			private String UserImg;
			
			
			public void setId(int id) {
				this.Id = id;
				}
				public int getId() {
				return Id;
				}
				public void setPositionName(String positionName) {
				this.PositionName = positionName;
				}
				public String getPositionName() {
				return PositionName;
				}
				public void setMatchingDegree(int matchingDegree) {
				this.MatchingDegree = matchingDegree;
				}
				public int getMatchingDegree() {
				return MatchingDegree;
				}
				public void setContactsName(String contactsName) {
				this.ContactsName = contactsName;
				}
				public String getContactsName() {
				return ContactsName;
				}
				public void setContactsSex(int contactsSex) {
				this.ContactsSex = contactsSex;
				}
				public int getContactsSex() {
				return ContactsSex;
				}
				public void setPhone(String phone) {
				this.Phone = phone;
				}
				public String getPhone() {
				return Phone;
				}
				public void setUserImg(String userImg) {
				this.UserImg = userImg;
				}
				public String getUserImg() {
				return UserImg;
				}
			
		}
}
