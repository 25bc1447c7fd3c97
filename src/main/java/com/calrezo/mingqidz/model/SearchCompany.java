/*
 * Models a response envelope whose Attr is a list of entries, each describing one company: contact
 * and address details, image and video references, scale and nature codes with their display
 * names, an audit state with reviewer and remarks, and a default flag. All methods only read or
 * write one field, so nothing validates codes or keeps a code and its name in step. Unset fields
 * stay 0, false or null.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

//查询一个用户所有的认证实体类
public class SearchCompany {

	private int StatusCode;

	private String Message;

	private String PageData;

	/**
	 * Null until setAttr, which stores the caller's list reference without copying, so later edits
	 * to that list show through getAttr.
	 */
	private List<Attr> Attr;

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

	public List<Attr> getAttr() {
		return Attr;
	}

	public void setAttr(List<Attr> attr) {
		this.Attr = attr;
	}

	public String getPageData() {
		return PageData;
	}

	public void setPageData(String pageData) {
		PageData = pageData;
	}

	/**
	 * Non-static inner class: each instance belongs to an enclosing SearchCompany, so code outside
	 * must use outer.new Attr() to create one.
	 */
	public class Attr {

		private int Id;

		private String CreateTime;

		private int CreateUserId;

		private boolean IsDeleted;

		private String EditTime;

		private int EditUserId;

		/**
		 * UserId is an int, whereas AuditingUserId further down is a String; comparing them needs
		 * a conversion.
		 */
		private int UserId;

		private String CompanyName;

		/**
		 * CompanyTel is stored separately from Phone below; neither is derived from the other.
		 */
		private String CompanyTel;

		private String CompanyAddress;

		private String CompanyDescribe;

		private String CompanyImg;

		/**
		 * CompanyScale and CompanyNature are int codes stored separately from CompanyScaleName and
		 * CompanyNatureName; setting a code never updates its name.
		 */
		private int CompanyScale;

		private int CompanyNature;

		private String CompanyCorporation;

		private String CorporationImg;

		/**
		 * A second image string, kept independently of CorporationImg.
		 */
		private String CorporationImg2;

		private String Companylicense;

		/**
		 * An int defaulting to 0, which an unset state and a real 0 share.
		 */
		private int AuditingState;

		private String Auditingtime;

		/**
		 * Held as a String, unlike the int user ids above.
		 */
		private String AuditingUserId;

		private String AuditingUserName;

		private String CompanyLogo;

		private String AuditingRemarks;

		private String CompanyNatureName;

		private String CompanyScaleName;

		/**
		 * Reads false until setIsdefault runs.
		 */
		private boolean Isdefault;

		private String CompanyVideo;
		
		/**
		 * Phone and CID are declared among the accessors rather than with the fields above; field
		 * order in the class body does not change how they behave.
		 */
		private String Phone;
		
		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		/**
		 * CID is a String separate from the int Id; nothing here relates them.
		 */
		private String CID;
		
		public String getCID() {
			return CID;
		}

		/**
		 * The parameter is cID, distinct from the field CID, so the bare assignment reaches the
		 * field.
		 */
		public void setCID(String cID) {
			CID = cID;
		}

		public int getId() {
			return Id;
		}

		public void setId(int id) {
			Id = id;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}

		public int getCreateUserId() {
			return CreateUserId;
		}

		public void setCreateUserId(int createUserId) {
			CreateUserId = createUserId;
		}

		/**
		 * A get prefix on a boolean; JavaBeans introspection treats it as the read method of
		 * property isDeleted.
		 */
		public boolean getIsDeleted() {
			return IsDeleted;
		}

		public void setIsDeleted(boolean isDeleted) {
			IsDeleted = isDeleted;
		}

		public String getEditTime() {
			return EditTime;
		}

		public void setEditTime(String editTime) {
			EditTime = editTime;
		}

		public int getEditUserId() {
			return EditUserId;
		}

		public void setEditUserId(int editUserId) {
			EditUserId = editUserId;
		}

		public int getUserId() {
			return UserId;
		}

		public void setUserId(int userId) {
			UserId = userId;
		}

		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String companyName) {
			CompanyName = companyName;
		}

		public String getCompanyTel() {
			return CompanyTel;
		}

		public void setCompanyTel(String companyTel) {
			CompanyTel = companyTel;
		}

		public String getCompanyAddress() {
			return CompanyAddress;
		}

		public void setCompanyAddress(String companyAddress) {
			CompanyAddress = companyAddress;
		}

		public String getCompanyDescribe() {
			return CompanyDescribe;
		}

		public void setCompanyDescribe(String companyDescribe) {
			CompanyDescribe = companyDescribe;
		}

		public String getCompanyImg() {
			return CompanyImg;
		}

		public void setCompanyImg(String companyImg) {
			CompanyImg = companyImg;
		}

		public int getCompanyScale() {
			return CompanyScale;
		}

		public void setCompanyScale(int companyScale) {
			CompanyScale = companyScale;
		}

		public int getCompanyNature() {
			return CompanyNature;
		}

		public void setCompanyNature(int companyNature) {
			CompanyNature = companyNature;
		}

		public String getCompanyCorporation() {
			return CompanyCorporation;
		}

		public void setCompanyCorporation(String companyCorporation) {
			CompanyCorporation = companyCorporation;
		}

		public String getCorporationImg() {
			return CorporationImg;
		}

		public void setCorporationImg(String corporationImg) {
			CorporationImg = corporationImg;
		}

		public String getCorporationImg2() {
			return CorporationImg2;
		}

		public void setCorporationImg2(String corporationImg2) {
			CorporationImg2 = corporationImg2;
		}

		public String getCompanylicense() {
			return Companylicense;
		}

		public void setCompanylicense(String companylicense) {
			Companylicense = companylicense;
		}

		public int getAuditingState() {
			return AuditingState;
		}

		public void setAuditingState(int auditingState) {
			AuditingState = auditingState;
		}

		public String getAuditingtime() {
			return Auditingtime;
		}

		public void setAuditingtime(String auditingtime) {
			Auditingtime = auditingtime;
		}

		public String getAuditingUserId() {
			return AuditingUserId;
		}

		public void setAuditingUserId(String auditingUserId) {
			AuditingUserId = auditingUserId;
		}

		public String getAuditingUserName() {
			return AuditingUserName;
		}

		public void setAuditingUserName(String auditingUserName) {
			AuditingUserName = auditingUserName;
		}

		public String getCompanyLogo() {
			return CompanyLogo;
		}

		public void setCompanyLogo(String companyLogo) {
			CompanyLogo = companyLogo;
		}

		public String getAuditingRemarks() {
			return AuditingRemarks;
		}

		public void setAuditingRemarks(String auditingRemarks) {
			AuditingRemarks = auditingRemarks;
		}

		public String getCompanyNatureName() {
			return CompanyNatureName;
		}

		public void setCompanyNatureName(String companyNatureName) {
			CompanyNatureName = companyNatureName;
		}

		public String getCompanyScaleName() {
			return CompanyScaleName;
		}

		public void setCompanyScaleName(String companyScaleName) {
			CompanyScaleName = companyScaleName;
		}

		/**
		 * Reads the Isdefault flag; the bean property derived from this name is isdefault, with a
		 * lowercase d.
		 */
		public boolean getIsdefault() {
			return Isdefault;
		}

		public void setIsdefault(boolean isdefault) {
			Isdefault = isdefault;
		}

		public String getCompanyVideo() {
			return CompanyVideo;
		}

		public void setCompanyVideo(String companyVideo) {
			CompanyVideo = companyVideo;
		}

	}

}
