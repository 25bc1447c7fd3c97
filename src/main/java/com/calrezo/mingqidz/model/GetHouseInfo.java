/*
 * Carries a status code, a message, a page-data string and one nested Attr record of listing
 * details, and lets the whole tree travel through an Android Parcel. Attr in turn holds a list of
 * HouseLayoutList entries, so writing a GetHouseInfo writes its own values, then Attr's, then each
 * layout's. Every class pairs a Parcel constructor with writeToParcel, and each pair must read and
 * write the same values in the same order and with the same types. Reading goes through each
 * class's CREATOR, which Parcel and the outer classes use to rebuild the nested objects.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetHouseInfo implements Parcelable {

    /**
     * Written first to the parcel as an int; stays 0 when never set.
     */
    private int StatusCode;
    private String Message;
    /**
     * Shares its name with the nested Attr class. In expression positions the simple name Attr
     * means this field, while in type positions, such as the getter's return type or Attr.class,
     * it means the nested class.
     */
    private Attr Attr;
    /**
     * Declared after Attr but written to and read from the parcel before it, so the stream order
     * is not the declaration order.
     */
    private String PageData;


    /**
     * Reads StatusCode, Message, PageData and Attr in the same order writeToParcel writes them:
     * int, then string, then string, then parcelable.
     */
    protected GetHouseInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        PageData = in.readString();
        // The nested class's loader is passed so Parcel can resolve the Attr type named in the
        // stream. A null Attr written by writeParcelable comes back as null here.
        Attr = in.readParcelable(Attr.class.getClassLoader());
    }

    /**
     * Parcel finds this public static final CREATOR field when it rebuilds a GetHouseInfo, for
     * example from an Intent extra or a Bundle. Renaming it or making it non-static would stop
     * unmarshalling.
     */
    public static final Creator<GetHouseInfo> CREATOR = new Creator<GetHouseInfo>() {
        @Override
        public GetHouseInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the four values in write
            // order.
            return new GetHouseInfo(in);
        }

        @Override
        public GetHouseInfo[] newArray(int size) {
            // Used when a typed array of GetHouseInfo is read back; the slots start as null and
            // Parcel fills them.
            return new GetHouseInfo[size];
        }
    };

    /**
     * Plain accessors follow; none validates or copies, so a setter stores exactly the reference
     * or value it is given.
     */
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

    public Attr getAttr() {
        return Attr;
    }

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
     * Returns 0 because none of the three classes writes file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order and types here must mirror the GetHouseInfo Parcel constructor. Only these
        // four values are written for this object.
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeString(PageData);
        // Writes the Attr class name followed by Attr's own writeToParcel output, passing the
        // caller's flags through. This must stay the last write because the constructor reads Attr
        // last.
        dest.writeParcelable(Attr, flags);
    }

    /**
     * Holds one listing's details plus its layout list and is written field by field in a fixed
     * order. GetHouseInfo embeds it through writeParcelable, and its CREATOR also lets it be
     * parcelled on its own.
     */
    public static class Attr implements Parcelable {

        /**
         * Some accessors sit above the field block; where they are placed has no effect on the
         * parcel layout.
         */
        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getSquareMetrePrice() {
            return SquareMetrePrice;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.
         */
        public void setSquareMetrePrice(String squareMetrePrice) {
            SquareMetrePrice = squareMetrePrice;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String fileSize) {
            FileSize = fileSize;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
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
         * The order of the field declarations does not decide the parcel layout; only the matching
         * sequences in writeToParcel and the Parcel constructor do.
         */
        private String HouseLayout;
        private String CommentList;
        /**
         * Booleans in this class travel as one byte each: 1 for true and 0 for false.
         */
        private boolean IsNewComment;
        private int BiginPrice;
        private int EndPrice;
        private int MinAcreage;
        private int MaxAcreage;
        private int PageSize;
        private int PageIndex;
        private int BiginRent;
        private int EndRent;
        private boolean IsCollection;
        private int CreateUserId;
        private int EditUserId;
        private int UserId;
        private int Type;
        private int ContactsSex;
        private String ContactsPhone;
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        private int Browsing;
        /**
         * Its accessors are named getHouseLayoutList and setHouseLayoutList, not after the field.
         * The list may be null, and it is parcelled as a typed list of HouseLayoutList.
         */
        private List<HouseLayoutList> HouseLayouts;
        private int Id;
        private String CreateTime;
        private boolean IsDeleted;
        private String EditTime;
        private String Title;
        private String Community;
        private String Number;
        private String Acreage;
        private String UserImg;
        private String Room;
        private String Address;
        private String Orientation;
        private String Floor;
        private String ResidenceType;
        private String RenovationType;
        private String SourceType;
        private String Rent;
        private String RentIncludeCost;
        private String PaymentMethod;
        private String ContactsName;
        /**
         * Price is a double, while values such as Rent, AveragePrice and SquareMetrePrice are kept
         * as String, so callers must format or parse those strings themselves.
         */
        private double Price;
        private String Highlights;
        private String Requirement;
        private String Supplement;
        private String HousingAllocation;
        private String CirculationMode;
        private String Warrant;
        private String ServiceableLife;
        private String HouseImg;
        private String Description;
        private String PeripheryAllocation;
        private String OpenTime;
        private String RoomTime;
        private String DistrictMatching;
        private String CoreSellingPoint;
        private String ServiceIntroduction;
        private String ReferenceArea;
        private String InnerArea;
        private String PublicArea;
        private String YearsOfPropertyRights;
        private String AveragePrice;
        private String Wide;
        private String Depth;
        private String PropertyFee;
        private String FireProtection;
        private String NewAndOldDegree;
        private String WorkshopArea;
        private String GreenArea;
        private String SupportingFacilities;
        private String ServiceLife;
        private String LayerHeight;
        private String CompanyId;
        private String WorkPlace;

        /**
         * Phone's accessors and field sit in the middle of the class, yet Phone is the first value
         * in the parcel stream.
         */
        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        private String Phone;
        private String Video;
        private String VideoImg;
        private String FileSize;
        private String Time;
        private String SquareMetrePrice;
        /**
         * IsAuthentication and AuthenticationState are the last two values written and read, so
         * any new field should be added after them in both methods in the same position.
         */
        private boolean IsAuthentication;
        private int AuthenticationState;

        public String getHouseLayout() {
            return HouseLayout;
        }

        public void setHouseLayout(String houseLayout) {
            HouseLayout = houseLayout;
        }

        public String getCommentList() {
            return CommentList;
        }

        public void setCommentList(String commentList) {
            CommentList = commentList;
        }

        /**
         * Boolean accessors here use the get prefix rather than is.
         */
        public boolean getIsNewComment() {
            return IsNewComment;
        }

        public void setIsNewComment(boolean IsNewComment) {
            this.IsNewComment = IsNewComment;
        }

        public int getBiginPrice() {
            return BiginPrice;
        }

        public void setBiginPrice(int BiginPrice) {
            this.BiginPrice = BiginPrice;
        }

        public int getEndPrice() {
            return EndPrice;
        }

        public void setEndPrice(int EndPrice) {
            this.EndPrice = EndPrice;
        }

        public int getMinAcreage() {
            return MinAcreage;
        }

        public void setMinAcreage(int MinAcreage) {
            this.MinAcreage = MinAcreage;
        }

        public int getMaxAcreage() {
            return MaxAcreage;
        }

        public void setMaxAcreage(int MaxAcreage) {
            this.MaxAcreage = MaxAcreage;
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

        public int getBiginRent() {
            return BiginRent;
        }

        public void setBiginRent(int BiginRent) {
            this.BiginRent = BiginRent;
        }

        public int getEndRent() {
            return EndRent;
        }

        public void setEndRent(int EndRent) {
            this.EndRent = EndRent;
        }

        public boolean getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(boolean IsCollection) {
            this.IsCollection = IsCollection;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        public int getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(int ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public int getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(int DistrictID) {
            this.DistrictID = DistrictID;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it also change this Attr.
         */
        public List<HouseLayoutList> getHouseLayoutList() {
            return HouseLayouts;
        }

        /**
         * Keeps the caller's list reference without copying it; a later change to that list shows
         * up here.
         */
        public void setHouseLayoutList(List<HouseLayoutList> HouseLayoutList) {
            this.HouseLayouts = HouseLayoutList;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCommunity() {
            return Community;
        }

        public void setCommunity(String Community) {
            this.Community = Community;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getAcreage() {
            return Acreage;
        }

        public void setAcreage(String Acreage) {
            this.Acreage = Acreage;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String Room) {
            this.Room = Room;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String Floor) {
            this.Floor = Floor;
        }

        public String getResidenceType() {
            return ResidenceType;
        }

        public void setResidenceType(String ResidenceType) {
            this.ResidenceType = ResidenceType;
        }

        public String getRenovationType() {
            return RenovationType;
        }

        public void setRenovationType(String RenovationType) {
            this.RenovationType = RenovationType;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getRent() {
            return Rent;
        }

        public void setRent(String Rent) {
            this.Rent = Rent;
        }

        public String getRentIncludeCost() {
            return RentIncludeCost;
        }

        public void setRentIncludeCost(String RentIncludeCost) {
            this.RentIncludeCost = RentIncludeCost;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getHighlights() {
            return Highlights;
        }

        public void setHighlights(String Highlights) {
            this.Highlights = Highlights;
        }

        public String getRequirement() {
            return Requirement;
        }

        public void setRequirement(String Requirement) {
            this.Requirement = Requirement;
        }

        public String getSupplement() {
            return Supplement;
        }

        public void setSupplement(String Supplement) {
            this.Supplement = Supplement;
        }

        public String getHousingAllocation() {
            return HousingAllocation;
        }

        public void setHousingAllocation(String HousingAllocation) {
            this.HousingAllocation = HousingAllocation;
        }

        public String getCirculationMode() {
            return CirculationMode;
        }

        public void setCirculationMode(String CirculationMode) {
            this.CirculationMode = CirculationMode;
        }

        public String getWarrant() {
            return Warrant;
        }

        public void setWarrant(String Warrant) {
            this.Warrant = Warrant;
        }

        public String getServiceableLife() {
            return ServiceableLife;
        }

        public void setServiceableLife(String ServiceableLife) {
            this.ServiceableLife = ServiceableLife;
        }

        public String getHouseImg() {
            return HouseImg;
        }

        public void setHouseImg(String HouseImg) {
            this.HouseImg = HouseImg;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getPeripheryAllocation() {
            return PeripheryAllocation;
        }

        public void setPeripheryAllocation(String PeripheryAllocation) {
            this.PeripheryAllocation = PeripheryAllocation;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public String getRoomTime() {
            return RoomTime;
        }

        public void setRoomTime(String RoomTime) {
            this.RoomTime = RoomTime;
        }

        public String getDistrictMatching() {
            return DistrictMatching;
        }

        public void setDistrictMatching(String DistrictMatching) {
            this.DistrictMatching = DistrictMatching;
        }

        public String getCoreSellingPoint() {
            return CoreSellingPoint;
        }

        public void setCoreSellingPoint(String CoreSellingPoint) {
            this.CoreSellingPoint = CoreSellingPoint;
        }

        public String getServiceIntroduction() {
            return ServiceIntroduction;
        }

        public void setServiceIntroduction(String ServiceIntroduction) {
            this.ServiceIntroduction = ServiceIntroduction;
        }

        public String getReferenceArea() {
            return ReferenceArea;
        }

        public void setReferenceArea(String ReferenceArea) {
            this.ReferenceArea = ReferenceArea;
        }

        public String getInnerArea() {
            return InnerArea;
        }

        public void setInnerArea(String InnerArea) {
            this.InnerArea = InnerArea;
        }

        public String getPublicArea() {
            return PublicArea;
        }

        public void setPublicArea(String PublicArea) {
            this.PublicArea = PublicArea;
        }

        public String getYearsOfPropertyRights() {
            return YearsOfPropertyRights;
        }

        public void setYearsOfPropertyRights(String YearsOfPropertyRights) {
            this.YearsOfPropertyRights = YearsOfPropertyRights;
        }

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String AveragePrice) {
            this.AveragePrice = AveragePrice;
        }

        public String getWide() {
            return Wide;
        }

        public void setWide(String Wide) {
            this.Wide = Wide;
        }

        public String getDepth() {
            return Depth;
        }

        public void setDepth(String Depth) {
            this.Depth = Depth;
        }

        public String getPropertyFee() {
            return PropertyFee;
        }

        public void setPropertyFee(String PropertyFee) {
            this.PropertyFee = PropertyFee;
        }

        public String getFireProtection() {
            return FireProtection;
        }

        public void setFireProtection(String FireProtection) {
            this.FireProtection = FireProtection;
        }

        public String getNewAndOldDegree() {
            return NewAndOldDegree;
        }

        public void setNewAndOldDegree(String NewAndOldDegree) {
            this.NewAndOldDegree = NewAndOldDegree;
        }

        public String getWorkshopArea() {
            return WorkshopArea;
        }

        public void setWorkshopArea(String WorkshopArea) {
            this.WorkshopArea = WorkshopArea;
        }

        public String getGreenArea() {
            return GreenArea;
        }

        public void setGreenArea(String GreenArea) {
            this.GreenArea = GreenArea;
        }

        public String getSupportingFacilities() {
            return SupportingFacilities;
        }

        public void setSupportingFacilities(String SupportingFacilities) {
            this.SupportingFacilities = SupportingFacilities;
        }

        public String getServiceLife() {
            return ServiceLife;
        }

        public void setServiceLife(String ServiceLife) {
            this.ServiceLife = ServiceLife;
        }

        public String getLayerHeight() {
            return LayerHeight;
        }

        public void setLayerHeight(String LayerHeight) {
            this.LayerHeight = LayerHeight;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getWorkPlace() {
            return WorkPlace;
        }

        public void setWorkPlace(String WorkPlace) {
            this.WorkPlace = WorkPlace;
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

        /**
         * Leaves ints at 0, booleans false, the double at 0.0 and every reference null until
         * setters run.
         */
        public Attr() {
        }

        /**
         * Rebuilds every value in exactly the order writeToParcel emits them. If one side gained a
         * string after Phone that the other lacked, HouseLayout would receive it and every later
         * read would shift by one value, corrupting the rest of the object.
         */
        protected Attr(Parcel in) {
            // readString returns null when writeString wrote null, so null strings survive the
            // round trip.
            Phone = in.readString();
            HouseLayout = in.readString();
            CommentList = in.readString();
            // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
            IsNewComment = in.readByte() != 0;
            // Reads a length prefix and then that many entries through HouseLayoutList.CREATOR. A
            // prefix of -1, written for a null list, yields null; a prefix of 0 yields an empty
            // list.
            HouseLayouts = in.createTypedArrayList(HouseLayoutList.CREATOR);
            BiginPrice = in.readInt();
            EndPrice = in.readInt();
            MinAcreage = in.readInt();
            MaxAcreage = in.readInt();
            PageSize = in.readInt();
            PageIndex = in.readInt();
            BiginRent = in.readInt();
            EndRent = in.readInt();
            IsCollection = in.readByte() != 0;
            // Id is read here, after the pair of range ints and the IsCollection byte, and not
            // near the top as its declaration suggests.
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserId = in.readInt();
            Title = in.readString();
            Type = in.readInt();
            Community = in.readString();
            Number = in.readString();
            Acreage = in.readString();
            UserImg = in.readString();
            Room = in.readString();
            Address = in.readString();
            Orientation = in.readString();
            Floor = in.readString();
            ResidenceType = in.readString();
            RenovationType = in.readString();
            SourceType = in.readString();
            Rent = in.readString();
            RentIncludeCost = in.readString();
            PaymentMethod = in.readString();
            ContactsName = in.readString();
            ContactsSex = in.readInt();
            ContactsPhone = in.readString();
            Highlights = in.readString();
            Requirement = in.readString();
            Supplement = in.readString();
            HousingAllocation = in.readString();
            // The only double read in Attr, placed between HousingAllocation and CirculationMode
            // to match the write side.
            Price = in.readDouble();
            CirculationMode = in.readString();
            Warrant = in.readString();
            ServiceableLife = in.readString();
            HouseImg = in.readString();
            Description = in.readString();
            PeripheryAllocation = in.readString();
            OpenTime = in.readString();
            RoomTime = in.readString();
            DistrictMatching = in.readString();
            CoreSellingPoint = in.readString();
            ServiceIntroduction = in.readString();
            ReferenceArea = in.readString();
            InnerArea = in.readString();
            PublicArea = in.readString();
            YearsOfPropertyRights = in.readString();
            AveragePrice = in.readString();
            Wide = in.readString();
            Depth = in.readString();
            PropertyFee = in.readString();
            FireProtection = in.readString();
            NewAndOldDegree = in.readString();
            WorkshopArea = in.readString();
            GreenArea = in.readString();
            SupportingFacilities = in.readString();
            // The three region ids and Browsing come late in the stream, after
            // SupportingFacilities, even though they are declared near the top of the class.
            ProvinceID = in.readInt();
            CityID = in.readInt();
            DistrictID = in.readInt();
            Browsing = in.readInt();
            ServiceLife = in.readString();
            LayerHeight = in.readString();
            CompanyId = in.readString();
            WorkPlace = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            FileSize = in.readString();
            Time = in.readString();
            SquareMetrePrice = in.readString();
            IsAuthentication = in.readByte() != 0;
            // Last read; it must stay paired with the last write in writeToParcel.
            AuthenticationState = in.readInt();
        }

        /**
         * Used by readParcelable in the outer constructor and by Parcel whenever an Attr is
         * unmarshalled on its own.
         */
        public static final Creator<Attr> CREATOR = new Creator<Attr>() {
            @Override
            public Attr createFromParcel(Parcel in) {
                return new Attr(in);
            }

            @Override
            public Attr[] newArray(int size) {
                return new Attr[size];
            }
        };


        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Emits strings, ints, bytes for booleans, one double and one typed list in the sequence
         * the Parcel constructor expects. Any change here needs the same change at the same
         * position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeString(HouseLayout);
            dest.writeString(CommentList);
            // Encodes the boolean as a byte, so true becomes 1 and false becomes 0; the reader
            // maps any nonzero byte back to true.
            dest.writeByte((byte) (IsNewComment ? 1 : 0));
            // Writes the element count followed by each layout. For example, two layouts give a
            // count of 2 and then two entries, an empty list gives 0, and null gives -1, which
            // reads back as null.
            dest.writeTypedList(HouseLayouts);
            dest.writeInt(BiginPrice);
            dest.writeInt(EndPrice);
            dest.writeInt(MinAcreage);
            dest.writeInt(MaxAcreage);
            dest.writeInt(PageSize);
            dest.writeInt(PageIndex);
            dest.writeInt(BiginRent);
            dest.writeInt(EndRent);
            dest.writeByte((byte) (IsCollection ? 1 : 0));
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserId);
            dest.writeString(Title);
            dest.writeInt(Type);
            dest.writeString(Community);
            dest.writeString(Number);
            dest.writeString(Acreage);
            dest.writeString(UserImg);
            dest.writeString(Room);
            dest.writeString(Address);
            dest.writeString(Orientation);
            dest.writeString(Floor);
            dest.writeString(ResidenceType);
            dest.writeString(RenovationType);
            dest.writeString(SourceType);
            dest.writeString(Rent);
            dest.writeString(RentIncludeCost);
            dest.writeString(PaymentMethod);
            dest.writeString(ContactsName);
            dest.writeInt(ContactsSex);
            dest.writeString(ContactsPhone);
            dest.writeString(Highlights);
            dest.writeString(Requirement);
            dest.writeString(Supplement);
            dest.writeString(HousingAllocation);
            // Price is written as a double, so it must stay read with readDouble at the matching
            // spot.
            dest.writeDouble(Price);
            dest.writeString(CirculationMode);
            dest.writeString(Warrant);
            dest.writeString(ServiceableLife);
            dest.writeString(HouseImg);
            dest.writeString(Description);
            dest.writeString(PeripheryAllocation);
            dest.writeString(OpenTime);
            dest.writeString(RoomTime);
            dest.writeString(DistrictMatching);
            dest.writeString(CoreSellingPoint);
            dest.writeString(ServiceIntroduction);
            dest.writeString(ReferenceArea);
            dest.writeString(InnerArea);
            dest.writeString(PublicArea);
            dest.writeString(YearsOfPropertyRights);
            dest.writeString(AveragePrice);
            dest.writeString(Wide);
            dest.writeString(Depth);
            dest.writeString(PropertyFee);
            dest.writeString(FireProtection);
            dest.writeString(NewAndOldDegree);
            dest.writeString(WorkshopArea);
            dest.writeString(GreenArea);
            dest.writeString(SupportingFacilities);
            // These four ints follow SupportingFacilities in the stream and must keep that
            // position on both sides.
            dest.writeInt(ProvinceID);
            dest.writeInt(CityID);
            dest.writeInt(DistrictID);
            dest.writeInt(Browsing);
            dest.writeString(ServiceLife);
            dest.writeString(LayerHeight);
            dest.writeString(CompanyId);
            dest.writeString(WorkPlace);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeString(FileSize);
            dest.writeString(Time);
            dest.writeString(SquareMetrePrice);
            dest.writeByte((byte) (IsAuthentication ? 1 : 0));
            // Final write of Attr's block; nothing follows it within this object.
            dest.writeInt(AuthenticationState);
        }
    }

    /**
     * One layout entry nested in Attr's list. Attr writes and rebuilds it through writeTypedList
     * and createTypedArrayList with this class's CREATOR, so its read and write orders must also
     * match.
     */
    public static class HouseLayoutList implements Parcelable {

        /**
         * Leaves every field at its default (0, false, 0.0 or null) until set.
         */
        public HouseLayoutList(){

        }
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int HouseId;
        private String ReferenceArea;
        private String InnerArea;
        private String PublicArea;
        private String YearsOfPropertyRights;
        /**
         * Stored as a double here, while Attr keeps its AveragePrice as a String, so the two must
         * not be copied across without a conversion.
         */
        private double AveragePrice;
        private String Room;
        private String Orientation;
        private String Description;
        private String HouseLayoutImg;
        private String Floor;
        private String TotalFloor;

        /**
         * Reads the values in the same order writeToParcel writes them, starting with Id and
         * ending with TotalFloor.
         */
        protected HouseLayoutList(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Any nonzero byte means true, matching the 1/0 encoding used on write.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            HouseId = in.readInt();
            ReferenceArea = in.readString();
            InnerArea = in.readString();
            PublicArea = in.readString();
            YearsOfPropertyRights = in.readString();
            // The one double in the layout stream; it sits between YearsOfPropertyRights and Room
            // on both sides.
            AveragePrice = in.readDouble();
            Room = in.readString();
            Orientation = in.readString();
            Description = in.readString();
            HouseLayoutImg = in.readString();
            Floor = in.readString();
            TotalFloor = in.readString();
        }

        /**
         * Passed by Attr to createTypedArrayList, which calls createFromParcel once for each
         * non-null entry in the list.
         */
        public static final Creator<HouseLayoutList> CREATOR = new Creator<HouseLayoutList>() {
            @Override
            public HouseLayoutList createFromParcel(Parcel in) {
                return new HouseLayoutList(in);
            }

            @Override
            public HouseLayoutList[] newArray(int size) {
                return new HouseLayoutList[size];
            }
        };

        /**
         * The accessors below are plain field reads and writes with no checks.
         */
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

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int houseId) {
            HouseId = houseId;
        }

        public String getReferenceArea() {
            return ReferenceArea;
        }

        public void setReferenceArea(String referenceArea) {
            ReferenceArea = referenceArea;
        }

        public String getInnerArea() {
            return InnerArea;
        }

        public void setInnerArea(String innerArea) {
            InnerArea = innerArea;
        }

        public String getPublicArea() {
            return PublicArea;
        }

        public void setPublicArea(String publicArea) {
            PublicArea = publicArea;
        }

        public String getYearsOfPropertyRights() {
            return YearsOfPropertyRights;
        }

        public void setYearsOfPropertyRights(String yearsOfPropertyRights) {
            YearsOfPropertyRights = yearsOfPropertyRights;
        }

        /**
         * Returns 0.0 when no value was set or parcelled.
         */
        public double getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(double averagePrice) {
            AveragePrice = averagePrice;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String room) {
            Room = room;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getHouseLayoutImg() {
            return HouseLayoutImg;
        }

        public void setHouseLayoutImg(String houseLayoutImg) {
            HouseLayoutImg = houseLayoutImg;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public String getTotalFloor() {
            return TotalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            TotalFloor = totalFloor;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called once for each layout when Attr writes its typed list. The write order here is the
         * contract the Parcel constructor relies on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // Stores IsDeleted as a byte, 1 for true and 0 for false.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(HouseId);
            dest.writeString(ReferenceArea);
            dest.writeString(InnerArea);
            dest.writeString(PublicArea);
            dest.writeString(YearsOfPropertyRights);
            // Must stay writeDouble to match readDouble in the constructor. Writing it as a string
            // would shift every later value.
            dest.writeDouble(AveragePrice);
            dest.writeString(Room);
            dest.writeString(Orientation);
            dest.writeString(Description);
            dest.writeString(HouseLayoutImg);
            dest.writeString(Floor);
            // Last value of a layout entry; the next bytes in the stream belong to the following
            // list entry or to Attr's own fields.
            dest.writeString(TotalFloor);
        }
    }
}
