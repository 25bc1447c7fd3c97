/*
 * Mutable holder of a status code, a message, an int Data, a page string and a list of Attr
 * entries. Each entry bundles ids, texts, salary bounds, shift strings, contact details, location
 * strings, counters and flags. Every field is reached only through its getter and setter, which
 * store and return values with no conversion or check, and with no defaults beyond Java's own: 0
 * for ints, false for booleans and null for references. Attr is a non-static inner class, so
 * entries are bound to an enclosing GetRecruitList and are created through an instance of it.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetRecruitList {

    private int StatusCode;
    private String Message;
    /**
     * The list reference is kept exactly as passed to setAttr. It is null before that call, and
     * later changes the caller makes to the same list are visible through getAttr.
     */
    private List<Attr> Attr;
    /**
     * Data is an int here, whereas GetPersonPrizeRecord keeps a String under the same name; code
     * that handles both cannot assume one type.
     */
    private int Data;
    private String PageData;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    /**
     * Holds fifty-two fields, none computed from another. For example, ApplyNum, Browsing and
     * RecruitsNumbre are independent ints, so setting one never changes the others.
     */
    public class Attr {

        private boolean IsApply;
        /**
         * PageIndex and PageSize are ints here; the same names are Strings in GetRealName.Attr.
         */
        private int PageIndex;
        private int PageSize;
        private String Phone;
        private String UserImg;
        private String CompanyPhone;
        /**
         * Distance is kept as a String, so any numeric use needs parsing, and the caller has to
         * handle a null or non-numeric value.
         */
        private String Distance;
        private int RecruitId;
        private int ResumeId;
        private int InviteUserId;
        private String Content;
        /**
         * upDateTime is the only field whose name starts in lower case. Its accessors are
         * getUpDateTime and setUpDateTime, and it holds a boolean, not a time.
         */
        private boolean upDateTime;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PositionId is a String while PlaceId is an int, so the two ids cannot be handled the
         * same way.
         */
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * SalaryRangeBigin and SalaryRangeEnd are separate ints, and nothing checks that the first
         * is not above the second. Salary is an independent String that is not built from them.
         * For example, setting 3000 and 5000 here leaves getSalary returning whatever was last
         * set, or null.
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
         * BiginTime and EndTime are Strings; nothing here parses them or compares their order.
         */
        private String BiginTime;
        private String EndTime;
        /**
         * The three shift fields are free Strings that may all be null at once.
         */
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        private int CompanyId;
        private int UserId;
        private int Browsing;
        private int Type;
        private String Salary;
        private int ApplyNum;
        private String ContactsName;
        /**
         * ContactsSex is a plain int with no allowed range enforced here; an unset entry reads 0.
         */
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * Inside Attr, a bare Long in an expression resolves to this String field rather than the
         * java.lang.Long class. Static methods of that class must therefore be written in full
         * here, as java.lang.Long.parseLong and the like.
         */
        private String Long;
        /**
         * Lat, like Long, is a String, so any numeric use needs parsing first.
         */
        private String Lat;
        private String Address;
        private boolean IsPublic;
        private String WorkPlace;
        private boolean IsAnyResume;
        private boolean IsNewResume;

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
         * Boolean flags use get-prefixed accessors, such as getIsAnyResume, getIsApply and
         * getIsPublic, rather than an is prefix.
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

        public boolean getIsApply() {
            return IsApply;
        }

        public void setIsApply(boolean IsApply) {
            this.IsApply = IsApply;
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

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public String getCompanyPhone() {
            return CompanyPhone;
        }

        public void setCompanyPhone(String CompanyPhone) {
            this.CompanyPhone = CompanyPhone;
        }

        public int getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(int RecruitId) {
            this.RecruitId = RecruitId;
        }

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public int getInviteUserId() {
            return InviteUserId;
        }

        public void setInviteUserId(int InviteUserId) {
            this.InviteUserId = InviteUserId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public boolean getUpDateTime() {
            return upDateTime;
        }

        public void setUpDateTime(boolean upDateTime) {
            this.upDateTime = upDateTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getPositionId() {
            return PositionId;
        }

        public void setPositionId(String PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getPlaceId() {
            return PlaceId;
        }

        public void setPlaceId(int PlaceId) {
            this.PlaceId = PlaceId;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public int getSalaryRangeBigin() {
            return SalaryRangeBigin;
        }

        public void setSalaryRangeBigin(int SalaryRangeBigin) {
            this.SalaryRangeBigin = SalaryRangeBigin;
        }

        public int getSalaryRangeEnd() {
            return SalaryRangeEnd;
        }

        public void setSalaryRangeEnd(int SalaryRangeEnd) {
            this.SalaryRangeEnd = SalaryRangeEnd;
        }

        public int getRecruitsNumbre() {
            return RecruitsNumbre;
        }

        public void setRecruitsNumbre(int RecruitsNumbre) {
            this.RecruitsNumbre = RecruitsNumbre;
        }

        public int getEducation() {
            return Education;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public String getWorkingLife() {
            return WorkingLife;
        }

        public void setWorkingLife(String WorkingLife) {
            this.WorkingLife = WorkingLife;
        }

        public String getWelfare() {
            return Welfare;
        }

        public void setWelfare(String Welfare) {
            this.Welfare = Welfare;
        }

        public String getSettlement() {
            return Settlement;
        }

        public void setSettlement(String Settlement) {
            this.Settlement = Settlement;
        }

        public String getJobDescription() {
            return JobDescription;
        }

        public void setJobDescription(String JobDescription) {
            this.JobDescription = JobDescription;
        }

        public String getBiginTime() {
            return BiginTime;
        }

        public void setBiginTime(String BiginTime) {
            this.BiginTime = BiginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getMorningShift() {
            return MorningShift;
        }

        public void setMorningShift(String MorningShift) {
            this.MorningShift = MorningShift;
        }

        public String getMiddleShift() {
            return MiddleShift;
        }

        public void setMiddleShift(String MiddleShift) {
            this.MiddleShift = MiddleShift;
        }

        public String getEveningShift() {
            return EveningShift;
        }

        public void setEveningShift(String EveningShift) {
            this.EveningShift = EveningShift;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getSalary() {
            return Salary;
        }

        public void setSalary(String Salary) {
            this.Salary = Salary;
        }

        public int getApplyNum() {
            return ApplyNum;
        }

        public void setApplyNum(int ApplyNum) {
            this.ApplyNum = ApplyNum;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public int getContactsSex() {
            return ContactsSex;
        }

        public void setContactsSex(int ContactsSex) {
            this.ContactsSex = ContactsSex;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public String getPositionR() {
            return PositionR;
        }

        public void setPositionR(String PositionR) {
            this.PositionR = PositionR;
        }

        public String getLong() {
            return Long;
        }

        public void setLong(String Long) {
            this.Long = Long;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public boolean getIsPublic() {
            return IsPublic;
        }

        /**
         * The parameter name is lower case, so the field is assigned without this; the effect
         * matches the other setters.
         */
        public void setIsPublic(boolean isPublic) {
            IsPublic = isPublic;
        }
    }
}
