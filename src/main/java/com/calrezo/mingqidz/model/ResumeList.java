/*
 * Models a response envelope: an int status code, a message, page data kept as one unparsed
 * string, and a list of Attr entries. Each Attr carries one entry's position, salary, education,
 * contact, visibility and timestamp fields plus a nested User. Every method only reads or writes a
 * single field, so nothing checks values or keeps related fields in step. Any field never set
 * keeps its Java default: 0, false or null.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

//查询我的简历列表实体类
public class ResumeList {

	/**
	 * Stays 0 until setStatusCode runs, so a 0 read back can mean either a real code of 0 or no
	 * code at all.
	 */
	private int StatusCode;

	private String Message;

	/**
	 * Kept as a plain string; nothing in this class parses or validates it.
	 */
	private String PageData;

	/**
	 * The field and its element type are both named Attr; Java keeps type and variable names
	 * apart, so List<Attr> still means the inner class below. It is null until setAttr is called.
	 * setAttr stores the caller's list reference itself, so later changes to that list show
	 * through getAttr.
	 */
	private List<Attr> Attr;

	public int getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(int statusCode) {
		this.StatusCode = statusCode;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		this.Message = message;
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
		this.PageData = pageData;
	}

	/**
	 * Non-static inner class, so each instance is tied to an enclosing ResumeList; code outside
	 * this class must write outer.new Attr() to make one directly.
	 */
	public class Attr {

		private int Id;

		private int CompanyId;

		private String PositionName;

		/**
		 * Held as free text beside the two int range fields; no code here derives one from the
		 * others or keeps them in agreement.
		 */
		private String Salary;

		/**
		 * Plain int with no bound check against SalaryRangeEnd: setting 8000 here and 5000 there
		 * is accepted as is, and both read 0 when unset.
		 */
		private int SalaryRangeBigin;

		private int SalaryRangeEnd;

		private int Education;

		private String Major;

		private String Graduation;

		private String GraduationTime;

		private int UserId;

		private String Settlement;

		private String ContactsName;

		private int ContactsSex;

		private String ContactsPhone;

		private int State;

		private int Schedule;

		private int MatchingDegree;

		private int Browsing;

		/**
		 * Reads false until set, the same as an explicit false.
		 */
		private boolean IsPublic;

		/**
		 * PositionId is a String, whereas Id and CompanyId are ints.
		 */
		private String PositionId;

		private String CreateTime;

		private int CreateUserId;

		private boolean IsDeleted;

		private String EditTime;

		private int EditUserId;

		private int PlaceId;

		private String PlaceName;

		private String SelfEvaluation;

		/**
		 * This and the three list fields after it are single strings, not collections; nothing
		 * here splits or parses them.
		 */
		private String EducationList;

		private String CertificateList;

		private String ExperienceList;

		private String WorksList;

		private int PageSize;

		private int PageIndex;

		/**
		 * Resolves to ResumeList.User below, since within this class body a member type hides any
		 * same-named type in the package. Null until setUser.
		 */
		private User User;

		/**
		 * Stored apart from EducationList and the other longer-named list fields; writing either
		 * field never changes another.
		 */
		private String EdList;

		private String CList;

		private String ExList;

		private String WList;

		private String LastTime;

		/**
		 * The only field here whose name starts in lower case, so anything that matches on field
		 * names sees active while its neighbours appear as, say, Phone or UserName.
		 */
		private String active;

		private String UserImg;

		private String UserName;

		private int UserSex;

		private int Type;

		private String Phone;

		/**
		 * Returns this entry's own Phone, stored separately from ContactsPhone and from the nested
		 * User's Phone.
		 */
		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		public String getCertificateList() {
			return CertificateList;
		}

		public void setCertificateList(String certificateList) {
			CertificateList = certificateList;
		}

		public String getEducationList() {
			return EducationList;
		}

		public void setEducationList(String educationList) {
			EducationList = educationList;
		}

		public String getExperienceList() {
			return ExperienceList;
		}

		public void setExperienceList(String experienceList) {
			ExperienceList = experienceList;
		}

		public String getWorksList() {
			return WorksList;
		}

		public void setWorksList(String worksList) {
			WorksList = worksList;
		}

		public String getCList() {
			return CList;
		}

		/**
		 * The parameter has the field's exact name, so this. is needed; a bare CList = CList would
		 * assign the parameter to itself and leave the field null.
		 */
		public void setCList(String CList) {
			this.CList = CList;
		}

		public String getEdList() {
			return EdList;
		}

		public void setEdList(String edList) {
			EdList = edList;
		}

		public String getExList() {
			return ExList;
		}

		public void setExList(String exList) {
			ExList = exList;
		}

		public String getWList() {
			return WList;
		}

		/**
		 * Same shadowing as setCList: dropping this. would leave WList unchanged.
		 */
		public void setWList(String WList) {
			this.WList = WList;
		}

		public String getUserImg() {
			return UserImg;
		}

		public void setUserImg(String userImg) {
			UserImg = userImg;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String userName) {
			UserName = userName;
		}

		public int getUserSex() {
			return UserSex;
		}

		public void setUserSex(int userSex) {
			UserSex = userSex;
		}

		public String getLastTime() {
			return LastTime;
		}

		public void setLastTime(String lastTime) {
			LastTime = lastTime;
		}

		public String getActive() {
			return active;
		}

		/**
		 * Same shadowing as setCList, here for active.
		 */
		public void setActive(String active) {
			this.active = active;
		}

		public int getSchedule() {
			return Schedule;
		}

		public void setSchedule(int schedule) {
			Schedule = schedule;
		}

		/**
		 * Paging values are stored on each entry; they default to 0, and nothing here relates them
		 * to the enclosing PageData.
		 */
		public int getPageSize() {
			return PageSize;
		}

		public void setPageSize(int pageSize) {
			PageSize = pageSize;
		}

		public int getPageIndex() {
			return PageIndex;
		}

		public void setPageIndex(int pageIndex) {
			PageIndex = pageIndex;
		}

		public int getMatchingDegree() {
			return MatchingDegree;
		}

		public void setMatchingDegree(int matchingDegree) {
			MatchingDegree = matchingDegree;
		}

		public User getUser() {
			return User;
		}

		public void setUser(User user) {
			this.User = user;
		}

		public int getCompanyId() {
			return CompanyId;
		}

		public void setCompanyId(int companyId) {
			CompanyId = companyId;
		}

		public int getId() {
			return Id;
		}

		public void setId(int id) {
			this.Id = id;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String createTime) {
			this.CreateTime = createTime;
		}

		public int getCreateUserId() {
			return CreateUserId;
		}

		public void setCreateUserId(int createUserId) {
			this.CreateUserId = createUserId;
		}

		/**
		 * Uses a get prefix for a boolean, which JavaBeans introspection also accepts as the read
		 * method of property isDeleted.
		 */
		public boolean getIsDeleted() {
			return IsDeleted;
		}

		public void setIsDeleted(boolean isDeleted) {
			this.IsDeleted = isDeleted;
		}

		public String getEditTime() {
			return EditTime;
		}

		public void setEditTime(String editTime) {
			this.EditTime = editTime;
		}

		public int getEditUserId() {
			return EditUserId;
		}

		public void setEditUserId(int editUserId) {
			this.EditUserId = editUserId;
		}

		public String getPositionId() {
			return PositionId;
		}

		public void setPositionId(String positionId) {
			this.PositionId = positionId;
		}

		public String getPositionName() {
			return PositionName;
		}

		public void setPositionName(String positionName) {
			this.PositionName = positionName;
		}

		public int getPlaceId() {
			return PlaceId;
		}

		public void setPlaceId(int placeId) {
			this.PlaceId = placeId;
		}

		public String getPlaceName() {
			return PlaceName;
		}

		public void setPlaceName(String placeName) {
			this.PlaceName = placeName;
		}

		public int getSalaryRangeBigin() {
			return SalaryRangeBigin;
		}

		public void setSalaryRangeBigin(int salaryRangeBigin) {
			this.SalaryRangeBigin = salaryRangeBigin;
		}

		public int getSalaryRangeEnd() {
			return SalaryRangeEnd;
		}

		public void setSalaryRangeEnd(int salaryRangeEnd) {
			this.SalaryRangeEnd = salaryRangeEnd;
		}

		/**
		 * Stored as an int; the meaning of each value is not defined in this class.
		 */
		public int getEducation() {
			return Education;
		}

		public void setEducation(int education) {
			this.Education = education;
		}

		public String getMajor() {
			return Major;
		}

		public void setMajor(String major) {
			this.Major = major;
		}

		public String getGraduation() {
			return Graduation;
		}

		public void setGraduation(String graduation) {
			this.Graduation = graduation;
		}

		public String getGraduationTime() {
			return GraduationTime;
		}

		public void setGraduationTime(String graduationTime) {
			this.GraduationTime = graduationTime;
		}

		public String getSelfEvaluation() {
			return SelfEvaluation;
		}

		public void setSelfEvaluation(String selfEvaluation) {
			this.SelfEvaluation = selfEvaluation;
		}

		public int getBrowsing() {
			return Browsing;
		}

		public void setBrowsing(int browsing) {
			this.Browsing = browsing;
		}

		public int getUserId() {
			return UserId;
		}

		public void setUserId(int userId) {
			this.UserId = userId;
		}

		public String getSettlement() {
			return Settlement;
		}

		public void setSettlement(String settlement) {
			this.Settlement = settlement;
		}

		public int getState() {
			return State;
		}

		public void setState(int state) {
			this.State = state;
		}

		public boolean getIsPublic() {
			return IsPublic;
		}

		public void setIsPublic(boolean isPublic) {
			this.IsPublic = isPublic;
		}

		public int getType() {
			return Type;
		}

		public void setType(int type) {
			this.Type = type;
		}

		/**
		 * 工作年限
		 */
		private String WorkingLife;

		public String getWorkingLife() {
			return WorkingLife;
		}

		public void setWorkingLife(String workingLife) {
			this.WorkingLife = workingLife;
		}

		public String getContactsName() {
			return ContactsName;
		}

		public void setContactsName(String contactsName) {
			this.ContactsName = contactsName;
		}

		public int getContactsSex() {
			return ContactsSex;
		}

		public void setContactsSex(int contactsSex) {
			this.ContactsSex = contactsSex;
		}

		public String getContactsPhone() {
			return ContactsPhone;
		}

		public void setContactsPhone(String contactsPhone) {
			this.ContactsPhone = contactsPhone;
		}

		public String getSalary() {
			return Salary;
		}

		public void setSalary(String salary) {
			Salary = salary;
		}

	}

	/**
	 * Non-static inner class like Attr, so instances need an enclosing ResumeList. Its accessors
	 * for UserID onward come before their fields at the end of the class. Method bodies may refer
	 * to fields declared later, so the order is only layout.
	 */
	public class User {

		private int Id;

		private String CreateTime;

		private int CreateUserId;

		private boolean IsDeleted;

		private String EditTime;

		private int EditUserId;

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

		/**
		 * UserID is a String, separate from the int Id above; the two are never converted or
		 * compared here.
		 */
		public String getUserID() {
			return UserID;
		}

		public void setUserID(String userID) {
			UserID = userID;
		}

		public String getPWD() {
			return PWD;
		}

		/**
		 * The parameter shares the field name PWD, so this. is required for the assignment to
		 * reach the field.
		 */
		public void setPWD(String PWD) {
			this.PWD = PWD;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String userName) {
			UserName = userName;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		public String getLastLoginDate() {
			return LastLoginDate;
		}

		public void setLastLoginDate(String lastLoginDate) {
			LastLoginDate = lastLoginDate;
		}

		public String getLastLoginIP() {
			return LastLoginIP;
		}

		public void setLastLoginIP(String lastLoginIP) {
			LastLoginIP = lastLoginIP;
		}

		public String getUserImg() {
			return UserImg;
		}

		public void setUserImg(String userImg) {
			UserImg = userImg;
		}

		public int getType() {
			return Type;
		}

		public void setType(int type) {
			Type = type;
		}

		public int getSex() {
			return Sex;
		}

		public void setSex(int sex) {
			Sex = sex;
		}

		public String getEmail() {
			return Email;
		}

		public void setEmail(String email) {
			Email = email;
		}

		/**
		 * CompanyID here is a String, while Attr.CompanyId is an int, so matching the two needs an
		 * explicit conversion.
		 */
		public String getCompanyID() {
			return CompanyID;
		}

		public void setCompanyID(String companyID) {
			CompanyID = companyID;
		}

		public String getRealNID() {
			return RealNID;
		}

		public void setRealNID(String realNID) {
			RealNID = realNID;
		}

		public String getBirth() {
			return Birth;
		}

		public void setBirth(String birth) {
			Birth = birth;
		}

		/**
		 * Like getIsDeleted, a get prefix on a boolean; reads false until setIsPush runs.
		 */
		public boolean getIsPush() {
			return IsPush;
		}

		public void setIsPush(boolean isPush) {
			IsPush = isPush;
		}

		private String UserID;

		private String PWD;

		private String UserName;

		private String Name;

		private String Phone;

		private String LastLoginDate;

		private String LastLoginIP;

		private String UserImg;

		private int Type;

		private int Sex;

		private String Email;

		private String CompanyID;

		private String RealNID;

		private String Birth;

		private boolean IsPush;

	}

}
