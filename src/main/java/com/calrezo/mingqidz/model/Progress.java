/*
 * Mutable, serializable holder for a paged result: a status code, a message, a raw PageData string
 * and a list of Attr records. Each Attr ties a user, a recruitment posting and a resume together
 * in two ways: through numeric ids and through nested User, Recruit and Resume objects. All five
 * classes are plain beans whose setters store and whose getters return values unchanged. The four
 * nested classes are non-static inner classes, so each instance is created through a Progress
 * instance and holds a hidden reference to it. Serializing any of them also writes that enclosing
 * Progress, which works only because Progress implements Serializable too. Nothing keeps an Attr's
 * flat ids in step with the ids inside its nested objects.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any inner class, so Java derives one from each
 * class's structure. Adding, removing or retyping a field changes it, and reading data serialized
 * before the change then fails with InvalidClassException.
 */
public class Progress implements Serializable {
    /**
     * Defaults to 0 when never set, which looks the same as a received 0.
     */
    private int StatusCode;
    private String Message;
    /**
     * PageData is a raw string that nothing here parses or checks against the per-record PageSize
     * and PageIndex fields.
     */
    private String PageData;
    /**
     * Null until setAttr runs. Elements are inner-class instances and each refers back to the
     * Progress it was created with, which may differ from the Progress holding the list.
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
     * Returns the held list reference, not a copy, so changes made through it affect this object;
     * it is null if nothing was set, so loops over it need a null check.
     */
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


    /**
     * 进度字段
     */
    public class Attr implements Serializable {

        /**
         * An Attr stores both flat ids (UserId, RecruitId, ResumeId, CompanyId) and the full
         * nested User, Recruit and Resume objects. Each is set on its own, and nothing here
         * derives one from the other, so either side can be missing or disagree.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * This int UserId is a separate field from the String UserID inside User; the two names
         * differ only in letter case.
         */
        private int UserId;
        private int RecruitId;
        private int ResumeId;
        /**
         * Any int is accepted; no range or set of allowed values is enforced here.
         */
        private int State;
        /**
         * RemainingDays is held as a String, so using it as a number needs a parse by the caller,
         * which fails on null or non-numeric text.
         */
        private String RemainingDays;
        private int CompanyId;
        private String CompanyLogo;
        private String CompanyName;
        private boolean IsComment;
        /**
         * Stored as given with no bounds; for example, setMatchingDegree(150) keeps 150.
         */
        private int MatchingDegree;
        private int Type;
        /**
         * PageSize and PageIndex are stored on each record as well as alongside the outer PageData
         * string, and nothing here keeps them consistent.
         */
        private int PageSize;
        private int PageIndex;
        /**
         * These three fields have the same names as their types. In a declaration the first word
         * is read as the type, but in an expression inside Attr a simple name such as User
         * resolves to the field, because Java prefers a variable over a type with the same name.
         */
        private User User;
        private Recruit Recruit;
        private Resume Resume;
        private String Phone;

        public String getPhone() {
            return Phone;
        }

        /**
         * The parameter differs from the field only in case, which is why Phone = phone assigns
         * the field without this. If the parameter were renamed to Phone, the line would assign
         * the parameter to itself and leave the field null.
         */
        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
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

        /**
         * Null unless setUser was called, so a chained call such as getUser().getName() needs a
         * null check first; the same applies to getRecruit and getResume.
         */
        public User getUser() {
            return User;
        }

        public void setUser(User user) {
            User = user;
        }

        public Recruit getRecruit() {
            return Recruit;
        }

        public void setRecruit(Recruit recruit) {
            Recruit = recruit;
        }

        /**
         * Progress.Resume names the same sibling inner class as the unqualified Resume used in the
         * field declaration.
         */
        public Progress.Resume getResume() {
            return Resume;
        }

        public void setResume(Progress.Resume resume) {
            Resume = resume;
        }

        public int getMatchingDegree() {
            return MatchingDegree;
        }

        public void setMatchingDegree(int matchingDegree) {
            MatchingDegree = matchingDegree;
        }

        /**
         * Named getIsComment rather than isComment; code that finds accessors by name must use
         * this spelling.
         */
        public boolean getIsComment() {
            return IsComment;
        }

        public void setIsComment(boolean isComment) {
            IsComment = isComment;
        }

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            CompanyLogo = companyLogo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getRemainingDays() {
            return RemainingDays;
        }

        public void setRemainingDays(String remainingDays) {
            RemainingDays = remainingDays;
        }

        /**
         * From here to the end of Attr, setters use a same-name parameter with this., unlike the
         * lowercase-parameter setters above; both forms assign the field.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setRecruitId(int RecruitId) {
            this.RecruitId = RecruitId;
        }

        public int getRecruitId() {
            return RecruitId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public int getResumeId() {
            return ResumeId;
        }

        /**
         * Accepts any int, including negatives; the value is only stored.
         */
        public void setState(int State) {
            this.State = State;
        }

        public int getState() {
            return State;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getCompanyId() {
            return CompanyId;
        }
    }

    public class Recruit implements Serializable {

        /**
         * Recruit begins with the same audit fields as Attr (id, create and edit times and users,
         * deletion flag) and then holds the posting details, all stored exactly as set.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PositionId is a String while PlaceId is an int, so code that matches ids across these
         * fields or other classes must convert.
         */
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * The salary bounds are independent ints and nothing orders them; setting 8000 as the
         * start and 5000 as the end keeps both values. Salary further down is a separate String
         * and is not built from this range.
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
         * BiginTime and EndTime are plain strings; nothing parses them or checks that one comes
         * before the other.
         */
        private String BiginTime;
        private String EndTime;
        /**
         * The three shift strings are set separately and any of them may be null.
         */
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        private int CompanyId;
        private int UserId;
        private int Browsing;
        private int Type;
        private String Salary;
        /**
         * ApplyNum is a String, unlike the int Browsing counter, so numeric use needs a parse by
         * the caller.
         */
        private String ApplyNum;
        private String ContactsName;
        /**
         * ContactsSex is an int with no range check; the User class keeps a similar value in its
         * own Sex field.
         */
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * This String field named Long hides java.lang.Long inside Recruit: in any expression
         * here, Long.parseLong(...) would resolve Long to this field and fail to compile, so
         * java.lang.Long must be written in full. Long and Lat are both unparsed strings.
         */
        private String Long;
        private String Lat;
        private String Address;
        /**
         * Defaults to false until setIsPublic is called.
         */
        private boolean IsPublic;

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
         * Returns the String field, not a long; the accessor name simply follows the field name.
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
    }

    public class Resume implements Serializable {

        /**
         * Resume repeats many of Recruit's fields (position, place, salary range, education,
         * settlement, contact data) but is a separate class, so values have to be copied field by
         * field to move between them.
         */
        private int Id;
        private String CreateTime;
        /**
         * CreateUserId is a String here, while in Attr, Recruit and User it is an int. Moving the
         * value between these classes needs a conversion, and parsing fails on null or non-numeric
         * text.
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
         * As in Recruit, the two salary bounds are not kept in order, and the Salary string below
         * is stored separately from them.
         */
        private int SalaryRangeBigin;
        private int SalaryRangeEnd;
        private int Education;
        private String Major;
        /**
         * Graduation and GraduationTime are separate strings, and no date parsing is done here.
         */
        private String Graduation;
        private String GraduationTime;
        private String SelfEvaluation;
        private int Browsing;
        private int UserId;
        private String Settlement;
        /**
         * State is an int with no allowed range; Resume's State and Attr's State are independent
         * fields.
         */
        private int State;
        private boolean IsPublic;
        private int Type;
        private String WorkingLife;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String Salary;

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
    }

    public class User implements Serializable {

        /**
         * User holds an account record: audit fields, identifiers, contact data and login details,
         * all stored through setters without checks.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * UserID is a String separate from the int Id above and from the int UserId in Attr; the
         * names differ from UserId only in letter case.
         */
        private String UserID;
        private String PWD;
        private String UserName;
        private String Name;
        private String Phone;
        /**
         * LastLoginDate and LastLoginIP are kept as given strings; nothing here parses or formats
         * them.
         */
        private String LastLoginDate;
        private String LastLoginIP;
        private String UserImg;
        private int Type;
        /**
         * Sex is an int with no range check, like ContactsSex in Recruit and Resume.
         */
        private int Sex;
        private String Email;
        /**
         * CompanyID is a String here, while Attr and Recruit keep CompanyId as an int, so joining
         * a user to a company needs a conversion.
         */
        private String CompanyID;
        private String RealNID;
        private String Birth;
        /**
         * Defaults to false until setIsPush is called.
         */
        private boolean IsPush;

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
    }
}
