/*
 * Holds a house listing response and carries it between Android components as a Parcel.
 * GetHouseInfoList wraps a status code, a message, a page payload string and a list of Attr
 * entries; each Attr holds one listing's details plus its own list of CommentList entries. Writing
 * nests three levels: the outer writeToParcel hands the Attr list to writeList, each Attr writes
 * its scalars and then its comments with writeTypedList, and each CommentList writes flat scalars.
 * Every Parcel constructor reads fields in exactly the order its writeToParcel writes them, so the
 * two methods of a class must change together. Apart from setRent, the accessors store and return
 * values as given, lists included.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response wrapper for a house listing query: a status code, a message, a page payload string and
 * a list of Attr entries. Its Parcel form carries all four fields.
 */
public class GetHouseInfoList implements Parcelable{

    /**
     * The three scalars are parcelled first, in declaration order, before the Attr list; an int
     * never set is written as 0.
     */
    private int StatusCode;
    private String Message;
    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    private String PageData;

    /**
     * Attr is written to and read from the Parcel last, with writeList and readArrayList. Inside
     * this class the field name hides the nested type in expressions, so a bare Attr.CREATOR here
     * names the List field; write GetHouseInfoList.Attr.CREATOR to reach the type.
     */
    private List<Attr> Attr;

    /**
     * Rebuilds an instance from data written by writeToParcel. Reading out of order shifts every
     * later read; for example, reading PageData before Message would silently swap the two
     * strings.
     */
    protected GetHouseInfoList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        PageData = in.readString();
        // Attr.class names the nested type here, since a class literal takes a type name.
        // readArrayList needs a class loader because writeList stores each element's class name,
        // and this loader lets the platform find Attr and its CREATOR. A list written as null
        // comes back as null, and an empty list comes back as an empty ArrayList.
        Attr = in.readArrayList(Attr.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when rebuilding a GetHouseInfoList from a
     * Parcel; createFromParcel only delegates to the Parcel constructor.
     */
    public static final Creator<GetHouseInfoList> CREATOR = new Creator<GetHouseInfoList>() {
        @Override
        public GetHouseInfoList createFromParcel(Parcel in) {
            return new GetHouseInfoList(in);
        }

        @Override
        public GetHouseInfoList[] newArray(int size) {
            // Allocates an array of the requested size for Parcel array reads; its elements stay
            // null until filled.
            return new GetHouseInfoList[size];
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
     * Returns the stored list itself, so changes made through the returned reference alter this
     * object and what it parcels next.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * Keeps the caller's list by reference; null is accepted and is parcelled as a null list.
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
     * Writes StatusCode, Message, PageData, Attr in that order to match the Parcel constructor. A
     * null Message or PageData is written as a null string and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A status of 0 here cannot be told apart from a status that was never set.
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeString(PageData);
        // writeList writes the element count and then each element with a type tag and its class
        // name, which is why the constructor supplies a class loader; a null list is written as a
        // negative count.
        dest.writeList(Attr);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; the contents are numbers, strings
        // and a list of Parcelables.
        return 0;
    }

    /**
     * One comment entry nested inside an Attr. All sixteen fields are flat scalars parcelled in
     * declaration order, so a new field can go at its declaration spot as long as both Parcel
     * methods add it at the same position.
     */
    public static class CommentList implements Parcelable{

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private int Type;
        private int HouseId;
        /**
         * CarId, RecruitId, ParentId, LifeId and CharacteristicId are strings, unlike the int
         * HouseId, so each is parcelled with writeString and may be null.
         */
        private String CarId;
        private String RecruitId;
        private String ParentId;
        private String Content;
        private String LifeId;
        private String CharacteristicId;
        private boolean IsLook;

        /**
         * Reads the sixteen fields in the order writeToParcel writes them. No type tag precedes a
         * typed-list element, so a mismatch here is not detected and corrupts every later comment
         * and whatever the Parcel holds after the list.
         */
        protected CommentList(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Booleans travel as one byte; any nonzero byte reads as true, so a written 1 gives
            // true and 0 gives false.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserId = in.readInt();
            Type = in.readInt();
            HouseId = in.readInt();
            CarId = in.readString();
            RecruitId = in.readString();
            ParentId = in.readString();
            Content = in.readString();
            LifeId = in.readString();
            CharacteristicId = in.readString();
            IsLook = in.readByte() != 0;
        }

        /**
         * Attr passes this CREATOR straight to createTypedArrayList, so comment reads reach it
         * directly rather than through a class name lookup.
         */
        public static final Creator<CommentList> CREATOR = new Creator<CommentList>() {
            @Override
            public CommentList createFromParcel(Parcel in) {
                // Consumes exactly one comment's sixteen fields, leaving the Parcel at the next
                // comment or at whatever follows the list.
                return new CommentList(in);
            }

            @Override
            public CommentList[] newArray(int size) {
                return new CommentList[size];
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

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(String RecruitId) {
            this.RecruitId = RecruitId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getLifeId() {
            return LifeId;
        }

        public void setLifeId(String LifeId) {
            this.LifeId = LifeId;
        }

        public String getCharacteristicId() {
            return CharacteristicId;
        }

        public void setCharacteristicId(String CharacteristicId) {
            this.CharacteristicId = CharacteristicId;
        }

        public boolean getIsLook() {
            return IsLook;
        }

        public void setIsLook(boolean IsLook) {
            this.IsLook = IsLook;
        }

        /**
         * Writes the sixteen fields in declaration order. Strings may be null, while ints and
         * booleans always write a value, so an unset Id goes out as 0 and an unset IsLook as byte
         * 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // Encodes true as 1 and false as 0, matching the readByte() != 0 check in the
            // constructor.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserId);
            dest.writeInt(Type);
            dest.writeInt(HouseId);
            dest.writeString(CarId);
            dest.writeString(RecruitId);
            dest.writeString(ParentId);
            dest.writeString(Content);
            dest.writeString(LifeId);
            dest.writeString(CharacteristicId);
            dest.writeByte((byte) (IsLook ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One house listing entry of seventy-five fields, one of them the CommentList list. Price and
     * rent bounds, ids, page numbers and counters are ints, flags are booleans, and most other
     * values, areas and prices included, are strings.
     */
    public static class Attr implements Parcelable{
        private String SquareMetrePrice;
        private String Phone;
        /**
         * This list is written and read last in the Parcel, as a typed list. Inside Attr the
         * field name hides the nested type in expressions; use GetHouseInfoList.CommentList to name
         * the type there.
         */
        private List<CommentList> CommentList;
        private boolean IsNewComment;
        /**
         * The price and rent bounds are ints while the acreage bounds are strings; each keeps its
         * declared type in the Parcel, so changing a field's type means changing the matching read
         * and write calls too.
         */
        private int BiginPrice;
        private int EndPrice;
        private String MinAcreage;
        private String MaxAcreage;
        /**
         * These paging numbers belong to each Attr entry, separate from the outer PageData string,
         * and are parcelled as ints that default to 0.
         */
        private int PageSize;
        private int PageIndex;
        private int BiginRent;
        private int EndRent;
        private boolean IsCollection;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String Title;
        private int Type;
        private String Community;
        private String Number;
        private String Acreage;
        private String Room;
        private String Address;
        private String Orientation;
        private String Floor;
        private String ResidenceType;
        private String RenovationType;
        private String SourceType;
        /**
         * Held as a string although setRent takes a double; the conversion happens in the setter.
         */
        private String Rent;
        private String RentIncludeCost;
        private String PaymentMethod;
        private String ContactsName;
        private int ContactsSex;
        private String ContactsPhone;
        private String Highlights;
        private String Requirement;
        private String Supplement;
        private String HousingAllocation;
        private String Price;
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
        /**
         * The three location ids are ints; if never set they stay 0, and 0 is what gets parcelled.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        private int Browsing;
        private String ServiceLife;
        private String LayerHeight;
        private int CompanyId;
        private String WorkPlace;

        /**
         * The accessors for WorkPlace, CompanyId, ServiceLife, LayerHeight and SquareMetrePrice
         * take lower-case parameter names, so their setters assign the field without this.
         */
        public String getWorkPlace() {
            return WorkPlace;
        }

        public void setWorkPlace(String workPlace) {
            WorkPlace = workPlace;
        }
        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int companyId) {
            CompanyId = companyId;
        }

        public String getServiceLife() {
            return ServiceLife;
        }

        public void setServiceLife(String serviceLife) {
            ServiceLife = serviceLife;
        }

        public String getLayerHeight() {
            return LayerHeight;
        }

        public void setLayerHeight(String layerHeight) {
            LayerHeight = layerHeight;
        }

        public String getSquareMetrePrice() {
            return SquareMetrePrice;
        }

        public void setSquareMetrePrice(String squareMetrePrice) {
            SquareMetrePrice = squareMetrePrice;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
        /**
         * Returns the stored list itself; modifying it changes what this Attr parcels next.
         */
        public List<CommentList> getCommentList() {
            return CommentList;
        }

        /**
         * A null list is allowed and arrives as a null list on the receiving side.
         */
        public void setCommentList(List<CommentList> CommentList) {
            this.CommentList = CommentList;
        }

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

        public String getMinAcreage() {
            return MinAcreage;
        }

        public void setMinAcreage(String MinAcreage) {
            this.MinAcreage = MinAcreage;
        }

        public String getMaxAcreage() {
            return MaxAcreage;
        }

        public void setMaxAcreage(String MaxAcreage) {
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        /**
         * Stores the decimal string form of the double, so setRent(2500) makes getRent return
         * "2500.0" and setRent(1234.5) gives "1234.5"; from 10,000,000 up the form turns
         * exponential, so setRent(10000000) gives "1.0E7".
         */
        public void setRent(double Rent) {
            this.Rent = String.valueOf(Rent);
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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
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
         * The read order is the Parcel layout and must match writeToParcel line for line. Phone
         * comes first, SquareMetrePrice is the last scalar, then CommentList. This is not the
         * order the fields are declared in, so new fields belong at the same position in both
         * methods, not at their declaration spot.
         */
        protected Attr(Parcel in) {
            Phone = in.readString();
            // Each flag is one byte and reads as true for any nonzero value.
            IsNewComment = in.readByte() != 0;
            BiginPrice = in.readInt();
            EndPrice = in.readInt();
            MinAcreage = in.readString();
            MaxAcreage = in.readString();
            PageSize = in.readInt();
            PageIndex = in.readInt();
            BiginRent = in.readInt();
            EndRent = in.readInt();
            IsCollection = in.readByte() != 0;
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
            Room = in.readString();
            Address = in.readString();
            Orientation = in.readString();
            Floor = in.readString();
            ResidenceType = in.readString();
            RenovationType = in.readString();
            SourceType = in.readString();
            // Read back as the exact string that was written, for example "2500.0" after
            // setRent(2500); no numeric conversion happens on this side.
            Rent = in.readString();
            RentIncludeCost = in.readString();
            PaymentMethod = in.readString();
            ContactsName = in.readString();
            // ContactsSex is an int between string fields; reading it with readString would
            // misalign every field after it.
            ContactsSex = in.readInt();
            ContactsPhone = in.readString();
            Highlights = in.readString();
            Requirement = in.readString();
            Supplement = in.readString();
            HousingAllocation = in.readString();
            Price = in.readString();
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
            // Four ints in a row; their order among themselves must match the writes too, since
            // swapping two would exchange their values without any error.
            ProvinceID = in.readInt();
            CityID = in.readInt();
            DistrictID = in.readInt();
            Browsing = in.readInt();
            ServiceLife = in.readString();
            LayerHeight = in.readString();
            CompanyId = in.readInt() ;
            WorkPlace = in.readString();
            // Last scalar in the layout. It must also be the last scalar write in writeToParcel.
            SquareMetrePrice = in.readString();
            // createTypedArrayList returns null when a null list was written; otherwise it builds
            // a new ArrayList by calling the CommentList CREATOR for each element, restoring null
            // entries as null. No class loader is needed because a typed list stores no class
            // names.
            CommentList = in.createTypedArrayList(GetHouseInfoList.CommentList.CREATOR);
        }

        /**
         * Found by name when the outer GetHouseInfoList constructor calls readArrayList, through
         * the class name that writeList stored for each element.
         */
        public static final Creator<Attr> CREATOR = new Creator<Attr>() {
            @Override
            public Attr createFromParcel(Parcel in) {
                // The Parcel constructor consumes this Attr's scalars and then its comment list,
                // leaving the Parcel at the next element of the enclosing list.
                return new Attr(in);
            }

            @Override
            public Attr[] newArray(int size) {
                return new Attr[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0: neither these fields nor any CommentList holds a file descriptor.
            return 0 ;
        }

        /**
         * The write order here defines the Parcel layout that the Attr(Parcel) constructor reads
         * back. CommentList is written last, so a list set on the sender arrives on the
         * receiving side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // writeString also encodes null, so any of these string fields may be null on both the
            // sending and the receiving side.
            dest.writeString(Phone);
            // Flags become byte 1 or 0, which the constructor decodes with != 0.
            dest.writeByte((byte) (IsNewComment ? 1 : 0));
            dest.writeInt(BiginPrice);
            dest.writeInt(EndPrice);
            dest.writeString(MinAcreage);
            dest.writeString(MaxAcreage);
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
            dest.writeString(Room);
            dest.writeString(Address);
            dest.writeString(Orientation);
            dest.writeString(Floor);
            dest.writeString(ResidenceType);
            dest.writeString(RenovationType);
            dest.writeString(SourceType);
            // Rent goes out as a string, in whatever form setRent or the Parcel constructor left
            // it.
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
            dest.writeString(Price);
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
            dest.writeInt(ProvinceID);
            dest.writeInt(CityID);
            dest.writeInt(DistrictID);
            dest.writeInt(Browsing);
            dest.writeString(ServiceLife);
            dest.writeString(LayerHeight);
            dest.writeInt(CompanyId );
            dest.writeString(WorkPlace);
            // Final scalar slot, matching the last scalar read in the constructor. Any value
            // written after it must also be read after SquareMetrePrice.
            dest.writeString(SquareMetrePrice);
            // writeTypedList writes the count and then, for each element, a presence marker
            // followed by that element's own writeToParcel; a null list is written as a negative
            // count, which the constructor turns back into null.
            dest.writeTypedList(CommentList);
        }
    }
}
