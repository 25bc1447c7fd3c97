/*
 * Carries one recommendation response whose Attr list holds job posting records: position, place,
 * salary range and text, shift times, contact details and location text. The outer object and each
 * Attr only store and return values, with no logic linking fields. Each Attr is created through an
 * existing RecommendRecruit instance and keeps a hidden link to it, so a list of entries ties back
 * to the response that made it.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper holding a status code, a message, a page of Attr entries and PageData kept as
 * raw text. Every setter stores its argument as given, with no checks or conversion.
 */
public class RecommendRecruit implements Serializable {
	
	/**
	 * Until a setter runs, StatusCode reads 0 and Message and PageData read null, since Java field
	 * defaults apply and no constructor sets them.
	 */
	private int StatusCode;
	private String Message;
	/**
	 * This field shares its name with the nested class; in the type position of List<Attr> the
	 * name resolves to the class, so both can coexist.
	 */
	private List<Attr> Attr;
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
	/**
	 * Returns the stored list reference itself, not a copy, so adding or removing entries through
	 * the result changes this object; it is null until setAttr is called.
	 */
	public List<Attr> getAttr() {
		return Attr;
	}
	public void setAttr(List<Attr> attr) {
		Attr = attr;
	}
	public String getPageData() {
		return PageData;
	}
	public void setPageData(String pageData) {
		PageData = pageData;
	}
	
	
	/**
	 * As a non-static inner class, an Attr can only be made from an enclosing instance, written
	 * outer.new Attr(). Each Attr holds a hidden reference to that RecommendRecruit. Serializing
	 * an Attr therefore also writes its enclosing object, which works only because
	 * RecommendRecruit is Serializable too.
	 */
	public class Attr implements Serializable{
		
		/**
		 * Unset int fields read 0, booleans false and Strings null, so an Id never set cannot be
		 * told apart from an Id of 0.
		 */
		private int Id;
		private int RecruitId;
		private int InviteUserId;
		private int ResumeId;
		private String Content;
		private String CreateTime;
		private int CreateUserId;
		private boolean IsDeleted;
		private String EditTime;
		private int EditUserId;
		private String PositionName;
		/**
		 * PositionId is held as text while every other id in this class is an int, so comparing it
		 * with numeric ids needs an explicit conversion.
		 */
		private String PositionId;
		private boolean IsAnyResume;
		private boolean IsNewResume;
		private int PlaceId;
		private String PlaceName;
		/**
		 * The numeric range and the Salary text are separate fields; no setter derives one from
		 * the other, so both must be set for them to match.
		 */
		private int SalaryRangeBigin;
		private int SalaryRangeEnd;
		private int RecruitsNumbre;
		private int Education;
		private String WorkingLife;
		private String Welfare;
		private String Settlement;
		private String JobDescription;
		/**
		 * Paging values are kept on each entry as well as in the outer PageData text, and nothing
		 * here keeps the two consistent.
		 */
		private int PageIndex;
		private int PageSize;
		/**
		 * Start, end and shift times are plain text, kept in whatever format the caller supplied,
		 * with no parsing or ordering check.
		 */
		private String BiginTime;
		private String EndTime;
		private String MorningShift;
		private String MiddleShift;
		private String EveningShift;
		private int CompanyId;
		private int UserId;
		private int Browsing;
		private int Type;
		private String Salary;
		private String WorkPlace;
		private int ApplyNum;
		private String ContactsName;
		private int ContactsSex;
		private String ContactsPhone;
		private String Phone;
		private String CompanyPhone;
		private String PositionR;
		/**
		 * Inside Attr, the simple name Long in an expression refers to this String field, not
		 * java.lang.Long, because a variable name hides a type name of the same spelling. Code
		 * added to this class must write java.lang.Long to reach the wrapper type.
		 */
		private String Long;
		private String Lat;
		private String Address;
		private String UserImg;
		private String Distance;
		private boolean IsPublic;
		
		
		
		public String getPhone() {
			return Phone;
		}
		public void setPhone(String phone) {
			Phone = phone;
		}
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
		/**
		 * Boolean getters here use the get prefix. JavaBeans introspection strips "get" from
		 * getIsAnyResume, leaving IsAnyResume, and lowercases the first letter, so the property
		 * name is isAnyResume.
		 */
		public boolean getIsAnyResume() {
			return IsAnyResume;
		}
		public void setIsAnyResume(boolean isAnyResume) {
			IsAnyResume = isAnyResume;
		}
		public boolean getIsNewResume() {
			return IsNewResume;
		}
		public void setIsNewResume(boolean isNewResume) {
			IsNewResume = isNewResume;
		}
		public String getWorkPlace() {
			return WorkPlace;
		}
		public void setWorkPlace(String workPlace) {
			WorkPlace = workPlace;
		}
		public String getUserImg() {
			return UserImg;
		}
		public void setUserImg(String userImg) {
			UserImg = userImg;
		}
		public String getDistance() {
			return Distance;
		}
		public void setDistance(String distance) {
			Distance = distance;
		}
		public String getCompanyPhone() {
			return CompanyPhone;
		}
		public void setCompanyPhone(String companyPhone) {
			CompanyPhone = companyPhone;
		}
		public int getRecruitId() {
			return RecruitId;
		}
		
		public void setRecruitId(int recruitId) {
			RecruitId = recruitId;
		}
		
		public int getResumeId() {
			return ResumeId;
		}
		
		public void setResumeId(int resumeId) {
			ResumeId = resumeId;
		}
		public int getInviteUserId() {
			return InviteUserId;
		}
		public void setInviteUserId(int inviteUserId) {
			InviteUserId = inviteUserId;
		}
		public String getContent() {
			return Content;
		}
		
		public void setContent(String content) {
			Content = content;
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
		public String getPositionId() {
			return PositionId;
		}
		public void setPositionId(String positionId) {
			PositionId = positionId;
		}
		public String getPositionName() {
			return PositionName;
		}
		public void setPositionName(String positionName) {
			PositionName = positionName;
		}
		public int getPlaceId() {
			return PlaceId;
		}
		public void setPlaceId(int placeId) {
			PlaceId = placeId;
		}
		public String getPlaceName() {
			return PlaceName;
		}
		public void setPlaceName(String placeName) {
			PlaceName = placeName;
		}
		public int getSalaryRangeBigin() {
			return SalaryRangeBigin;
		}
		public void setSalaryRangeBigin(int salaryRangeBigin) {
			SalaryRangeBigin = salaryRangeBigin;
		}
		public int getSalaryRangeEnd() {
			return SalaryRangeEnd;
		}
		public void setSalaryRangeEnd(int salaryRangeEnd) {
			SalaryRangeEnd = salaryRangeEnd;
		}
		public int getRecruitsNumbre() {
			return RecruitsNumbre;
		}
		public void setRecruitsNumbre(int recruitsNumbre) {
			RecruitsNumbre = recruitsNumbre;
		}
		public int getEducation() {
			return Education;
		}
		public void setEducation(int education) {
			Education = education;
		}
		public String getWorkingLife() {
			return WorkingLife;
		}
		public void setWorkingLife(String workingLife) {
			WorkingLife = workingLife;
		}
		public String getWelfare() {
			return Welfare;
		}
		public void setWelfare(String welfare) {
			Welfare = welfare;
		}
		public String getSettlement() {
			return Settlement;
		}
		public void setSettlement(String settlement) {
			Settlement = settlement;
		}
		public String getJobDescription() {
			return JobDescription;
		}
		public void setJobDescription(String jobDescription) {
			JobDescription = jobDescription;
		}
		public String getBiginTime() {
			return BiginTime;
		}
		public void setBiginTime(String biginTime) {
			BiginTime = biginTime;
		}
		public String getEndTime() {
			return EndTime;
		}
		public void setEndTime(String endTime) {
			EndTime = endTime;
		}
		public String getMorningShift() {
			return MorningShift;
		}
		public void setMorningShift(String morningShift) {
			MorningShift = morningShift;
		}
		public String getMiddleShift() {
			return MiddleShift;
		}
		public void setMiddleShift(String middleShift) {
			MiddleShift = middleShift;
		}
		public String getEveningShift() {
			return EveningShift;
		}
		public void setEveningShift(String eveningShift) {
			EveningShift = eveningShift;
		}
		public int getCompanyId() {
			return CompanyId;
		}
		public void setCompanyId(int companyId) {
			CompanyId = companyId;
		}
		public int getUserId() {
			return UserId;
		}
		public void setUserId(int userId) {
			UserId = userId;
		}
		public int getBrowsing() {
			return Browsing;
		}
		public void setBrowsing(int browsing) {
			Browsing = browsing;
		}
		public int getType() {
			return Type;
		}
		public void setType(int type) {
			Type = type;
		}
		public String getSalary() {
			return Salary;
		}
		public void setSalary(String salary) {
			Salary = salary;
		}
		public int getApplyNum() {
			return ApplyNum;
		}
		public void setApplyNum(int applyNum) {
			ApplyNum = applyNum;
		}
		public String getContactsName() {
			return ContactsName;
		}
		public void setContactsName(String contactsName) {
			ContactsName = contactsName;
		}
		public int getContactsSex() {
			return ContactsSex;
		}
		public void setContactsSex(int contactsSex) {
			ContactsSex = contactsSex;
		}
		public String getContactsPhone() {
			return ContactsPhone;
		}
		public void setContactsPhone(String contactsPhone) {
			ContactsPhone = contactsPhone;
		}
		public String getPositionR() {
			return PositionR;
		}
		public void setPositionR(String positionR) {
			PositionR = positionR;
		}
		public String getLong() {
			return Long;
		}
		/**
		 * The parameter cannot be named long, because long is a reserved word in Java.
		 */
		public void setLong(String longitude) {
			Long = longitude;
		}
		/**
		 * Coordinates are stored as text. Numeric use needs parsing by the caller:
		 * Double.parseDouble("31.2") gives 31.2, and non-numeric text throws
		 * NumberFormatException.
		 */
		public String getLat() {
			return Lat;
		}
		
		public void setLat(String lat) {
			Lat = lat;
		}
		public String getAddress() {
			return Address;
		}
		public void setAddress(String address) {
			Address = address;
		}
		/**
		 * Reads false until setIsPublic(true) is called, because boolean fields default to false.
		 */
		public boolean getIsPublic() {
			return IsPublic;
		}
		public void setIsPublic(boolean isPublic) {
			IsPublic = isPublic;
		}
	}
}
