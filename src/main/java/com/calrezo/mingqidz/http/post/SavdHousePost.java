/*
 * Holds one house record, made of 57 text values, a numeric Type and a list of HouseLayoutModel
 * entries, and carries it across an Android Parcel. An instance is either built with the
 * no-argument constructor and filled through setters, or rebuilt by CREATOR, which calls the
 * Parcel constructor. writeToParcel and that constructor walk the same fields in the same order.
 * For the layout list, they hand each element to the nested class's own writeToParcel and CREATOR.
 * No field is validated, parsed or derived; each getter returns exactly what was set or read.
 */
package com.calrezo.mingqidz.http.post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable is implemented by hand. The Parcel constructor and writeToParcel each handle all 59
 * fields in declaration order. Adding, removing or moving a field must be done in both methods at
 * the same position, or every later value lands in the wrong field.
 */
public class SavdHousePost implements Parcelable{

    private String Phone;
    private String Title;
    /**
     * Id is text, unlike the long Type, and this class enforces no format on it.
     */
    private String Id;
    /**
     * Type is the only primitive field. It is 0 until set, and writeLong always sends a number, so
     * a receiver cannot tell an unset Type from an explicit 0.
     */
    private long Type;
    private String Community;
    private String Number;
    private String Acreage;
    private String Room;
    private String Address;
    private String Orientation;
    private String Floor;
    private String ResidenceType;
    private String RenovationType;
    /**
     * Rent, Price and the other money and size fields are plain text. Nothing here parses or
     * range-checks them, so whatever text a caller sets is sent and read back unchanged.
     */
    private String Rent;
    private String RentIncludeCost;
    private String PaymentMethod;
    private String ContactsName;
    private String ContactsSex;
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
    private String ProvinceID;
    private String CityID;
    private String DistrictID;
    /**
     * ServiceLife is a separate field from ServiceableLife, with its own accessors and its own
     * slot in the parcel order, so setting one leaves the other untouched.
     */
    private String ServiceLife;
    private String LayerHeight;
    private String CompanyId;
    private String WorkPlace;
    /**
     * HouseLayout may be null. writeTypedList writes a count of -1 for a null list and
     * createTypedArrayList turns that back into null, while an empty list comes back empty.
     */
    private List<HouseLayoutModel> HouseLayout;
    private String Video;
    private String VideoImg;
    /**
     * SquareMetrePrice is the last value in the parcel order, even though its accessors sit near
     * the top of the class.
     */
    private String SquareMetrePrice;

    /**
     * Each HouseLayoutModel is one entry of HouseLayout. It shares nine field names with the outer
     * class: ReferenceArea, InnerArea, PublicArea, YearsOfPropertyRights, AveragePrice, Room,
     * Orientation, Description and Floor. It keeps its own copies, so setting one on an entry
     * never changes the outer field of the same name, and the other way round.
     */
    public static class HouseLayoutModel implements Parcelable{
        /**
         * Starts with all eleven fields null; used when entries are built with setters rather than
         * read from a Parcel.
         */
        public HouseLayoutModel(){}
        
        private String ReferenceArea;
        private String InnerArea;
        private String PublicArea;
        private String YearsOfPropertyRights;
        private String AveragePrice;
        private String Room;
        private String Orientation;
        private String Description;
        private String HouseLayoutImg;
        private String Floor;
        private String TotalFloor;

        /**
         * Reads eleven strings in the order writeToParcel below writes them. readString gives null
         * where a null was written, so unset fields stay null after the round trip.
         */
        protected HouseLayoutModel(Parcel in) {
            ReferenceArea = in.readString();
            InnerArea = in.readString();
            PublicArea = in.readString();
            YearsOfPropertyRights = in.readString();
            AveragePrice = in.readString();
            Room = in.readString();
            Orientation = in.readString();
            Description = in.readString();
            HouseLayoutImg = in.readString();
            Floor = in.readString();
            TotalFloor = in.readString();
        }

        /**
         * Android finds this static field by name. The outer Parcel constructor also passes it to
         * createTypedArrayList, so each list element is rebuilt with the constructor above.
         */
        public static final Creator<HouseLayoutModel> CREATOR = new Creator<HouseLayoutModel>() {
            @Override
            public HouseLayoutModel createFromParcel(Parcel in) {
                return new HouseLayoutModel(in);
            }

            @Override
            public HouseLayoutModel[] newArray(int size) {
                // Returns an array of nulls of the requested length, to be filled later by
                // createFromParcel.
                return new HouseLayoutModel[size];
            }
        };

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
         * Returns 0 because an entry holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ReferenceArea);
            parcel.writeString(InnerArea);
            parcel.writeString(PublicArea);
            parcel.writeString(YearsOfPropertyRights);
            parcel.writeString(AveragePrice);
            parcel.writeString(Room);
            parcel.writeString(Orientation);
            parcel.writeString(Description);
            parcel.writeString(HouseLayoutImg);
            parcel.writeString(Floor);
            parcel.writeString(TotalFloor);
        }
    }

    /**
     * Leaves every String and HouseLayout null and Type at 0. Callers fill the object through
     * setters before writing it to a Parcel.
     */
    public SavdHousePost(){

    }
    public String getSquareMetrePrice() {
        return SquareMetrePrice;
    }

    public void setSquareMetrePrice(String squareMetrePrice) {
        SquareMetrePrice = squareMetrePrice;
    }



    /**
     * Used by CREATOR below. Reads 54 strings with one long among them, then the layout list, then
     * three more strings, in exactly the order writeToParcel writes them.
     */
    protected SavdHousePost(Parcel in) {
        Phone = in.readString();
        Title = in.readString();
        Id = in.readString();
        // The fourth value and the only readLong. It must stay paired with writeLong at the same
        // position; turning either side into a string call shifts every later field.
        Type = in.readLong();
        Community = in.readString();
        Number = in.readString();
        Acreage = in.readString();
        Room = in.readString();
        Address = in.readString();
        Orientation = in.readString();
        Floor = in.readString();
        ResidenceType = in.readString();
        RenovationType = in.readString();
        Rent = in.readString();
        RentIncludeCost = in.readString();
        PaymentMethod = in.readString();
        ContactsName = in.readString();
        ContactsSex = in.readString();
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
        ProvinceID = in.readString();
        CityID = in.readString();
        DistrictID = in.readString();
        ServiceLife = in.readString();
        LayerHeight = in.readString();
        CompanyId = in.readString();
        WorkPlace = in.readString();
        // Reads a count and then each entry through HouseLayoutModel.CREATOR. A count of -1 yields
        // null, matching a null list on the writing side.
        HouseLayout = in.createTypedArrayList(HouseLayoutModel.CREATOR);
        Video = in.readString();
        VideoImg = in.readString();
        // This is the last read, so any value appended to writeToParcel must be read after this
        // line.
        SquareMetrePrice = in.readString();
    }

    /**
     * The Parcelable factory, found by name when a SavdHousePost is unparceled, for example from
     * an Intent extra or a Bundle.
     */
    public static final Creator<SavdHousePost> CREATOR = new Creator<SavdHousePost>() {
        @Override
        public SavdHousePost createFromParcel(Parcel in) {
            return new SavdHousePost(in);
        }

        @Override
        public SavdHousePost[] newArray(int size) {
            // Creates an array of the given size filled with nulls.
            return new SavdHousePost[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getType() {
        return Type;
    }

    public void setType(long type) {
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

    /**
     * Returns the record-level Room. An entry's Room is read through HouseLayoutModel.getRoom and
     * is independent of this one.
     */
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

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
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

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getWorkPlace() {
        return WorkPlace;
    }

    public void setWorkPlace(String workPlace) {
        WorkPlace = workPlace;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it are seen by this object
     * and by the next writeToParcel.
     */
    public List<HouseLayoutModel> getHouseLayout() {
        return HouseLayout;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up here. Null is
     * allowed and round-trips as null.
     */
    public void setHouseLayout(List<HouseLayoutModel> houseLayout) {
        HouseLayout = houseLayout;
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
     * Returns 0: the parcel carries no file descriptors, and the nested entries report 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Phone);
        parcel.writeString(Title);
        parcel.writeString(Id);
        parcel.writeLong(Type);
        parcel.writeString(Community);
        parcel.writeString(Number);
        parcel.writeString(Acreage);
        parcel.writeString(Room);
        parcel.writeString(Address);
        parcel.writeString(Orientation);
        parcel.writeString(Floor);
        parcel.writeString(ResidenceType);
        parcel.writeString(RenovationType);
        parcel.writeString(Rent);
        parcel.writeString(RentIncludeCost);
        parcel.writeString(PaymentMethod);
        parcel.writeString(ContactsName);
        parcel.writeString(ContactsSex);
        parcel.writeString(ContactsPhone);
        parcel.writeString(Highlights);
        parcel.writeString(Requirement);
        parcel.writeString(Supplement);
        parcel.writeString(HousingAllocation);
        parcel.writeString(Price);
        parcel.writeString(CirculationMode);
        parcel.writeString(Warrant);
        parcel.writeString(ServiceableLife);
        parcel.writeString(HouseImg);
        parcel.writeString(Description);
        parcel.writeString(PeripheryAllocation);
        parcel.writeString(OpenTime);
        parcel.writeString(RoomTime);
        parcel.writeString(DistrictMatching);
        parcel.writeString(CoreSellingPoint);
        parcel.writeString(ServiceIntroduction);
        parcel.writeString(ReferenceArea);
        parcel.writeString(InnerArea);
        parcel.writeString(PublicArea);
        parcel.writeString(YearsOfPropertyRights);
        parcel.writeString(AveragePrice);
        parcel.writeString(Wide);
        parcel.writeString(Depth);
        parcel.writeString(PropertyFee);
        parcel.writeString(FireProtection);
        parcel.writeString(NewAndOldDegree);
        parcel.writeString(WorkshopArea);
        parcel.writeString(GreenArea);
        parcel.writeString(SupportingFacilities);
        parcel.writeString(ProvinceID);
        parcel.writeString(CityID);
        parcel.writeString(DistrictID);
        parcel.writeString(ServiceLife);
        parcel.writeString(LayerHeight);
        parcel.writeString(CompanyId);
        parcel.writeString(WorkPlace);
        // Writes the list size followed by each entry through that entry's own writeToParcel, or
        // -1 when HouseLayout is null. A null element inside the list is written with a null
        // marker and read back as null.
        parcel.writeTypedList(HouseLayout);
        parcel.writeString(Video);
        parcel.writeString(VideoImg);
        // Any value written after this line must be read after SquareMetrePrice in the Parcel
        // constructor.
        parcel.writeString(SquareMetrePrice);
    }
}
