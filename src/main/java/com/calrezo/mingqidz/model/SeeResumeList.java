/*
 * Holds a paged result as plain mutable state: an int status code, a message, a page-data string
 * and a list of Attr entries. Each Attr ties together one User, one Recruit and one Resume, both
 * by int ids and by object references. No method computes anything, and every getter returns
 * exactly what the matching setter last stored. The four nested types are inner rather than static
 * classes, so each instance carries a hidden reference to an enclosing SeeResumeList and outside
 * code must create them as, for example, outer.new Attr().
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Until a setter runs, StatusCode reads 0 and Message, PageData and Attr read null, so callers
 * must null-check the list before iterating it.
 */
public class SeeResumeList {

    /**
     * A plain int; nothing in this class maps its values to success or failure.
     */
    private int StatusCode;
    private String Message;
    /**
     * Kept as raw text; nothing here parses it, and it is not linked to the PageIndex and PageSize
     * ints that each Attr carries.
     */
    private String PageData;
    /**
     * The field and the nested type share the name Attr: in a type context such as List<Attr> the
     * name means the nested class, while in an expression a bare Attr means this field.
     */
    private List<Attr> Attr;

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



    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; SeeResumeList.Attr names the same nested type as the field declaration.
     */
    public List<SeeResumeList.Attr> getAttr() {
        return Attr;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here, and passing null makes getAttr return null.
     */
    public void setAttr(List<SeeResumeList.Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Inner class, so an Attr cannot exist without an enclosing SeeResumeList instance and keeps a
     * reference to it for as long as the Attr lives.
     */
    public class Attr {

        /**
         * RecruitId, UserId, ResumeId and CompanyId repeat ids that may also sit inside the nested
         * Recruit, User and Resume objects; nothing here checks that RecruitId equals
         * getRecruit().getId(), so a caller that updates one side must update the other.
         */
        private int RecruitId;
        private int UserId;
        private int CreateUserId;
        private int EditUserId;
        private int ResumeId;
        private int State;
        private int CompanyId;
        /**
         * Attr's Type is its own field, independent of the Type held by the nested User, Recruit
         * and Resume.
         */
        private int Type;
        /**
         * Paging values live on each entry rather than on the outer object, and nothing ties them
         * to the list size or to PageData.
         */
        private int PageIndex;
        private int PageSize;
        /**
         * User, Recruit and Resume resolve to the nested classes of SeeResumeList, which shadow
         * any same-named top-level types in the package; each reference stays null until its
         * setter runs.
         */
        private User User;
        private Recruit Recruit;
        /**
         * The qualified name SeeResumeList.Resume refers to the same nested class that an
         * unqualified Resume would.
         */
        private SeeResumeList.Resume Resume;
        /**
         * An int with no range check; it reads 0 both when set to 0 and when never set, so the two
         * cases cannot be told apart.
         */
        private int MatchingDegree;
        /**
         * Boolean flags default to false, so an unset IsComment looks the same as an explicit
         * false.
         */
        private boolean IsComment;
        private String CompanyLogo;
        private String CompanyName;
        /**
         * Held as text rather than a number, so any arithmetic on it needs parsing and must handle
         * null.
         */
        private String RemainingDays;
        private int Id;
        /**
         * Timestamps are plain strings in whatever format the producer used; no parsing,
         * validation or ordering happens here.
         */
        private String CreateTime;
        private boolean IsDeleted;
        private String EditTime;


        /**
         * Declared on Attr and also on the nested User, and nothing keeps the two Phone values in
         * step.
         */
        private String Phone;

        public String getPhone(){
            return Phone;
        }
        public void setPhone(String Phone){
            this.Phone = Phone;
        }


        public int getType(){
            return Type;
        }
        public void setType(int Type){
            this.Type = Type;
        }

        public int getPageSize() {
            return PageSize;
        }
        public void setPageSize(int PageSize){
            this.PageSize = PageSize;
        }


        public int getPageIndex(){
            return PageIndex;
        }
        public void setPageIndex(int PageIndex){
            this.PageIndex = PageIndex;
        }

        /**
         * Returns the stored reference, so changes made through it alter the User that this entry
         * holds.
         */
        public User getUser() {
            return User;
        }

        public void setUser(User User) {
            this.User = User;
        }

        public Recruit getRecruit() {
            return Recruit;
        }

        public void setRecruit(Recruit Recruit) {
            this.Recruit = Recruit;
        }

        /**
         * Returns the stored Resume reference, or null if setResume was never called.
         */
        public SeeResumeList.Resume getResume() {
            return Resume;
        }

        public void setResume(SeeResumeList.Resume Resume) {
            this.Resume = Resume;
        }

        public int getMatchingDegree() {
            return MatchingDegree;
        }

        public void setMatchingDegree(int MatchingDegree) {
            this.MatchingDegree = MatchingDegree;
        }

        public boolean getIsComment() {
            return IsComment;
        }

        public void setIsComment(boolean IsComment) {
            this.IsComment = IsComment;
        }

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String CompanyLogo) {
            this.CompanyLogo = CompanyLogo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getRemainingDays() {
            return RemainingDays;
        }

        public void setRemainingDays(String RemainingDays) {
            this.RemainingDays = RemainingDays;
        }

        /**
         * Id is this entry's own id, separate from RecruitId, UserId and ResumeId.
         */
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

        /**
         * Only a stored flag; nothing in this class hides or removes an entry when it is true.
         */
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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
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

        /**
         * Any int passed to setState is kept exactly as given.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

    }

    /**
     * Inner class with the same enclosing-instance rule as Attr; it holds an int Id and a String
     * UserID, which are separate fields set independently.
     */
    public class User {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private String EditTime;
        private int EditUserId;
        /**
         * getUserID, with a capital D, returns this String, whereas Attr.getUserId returns an int,
         * so the two cannot be compared without conversion.
         */
        private String UserID;
        private String PWD;
        private String UserName;
        private String Name;
        private String Phone;
        private String Email;
        /**
         * An int with no checks, where 0 is also the value when unset.
         */
        private int Sex;
        private String Birth;
        /**
         * IsPush and IsRegisterIM both default to false until set.
         */
        private boolean IsPush;
        private boolean IsRegisterIM;
        private String RegistrationId;
        private int Type;
        private String UserImg;
        private boolean IsDeleted;
        /**
         * Last-login values are stored as text exactly as received.
         */
        private String LastLoginDate;
        private String LastLoginIP;

        /**
         * CompanyID is a String here, while Attr and Recruit hold CompanyId as an int, so matching
         * a user to a company needs conversion plus a null check.
         */
        private String CompanyID;
        private String RealNID;

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getRealNID() {
            return RealNID;
        }

        public void setRealNID(String RealNID) {
            this.RealNID = RealNID;
        }




        /**
         * The int Id, distinct from the String returned by getUserID.
         */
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

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getPWD() {
            return PWD;
        }

        public void setPWD(String PWD) {
            this.PWD = PWD;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String LastLoginDate) {
            this.LastLoginDate = LastLoginDate;
        }

        public String getLastLoginIP() {
            return LastLoginIP;
        }

        public void setLastLoginIP(String LastLoginIP) {
            this.LastLoginIP = LastLoginIP;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        /**
         * User's Type is independent of Attr.getType and of the Type held by Recruit and Resume.
         */
        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }



        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public boolean getIsPush() {
            return IsPush;
        }

        public void setIsPush(boolean IsPush) {
            this.IsPush = IsPush;
        }

        public boolean getIsRegisterIM() {
            return IsRegisterIM;
        }

        public void setIsRegisterIM(boolean IsRegisterIM) {
            this.IsRegisterIM = IsRegisterIM;
        }

        public String getRegistrationId() {
            return RegistrationId;
        }

        public void setRegistrationId(String RegistrationId) {
            this.RegistrationId = RegistrationId;
        }


    }

    /**
     * Inner class like the others. Salary appears both as an int range and as a Salary string, and
     * nothing derives one from the other or checks that the range start is not above its end.
     */
    public class Recruit {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        private int SalaryRangeBigin;
        private int SalaryRangeEnd;
        /**
         * RecruitsNumbre is an int while ApplyNum is a String, so comparing the two counts
         * requires parsing ApplyNum.
         */
        private int RecruitsNumbre;
        private int Education;
        private String WorkingLife;
        private String Welfare;
        private String Settlement;
        private String JobDescription;
        /**
         * BiginTime and EndTime are unparsed strings, and nothing checks their order.
         */
        private String BiginTime;
        private String EndTime;
        /**
         * The three shift values are independent strings, and any of them may be null.
         */
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        private int CompanyId;
        private int UserId;
        /**
         * Browsing is a plain int counter that this class never increments; it changes only
         * through setBrowsing.
         */
        private int Browsing;
        private int Type;
        private String Salary;
        private String ApplyNum;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * Defaults to false until setIsPublic runs.
         */
        private boolean IsPublic;
        /**
         * Because this String field is named Long, inside Recruit a simple Long in an expression
         * such as Long.parseLong means this field, not java.lang.Long, so write java.lang.Long
         * there. Long and Lat hold their values as text and need parsing before any numeric use.
         */
        private String Long;
        private String Lat;
        private String Address;
        private int State;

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

        /**
         * Returns 0 when never set, which is indistinguishable from a stored zero.
         */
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

        /**
         * Recruit's Type is its own field, unrelated to Attr.getType.
         */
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

        public String getApplyNum() {
            return ApplyNum;
        }

        public void setApplyNum(String ApplyNum) {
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

        /**
         * Returns the String field, not a java.lang.Long, and null when never set.
         */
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

        public void setIsPublic(boolean IsPublic) {
            this.IsPublic = IsPublic;
        }

        /**
         * Recruit's State is separate from the State held by Attr and by Resume.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Inner class with the same enclosing-instance rule. Unlike the other three, its CreateUserId
     * is a String, so comparing it with Attr.getCreateUserId or Recruit.getCreateUserId needs a
     * conversion.
     */
    public class Resume {

        private int Id;
        private String CreateTime;
        private String CreateUserId;
        private String EditTime;
        private int EditUserId;
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * As in Recruit, the salary range is two unchecked ints alongside a separate Salary
         * string.
         */
        private int SalaryRangeBigin;
        private int SalaryRangeEnd;
        private int Education;
        private String Major;
        private String Graduation;
        private String GraduationTime;
        private String SelfEvaluation;
        private int Browsing;
        private int UserId;
        private String Settlement;
        private int State;
        private boolean IsPublic;
        private int Type;
        private String WorkingLife;
        private String Salary;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        /**
         * Video and VideoImg are strings stored as given; nothing here checks or loads them.
         */
        private String Video;
        private String VideoImg;
        /**
         * AuditingState is an int while the auditing time, user id, user name and remarks are
         * strings; setting one leaves the others unchanged.
         */
        private int AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;
        private boolean IsDeleted;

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

        /**
         * Returns a String, not the int that the other nested classes return from getCreateUserId.
         */
        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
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

        public int getEducation() {
            return Education;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public String getMajor() {
            return Major;
        }

        public void setMajor(String Major) {
            this.Major = Major;
        }

        public String getGraduation() {
            return Graduation;
        }

        public void setGraduation(String Graduation) {
            this.Graduation = Graduation;
        }

        public String getGraduationTime() {
            return GraduationTime;
        }

        public void setGraduationTime(String GraduationTime) {
            this.GraduationTime = GraduationTime;
        }

        public String getSelfEvaluation() {
            return SelfEvaluation;
        }

        public void setSelfEvaluation(String SelfEvaluation) {
            this.SelfEvaluation = SelfEvaluation;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        /**
         * An int, whereas User.getUserID returns a String.
         */
        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getSettlement() {
            return Settlement;
        }

        public void setSettlement(String Settlement) {
            this.Settlement = Settlement;
        }

        /**
         * State and AuditingState are separate fields; changing one does not affect the other.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public boolean getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(boolean IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getWorkingLife() {
            return WorkingLife;
        }

        public void setWorkingLife(String WorkingLife) {
            this.WorkingLife = WorkingLife;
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

        public String getSalary() {
            return Salary;
        }

        public void setSalary(String Salary) {
            this.Salary = Salary;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String VideoImg) {
            this.VideoImg = VideoImg;
        }

        public int getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(int AuditingState) {
            this.AuditingState = AuditingState;
        }

        /**
         * The accessor is spelled getAuditingtime, with a lower-case t, matching the field name.
         */
        public String getAuditingtime() {
            return Auditingtime;
        }

        public void setAuditingtime(String Auditingtime) {
            this.Auditingtime = Auditingtime;
        }

        public String getAuditingUserId() {
            return AuditingUserId;
        }

        public void setAuditingUserId(String AuditingUserId) {
            this.AuditingUserId = AuditingUserId;
        }

        public String getAuditingUserName() {
            return AuditingUserName;
        }

        public void setAuditingUserName(String AuditingUserName) {
            this.AuditingUserName = AuditingUserName;
        }

        /**
         * Returns null until setAuditingRemarks has run.
         */
        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String AuditingRemarks) {
            this.AuditingRemarks = AuditingRemarks;
        }
    }
}
