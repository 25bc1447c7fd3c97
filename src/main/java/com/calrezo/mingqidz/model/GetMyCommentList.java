/*
 * Carries a status code, a message, a String Data, an int PageData and a list of Attr entries,
 * each of which can hold one nested House. No method here computes or checks anything: every
 * getter returns the stored field and every setter overwrites it, so the object is only as
 * complete as the setters that have run. Attr and House are non-static inner classes, so each
 * instance belongs to an enclosing GetMyCommentList and code outside this class needs one to
 * create them. Before a setter runs, ints and doubles read 0, booleans read false and every
 * reference, including the list and the House, reads null.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetMyCommentList {

    /**
     * Nothing in this class reads or interprets the code; it stays 0 until setStatusCode is
     * called, so an unset object and one explicitly given 0 look the same.
     */
    private int StatusCode;
    private String Message;
    /**
     * Data is a String while PageData below is an int here. In GetNewsList and GetNotice PageData
     * is a String, so code that copies values between these holders has to convert the type.
     */
    private String Data;
    private int PageData;
    /**
     * The field and the inner class share the name Attr. Java keeps type names and variable names
     * apart, so List<Attr> still means the inner class, but inside this class a bare Attr used as
     * an expression means this field.
     */
    private List<Attr> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what every later caller sees. It is null until setAttr has been called.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here. Null is accepted and makes getAttr return null.
     */
    public void setAttr(List<Attr> attr) {
        Attr = attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    /**
     * Returns 0 when setPageData has never been called, which cannot be told apart from a page
     * value of 0.
     */
    public int getPageData() {
        return PageData;
    }

    public void setPageData(int pageData) {
        PageData = pageData;
    }

    /**
     * Non-static inner class: each Attr holds a hidden reference to the GetMyCommentList it was
     * created from, and outside code must write outer.new Attr(). It keeps several unrelated id
     * fields side by side, and no setter changes any field but its own.
     */
    public class Attr {

        /**
         * CommentId and Id are separate ints; setting one leaves the other at its old value or at
         * 0.
         */
        private int CommentId;
        private String ReplyConent;
        /**
         * IsLooks is a String, while the similarly named IsLook further down is a boolean; the two
         * are independent fields and neither is derived from the other.
         */
        private String IsLooks;
        private int Id;
        private int State;
        private String CreateTime;
        private int CreateUserId;
        /**
         * Defaults to false. The accessor is getIsDeleted, with a get prefix, like the other
         * boolean accessors in this file.
         */
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private int ToUserId;
        private int Type;
        private int HouseId;
        private int CarId;
        private int RecruitId;
        /**
         * ParentId is a String, unlike the int ids around it, so an absent parent can be null here
         * while an unset int id reads 0.
         */
        private String ParentId;
        private String Content;
        private int LifeId;
        private int CharacteristicId;
        private boolean IsLook;
        private boolean IsMutual;

        /**
         * CompanyId is a String in Attr but an int in House. Matching an entry against its House
         * therefore needs a conversion, for example Integer.parseInt("12") gives 12 to compare
         * with House.getCompanyId().
         */
        private String CompanyId;

        private String IsSee;

        private String ToUserImg;
        private String ToUserName;
        /**
         * Recruit is a String kept apart from the int RecruitId; setting either one does not touch
         * the other.
         */
        private String Recruit;
        private String Phone;
        /**
         * These per-entry paging values are separate from the outer PageData, and nothing here
         * keeps them consistent with it or with each other.
         */
        private int PageSize;
        private int PageIndex;
        private int UserType;
        private String UserImg;
        private String UserName;


        /**
         * The accessor spelling follows the field name ReplyConent, so renaming the field means
         * changing the field, the getter and the setter together.
         */
        public String getReplyConent() {
            return ReplyConent;
        }

        public void setReplyConent(String replyConent) {
            ReplyConent = replyConent;
        }

        public String getIsLooks() {
            return IsLooks;
        }

        public void setIsLooks(String isLooks) {
            IsLooks = isLooks;
        }

        public int getCommentId() {
            return CommentId;
        }

        public void setCommentId(int commentId) {
            CommentId = commentId;
        }

        /**
         * Declared among the methods rather than with the other fields. Its type is the sibling
         * inner class House, and the field name matches the type name, as with Attr in the outer
         * class.
         */
        private House House;


        /**
         * Returns null when setHouse has not been called, so callers reading House details must
         * check for null before dereferencing.
         */
        public House getHouse() {
            return House;
        }

        /**
         * Stores the given reference without copying it; passing the same House to several Attr
         * entries makes them share one object, so a change made through one is seen by all.
         */
        public void setHouse(House house) {
            House = house;
        }

        public String getRecruit() {
            return Recruit;
        }

        public void setRecruit(String recruit) {
            Recruit = recruit;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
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

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String userImg) {
            UserImg = userImg;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getToUserImg() {
            return ToUserImg;
        }

        public void setToUserImg(String toUserImg) {
            ToUserImg = toUserImg;
        }

        public String getToUserName() {
            return ToUserName;
        }

        public void setToUserName(String toUserName) {
            ToUserName = toUserName;
        }

        public String getIsSee() {
            return IsSee;
        }

        public void setIsSee(String isSee) {
            IsSee = isSee;
        }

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

        /**
         * Returns false when setIsDeleted was never called, so an entry built without that setter
         * reads as not deleted.
         */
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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int houseId) {
            HouseId = houseId;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int carId) {
            CarId = carId;
        }

        public int getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(int recruitId) {
            RecruitId = recruitId;
        }

        public String getParentId() {
            return ParentId;
        }

        /**
         * Accepts null, which getParentId then returns unchanged.
         */
        public void setParentId(String parentId) {
            ParentId = parentId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getLifeId() {
            return LifeId;
        }

        public void setLifeId(int lifeId) {
            LifeId = lifeId;
        }

        public int getCharacteristicId() {
            return CharacteristicId;
        }

        public void setCharacteristicId(int characteristicId) {
            CharacteristicId = characteristicId;
        }

        /**
         * Returns the boolean IsLook, not the String behind getIsLooks; the two accessors differ
         * by one letter and by return type.
         */
        public boolean getIsLook() {
            return IsLook;
        }

        public void setIsLook(boolean isLook) {
            IsLook = isLook;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        /**
         * Takes a String, unlike House.setCompanyId which takes an int, so a numeric id must be
         * turned into text, for example String.valueOf(12) gives "12".
         */
        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public int getToUserId() {
            return ToUserId;
        }

        public void setToUserId(int toUserId) {
            ToUserId = toUserId;
        }

        /**
         * Returns false until setIsMutual is called.
         */
        public boolean getIsMutual() {
            return IsMutual;
        }

        public void setIsMutual(boolean isMutual) {
            IsMutual = isMutual;
        }

        public int getState() {
            return State;
        }

        /**
         * Replaces State without any range check, so any int, negative values included, is stored.
         */
        public void setState(int state) {
            State = state;
        }

    }


    /**
     * Second non-static inner class, bound like Attr to an enclosing GetMyCommentList. It mixes
     * number types: Acreage and Rent are doubles, while Price, AveragePrice and SquareMetrePrice
     * are Strings, and no method derives one from another.
     */
    public  class House{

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
        /**
         * Number is a String, so leading zeros and non-digit characters are kept as given.
         */
        private String Number;
        /**
         * Acreage is a double; Double.toString(90.0) yields "90.0", so an area shown through
         * string concatenation keeps the trailing ".0".
         */
        private double Acreage;
        private String Room;
        private String Address;
        private String Orientation;
        private String Floor;
        private String ResidenceType;
        private String RenovationType;
        private String SourceType;
        /**
         * Rent is a double while Price below is a String, so the two cannot be compared without
         * parsing Price first.
         */
        private double Rent;
        private String RentIncludeCost;
        private String PaymentMethod;
        private String ContactsName;
        /**
         * An int with no mapping in this class; any value, including 0 when unset, is stored as
         * given.
         */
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
         * These location ids use a capital ID, so their accessors are getProvinceID, getCityID and
         * getDistrictID, unlike getId and getUserId.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        /**
         * Browsing is a plain int with only a setter to change it, so raising it means reading it,
         * adding and calling setBrowsing; two callers doing that at once can lose an update.
         */
        private int Browsing;
        private String ServiceLife;
        private String LayerHeight;
        /**
         * An int here, while Attr.CompanyId is a String.
         */
        private int CompanyId;
        private String WorkPlace;
        private String Video;
        private String VideoImg;
        private int State;
        /**
         * Spelled Auditingtime with a lowercase t, and its accessors follow that spelling.
         */
        private String Auditingtime;
        /**
         * AuditingUserId is a String, unlike the int UserId and CreateUserId, so it can be null
         * when unset where those read 0.
         */
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;
        /**
         * AuditingState is a String kept apart from the int State; setting one never updates the
         * other.
         */
        private String AuditingState;
        private String SquareMetrePrice;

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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getCommunity() {
            return Community;
        }

        public void setCommunity(String community) {
            Community = community;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        /**
         * Returns the stored double as is, with no rounding.
         */
        public double getAcreage() {
            return Acreage;
        }

        public void setAcreage(double acreage) {
            Acreage = acreage;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String room) {
            Room = room;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public String getResidenceType() {
            return ResidenceType;
        }

        public void setResidenceType(String residenceType) {
            ResidenceType = residenceType;
        }

        public String getRenovationType() {
            return RenovationType;
        }

        public void setRenovationType(String renovationType) {
            RenovationType = renovationType;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        /**
         * Returns the stored double, or 0.0 when setRent was never called.
         */
        public double getRent() {
            return Rent;
        }

        public void setRent(double rent) {
            Rent = rent;
        }

        public String getRentIncludeCost() {
            return RentIncludeCost;
        }

        public void setRentIncludeCost(String rentIncludeCost) {
            RentIncludeCost = rentIncludeCost;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            PaymentMethod = paymentMethod;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String contactsName) {
            ContactsName = contactsName;
        }

        public int getContactsSex() {
            return ContactsSex;
        }

        public void setContactsSex(int contactsSex) {
            ContactsSex = contactsSex;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            ContactsPhone = contactsPhone;
        }

        public String getHighlights() {
            return Highlights;
        }

        public void setHighlights(String highlights) {
            Highlights = highlights;
        }

        public String getRequirement() {
            return Requirement;
        }

        public void setRequirement(String requirement) {
            Requirement = requirement;
        }

        public String getSupplement() {
            return Supplement;
        }

        public void setSupplement(String supplement) {
            Supplement = supplement;
        }

        public String getHousingAllocation() {
            return HousingAllocation;
        }

        public void setHousingAllocation(String housingAllocation) {
            HousingAllocation = housingAllocation;
        }

        /**
         * Returns the text stored by setPrice unchanged; it is not parsed or checked as a number.
         */
        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getCirculationMode() {
            return CirculationMode;
        }

        public void setCirculationMode(String circulationMode) {
            CirculationMode = circulationMode;
        }

        public String getWarrant() {
            return Warrant;
        }

        public void setWarrant(String warrant) {
            Warrant = warrant;
        }

        public String getServiceableLife() {
            return ServiceableLife;
        }

        public void setServiceableLife(String serviceableLife) {
            ServiceableLife = serviceableLife;
        }

        public String getHouseImg() {
            return HouseImg;
        }

        public void setHouseImg(String houseImg) {
            HouseImg = houseImg;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getPeripheryAllocation() {
            return PeripheryAllocation;
        }

        public void setPeripheryAllocation(String peripheryAllocation) {
            PeripheryAllocation = peripheryAllocation;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String openTime) {
            OpenTime = openTime;
        }

        public String getRoomTime() {
            return RoomTime;
        }

        public void setRoomTime(String roomTime) {
            RoomTime = roomTime;
        }

        public String getDistrictMatching() {
            return DistrictMatching;
        }

        public void setDistrictMatching(String districtMatching) {
            DistrictMatching = districtMatching;
        }

        public String getCoreSellingPoint() {
            return CoreSellingPoint;
        }

        public void setCoreSellingPoint(String coreSellingPoint) {
            CoreSellingPoint = coreSellingPoint;
        }

        public String getServiceIntroduction() {
            return ServiceIntroduction;
        }

        public void setServiceIntroduction(String serviceIntroduction) {
            ServiceIntroduction = serviceIntroduction;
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

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String averagePrice) {
            AveragePrice = averagePrice;
        }

        public String getWide() {
            return Wide;
        }

        public void setWide(String wide) {
            Wide = wide;
        }

        public String getDepth() {
            return Depth;
        }

        public void setDepth(String depth) {
            Depth = depth;
        }

        public String getPropertyFee() {
            return PropertyFee;
        }

        public void setPropertyFee(String propertyFee) {
            PropertyFee = propertyFee;
        }

        public String getFireProtection() {
            return FireProtection;
        }

        public void setFireProtection(String fireProtection) {
            FireProtection = fireProtection;
        }

        public String getNewAndOldDegree() {
            return NewAndOldDegree;
        }

        public void setNewAndOldDegree(String newAndOldDegree) {
            NewAndOldDegree = newAndOldDegree;
        }

        public String getWorkshopArea() {
            return WorkshopArea;
        }

        public void setWorkshopArea(String workshopArea) {
            WorkshopArea = workshopArea;
        }

        public String getGreenArea() {
            return GreenArea;
        }

        public void setGreenArea(String greenArea) {
            GreenArea = greenArea;
        }

        public String getSupportingFacilities() {
            return SupportingFacilities;
        }

        public void setSupportingFacilities(String supportingFacilities) {
            SupportingFacilities = supportingFacilities;
        }

        public int getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(int provinceID) {
            ProvinceID = provinceID;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int cityID) {
            CityID = cityID;
        }

        public int getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(int districtID) {
            DistrictID = districtID;
        }

        /**
         * Returns 0 when setBrowsing was never called.
         */
        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int browsing) {
            Browsing = browsing;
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

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int companyId) {
            CompanyId = companyId;
        }

        public String getWorkPlace() {
            return WorkPlace;
        }

        public void setWorkPlace(String workPlace) {
            WorkPlace = workPlace;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String video) {
            Video = video;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String videoImg) {
            VideoImg = videoImg;
        }

        /**
         * Returns the int State, which is separate from the String returned by getAuditingState.
         */
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * Getter and setter names copy the lowercase t of Auditingtime, so a lookup for
         * getAuditingTime would not match.
         */
        public String getAuditingtime() {
            return Auditingtime;
        }

        public void setAuditingtime(String auditingtime) {
            Auditingtime = auditingtime;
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

        public String getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(String auditingState) {
            AuditingState = auditingState;
        }

        /**
         * Returns whatever setSquareMetrePrice stored. Nothing ties it to Price or Acreage: with
         * Price "100" and Acreage 50.0 this still returns the stored text, not a computed "2".
         */
        public String getSquareMetrePrice() {
            return SquareMetrePrice;
        }

        public void setSquareMetrePrice(String squareMetrePrice) {
            SquareMetrePrice = squareMetrePrice;
        }
    }
}
