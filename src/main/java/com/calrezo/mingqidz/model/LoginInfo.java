/*
 * Holds a status result together with a user record and the user's nested company, identity-check
 * and resume records. These are plain mutable objects with no logic beyond reading and writing
 * fields. LoginInfo carries a status code, a message, one Attr user record and a page string. Attr
 * in turn holds a list of Company records, a list of ResumeList records and one Authentication
 * record. Every nested type is a non-static inner class, so each instance is tied to an enclosing
 * LoginInfo and must be created as outer.new Attr() or similar. All types implement Serializable,
 * so the whole graph can be written with Java serialization as long as every object it reaches is
 * serializable.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the shape of each
 * class. Adding, removing or retyping a field changes that value, and instances serialized before
 * the change will no longer read back.
 */
public class LoginInfo implements Serializable {

    /**
     * A primitive int, so it reads 0 until set. Nothing here checks its value or ties it to
     * Message.
     */
    private int StatusCode;
    /**
     * Null until set. It is kept apart from StatusCode, and no code here derives one from the
     * other.
     */
    private String Message;
    /**
     * The field and its type share the name Attr. In type positions the name resolves to the inner
     * class, and in expressions it resolves to this field. It stays null until setAttr is called.
     */
    private Attr Attr;
    /**
     * Kept as an unparsed string. No code here splits or interprets it.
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
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * LoginInfo and in anything serialized from it afterwards.
     */
    public Attr getAttr() {
        return Attr;
    }

    /**
     * Stores the given reference as is, null included. The Attr may belong to a different
     * LoginInfo instance than this one, because its hidden outer reference is fixed when it is
     * created, not when it is set here.
     */
    public void setAttr(Attr Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * This is a non-static inner class. Serializing an Attr on its own therefore also writes the
     * enclosing LoginInfo through the hidden outer reference, and deserializing restores both. Its
     * boolean getters use the getIs prefix rather than is.
     */
    public class Attr implements Serializable {

        private int Id;
        /**
         * Timestamps in this class are stored as raw strings, and nothing parses or checks their
         * format.
         */
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * A String, while Authentication, Company and ResumeList hold their user ids as int, so
         * comparing them needs a conversion.
         */
        private String UserID;
        /**
         * Held as a plain String and written by Java serialization like any other field.
         */
        private String PWD;
        private String UserName;
        private String Name;
        private String Phone;
        private String LastLoginDate;
        private String LastLoginIP;
        private String UserImg;
        /**
         * Int codes such as Type and Sex default to 0 when never set. This class attaches no
         * meaning to their values.
         */
        private int Type;
        private int Sex;
        private String Email;
        private String CompanyID;
        private String RealNID;
        private String Birth;
        /**
         * Defaults to false, so an unset flag cannot be told apart from one set to false.
         */
        private boolean IsPush;
        /**
         * A String, while Type above is an int. The two are independent fields, and nothing keeps
         * them in step.
         */
        private String UserType;
        private boolean IsRealName;
        private boolean IsCompany;
        /**
         * Separate from Authentication.RealName, just as CompanyName is separate from the Company
         * list. Setting one never updates the other.
         */
        private String RealName;
        private String CompanyName;
        /**
         * The field is named like its element type. java.util.List itself is not Serializable, so
         * the list stored here must be a serializable implementation such as ArrayList; otherwise
         * writing the graph throws NotSerializableException.
         */
        private List<Company> Company;
        /**
         * The same serializability rule applies here. Each ResumeList element also carries its own
         * hidden LoginInfo reference, which serialization writes along with it.
         */
        private List<ResumeList> ResumeList;
        private Authentication Authentication;
        /**
         * PWDA and OldPWD sit alongside PWD as separate String fields. No code here compares or
         * links the three.
         */
        private String PWDA;
        private String OldPWD;
        private String Code;

        public String getPWDA() {
            return PWDA;
        }

        public void setPWDA(String PWDA) {
            this.PWDA = PWDA;
        }

        public String getCode() {
            return Code;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field. Renaming the parameter to Code would turn it into a self-assignment that leaves
         * the field unchanged. Several setters below follow the same pattern.
         */
        public void setCode(String code) {
            Code = code;
        }

        public String getOldPWD() {
            return OldPWD;
        }

        public void setOldPWD(String oldPWD) {
            OldPWD = oldPWD;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        /**
         * Returns false when the field was never set, which is the boolean default.
         */
        public boolean getIsCompany() {
            return IsCompany;
        }

        public void setIsCompany(boolean isCompany) {
            IsCompany = isCompany;
        }

        public boolean getIsRealName() {
            return IsRealName;
        }

        public void setIsRealName(boolean isRealName) {
            IsRealName = isRealName;
        }

        /**
         * Returns the live list, or null if none was set. Adding or removing entries through it
         * changes this record directly.
         */
        public List<Company> getCompany() {
            return Company;
        }

        public void setCompany(List<Company> company) {
            Company = company;
        }

        /**
         * Like getCompany, this returns the stored list itself, possibly null, with no copy or
         * null check.
         */
        public List<ResumeList> getResumeList() {
            return ResumeList;
        }

        public void setResumeList(List<ResumeList> resumeList) {
            ResumeList = resumeList;
        }

        /**
         * Returns the single nested record without a null check, so callers must handle null when
         * it was never set.
         */
        public Authentication getAuthentication() {
            return Authentication;
        }

        public void setAuthentication(Authentication authentication) {
            Authentication = authentication;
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

    /**
     * Declared inside LoginInfo rather than inside Attr, so its hidden outer reference points to a
     * LoginInfo, not to the Attr that holds it.
     */
    public class Authentication implements Serializable {

        /**
         * This record's own id, separate from UserId, which holds the owning user's id as an int.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * An int here, while Attr.UserID is a String, so matching the two requires converting one
         * of them.
         */
        private int UserId;
        private String RealName;
        private String IDnumber;
        private String IDImgPositive;
        private String IDImgBack;
        /**
         * Stored as an int that defaults to 0. This class defines no constants for its values.
         */
        private int AuditingState;
        /**
         * Audit time is a raw string like the other timestamps. Note the lowercase t in the field
         * and accessor names.
         */
        private String Auditingtime;
        /**
         * A String here, whereas Company.AuditingUserId is an int, so code moving values between
         * the two must convert.
         */
        private String AuditingUserId;
        private String AuditingUserName;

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

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getIDnumber() {
            return IDnumber;
        }

        public void setIDnumber(String IDnumber) {
            this.IDnumber = IDnumber;
        }

        public String getIDImgPositive() {
            return IDImgPositive;
        }

        public void setIDImgPositive(String IDImgPositive) {
            this.IDImgPositive = IDImgPositive;
        }

        public String getIDImgBack() {
            return IDImgBack;
        }

        public void setIDImgBack(String IDImgBack) {
            this.IDImgBack = IDImgBack;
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
    }

    /**
     * An inner class of LoginInfo held in Attr's Company list. Each element keeps a hidden
     * LoginInfo reference that Java serialization writes along with it.
     */
    public class Company implements Serializable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String CompanyLogo;
        private String CompanyName;
        private String CompanyTel;
        private String CompanyAddress;
        private String CompanyDescribe;
        private String CompanyImg;
        /**
         * CompanyScale and CompanyNature are int codes, each paired with a separate name string
         * below. Nothing here keeps a code and its name in agreement.
         */
        private int CompanyScale;
        private String CompanyScaleName;
        private String CompanyNatureName;
        private int CompanyNature;
        private String CompanyCorporation;
        private String CorporationImg;
        private String Companylicense;
        private String CorporationImg2;
        private int AuditingState;
        private String Auditingtime;
        /**
         * An int here, unlike the String field of the same name in Authentication.
         */
        private int AuditingUserId;
        private String AuditingUserName;
        /**
         * Free text with no length or content checks, null until set.
         */
        private String AuditingRemarks;
        /**
         * One flag per company entry. This class does not enforce that only one entry in a list
         * has it set.
         */
        private boolean Isdefault;
        private String Video;
        private String VideoImg;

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

        public String getCompanyTel() {
            return CompanyTel;
        }

        public void setCompanyTel(String CompanyTel) {
            this.CompanyTel = CompanyTel;
        }

        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String CompanyAddress) {
            this.CompanyAddress = CompanyAddress;
        }

        public String getCompanyDescribe() {
            return CompanyDescribe;
        }

        public void setCompanyDescribe(String CompanyDescribe) {
            this.CompanyDescribe = CompanyDescribe;
        }

        public String getCompanyImg() {
            return CompanyImg;
        }

        public void setCompanyImg(String CompanyImg) {
            this.CompanyImg = CompanyImg;
        }

        public int getCompanyScale() {
            return CompanyScale;
        }

        public void setCompanyScale(int CompanyScale) {
            this.CompanyScale = CompanyScale;
        }

        public String getCompanyScaleName() {
            return CompanyScaleName;
        }

        public void setCompanyScaleName(String CompanyScaleName) {
            this.CompanyScaleName = CompanyScaleName;
        }

        public String getCompanyNatureName() {
            return CompanyNatureName;
        }

        public void setCompanyNatureName(String CompanyNatureName) {
            this.CompanyNatureName = CompanyNatureName;
        }

        public int getCompanyNature() {
            return CompanyNature;
        }

        public void setCompanyNature(int CompanyNature) {
            this.CompanyNature = CompanyNature;
        }

        public String getCompanyCorporation() {
            return CompanyCorporation;
        }

        public void setCompanyCorporation(String CompanyCorporation) {
            this.CompanyCorporation = CompanyCorporation;
        }

        public String getCorporationImg() {
            return CorporationImg;
        }

        public void setCorporationImg(String CorporationImg) {
            this.CorporationImg = CorporationImg;
        }

        public String getCompanylicense() {
            return Companylicense;
        }

        /**
         * Assigns through the lowercase parameter, so the field name itself must not be reused as
         * the parameter name.
         */
        public void setCompanylicense(String companylicense) {
            Companylicense = companylicense;
        }

        public String getCorporationImg2() {
            return CorporationImg2;
        }

        public void setCorporationImg2(String CorporationImg2) {
            this.CorporationImg2 = CorporationImg2;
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

        public int getAuditingUserId() {
            return AuditingUserId;
        }

        public void setAuditingUserId(int AuditingUserId) {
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

        public boolean getIsdefault() {
            return Isdefault;
        }

        public void setIsdefault(boolean Isdefault) {
            this.Isdefault = Isdefault;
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
    }

    /**
     * An inner class of LoginInfo that shares its name with Attr's list field. One instance is one
     * entry in that list.
     */
    public class ResumeList implements Serializable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PositionId is a String, while PlaceId below is an int, even though both sit next to a
         * matching name field.
         */
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * The salary range bounds are strings, while Salary below is an int. No check relates the
         * three values or requires the start of the range to be below its end.
         */
        private String SalaryRangeBigin;
        private String SalaryRangeEnd;
        private int Education;
        private String Major;
        private String Graduation;
        private String GraduationTime;
        private String SelfEvaluation;
        private int Browsing;
        private int UserId;
        private int Settlement;
        /**
         * State, Type and Education are int codes that default to 0. No meaning is attached to
         * them in this class.
         */
        private int State;
        private boolean IsPublic;
        private int Type;
        private String WorkingLife;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private int Salary;

        /**
         * Unlike the other types, this one lists each setter before its getter and reads fields
         * through this. The behaviour is the same.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return this.Id;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime() {
            return this.CreateTime;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public int getCreateUserId() {
            return this.CreateUserId;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public boolean getIsDeleted() {
            return this.IsDeleted;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public String getEditTime() {
            return this.EditTime;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public int getEditUserId() {
            return this.EditUserId;
        }

        public void setPositionId(String PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionId() {
            return this.PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPositionName() {
            return this.PositionName;
        }

        public void setPlaceId(int PlaceId) {
            this.PlaceId = PlaceId;
        }

        public int getPlaceId() {
            return this.PlaceId;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public String getPlaceName() {
            return this.PlaceName;
        }

        public void setSalaryRangeBigin(String SalaryRangeBigin) {
            this.SalaryRangeBigin = SalaryRangeBigin;
        }

        public String getSalaryRangeBigin() {
            return this.SalaryRangeBigin;
        }

        public void setSalaryRangeEnd(String SalaryRangeEnd) {
            this.SalaryRangeEnd = SalaryRangeEnd;
        }

        public String getSalaryRangeEnd() {
            return this.SalaryRangeEnd;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public int getEducation() {
            return this.Education;
        }

        public void setMajor(String Major) {
            this.Major = Major;
        }

        public String getMajor() {
            return this.Major;
        }

        public void setGraduation(String Graduation) {
            this.Graduation = Graduation;
        }

        public String getGraduation() {
            return this.Graduation;
        }

        public void setGraduationTime(String GraduationTime) {
            this.GraduationTime = GraduationTime;
        }

        public String getGraduationTime() {
            return this.GraduationTime;
        }

        public void setSelfEvaluation(String SelfEvaluation) {
            this.SelfEvaluation = SelfEvaluation;
        }

        public String getSelfEvaluation() {
            return this.SelfEvaluation;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        public int getBrowsing() {
            return this.Browsing;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getUserId() {
            return this.UserId;
        }

        public void setSettlement(int Settlement) {
            this.Settlement = Settlement;
        }

        public int getSettlement() {
            return this.Settlement;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getState() {
            return this.State;
        }

        public void setIsPublic(boolean IsPublic) {
            this.IsPublic = IsPublic;
        }

        /**
         * Returns false when never set, so an unset resume reads as not public.
         */
        public boolean getIsPublic() {
            return this.IsPublic;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getType() {
            return this.Type;
        }

        public void setWorkingLife(String WorkingLife) {
            this.WorkingLife = WorkingLife;
        }

        public String getWorkingLife() {
            return this.WorkingLife;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public String getContactsName() {
            return this.ContactsName;
        }

        public void setContactsSex(int ContactsSex) {
            this.ContactsSex = ContactsSex;
        }

        public int getContactsSex() {
            return this.ContactsSex;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public String getContactsPhone() {
            return this.ContactsPhone;
        }

        public void setSalary(int Salary) {
            this.Salary = Salary;
        }

        /**
         * Returns 0 when never set, which cannot be distinguished from a stored zero.
         */
        public int getSalary() {
            return this.Salary;
        }
    }
}
