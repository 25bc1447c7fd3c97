/*
 * Holds a response made of a status code, a message, one company record and a page-data string,
 * and moves it between Android components by parceling. CompanyInfo writes its four values and
 * hands the company record to AttrModel. AttrModel writes its own scalars, then a typed list of
 * ProductsListModel, then one JoinInListModel. Each nested type rebuilds itself in a Parcel
 * constructor that reads in exactly the order its writeToParcel wrote, so the read and write sides
 * of each class must change together. Outside parceling, every type is a plain set of fields with
 * getters and setters that do no checks.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The top-level parcel layout is int StatusCode, string Message, the Attr parcelable, then string
 * PageData. The constructor below and writeToParcel at the end of the class both follow that
 * order.
 */
public class CompanyInfo implements Parcelable {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;


    /**
     * Rebuilds an instance from a parcel written by writeToParcel. readParcelable first reads the
     * class name written before Attr, then uses it with AttrModel's class loader to find
     * AttrModel.CREATOR. A null Attr written by writeParcelable comes back as null, not as an
     * empty AttrModel.
     */
    protected CompanyInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        // PageData is read last even though its field is declared near the bottom of the class.
        // Field declaration order has no effect on the parcel; only the order of these read calls
        // does.
        PageData = in.readString();
    }

    /**
     * Looked up by the Parcelable machinery to rebuild CompanyInfo instances. newArray only
     * allocates an array of the requested size filled with nulls; it reads nothing from any
     * parcel.
     */
    public static final Creator<CompanyInfo> CREATOR = new Creator<CompanyInfo>() {
        @Override
        public CompanyInfo createFromParcel(Parcel in) {
            return new CompanyInfo(in);
        }

        @Override
        public CompanyInfo[] newArray(int size) {
            return new CompanyInfo[size];
        }
    };

    /**
     * The only public way to build a CompanyInfo outside parceling. It leaves StatusCode at 0 and
     * Message, Attr and PageData null until the setters fill them.
     */
    public CompanyInfo() {
    }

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
     * Returns the stored reference itself, so changes made through it show up in this CompanyInfo.
     * After a parcel round trip, this is a fresh AttrModel built by its CREATOR.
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

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * Declared here rather than with the other fields, but it is still the fourth and last value
     * in the parcel, after Attr.
     */
    private String PageData;
    /**
     * The company record carried as Attr. Its scalar fields, then ProductsList and JoinInList, go
     * through the parcel, in the order fixed by writeToParcel.
     */
    public static class AttrModel implements Parcelable{

        private String Phone;
        private String CID;
        private String FileSize;
        private String Time;
        private String RecruitList;
        private String UserPhone;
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
         * Parceled as an int. The name field beside it is a separate string, and the setters never
         * keep the two in step.
         */
        private int CompanyScale;
        private String CompanyScaleName;
        private String CompanyNatureName;
        private int CompanyNature;
        private String CompanyCorporation;
        private String CorporationImg;
        private String Companylicense;
        private String CorporationImg2;
        /**
         * An int here, while the field of the same name in ProductsListModel and JoinInListModel
         * is a String. They are written with writeInt and writeString respectively, so a value
         * moved between them needs a conversion.
         */
        private int AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;
        private boolean Isdefault;
        private String Video;
        private String VideoImg;
        /**
         * Held and parceled as a String, so no numeric parsing happens in this class. A null
         * passes through writeString and readString and comes back as null.
         */
        private String RecruitCount;

        /**
         * Parceled with writeTypedList and rebuilt with createTypedArrayList, so after a round
         * trip it is an ArrayList even if another List type was set. A null list comes back null
         * and an empty list comes back empty.
         */
        private List<ProductsListModel> ProductsList;

        /**
         * A single object despite its name, parceled with writeParcelable. A null value therefore
         * survives the round trip as null.
         */
        private JoinInListModel JoinInList;

        /**
         * Reads mirror writeToParcel below, field for field: 38 values made of 27 strings, 7 ints,
         * 2 bytes, a typed list and a parcelable. A field added to one side must be added at the
         * same position on the other, or every value after it is misread.
         */
        protected AttrModel(Parcel in) {
            Phone = in.readString();
            CID = in.readString();
            FileSize = in.readString();
            Time = in.readString();
            RecruitList = in.readString();
            UserPhone = in.readString();
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Booleans travel as one byte. Any nonzero byte reads as true, and writeToParcel only
            // ever writes 1 or 0.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserId = in.readInt();
            CompanyLogo = in.readString();
            CompanyName = in.readString();
            CompanyTel = in.readString();
            CompanyAddress = in.readString();
            CompanyDescribe = in.readString();
            CompanyImg = in.readString();
            CompanyScale = in.readInt();
            CompanyScaleName = in.readString();
            CompanyNatureName = in.readString();
            CompanyNature = in.readInt();
            CompanyCorporation = in.readString();
            CorporationImg = in.readString();
            Companylicense = in.readString();
            CorporationImg2 = in.readString();
            AuditingState = in.readInt();
            Auditingtime = in.readString();
            AuditingUserId = in.readString();
            AuditingUserName = in.readString();
            AuditingRemarks = in.readString();
            Isdefault = in.readByte() != 0;
            Video = in.readString();
            VideoImg = in.readString();
            // RecruitCount is the last scalar read. Anything appended to writeToParcel must be read
            // after this line.
            RecruitCount = in.readString();
            // createTypedArrayList reads the count that writeTypedList wrote, then a presence
            // marker and a ProductsListModel record for each element, using its CREATOR. A count
            // of -1 yields null. Example: a list of two products reads a count of 2, then two
            // 18-value records.
            ProductsList = in.createTypedArrayList(ProductsListModel.CREATOR);
            // Must stay after the list, matching the final writeParcelable call in writeToParcel.
            JoinInList = in.readParcelable(JoinInListModel.class.getClassLoader());
        }

        /**
         * Used by CompanyInfo's readParcelable call. The framework finds it by the public static
         * field name CREATOR, so renaming it breaks unparceling of AttrModel.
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

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCID() {
            return CID;
        }

        public void setCID(String CID) {
            this.CID = CID;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getRecruitList() {
            return RecruitList;
        }

        public void setRecruitList(String RecruitList) {
            this.RecruitList = RecruitList;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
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

        public void setCompanylicense(String Companylicense) {
            this.Companylicense = Companylicense;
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

        public String getRecruitCount() {
            return RecruitCount;
        }

        public void setRecruitCount(String RecruitCount) {
            this.RecruitCount = RecruitCount;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from it changes what
         * the next writeToParcel writes.
         */
        public List<ProductsListModel> getProductsList() {
            return ProductsList;
        }

        /**
         * Keeps the caller's list by reference. It is only walked when writeToParcel runs, so
         * whatever the list holds at that moment is what gets written.
         */
        public void setProductsList(List<ProductsListModel> ProductsList) {
            this.ProductsList = ProductsList;
        }

        public JoinInListModel getJoinInList() {
            return JoinInList;
        }

        public void setJoinInList(JoinInListModel JoinInList) {
            this.JoinInList = JoinInList;
        }

        /**
         * Returning 0 declares that no file descriptors are among the parceled values; none of the
         * fields hold one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeString(CID);
            dest.writeString(FileSize);
            dest.writeString(Time);
            dest.writeString(RecruitList);
            dest.writeString(UserPhone);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // Encodes the boolean as 1 or 0, so the constructor's != 0 test restores it exactly.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserId);
            dest.writeString(CompanyLogo);
            dest.writeString(CompanyName);
            dest.writeString(CompanyTel);
            dest.writeString(CompanyAddress);
            dest.writeString(CompanyDescribe);
            dest.writeString(CompanyImg);
            dest.writeInt(CompanyScale);
            dest.writeString(CompanyScaleName);
            dest.writeString(CompanyNatureName);
            dest.writeInt(CompanyNature);
            dest.writeString(CompanyCorporation);
            dest.writeString(CorporationImg);
            dest.writeString(Companylicense);
            dest.writeString(CorporationImg2);
            dest.writeInt(AuditingState);
            dest.writeString(Auditingtime);
            dest.writeString(AuditingUserId);
            dest.writeString(AuditingUserName);
            dest.writeString(AuditingRemarks);
            // The second of the two boolean bytes. It sits between AuditingRemarks and Video, and
            // the constructor reads it at that same point.
            dest.writeByte((byte) (Isdefault ? 1 : 0));
            dest.writeString(Video);
            dest.writeString(VideoImg);
            // This last scalar write must line up with the last scalar read in the constructor.
            dest.writeString(RecruitCount);
            // Writes the list size, or -1 for a null list, then each element preceded by a marker.
            // This is what lets createTypedArrayList in the constructor rebuild the list; a null
            // element is written as its marker alone and comes back null.
            dest.writeTypedList(ProductsList);
            // Writes JoinInList's class name before its fields, which is how readParcelable finds
            // JoinInListModel.CREATOR. A null writes only a null name.
            dest.writeParcelable(JoinInList, flags);
        }

    }

    /**
     * An element of AttrModel.ProductsList, parceled as 18 values: 5 ints, 1 boolean byte and 12
     * strings, in the order of the constructor below. Its only constructor is protected and takes
     * a Parcel, so there is no public way to create one empty and fill it by setters.
     */
    public static class ProductsListModel implements Parcelable {
        private int Id;
        private boolean IsDeleted;
        private String CreateTime;
        private int CreateUserId;
        private String EditTime;
        private int EditUserId;
        private int Type;
        private String Img;
        private String Brief;
        private String ContactsName;
        private String ContactsPhone;
        private int CompanyId;
        private String Phone;
        /**
         * A String here, parceled with writeString and readString, unlike the int AuditingState in
         * AttrModel.
         */
        private String AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;

        /**
         * Reads in the order writeToParcel writes: Id, the IsDeleted byte, the create and edit
         * time and user pairs, Type, then the remaining strings and CompanyId. Adding, removing or
         * reordering a read here without the same change there shifts every later value.
         */
        protected ProductsListModel(Parcel in) {
            Id = in.readInt();
            IsDeleted = in.readByte() != 0;
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            EditTime = in.readString();
            EditUserId = in.readInt();
            Type = in.readInt();
            Img = in.readString();
            Brief = in.readString();
            ContactsName = in.readString();
            ContactsPhone = in.readString();
            CompanyId = in.readInt();
            Phone = in.readString();
            AuditingState = in.readString();
            Auditingtime = in.readString();
            AuditingUserId = in.readString();
            AuditingUserName = in.readString();
            AuditingRemarks = in.readString();
        }

        /**
         * Passed to createTypedArrayList in AttrModel's constructor to rebuild each list element,
         * so it must stay a public static Creator of this type.
         */
        public static final Creator<ProductsListModel> CREATOR = new Creator<ProductsListModel>() {
            @Override
            public ProductsListModel createFromParcel(Parcel in) {
                return new ProductsListModel(in);
            }

            @Override
            public ProductsListModel[] newArray(int size) {
                return new ProductsListModel[size];
            }
        };

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor field for field. Every field is written even when it is null,
         * since writeString encodes null and readString returns it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(Type);
            dest.writeString(Img);
            dest.writeString(Brief);
            dest.writeString(ContactsName);
            dest.writeString(ContactsPhone);
            dest.writeInt(CompanyId);
            dest.writeString(Phone);
            dest.writeString(AuditingState);
            dest.writeString(Auditingtime);
            dest.writeString(AuditingUserId);
            dest.writeString(AuditingUserName);
            dest.writeString(AuditingRemarks);
        }

    }
    /**
     * Has the same fields, types and parcel order as ProductsListModel, but it is a separate class
     * with its own CREATOR. Editing the layout of one does not change the other. AttrModel holds
     * one instance of it as JoinInList, not a list.
     */
    public static class JoinInListModel implements Parcelable {
        private int Id;
        private boolean IsDeleted;
        private String CreateTime;
        private int CreateUserId;
        private String EditTime;
        private int EditUserId;
        private int Type;
        private String Img;
        private String Brief;
        private String ContactsName;
        private String ContactsPhone;
        private int CompanyId;
        private String Phone;
        private String AuditingState;
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;

        /**
         * Reads the 18 values in the order of writeToParcel further down. In this class that
         * method comes after the accessors and before describeContents.
         */
        protected JoinInListModel(Parcel in) {
            Id = in.readInt();
            IsDeleted = in.readByte() != 0;
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            EditTime = in.readString();
            EditUserId = in.readInt();
            Type = in.readInt();
            Img = in.readString();
            Brief = in.readString();
            ContactsName = in.readString();
            ContactsPhone = in.readString();
            CompanyId = in.readInt();
            Phone = in.readString();
            AuditingState = in.readString();
            Auditingtime = in.readString();
            AuditingUserId = in.readString();
            AuditingUserName = in.readString();
            AuditingRemarks = in.readString();
        }

        /**
         * Found through the class name that writeParcelable stores, when AttrModel's constructor
         * calls readParcelable with this class's loader.
         */
        public static final Creator<JoinInListModel> CREATOR = new Creator<JoinInListModel>() {
            @Override
            public JoinInListModel createFromParcel(Parcel in) {
                return new JoinInListModel(in);
            }

            @Override
            public JoinInListModel[] newArray(int size) {
                return new JoinInListModel[size];
            }
        };

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAuditingState() {
            return AuditingState;
        }

        /**
         * Takes a String, unlike AttrModel.setAuditingState, which takes an int.
         */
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

        /**
         * Follows the same sequence as the constructor: the int Id, the boolean byte, then the
         * mixed strings and ints ending with AuditingRemarks.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(Type);
            dest.writeString(Img);
            dest.writeString(Brief);
            dest.writeString(ContactsName);
            dest.writeString(ContactsPhone);
            dest.writeInt(CompanyId);
            dest.writeString(Phone);
            dest.writeString(AuditingState);
            dest.writeString(Auditingtime);
            dest.writeString(AuditingUserId);
            dest.writeString(AuditingUserName);
            dest.writeString(AuditingRemarks);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Returns 0 because none of the four values, and none of the nested models, holds a file
     * descriptor. Each nested describeContents also returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // Hands flags to AttrModel, which forwards them to JoinInList. The class name written
        // first is what the constructor's readParcelable uses to locate AttrModel.CREATOR.
        dest.writeParcelable(Attr, flags);
        dest.writeString(PageData);
    }
}
