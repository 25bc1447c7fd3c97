/*
 * Holds a paged list result as plain mutable objects: an outer envelope with a status code, a
 * message, a page-data string and a list of Attr entries, where each Attr can carry a nested House
 * and a nested Recruit. No method here computes anything. Every getter returns its field as stored
 * and every setter overwrites it, so callers fill an instance field by field and read it back in
 * any order. Attr, House and Recruit are non-static inner classes, so each instance belongs to an
 * enclosing GetCollectionList and is created with outer.new Attr() rather than plain new from
 * outside the class. Until set, int fields read 0, double fields 0.0, boolean fields false, and
 * String, List and object fields null.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * The envelope type. No member links its fields, so setting StatusCode never clears or fills
 * Message, PageData or Attr, and each field has to be checked on its own.
 */
public class GetCollectionList {

    /**
     * A primitive int, so an unset status reads 0 rather than null, and a caller cannot tell an
     * unset code from a real 0.
     */
    private int StatusCode;
    private String Message;
    /**
     * Kept as an opaque String; nothing in this class parses it into page numbers or counts.
     */
    private String PageData;
    /**
     * Shares its name with the nested type Attr: in a type position the name still means the
     * class, while in an expression inside this class it resolves to this field.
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
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object's list; returns null until setAttr has run.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * Stores the caller's reference by plain assignment, so later changes the caller makes to that
     * list show up here too; null is accepted, and getAttr then returns null.
     */
    public void setAttr(List<Attr> attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * One entry in the list. Its ids (HouseId, CarId, RecruitId, LifeId, CharacteristicId) and its
     * House and Recruit objects are separate fields with no check tying them together, so HouseId
     * can be 5 while House is still null; test the object for null before reading through it.
     */
    public class Attr {
        /**
         * PageSize and PageIndex sit on each entry rather than on the envelope, so every entry
         * carries its own copy and they may differ between entries.
         */
        private int PageSize;
        private int PageIndex;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        /**
         * Read and written by two accessor pairs, isDeleted/setDeleted and
         * getIsDeleted/setIsDeleted; both touch this one field, so a value set through one pair is
         * seen through the other.
         */
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Phone;
        private int UserId;
        private int Type;
        private int HouseId;
        /**
         * Declared with its type's own name; inside Attr a bare House in an expression resolves to
         * this field, while in a type position it still means the class.
         */
        private House House;
        private int CarId;
        private int RecruitId;
        /**
         * Same pattern as House: an unset Recruit reads null even when RecruitId is non-zero.
         */
        private Recruit Recruit;
        private int LifeId;
        private int CharacteristicId;
        /**
         * An int flag that starts at 0 and is independent of IsDeleted; changing IsDeleted leaves
         * this value unchanged, and the reverse also holds.
         */
        private int delete=0;

        /**
         * Returns 0 unless setDelete stored something else, since the field is initialised to 0
         * and only setDelete writes it.
         */
        public int getDelete() {
            return delete;
        }

        /**
         * Accepts any int with no range check; 0, 1 or a negative number are all stored as given.
         */
        public void setDelete(int delete) {
            this.delete = delete;
        }

        /**
         * Boolean-style getter over IsDeleted; always returns the same value as getIsDeleted.
         */
        public boolean isDeleted() {
            return IsDeleted;
        }

        /**
         * Writes the same field as setIsDeleted, so whichever of the two runs last decides the
         * stored value.
         */
        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        /**
         * Returns null when no House was set, even if HouseId is non-zero.
         */
        public House getHouse() {
            return House;
        }

        public void setHouse(House house) {
            House = house;
        }

        /**
         * Returns null when no Recruit was set, even if RecruitId is non-zero.
         */
        public Recruit getRecruit() {
            return Recruit;
        }

        public void setRecruit(Recruit recruit) {
            Recruit = recruit;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        /**
         * PageSize defaults to 0 when never set; nothing here guards against 0 or a negative size.
         */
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
         * Second getter on IsDeleted; its result matches isDeleted().
         */
        public boolean getIsDeleted() {
            return IsDeleted;
        }

        /**
         * Shares its field with setDeleted: for example setDeleted(true) followed by
         * setIsDeleted(false) leaves both isDeleted() and getIsDeleted() returning false.
         */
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

        /**
         * Type is a plain int with no range check, so any stored value comes back unchanged.
         */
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
    }
    //房屋
    public class House {
        /**
         * A listing record of many fields, all plain storage. Measurements and money such as
         * Acreage, Rent, AveragePrice, Wide and Depth are Strings while Price is a double, so the
         * String ones must be parsed before arithmetic; Double.parseDouble, for example, throws
         * NumberFormatException on a non-numeric value or null.
         */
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
         * A field named Number obscures java.lang.Number in expressions inside House; write the
         * full name if that class is needed here.
         */
        private String Number;
        private String Acreage;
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
         * ContactsSex is an int here, whereas Recruit stores ContactsSex as a String, so code
         * copying between the two must convert.
         */
        private int ContactsSex;
        private String ContactsPhone;
        private String Highlights;
        private String Requirement;
        private String Supplement;
        private String HousingAllocation;
        /**
         * The only double in House; an unset price reads 0.0, so a price of 0.0 cannot be told
         * apart from a missing one.
         */
        private double Price;
        private String CirculationMode;
        private String Warrant;
        private String ServiceableLife;
        /**
         * HouseImg and Video are single Strings; no method here splits or checks them.
         */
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
        private String ServiceLife;
        private String LayerHeight;
        /**
         * CompanyId is an int like UserId, so an unset value reads 0 rather than null.
         */
        private int CompanyId;
        private String WorkPlace;
        private String Wide;
        private String Depth;
        private String PropertyFee;
        private String FireProtection;
        private String NewAndOldDegree;
        private String WorkshopArea;
        private String GreenArea;
        private String SupportingFacilities;
        /**
         * ProvinceID, CityID and DistrictID are independent ints; nothing checks that a district
         * lies within the given city or province.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        /**
         * Browsing is only stored and returned; no method here increments it.
         */
        private int Browsing;
        /**
         * AuditingState is a String while State is an int; they are separate fields, and setting
         * one leaves the other as it was.
         */
        private String AuditingState;
        private String Video;
        private int State;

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

        public String getAcreage() {
            return Acreage;
        }

        public void setAcreage(String acreage) {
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

        public String getRent() {
            return Rent;
        }

        public void setRent(String rent) {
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
         * Returns 0.0 when setPrice was never called.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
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
         * Returns whatever was last set; reading it does not change the count.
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

        /**
         * Returns 0 when never set, as with every int field in these classes.
         */
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(String auditingState) {
            AuditingState = auditingState;
        }
    }

    //招聘
    public class Recruit {
        /**
         * A job listing record, also an inner class, so creating one needs an enclosing
         * GetCollectionList instance. Its Id is separate from Attr.RecruitId, and nothing here
         * keeps the two equal.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        /**
         * Like the other records, this boolean defaults to false and has only the
         * getIsDeleted/setIsDeleted pair.
         */
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PositionId is a String while PlaceId is an int, so the two ids need different handling
         * when compared or parsed.
         */
        private String PositionId;
        private String PositionName;
        private int PlaceId;
        private String PlaceName;
        /**
         * The salary bounds are Strings with no check on their order; compare them only after
         * parsing, since String order differs from numeric order, e.g. "9000".compareTo("10000")
         * is positive although 9000 is less than 10000.
         */
        private String SalaryRangeBigin;
        private String SalaryRangeEnd;
        /**
         * RecruitsNumbre is an int with no lower bound; 0 and negative values are stored as given.
         */
        private int RecruitsNumbre;
        private String Education;
        private String WorkingLife;
        private String Welfare;
        /**
         * Settlement is an int here, unlike the String fields around it, so an unset value reads
         * 0.
         */
        private int Settlement;
        private String JobDescription;
        /**
         * BiginTime and EndTime are Strings with no check that one comes before the other.
         */
        private String BiginTime;
        private String EndTime;
        /**
         * The three shift fields are independent Strings; any of them may be null while the others
         * are set.
         */
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        private int CompanyId;
        private int UserId;
        private int Browsing;
        private int Type;
        /**
         * Salary is stored apart from the range fields, and setting the range does not update it.
         */
        private String Salary;
        /**
         * ApplyNum is only stored; nothing here counts or increments applications.
         */
        private int ApplyNum;
        private String ContactsName;
        /**
         * ContactsSex is a String here but an int in House.
         */
        private String ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * Named Long, this String field obscures java.lang.Long in expressions inside Recruit:
         * Long.parseLong(x) written here would resolve to the field and fail to compile, so write
         * java.lang.Long.parseLong instead.
         */
        private String Long;
        /**
         * Lat and Long are Strings, so numeric use needs parsing first, e.g.
         * Double.parseDouble(getLat()).
         */
        private String Lat;
        private String Address;
        /**
         * IsPublic defaults to false, so a Recruit built without setIsPublic reads as not public.
         */
        private boolean IsPublic;
        private int State;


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

        public String getPositionId() {
            return PositionId;
        }

        public void setPositionId(String positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public int getPlaceId() {
            return PlaceId;
        }

        public void setPlaceId(int placeId) {
            PlaceId = placeId;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public void setPlaceName(String placeName) {
            PlaceName = placeName;
        }

        public String getSalaryRangeBigin() {
            return SalaryRangeBigin;
        }

        public void setSalaryRangeBigin(String salaryRangeBigin) {
            SalaryRangeBigin = salaryRangeBigin;
        }

        public String getSalaryRangeEnd() {
            return SalaryRangeEnd;
        }

        public void setSalaryRangeEnd(String salaryRangeEnd) {
            SalaryRangeEnd = salaryRangeEnd;
        }

        public int getRecruitsNumbre() {
            return RecruitsNumbre;
        }

        public void setRecruitsNumbre(int recruitsNumbre) {
            RecruitsNumbre = recruitsNumbre;
        }

        public String getEducation() {
            return Education;
        }

        public void setEducation(String education) {
            Education = education;
        }

        public String getWorkingLife() {
            return WorkingLife;
        }

        public void setWorkingLife(String workingLife) {
            WorkingLife = workingLife;
        }

        public String getWelfare() {
            return Welfare;
        }

        public void setWelfare(String welfare) {
            Welfare = welfare;
        }

        public int getSettlement() {
            return Settlement;
        }

        public void setSettlement(int settlement) {
            Settlement = settlement;
        }

        public String getJobDescription() {
            return JobDescription;
        }

        public void setJobDescription(String jobDescription) {
            JobDescription = jobDescription;
        }

        public String getBiginTime() {
            return BiginTime;
        }

        public void setBiginTime(String biginTime) {
            BiginTime = biginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getMorningShift() {
            return MorningShift;
        }

        public void setMorningShift(String morningShift) {
            MorningShift = morningShift;
        }

        public String getMiddleShift() {
            return MiddleShift;
        }

        public void setMiddleShift(String middleShift) {
            MiddleShift = middleShift;
        }

        public String getEveningShift() {
            return EveningShift;
        }

        public void setEveningShift(String eveningShift) {
            EveningShift = eveningShift;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int companyId) {
            CompanyId = companyId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int browsing) {
            Browsing = browsing;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getSalary() {
            return Salary;
        }

        public void setSalary(String salary) {
            Salary = salary;
        }

        public int getApplyNum() {
            return ApplyNum;
        }

        public void setApplyNum(int applyNum) {
            ApplyNum = applyNum;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String contactsName) {
            ContactsName = contactsName;
        }

        public String getContactsSex() {
            return ContactsSex;
        }

        public void setContactsSex(String contactsSex) {
            ContactsSex = contactsSex;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            ContactsPhone = contactsPhone;
        }

        public String getPositionR() {
            return PositionR;
        }

        public void setPositionR(String positionR) {
            PositionR = positionR;
        }

        /**
         * Returns a String, not a primitive long, despite the getter's name.
         */
        public String getLong() {
            return Long;
        }

        /**
         * The parameter is aLong because the field is named Long; the assignment writes the field
         * directly.
         */
        public void setLong(String aLong) {
            Long = aLong;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String lat) {
            Lat = lat;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        /**
         * The only getter for IsPublic; there is no isPublic() form as Attr has for IsDeleted.
         */
        public boolean getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(boolean aPublic) {
            IsPublic = aPublic;
        }

        public int getState() {
            return State;
        }

        /**
         * State takes any int with no range check, and the value is stored as given.
         */
        public void setState(int state) {
            State = state;
        }
    }
}
