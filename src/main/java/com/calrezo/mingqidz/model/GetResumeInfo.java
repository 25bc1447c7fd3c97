/*
 * Carries a status code, a message, a page-data string and one nested AttrModel record, and lets
 * Android copy the whole tree between components through Parcel. Each Parcelable type here writes
 * its fields in writeToParcel and reads them back in its protected Parcel constructor, in exactly
 * the same order and with the same primitive kinds, because a Parcel is an untyped byte stream
 * with no field names. GetResumeInfo nests AttrModel with writeParcelable, and AttrModel in turn
 * nests typed lists of CListModel, EdListModel, ExListModel, WListModel and PListModel, each
 * rebuilt through that class's static CREATOR. Apart from parceling, every method is a plain
 * getter or setter with no checks, so any field may hold null, zero or whatever was last set.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor is the protected Parcel one, so there is no no-arg constructor;
 * outside this package and its subclasses, instances come from CREATOR when a Parcel is read.
 */
public class GetResumeInfo implements Parcelable {
    /**
     * Parceled first as a plain int and defaults to 0 when never set, so 0 cannot be told apart
     * from an unset code after a round trip.
     */
    private int StatusCode;
    private String Message;
    /**
     * May be null; writeParcelable then records a null marker and readParcelable hands null back,
     * so callers of getAttr must allow for it after unparceling too.
     */
    private AttrModel Attr;
    private String PageData;

    /**
     * Reads in the order writeToParcel writes: int, string, nested parcelable, string. Moving or
     * adding a field on one side only shifts every later read onto the wrong bytes.
     */
    protected GetResumeInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // The class loader resolves the class name that writeParcelable stored ahead of the nested
        // data, so the object is rebuilt through AttrModel.CREATOR and its own Parcel constructor.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        PageData = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR, and it must be public static final,
     * whenever a GetResumeInfo is pulled out of a Parcel, for example from Intent extras or a
     * Bundle.
     */
    public static final Creator<GetResumeInfo> CREATOR = new Creator<GetResumeInfo>() {
        @Override
        public GetResumeInfo createFromParcel(Parcel in) {
            // Delegates all decoding to the Parcel constructor, so that constructor alone defines
            // how the bytes are read.
            return new GetResumeInfo(in);
        }

        @Override
        public GetResumeInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length; Parcel fills it when an array of
            // this type is unparceled.
            return new GetResumeInfo[size];
        }
    };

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
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * GetResumeInfo and in whatever it parcels next.
     */
    public AttrModel getAttr() {
        return Attr;
    }

    /**
     * Stores the reference as given; passing null is allowed and parcels as a null nested object.
     */
    public void setAttr(AttrModel attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    /**
     * Kept as an opaque string; nothing here parses or checks it.
     */
    public void setPageData(String PageData) {
        this.PageData = PageData;
    }


    /**
     * Returns 0 because no field is a file descriptor; a descriptor-carrying field would need
     * CONTENTS_FILE_DESCRIPTOR here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format: StatusCode, Message, Attr, PageData. It must stay in step
     * with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // The caller's flags are passed down so the nested AttrModel write runs under the same
        // flags as this one.
        dest.writeParcelable(Attr, flags);
        // Written last, so it must also be read last; any field added later belongs after it on
        // both sides.
        dest.writeString(PageData);
    }

    /**
     * Static nested class, so it holds no reference to a GetResumeInfo and can be parceled on its
     * own through its CREATOR. Like the outer class, it declares only the protected Parcel
     * constructor.
     */
    public static class AttrModel implements Parcelable {
        /**
         * Declared first but parceled after PositionName; only the read and write order matters
         * for the parcel, and declaration order has no effect.
         */
        private String Age;
        private String Phone;
        /**
         * This string and the three after it are carried alongside the typed lists CList, EdList,
         * ExList and WList; nothing here keeps the string and list forms in agreement.
         */
        private String CertificateList;
        private String EducationList;
        private String ExperienceList;
        private String WorksList;
        /**
         * May be null or empty; the two cases survive a round trip differently, since a null list
         * is written as a -1 length and comes back null, while an empty list comes back as a new
         * empty list.
         */
        private List<CListModel> CList;
        private List<EdListModel> EdList;
        private List<ExListModel> ExList;
        private List<WListModel> WList;
        private String UserImg;
        private String UserName;
        /**
         * Plain int with default 0, so an unset value and an explicit 0 look the same after
         * parceling.
         */
        private int UserSex;
        private String LastTime;
        private String active;
        private int Schedule;
        private int PageSize;
        private int PageIndex;
        private int MatchingDegree;
        private String User;
        private int CompanyId;
        private int Id;
        private String CreateTime;
        /**
         * A String here, while each nested item model keeps its own CreateUserId as an int, so the
         * two cannot be copied into each other without conversion.
         */
        private String CreateUserId;
        /**
         * Parceled as one byte, 1 for true and 0 for false, since this code writes booleans
         * through writeByte.
         */
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * Together with SalaryRangeEnd this forms a pair of ints; nothing checks that the start is
         * at most the end, and both default to 0.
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
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String Salary;
        private String Video;
        private String VideoImg;
        private String AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;
        private boolean IsAuthentication;
        private int AuthenticationState;
        private String Brief;
        /**
         * Parceled last, after Brief; new fields should go after it in both the constructor and
         * writeToParcel.
         */
        private List<PListModel> PList;

        /**
         * Starts with Phone, not Age, matching the first write in writeToParcel. Each line below
         * must line up one for one with the write sequence there.
         */
        protected AttrModel(Parcel in) {
            Phone = in.readString();
            CertificateList = in.readString();
            EducationList = in.readString();
            ExperienceList = in.readString();
            WorksList = in.readString();
            // Reads a length and then that many elements through CListModel.CREATOR. A length of
            // -1 yields null, and otherwise a fresh ArrayList of new objects, so a list of two
            // items comes back as two new CListModel instances rather than the originals.
            CList = in.createTypedArrayList(CListModel.CREATOR);
            EdList = in.createTypedArrayList(EdListModel.CREATOR);
            ExList = in.createTypedArrayList(ExListModel.CREATOR);
            WList = in.createTypedArrayList(WListModel.CREATOR);
            UserImg = in.readString();
            UserName = in.readString();
            // Read with readInt because writeToParcel used writeInt; swapping in another width
            // would desynchronise every later field.
            UserSex = in.readInt();
            LastTime = in.readString();
            active = in.readString();
            Schedule = in.readInt();
            PageSize = in.readInt();
            PageIndex = in.readInt();
            MatchingDegree = in.readInt();
            User = in.readString();
            CompanyId = in.readInt();
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readString();
            // Any nonzero byte reads as true, so the 1 or 0 written below round-trips to the same
            // boolean.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            PositionId = in.readString();
            PositionName = in.readString();
            // Age is read here, between PositionName and PlaceId, matching its write position.
            Age = in.readString();
            PlaceId = in.readInt();
            PlaceName = in.readString();
            SalaryRangeBigin = in.readInt();
            SalaryRangeEnd = in.readInt();
            Education = in.readInt();
            Major = in.readString();
            Graduation = in.readString();
            GraduationTime = in.readString();
            SelfEvaluation = in.readString();
            Browsing = in.readInt();
            UserId = in.readInt();
            Settlement = in.readString();
            State = in.readInt();
            // Second of the byte-encoded flags; same 1 or 0 convention as IsDeleted.
            IsPublic = in.readByte() != 0;
            Type = in.readInt();
            WorkingLife = in.readString();
            ContactsName = in.readString();
            ContactsSex = in.readInt();
            ContactsPhone = in.readString();
            Salary = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            AuditingState = in.readString();
            Auditingtime = in.readString();
            AuditingUserId = in.readString();
            AuditingUserName = in.readString();
            AuditingRemarks = in.readString();
            // Third byte-encoded flag, read just before AuthenticationState to mirror the write
            // order.
            IsAuthentication = in.readByte() != 0;
            AuthenticationState = in.readInt();
            Brief = in.readString();
            // Last read, consuming the list written last by writeToParcel.
            PList = in.createTypedArrayList(PListModel.CREATOR);
        }

        /**
         * GetResumeInfo's readParcelable call reaches this creator after resolving the class name
         * stored in the parcel.
         */
        public static final Creator<AttrModel> CREATOR = new Creator<AttrModel>() {
            @Override
            public AttrModel createFromParcel(Parcel in) {
                return new AttrModel(in);
            }

            @Override
            public AttrModel[] newArray(int size) {
                return new AttrModel[size];
            }
        };

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCertificateList() {
            return CertificateList;
        }

        public void setCertificateList(String CertificateList) {
            this.CertificateList = CertificateList;
        }

        public String getEducationList() {
            return EducationList;
        }

        public void setEducationList(String EducationList) {
            this.EducationList = EducationList;
        }

        public String getExperienceList() {
            return ExperienceList;
        }

        public void setExperienceList(String ExperienceList) {
            this.ExperienceList = ExperienceList;
        }

        public String getWorksList() {
            return WorksList;
        }

        public void setWorksList(String WorksList) {
            this.WorksList = WorksList;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * model and what it parcels next.
         */
        public List<CListModel> getCList() {
            return CList;
        }

        /**
         * Keeps the caller's list without copying; later changes the caller makes to that list are
         * visible here.
         */
        public void setCList(List<CListModel> CList) {
            this.CList = CList;
        }

        public List<EdListModel> getEdList() {
            return EdList;
        }

        public void setEdList(List<EdListModel> EdList) {
            this.EdList = EdList;
        }

        public List<ExListModel> getExList() {
            return ExList;
        }

        public void setExList(List<ExListModel> ExList) {
            this.ExList = ExList;
        }

        /**
         * Same live-reference behaviour as getCList: no copy is made.
         */
        public List<WListModel> getWList() {
            return WList;
        }

        public void setWList(List<WListModel> WList) {
            this.WList = WList;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int UserSex) {
            this.UserSex = UserSex;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public int getSchedule() {
            return Schedule;
        }

        public void setSchedule(int Schedule) {
            this.Schedule = Schedule;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getMatchingDegree() {
            return MatchingDegree;
        }

        public void setMatchingDegree(int MatchingDegree) {
            this.MatchingDegree = MatchingDegree;
        }

        public String getUser() {
            return User;
        }

        public void setUser(String User) {
            this.User = User;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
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

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        /**
         * Named getIsDeleted rather than isDeleted; the value is the flag parceled as a byte.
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

        public String getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(String AuditingState) {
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

        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String AuditingRemarks) {
            this.AuditingRemarks = AuditingRemarks;
        }

        public boolean getIsAuthentication() {
            return IsAuthentication;
        }

        public void setIsAuthentication(boolean IsAuthentication) {
            this.IsAuthentication = IsAuthentication;
        }

        public int getAuthenticationState() {
            return AuthenticationState;
        }

        public void setAuthenticationState(int AuthenticationState) {
            this.AuthenticationState = AuthenticationState;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        /**
         * Returns the live list, which may be null after unparceling if null was written.
         */
        public List<PListModel> getPList() {
            return PList;
        }

        public void setPList(List<PListModel> PList) {
            this.PList = PList;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the wire layout for this record. Reordering any line here without the same
         * change in the Parcel constructor silently corrupts every field after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeString(CertificateList);
            dest.writeString(EducationList);
            dest.writeString(ExperienceList);
            dest.writeString(WorksList);
            // Writes a length (or -1 for null) and then each element through its own writeToParcel
            // with no class name, so the reader's CListModel.CREATOR must match the element type.
            dest.writeTypedList(CList);
            dest.writeTypedList(EdList);
            dest.writeTypedList(ExList);
            dest.writeTypedList(WList);
            dest.writeString(UserImg);
            dest.writeString(UserName);
            dest.writeInt(UserSex);
            dest.writeString(LastTime);
            dest.writeString(active);
            dest.writeInt(Schedule);
            dest.writeInt(PageSize);
            dest.writeInt(PageIndex);
            dest.writeInt(MatchingDegree);
            dest.writeString(User);
            dest.writeInt(CompanyId);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeString(CreateUserId);
            // Boolean turned into 1 or 0 because this code writes it through writeByte.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(PositionId);
            dest.writeString(PositionName);
            // Age goes here, not first, to match where the constructor reads it.
            dest.writeString(Age);
            dest.writeInt(PlaceId);
            dest.writeString(PlaceName);
            // Both salary bounds are written as ints in this order and read back in the same
            // order.
            dest.writeInt(SalaryRangeBigin);
            dest.writeInt(SalaryRangeEnd);
            dest.writeInt(Education);
            dest.writeString(Major);
            dest.writeString(Graduation);
            dest.writeString(GraduationTime);
            dest.writeString(SelfEvaluation);
            dest.writeInt(Browsing);
            dest.writeInt(UserId);
            dest.writeString(Settlement);
            dest.writeInt(State);
            dest.writeByte((byte) (IsPublic ? 1 : 0));
            dest.writeInt(Type);
            dest.writeString(WorkingLife);
            dest.writeString(ContactsName);
            dest.writeInt(ContactsSex);
            dest.writeString(ContactsPhone);
            dest.writeString(Salary);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeString(AuditingState);
            dest.writeString(Auditingtime);
            dest.writeString(AuditingUserId);
            dest.writeString(AuditingUserName);
            dest.writeString(AuditingRemarks);
            // Byte-encoded like the other flags, then AuthenticationState as an int.
            dest.writeByte((byte) (IsAuthentication ? 1 : 0));
            dest.writeInt(AuthenticationState);
            dest.writeString(Brief);
            // Final write; the constructor's last read takes this list.
            dest.writeTypedList(PList);
        }
    }

    /**
     * One entry of CList. Its shared leading layout (Id, CreateTime, CreateUserId, IsDeleted,
     * EditTime, EditUserId) then ResumeId is the same as in EdListModel, ExListModel and
     * WListModel.
     */
    public static class CListModel implements Parcelable {
        private int Id;
        private String CreateTime;
        /**
         * An int here, unlike the String CreateUserId on AttrModel.
         */
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int ResumeId;
        private String CertificateName;
        private String ObtainTime;

        /**
         * Public no-arg constructor lets code build entries with setters before handing them to
         * setCList.
         */
        public CListModel() {
        }

        /**
         * Reads the six shared fields, then ResumeId, then the two entry-specific strings,
         * mirroring writeToParcel.
         */
        protected CListModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Nonzero byte means true, matching the 1 or 0 written below.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            ResumeId = in.readInt();
            CertificateName = in.readString();
            ObtainTime = in.readString();
        }

        /**
         * AttrModel passes this creator to createTypedArrayList, which calls createFromParcel once
         * per element.
         */
        public static final Creator<CListModel> CREATOR = new Creator<CListModel>() {
            @Override
            public CListModel createFromParcel(Parcel in) {
                return new CListModel(in);
            }

            @Override
            public CListModel[] newArray(int size) {
                // Array of nulls of the given size, used when Parcel rebuilds an array of entries.
                return new CListModel[size];
            }
        };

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

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public String getCertificateName() {
            return CertificateName;
        }

        public void setCertificateName(String CertificateName) {
            this.CertificateName = CertificateName;
        }

        public String getObtainTime() {
            return ObtainTime;
        }

        public void setObtainTime(String ObtainTime) {
            this.ObtainTime = ObtainTime;
        }

        /**
         * Returns 0; this type holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same field order as the Parcel constructor; the layout has no class name or length of
         * its own, so the reader depends entirely on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(ResumeId);
            dest.writeString(CertificateName);
            dest.writeString(ObtainTime);
        }
    }

    /**
     * One entry of EdList. Same leading layout as CListModel, followed by School, StartTime,
     * EndTime and Major.
     */
    public static class EdListModel implements Parcelable {
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int ResumeId;
        private String School;
        /**
         * Start and end times are kept as strings; nothing here parses them or checks their order.
         */
        private String StartTime;
        private String EndTime;
        private String Major;

        /**
         * Public no-arg constructor so entries can be assembled with setters.
         */
        public EdListModel() {
        }

        /**
         * Mirrors writeToParcel: six shared fields, ResumeId, then School, StartTime, EndTime,
         * Major.
         */
        protected EdListModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Byte decoded as true for any nonzero value.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            ResumeId = in.readInt();
            School = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Major = in.readString();
        }

        /**
         * Used by AttrModel to read each EdList element in sequence.
         */
        public static final Creator<EdListModel> CREATOR = new Creator<EdListModel>() {
            @Override
            public EdListModel createFromParcel(Parcel in) {
                return new EdListModel(in);
            }

            @Override
            public EdListModel[] newArray(int size) {
                return new EdListModel[size];
            }
        };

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

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public String getSchool() {
            return School;
        }

        public void setSchool(String School) {
            this.School = School;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getMajor() {
            return Major;
        }

        public void setMajor(String Major) {
            this.Major = Major;
        }

        /**
         * Returns 0 because no file descriptors are carried.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must stay identical to the Parcel constructor above, field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(ResumeId);
            dest.writeString(School);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Major);
        }
    }

    /**
     * One entry of ExList. Same leading layout as the other item models, followed by CompanyName,
     * PositionName, StartTime, EndTime and Description.
     */
    public static class ExListModel implements Parcelable {
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int ResumeId;
        private String CompanyName;
        private String PositionName;
        private String StartTime;
        private String EndTime;
        private String Description;

        /**
         * Public no-arg constructor so entries can be built with setters.
         */
        public ExListModel() {
        }

        /**
         * Reads ResumeId right after EditUserId, then the five entry strings, matching the write
         * order.
         */
        protected ExListModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            ResumeId = in.readInt();
            CompanyName = in.readString();
            PositionName = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Description = in.readString();
        }

        /**
         * AttrModel reads ExList elements through this creator, one call per element.
         */
        public static final Creator<ExListModel> CREATOR = new Creator<ExListModel>() {
            @Override
            public ExListModel createFromParcel(Parcel in) {
                return new ExListModel(in);
            }

            @Override
            public ExListModel[] newArray(int size) {
                return new ExListModel[size];
            }
        };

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

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        /**
         * Returns 0; no file descriptors here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order mirrors the constructor; CompanyName is written before PositionName and must
         * be read that way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(ResumeId);
            dest.writeString(CompanyName);
            dest.writeString(PositionName);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Description);
        }
    }

    /**
     * One entry of WList. Laid out like ExListModel except that a single ProjectName takes the
     * place of CompanyName and PositionName, so the two types are not interchangeable in a parcel.
     */
    public static class WListModel implements Parcelable {
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int ResumeId;
        private String ProjectName;
        private String StartTime;
        private String EndTime;
        private String Description;

        /**
         * Public no-arg constructor so entries can be built with setters.
         */
        public WListModel() {
        }

        /**
         * Reads the six shared fields, ResumeId, then ProjectName, StartTime, EndTime,
         * Description, in the order written.
         */
        protected WListModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            ResumeId = in.readInt();
            ProjectName = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Description = in.readString();
        }

        /**
         * Used by AttrModel when it rebuilds WList from a parcel.
         */
        public static final Creator<WListModel> CREATOR = new Creator<WListModel>() {
            @Override
            public WListModel createFromParcel(Parcel in) {
                return new WListModel(in);
            }

            @Override
            public WListModel[] newArray(int size) {
                return new WListModel[size];
            }
        };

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

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        /**
         * Returns 0 because no file descriptors are carried.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keep in step with the constructor; one extra or missing write would shift every later
         * read for this element and for the whole rest of the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(ResumeId);
            dest.writeString(ProjectName);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Description);
        }
    }

    /**
     * One entry of PList. Unlike the other item models it has no public no-arg constructor, and
     * its ResumeId comes last in the parcel rather than right after EditUserId.
     */
    public static class PListModel implements Parcelable{
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private String Description;
        private String Image;
        private int ResumeId;

        /**
         * Reads Title, Description and Image before ResumeId, matching this type's own write order
         * rather than the other item models' layout.
         */
        protected PListModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Nonzero byte reads as true.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Title = in.readString();
            Description = in.readString();
            Image = in.readString();
            // ResumeId is read last, mirroring its final position in writeToParcel.
            ResumeId = in.readInt();
        }

        /**
         * AttrModel's last read passes this creator to createTypedArrayList to rebuild PList.
         */
        public static final Creator<PListModel> CREATOR = new Creator<PListModel>() {
            @Override
            public PListModel createFromParcel(Parcel in) {
                return new PListModel(in);
            }

            @Override
            public PListModel[] newArray(int size) {
                return new PListModel[size];
            }
        };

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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        /**
         * Returns 0; no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order for PList entries: six shared fields, Title, Description, Image, then
         * ResumeId.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Title);
            dest.writeString(Description);
            dest.writeString(Image);
            // Last write for each entry; the next element in PList, if any, begins right after it.
            dest.writeInt(ResumeId);
        }
    }
}
