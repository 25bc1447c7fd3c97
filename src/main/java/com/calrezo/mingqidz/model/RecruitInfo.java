/*
 * Carries a response made of an int status code, a message string, a nested AttrModel record and a
 * page-data string, and lets the whole object be passed between Android components as a Parcel.
 * The outer class and AttrModel follow the same pattern: a protected constructor reads fields from
 * a Parcel, a static CREATOR wraps that constructor, and writeToParcel writes the same fields in
 * the same order. AttrModel in turn holds parcelable models from CompanyInfo, so a parcel of this
 * class contains, in sequence, the outer fields, the AttrModel fields, and then the CompanyInfo
 * objects and list.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The sole constructor takes a Parcel, so every instance starts as data read from a parcel; the
 * setters can change fields afterwards.
 */
public class RecruitInfo implements Parcelable{

    private int StatusCode;
    private String Message;
    private AttrModel Attr;
    private String PageData;


    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel stores no field
     * names and each read just takes the next value. If the two methods drift apart, values land
     * in the wrong fields: swapping only the writes of Message and PageData would silently swap
     * those two strings on the receiving side.
     */
    protected RecruitInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // readParcelable uses the class name that writeParcelable stored, plus this class loader,
        // to find AttrModel's CREATOR; a null Attr on the writing side comes back as null here.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        PageData = in.readString();
    }

    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR; createFromParcel
     * hands off to the protected constructor, so the read order is kept in one place.
     */
    public static final Creator<RecruitInfo> CREATOR = new Creator<RecruitInfo>() {
        @Override
        public RecruitInfo createFromParcel(Parcel in) {
            return new RecruitInfo(in);
        }

        @Override
        public RecruitInfo[] newArray(int size) {
            return new RecruitInfo[size];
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
     * Returns the held AttrModel itself, not a copy, so changes made through it show up in this
     * object and in any later writeToParcel.
     */
    public AttrModel getAttr() {
        return Attr;
    }

    public void setAttr(AttrModel Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Zero tells Android that none of the fields holds a file descriptor; AttrModel also returns
     * zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeParcelable(Attr, flags);
        dest.writeString(PageData);
    }

    /**
     * Being static, it needs no enclosing RecruitInfo instance, so its own CREATOR can rebuild it
     * alone when the outer constructor calls readParcelable.
     */
    public static class AttrModel implements Parcelable{

        private String Phone;
        /**
         * PageSize and PageIndex are adjacent ints in the parcel, so a swap on only one side goes
         * unnoticed: written as PageSize 20 and PageIndex 1 but read in the other order, the copy
         * gets PageSize 1 and PageIndex 20.
         */
        private int PageSize;
        private int PageIndex;
        private boolean IsAnyResume;
        private boolean IsNewResume;
        private String WorkPlace;
        private String UserImg;
        private int Distance;
        private String CompanyPhone;
        private int RecruitId;
        private int ResumeId;
        private int InviteUserId;
        private String Content;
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
        private int RecruitsNumbre;
        private int Education;
        private String WorkingLife;
        private String Welfare;
        private String Settlement;
        private String JobDescription;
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
        private String ApplyNum;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * The field named Long holds a primitive double, and like Lat it is written and read as a
         * single double value.
         */
        private double Long;
        private double Lat;
        private String Address;
        private boolean IsPublic;
        private boolean IsApply;
        private boolean IsCollection;
        private boolean IsAuthentication;
        private boolean FullTimeResume;
        private boolean PartTimeResume;
        private int AuthenticationState;
        /**
         * Company and JoinIn are CompanyInfo types that are parcelled as nested objects near the
         * end. ProductsList follows as a typed list, so CompanyInfo.ProductsListModel must provide
         * the CREATOR used to read it.
         */
        private CompanyInfo.AttrModel Company;
        private CompanyInfo.JoinInListModel JoinIn;
        private List<CompanyInfo.ProductsListModel> ProductsList;

        /**
         * Reads every field in the same order writeToParcel writes it. Adding a field means adding
         * a read here and a write there at the same position; otherwise every later field shifts
         * by one value.
         */
        protected AttrModel(Parcel in) {
            Phone = in.readString();
            PageSize = in.readInt();
            PageIndex = in.readInt();
            // Booleans travel as one byte each: true is written as 1 and read back as 1 != 0,
            // which gives true; false is written as 0 and gives false.
            IsAnyResume = in.readByte() != 0;
            IsNewResume = in.readByte() != 0;
            WorkPlace = in.readString();
            UserImg = in.readString();
            Distance = in.readInt();
            CompanyPhone = in.readString();
            RecruitId = in.readInt();
            ResumeId = in.readInt();
            InviteUserId = in.readInt();
            Content = in.readString();
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            PositionId = in.readString();
            PositionName = in.readString();
            PlaceId = in.readInt();
            PlaceName = in.readString();
            SalaryRangeBigin = in.readInt();
            SalaryRangeEnd = in.readInt();
            RecruitsNumbre = in.readInt();
            Education = in.readInt();
            WorkingLife = in.readString();
            Welfare = in.readString();
            Settlement = in.readString();
            JobDescription = in.readString();
            BiginTime = in.readString();
            EndTime = in.readString();
            MorningShift = in.readString();
            MiddleShift = in.readString();
            EveningShift = in.readString();
            CompanyId = in.readInt();
            UserId = in.readInt();
            Browsing = in.readInt();
            Type = in.readInt();
            Salary = in.readString();
            ApplyNum = in.readString();
            ContactsName = in.readString();
            ContactsSex = in.readInt();
            ContactsPhone = in.readString();
            PositionR = in.readString();
            // Both coordinates are read with readDouble to match the writeDouble calls, so they
            // keep full double precision across the parcel.
            Long = in.readDouble();
            Lat = in.readDouble();
            Address = in.readString();
            IsPublic = in.readByte() != 0;
            IsApply = in.readByte() != 0;
            IsCollection = in.readByte() != 0;
            IsAuthentication = in.readByte() != 0;
            FullTimeResume = in.readByte() != 0;
            PartTimeResume = in.readByte() != 0;
            AuthenticationState = in.readInt();
            // A null Company or JoinIn on the writing side comes back as null here, so callers of
            // getCompany and getJoinIn must allow for null.
            Company = in.readParcelable(CompanyInfo.AttrModel.class.getClassLoader());
            JoinIn = in.readParcelable(CompanyInfo.JoinInListModel.class.getClassLoader());
            // createTypedArrayList builds a new ArrayList from the count and items that
            // writeTypedList stored, using ProductsListModel's CREATOR for each item. A null list
            // on the writing side comes back as null, not as an empty list.
            ProductsList = in.createTypedArrayList(CompanyInfo.ProductsListModel.CREATOR);
        }

        /**
         * Used both by Parcel directly and by the outer RecruitInfo constructor through
         * readParcelable to turn parcel data back into an AttrModel.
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

        /**
         * Returns the held JoinIn object, not a copy; it is parcelled right after Company.
         */
        public CompanyInfo.JoinInListModel getJoinIn() {
            return JoinIn;
        }

        public void setJoinIn(CompanyInfo.JoinInListModel JoinIn) {
            this.JoinIn = JoinIn;
        }

        /**
         * Returns the stored list reference, so adding or removing items through it changes what
         * the next writeToParcel writes.
         */
        public List<CompanyInfo.ProductsListModel> getProductsList() {
            return ProductsList;
        }

        /**
         * Keeps the caller's list as is, so later changes the caller makes to that list are seen
         * here too. Null is accepted and is parcelled as a null list.
         */
        public void setProductsList(List<CompanyInfo.ProductsListModel> ProductsList) {
            this.ProductsList = ProductsList;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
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

        public boolean getIsAnyResume() {
            return IsAnyResume;
        }

        public void setIsAnyResume(boolean IsAnyResume) {
            this.IsAnyResume = IsAnyResume;
        }

        public boolean getIsNewResume() {
            return IsNewResume;
        }

        public void setIsNewResume(boolean IsNewResume) {
            this.IsNewResume = IsNewResume;
        }

        public String getWorkPlace() {
            return WorkPlace;
        }

        public void setWorkPlace(String WorkPlace) {
            this.WorkPlace = WorkPlace;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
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

        public double getLong() {
            return Long;
        }

        public void setLong(double Long) {
            this.Long = Long;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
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

        public boolean getIsApply() {
            return IsApply;
        }

        public void setIsApply(boolean IsApply) {
            this.IsApply = IsApply;
        }

        public boolean getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(boolean IsCollection) {
            this.IsCollection = IsCollection;
        }

        public boolean getIsAuthentication() {
            return IsAuthentication;
        }

        public void setIsAuthentication(boolean IsAuthentication) {
            this.IsAuthentication = IsAuthentication;
        }

        public boolean getFullTimeResume() {
            return FullTimeResume;
        }

        public void setFullTimeResume(boolean FullTimeResume) {
            this.FullTimeResume = FullTimeResume;
        }

        public boolean getPartTimeResume() {
            return PartTimeResume;
        }

        public void setPartTimeResume(boolean PartTimeResume) {
            this.PartTimeResume = PartTimeResume;
        }

        public int getAuthenticationState() {
            return AuthenticationState;
        }

        public void setAuthenticationState(int AuthenticationState) {
            this.AuthenticationState = AuthenticationState;
        }

        public CompanyInfo.AttrModel getCompany() {
            return Company;
        }

        public void setCompany(CompanyInfo.AttrModel Company) {
            this.Company = Company;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeInt(PageSize);
            dest.writeInt(PageIndex);
            // Each boolean is packed into one byte, 1 for true and 0 for false, to match the != 0
            // test on the read side.
            dest.writeByte((byte) (IsAnyResume ? 1 : 0));
            dest.writeByte((byte) (IsNewResume ? 1 : 0));
            dest.writeString(WorkPlace);
            dest.writeString(UserImg);
            dest.writeInt(Distance);
            dest.writeString(CompanyPhone);
            dest.writeInt(RecruitId);
            dest.writeInt(ResumeId);
            dest.writeInt(InviteUserId);
            dest.writeString(Content);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(PositionId);
            dest.writeString(PositionName);
            dest.writeInt(PlaceId);
            dest.writeString(PlaceName);
            dest.writeInt(SalaryRangeBigin);
            dest.writeInt(SalaryRangeEnd);
            dest.writeInt(RecruitsNumbre);
            dest.writeInt(Education);
            dest.writeString(WorkingLife);
            dest.writeString(Welfare);
            dest.writeString(Settlement);
            dest.writeString(JobDescription);
            dest.writeString(BiginTime);
            dest.writeString(EndTime);
            dest.writeString(MorningShift);
            dest.writeString(MiddleShift);
            dest.writeString(EveningShift);
            dest.writeInt(CompanyId);
            dest.writeInt(UserId);
            dest.writeInt(Browsing);
            dest.writeInt(Type);
            dest.writeString(Salary);
            dest.writeString(ApplyNum);
            dest.writeString(ContactsName);
            dest.writeInt(ContactsSex);
            dest.writeString(ContactsPhone);
            dest.writeString(PositionR);
            // Coordinates are written as full doubles; the constructor reads them back in this
            // same Long-then-Lat order.
            dest.writeDouble(Long);
            dest.writeDouble(Lat);
            dest.writeString(Address);
            dest.writeByte((byte) (IsPublic ? 1 : 0));
            dest.writeByte((byte) (IsApply ? 1 : 0));
            dest.writeByte((byte) (IsCollection ? 1 : 0));
            dest.writeByte((byte) (IsAuthentication ? 1 : 0));
            dest.writeByte((byte) (FullTimeResume ? 1 : 0));
            dest.writeByte((byte) (PartTimeResume ? 1 : 0));
            dest.writeInt(AuthenticationState);
            // writeParcelable stores the object's class name before its data, so the reading side
            // needs that class available under the same name; a null Company is recorded as null.
            dest.writeParcelable(Company, flags);
            dest.writeParcelable(JoinIn, flags);
            // writeTypedList writes the item count and then each item's fields without class
            // names, which is why the constructor must pass ProductsListModel.CREATOR to read them
            // back.
            dest.writeTypedList(ProductsList);
        }
    }
}
