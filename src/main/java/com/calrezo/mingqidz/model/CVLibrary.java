/*
 * Carries one result: a status code, a message, a page-data string and a list of Attr items. Each
 * item ties together one user, one recruit and one resume, both by numeric id and by embedded
 * object. Every class here is a plain holder: its setters store the given value and its getters
 * hand it back unchanged, with no validation, copying or derived values. Callers read or build the
 * outer object first, then reach into its items, and from each item into its User, Recruit and
 * Resume.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class CVLibrary {
    /**
     * A primitive int, so getStatusCode returns 0 both when 0 was stored and when setStatusCode
     * was never called; this object cannot tell the two cases apart.
     */
    private int StatusCode;
    private String Message;
    /**
     * The field and the nested type share the name Attr, but Java keeps variable names and type
     * names apart, so List<Attr> still means CVLibrary.Attr. The field is null, not an empty list,
     * until setAttr runs, so a loop over getAttr() needs a null check.
     */
    private List<Attr> Attr;
    /**
     * Held as raw text; nothing in these classes parses it, so the caller must pull out any paging
     * values it carries.
     */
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

    /**
     * Returns the stored list itself, not a copy, so items added or removed through the result are
     * seen by every later call.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * Keeps the caller's reference, null included; after this call the caller and this object
     * share one list, so a change made on either side shows up on both.
     */
    public void setAttr(List<Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Declared static, unlike User, Recruit and Resume, so new CVLibrary.Attr() works without any
     * CVLibrary instance around it.
     */
    public static class Attr {

        /**
         * Primitive ids like this read 0 until set, so a real id of 0 and a missing one look the
         * same.
         */
        private int Id;
        /**
         * Time values in these classes are plain Strings with no parsing or format check.
         * String.compareTo orders them character by character, so sorting by time only works if
         * every value uses the same fixed-width layout.
         */
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * UserId, RecruitId and ResumeId sit beside the embedded User, Recruit and Resume objects,
         * and each setter changes only its own field. For example, setUserId(7) leaves
         * getUser().getId() as it was, so the two sides can disagree unless the caller keeps them
         * in step.
         */
        private int UserId;
        private int RecruitId;
        private int ResumeId;
        /**
         * This State is separate from the State fields in Recruit and Resume; setting an item's
         * state does not touch its embedded objects.
         */
        private int State;
        /**
         * A String here, while Recruit keeps CompanyId as an int, so comparing the two needs a
         * conversion (see Recruit.CompanyId).
         */
        private String CompanyId;
        private String CompanyAddress;
        /**
         * No range check: any int, negative included, is stored as given.
         */
        private int MatchingDegree;
        private String Phone;
        private int Type;
        /**
         * The field User has type User. Inside Attr, an expression that starts with the simple
         * name User names this field, because a variable obscures a type of the same name, so a
         * static member of the type must be reached as CVLibrary.User. The same holds for Recruit
         * and Resume just below.
         */
        private User User;
        private Recruit Recruit;
        private Resume Resume;
        /**
         * Read through getIsComment. Like every boolean in these classes, the getter uses the get
         * prefix rather than is, and the value is false until set.
         */
        private boolean IsComment;
        private String CompanyLogo;
        private String CompanyName;
        /**
         * Text, not a number. Arithmetic needs Integer.parseInt or similar first, which throws
         * NumberFormatException on non-digit text and on null.
         */
        private String RemainingDays;
        /**
         * Paging fields live on each item as well as in the wrapper's PageData string. Nothing
         * here keeps them consistent, and both read 0 until set.
         */
        private int PageSize;
        private int PageIndex;

        public String getPhone() {
            return Phone;
        }

        /**
         * The parameter is lower-case phone, so the bare Phone on the left can only be the field.
         * If the parameter were renamed Phone, this line would assign the parameter to itself and
         * the field would keep its old value, which is why the setters with a same-named parameter
         * write this.
         */
        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            // Uses the same bare-field assignment as setPhone, which depends on the parameter name
            // differing from the field name Type.
            Type = type;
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

        public User getUser() {
            return User;
        }

        public void setUser(User User) {
            // Stores the reference only. Because User is an inner class, the instance passed in
            // was created from some CVLibrary, which need not be the one whose list holds this
            // item.
            this.User = User;
        }

        public Recruit getRecruit() {
            return Recruit;
        }

        public void setRecruit(Recruit Recruit) {
            this.Recruit = Recruit;
        }

        public Resume getResume() {
            return Resume;
        }

        public void setResume(Resume Resume) {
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String CompanyAddress) {
            this.CompanyAddress = CompanyAddress;
        }
    }

    /**
     * An inner class, not a static one: outside CVLibrary, new CVLibrary.User() does not compile.
     * Create one as cv.new User(), after which the User holds a hidden reference to cv for as long
     * as it lives.
     */
    public class User {

        /**
         * Id is an int while UserID below is a String; nothing here converts or compares them.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * The accessor names differ only by case from the int getUserId on Attr, Recruit and
         * Resume: here the getter is getUserID and it returns a String.
         */
        private String UserID;
        private String PWD;
        private String UserName;
        private String Name;
        private String Phone;
        private String LastLoginDate;
        private String LastLoginIP;
        private String UserImg;
        /**
         * Type and Sex are bare int codes. No constants or checks here restrict them, so any int
         * is accepted, and an unset one reads 0.
         */
        private int Type;
        private int Sex;
        private String Email;
        /**
         * A String CompanyID, spelled with a capital D, unlike Recruit's int CompanyId; calls must
         * match this exact spelling.
         */
        private String CompanyID;
        private String RealNID;
        private String Birth;
        /**
         * Flags default to false until set, so reading false does not prove a value was ever
         * supplied.
         */
        private boolean IsPush;
        private boolean IsRegisterIM;
        private String RegistrationId;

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
     * An inner class like User, so each Recruit needs an enclosing CVLibrary, as in cv.new
     * Recruit().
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
        /**
         * Begin and end are independent ints with no ordering check. A caller computing a span
         * such as 8000 - 5000 = 3000 gets -3000 if the two arrive swapped.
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
         * Start and end times are separate Strings, and nothing checks that the start comes before
         * the end.
         */
        private String BiginTime;
        private String EndTime;
        /**
         * Each shift is free text stored as given; an unset shift reads null.
         */
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        /**
         * An int, while Attr.CompanyId is a String. Recruit company 42 matches an Attr holding
         * "42" only after String.valueOf(42) or Integer.parseInt("42"), and parseInt throws
         * NumberFormatException on non-digit text.
         */
        private int CompanyId;
        private int UserId;
        private int Browsing;
        private int Type;
        /**
         * The Salary text is held apart from the two int range fields; setting one never updates
         * the other.
         */
        private String Salary;
        /**
         * ApplyNum is a String, so counting with it needs parsing first.
         */
        private String ApplyNum;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * A String field named Long. Inside Recruit, an expression such as Long.parseLong(s)
         * resolves Long to this field, since a variable obscures a type of the same name, so
         * java.lang.Long must be written out in full there.
         */
        private String Long;
        /**
         * Lat and Long are text. Numeric use needs Double.parseDouble, which throws
         * NumberFormatException on malformed text and NullPointerException on null.
         */
        private String Lat;
        private String Address;
        private boolean IsPublic;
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
         * Returns the String coordinate; despite the name, no conversion to a number or to
         * java.lang.Long happens.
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * An inner class like User and Recruit, so it is created from a CVLibrary instance as cv.new
     * Resume().
     */
    public class Resume {

        private int Id;
        private String CreateTime;
        /**
         * CreateUserId is a String in Resume but an int in Attr, User and Recruit, so
         * getCreateUserId returns a different type depending on which class it is called on.
         */
        private String CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * The same unchecked begin/end pair as in Recruit; no setter enforces begin <= end.
         */
        private int SalaryRangeBigin;
        private int SalaryRangeEnd;
        private int Education;
        private String Major;
        private String Graduation;
        /**
         * GraduationTime is another unparsed String, and Graduation beside it is separate text
         * with no link between the two.
         */
        private String GraduationTime;
        private String SelfEvaluation;
        private int Browsing;
        private int UserId;
        private String Settlement;
        private int State;
        private boolean IsPublic;
        private int Type;
        private String WorkingLife;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String Salary;
        /**
         * Video and VideoImg are stored as given; nothing here checks their form or that one is
         * present when the other is.
         */
        private String Video;
        private String VideoImg;
        /**
         * AuditingState is an int code, while Auditingtime, AuditingUserId, AuditingUserName and
         * AuditingRemarks are Strings. No setter updates another, so changing the state leaves the
         * time and remarks as they were.
         */
        private int AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;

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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Independent of Recruit's IsPublic; each object keeps its own flag, false until set.
         */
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

        public String getAuditingtime() {
            return Auditingtime;
        }

        public void setAuditingtime(String Auditingtime) {
            this.Auditingtime = Auditingtime;
        }

        /**
         * AuditingUserId is a String, unlike the int EditUserId above, so the two kinds of user id
         * cannot be compared directly.
         */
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

        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String AuditingRemarks) {
            this.AuditingRemarks = AuditingRemarks;
        }
    }
}
