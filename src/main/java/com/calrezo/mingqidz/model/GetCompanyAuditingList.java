/*
 * Models one list response as plain mutable beans: an outer object with a status code, a message,
 * a page data string and a list of Attr records, where each Attr carries company and auditing
 * fields plus one JoinInListModel and a list of ProductsListModel. Nothing here validates, copies
 * or derives values; every getter hands back the stored field and every setter overwrites it. The
 * two nested record types that implement Parcelable share one field set and one byte layout. Each
 * can be written to a Parcel and rebuilt by its own CREATOR as long as its writeToParcel and its
 * Parcel constructor keep the same order.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields start at Java defaults (0 for StatusCode, null for the strings and the list) and stay so
 * until a setter runs, so callers reading getAttr must handle null as well as an empty list.
 */
public class GetCompanyAuditingList {

    private int StatusCode;
    private String Message;
    private String PageData;
    /**
     * The field and the nested type share the name Attr; Java tells them apart by context, so in a
     * type position inside this class the bare word Attr still means the nested class.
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
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object; the qualified type name names the same nested class as the field's declaration.
     */
    public List<GetCompanyAuditingList.Attr> getAttr() {
        return Attr;
    }

    /**
     * Stores the given list without copying it; passing null leaves getAttr returning null.
     */
    public void setAttr(List<GetCompanyAuditingList.Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Static nested class, so it can be created with new GetCompanyAuditingList.Attr() without any
     * outer instance. It does not implement Parcelable itself, even though its JoinInList and
     * ProductsList members are Parcelable types.
     */
    public static class Attr {

        private String Id;
        private String CreateTime;
        /**
         * Identifier fields differ in type: Id, AuditingUserId and CID are strings while
         * CreateUserId, EditUserId and UserId are ints, so comparisons must use the declared type.
         */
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
        private int CompanyScale;
        private String CompanyScaleName;
        private String CompanyNatureName;
        private int CompanyNature;
        private String CompanyCorporation;
        private String CorporationImg;
        private String CorporationImg2;
        private String Companylicense;
        /**
         * AuditingState is a raw int with no constants or checks here, so any value is stored as
         * given and 0 is both the default and a value a setter can store.
         */
        private int AuditingState;
        private String AuditingUserId;
        private String AuditingUserName;
        private String Auditingtime;
        private String AuditingRemarks;
        private String CID;
        private String Time;
        private String FileSize;
        private String Phone;
        /**
         * Isdefault keeps its lower-case d in the field and in getIsdefault/setIsdefault, unlike
         * IsDeleted; renaming either changes the accessor names callers use.
         */
        private boolean Isdefault;
        private String Video;
        private String VideoImg;
        /**
         * Held as a single object, not a list, although its type name contains List; null until
         * setJoinInList is called.
         */
        private JoinInListModel JoinInList;
        /**
         * The element type is the Parcelable ProductsListModel, so single entries can go into a
         * Bundle or Intent even though Attr itself is not Parcelable.
         */
        private List<ProductsListModel> ProductsList;



        public JoinInListModel getJoinInList() {
            return JoinInList;
        }

        public void setJoinInList(JoinInListModel joinInList) {
            JoinInList = joinInList;
        }

        public List<ProductsListModel> getProductsList() {
            return ProductsList;
        }

        public void setProductsList(List<ProductsListModel> productsList) {
            ProductsList = productsList;
        }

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

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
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
         * Boolean accessors are named getIsDeleted rather than isDeleted; the value is false until
         * set.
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

        public void setAuditingUserId(String auditingUserId) {
            AuditingUserId = auditingUserId;
        }

        public String getAuditingUserName() {
            return AuditingUserName;
        }

        public void setAuditingUserName(String auditingUserName) {
            AuditingUserName = auditingUserName;
        }

        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String auditingRemarks) {
            AuditingRemarks = auditingRemarks;
        }

        public boolean getIsdefault() {
            return Isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            Isdefault = isdefault;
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

        /**
         * CorporationImg2 is declared next to CorporationImg but its accessors sit at the end of
         * the class; the two are independent strings with no link between them in code.
         */
        public String getCorporationImg2() {
            return CorporationImg2;
        }

        public void setCorporationImg2(String corporationImg2) {
            CorporationImg2 = corporationImg2;
        }
    }




    /**
     * Flat record that implements Parcelable so it can be carried inside a Parcel. Its thirteen
     * fields and their serialized order are identical to JoinInListModel's, yet the two classes
     * share no supertype, so a change to one does not reach the other.
     */
    public static class ProductsListModel implements Parcelable {

        private String Phone;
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

        /**
         * Public no-argument constructor for building an instance field by field through the
         * setters; every field starts at its Java default.
         */
        public ProductsListModel() {

        }

        /**
         * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them:
         * String, int, byte, String, int, String, int, int, four Strings, int. A Parcel carries no
         * field names, so reordering or inserting a read here without the same change in
         * writeToParcel shifts every later value, for example reading Phone's string data as Id.
         */
        protected ProductsListModel(Parcel in) {
            Phone = in.readString();
            Id = in.readInt();
            // The boolean comes back from one byte: 1 written for true reads as true, 0 for false
            // reads as false, and any other nonzero byte would also read as true.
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
            // CompanyId is the last value; a new field must be appended at the same position here
            // and in writeToParcel.
            CompanyId = in.readInt();
        }

        /**
         * Android unparcels this type through a public static final field that must be named
         * CREATOR; createFromParcel delegates to the Parcel constructor above.
         */
        public static final Creator<ProductsListModel> CREATOR = new Creator<ProductsListModel>() {
            @Override
            public ProductsListModel createFromParcel(Parcel in) {
                return new ProductsListModel(in);
            }

            @Override
            public ProductsListModel[] newArray(int size) {
                // Returns an array of the requested size whose slots all start as null.
                return new ProductsListModel[size];
            }
        };

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the thirteen fields in the same fixed order the Parcel constructor reads
            // them; flags is ignored, so the output is the same whether or not the object is
            // written as a return value.
            dest.writeString(Phone);
            dest.writeInt(Id);
            // The boolean is stored as a single byte, 1 for true and 0 for false, matching the
            // readByte() != 0 check on the way back.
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
        }

        @Override
        public int describeContents() {
            // Returns 0 to declare that the parceled contents hold no file descriptors; every
            // field is a string or a primitive.
            return 0;
        }
    }

    /**
     * Same thirteen fields, accessors and Parcel layout as ProductsListModel, kept as a separate
     * class; Attr holds one instance of it in JoinInList. A layout edit here must be mirrored
     * between this class's own writeToParcel and Parcel constructor, not in ProductsListModel.
     */
    public static class JoinInListModel implements Parcelable {

        private String Phone;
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

        /**
         * Lets the class be created empty and filled through setters, alongside the Parcel-based
         * constructor below.
         */
        public JoinInListModel() {

        }


        /**
         * Reads values in the order this class's writeToParcel writes them, the same order
         * ProductsListModel uses; a mismatch in order or type misreads every value after it.
         */
        protected JoinInListModel(Parcel in) {
            Phone = in.readString();
            Id = in.readInt();
            // Any nonzero byte gives true here; writeToParcel only writes 1 or 0.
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
        }

        /**
         * Required public static final CREATOR through which Android rebuilds instances from a
         * Parcel.
         */
        public static final Creator<JoinInListModel> CREATOR = new Creator<JoinInListModel>() {
            @Override
            public JoinInListModel createFromParcel(Parcel in) {
                return new JoinInListModel(in);
            }

            @Override
            public JoinInListModel[] newArray(int size) {
                // The new array's slots start as null.
                return new JoinInListModel[size];
            }
        };

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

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

        @Override
        public int describeContents() {
            // 0 declares no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This method follows describeContents here, unlike in ProductsListModel; method order
            // does not matter, but the write order below must stay in step with the Parcel
            // constructor.
            dest.writeString(Phone);
            dest.writeInt(Id);
            // Example: IsDeleted true writes byte 1, which the constructor reads back as 1 != 0,
            // so true again.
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
        }
    }
}
