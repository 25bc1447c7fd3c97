/*
 * Holds one list result: a status code, a message, a page-data string and a list of Attr entries,
 * where each Attr can carry one nested Recruit and one nested House. Every class here is a plain
 * mutable holder. Each getter returns its field and each setter assigns its argument, with no
 * checks, copies or derived values, so nothing keeps related fields consistent. Attr, Recruit and
 * House are non-static inner classes, so every instance is bound to an enclosing GetCommentList.
 * All four implement Serializable, so their field names and types make up the serialized shape.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping any member here or in the inner classes changes that value, and streams
 * written before the change then fail to deserialize with InvalidClassException.
 */
public class GetCommentList implements Serializable{

    /**
     * A primitive int starts at 0, so a result whose status was never set reads as 0 and cannot be
     * told apart from a real status of 0.
     */
    private int StatusCode;
    /**
     * Null until setMessage is called; callers that display it must handle null.
     */
    private String Message;
    /**
     * Kept as an unparsed String. Any page number or total it holds must be parsed by the caller,
     * and it is independent of the PageSize and PageIndex stored on each Attr.
     */
    private String PageData;
    /**
     * The type argument is fully qualified because, inside this class, the simple name Attr used
     * in an expression resolves to this field rather than to the nested class, since variables
     * obscure types. The field is null until setAttr is called, so an unset result and an empty
     * list are different states.
     */
    private List<com.calrezo.mingqidz.model.GetCommentList.Attr> Attr;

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
     * Returns the stored reference itself. Adding or removing entries through the returned list
     * changes this object's contents, and the result is null if setAttr was never called.
     */
    public List<com.calrezo.mingqidz.model.GetCommentList.Attr> getAttr() {
        return Attr;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here. Passing null puts the object back into the unset state.
     */
    public void setAttr(List<com.calrezo.mingqidz.model.GetCommentList.Attr> Attr) {
        this.Attr = Attr;
    }

    /**
     * Returns the raw string exactly as set; no trimming or parsing happens.
     */
    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * One entry of the list. Because it is a non-static inner class, it must be created as
     * outer.new Attr() from an existing GetCommentList, and it keeps a reference to that outer
     * object. Serializing a single Attr therefore also serializes its enclosing GetCommentList
     * and, through it, every other entry in the list.
     */
    public class Attr implements Serializable {

        /**
         * The To-prefixed fields describe the other party of the entry and are stored apart from
         * the UserName and UserImg fields further down; no setter copies between the two groups.
         */
        private String ToUserImg;
        private String ToUserName;
        private String ToCTime;
        /**
         * Default 0 when unset; the code gives no meaning to particular values.
         */
        private int UserType;
        /**
         * This is a String here, while Recruit and House store CompanyId as int. Matching them
         * needs a conversion such as Integer.parseInt, which throws NumberFormatException on null
         * or non-numeric text.
         */
        private String CompanyId;
        /**
         * An int, so a missing target user reads as 0, whereas a missing ToUserName reads as null.
         */
        private int ToUserId;
        /**
         * The accessors are isMutual and setMutual, so JavaBeans introspection exposes this as the
         * property "mutual". IsDeleted and IsLook use getIsDeleted and getIsLook, which gives the
         * properties "isDeleted" and "isLook". Renaming any of these methods changes the property
         * name that bean-based tools see.
         */
        private boolean IsMutual;

        /**
         * This is a String while IsLook is a boolean, so the two cannot be assigned to each other
         * or compared directly.
         */
        private String IsSee;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * UserId and CreateUserId are separate fields; setting one leaves the other unchanged.
         */
        private int UserId;
        private int Type;
        /**
         * HouseId is an int that defaults to 0, while CarId, RecruitId, LifeId and
         * CharacteristicId are Strings that default to null. Checks for the absence of each
         * reference therefore differ: 0 for HouseId and null for the rest.
         */
        private int HouseId;
        private String CarId;
        private String RecruitId;
        /**
         * Kept as a String even though CommentId and Id are ints; relating an entry to its parent
         * means converting one side.
         */
        private String ParentId;
        private String Content;
        private String LifeId;
        private String CharacteristicId;
        /**
         * An int separate from Id; nothing here ties the two together.
         */
        private int CommentId;
        private String ReplyConent;
        /**
         * Lowercase and an int, and independent of the boolean IsDeleted. Setting either one
         * through its setter leaves the other as it was.
         */
        private int delete;
        private int State;
        /**
         * The field shares its name with the nested type, so inside Attr the simple name Recruit
         * in an expression means this field. The fully qualified type name keeps the declaration
         * unambiguous. The value stays null until setRecruit is called, even when RecruitId is
         * set.
         */
        private com.calrezo.mingqidz.model.GetCommentList.Recruit Recruit;
        /**
         * Same naming pattern as Recruit. It stays null until setHouse is called and is not filled
         * from HouseId.
         */
        private com.calrezo.mingqidz.model.GetCommentList.House House;
        private String Phone;
        /**
         * Page size and index are stored on each entry as ints that default to 0, separately from
         * the outer PageData string.
         */
        private int PageSize;

        private int PageIndex;
        private String UserImg;

        private String UserName;
        private boolean IsLook;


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

        public String getToCTime() {
            return ToCTime;
        }

        public void setToCTime(String toCTime) {
            ToCTime = toCTime;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public String getCompanyId() {
            return CompanyId;
        }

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
         * Reads IsMutual; named with the is prefix, unlike the other boolean getters in this
         * class.
         */
        public boolean isMutual() {
            return IsMutual;
        }

        /**
         * Writes IsMutual; paired with isMutual to form the bean property "mutual".
         */
        public void setMutual(boolean mutual) {
            IsMutual = mutual;
        }

        /**
         * Returns the int State field; 0 if never set.
         */
        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }

        /**
         * Returns the nested Recruit reference itself, so changes made through it affect this
         * entry.
         */
        public com.calrezo.mingqidz.model.GetCommentList.Recruit getRecruit() {
            return Recruit;
        }

        public void setRecruit(com.calrezo.mingqidz.model.GetCommentList.Recruit recruit) {
            Recruit = recruit;
        }

        /**
         * Returns the lowercase int field delete, not the IsDeleted flag.
         */
        public int getDelete() {
            return delete;
        }

        public void setDelete(int delete) {
            this.delete = delete;
        }

        public String getReplyConent() {
            return ReplyConent;
        }

        public void setReplyConent(String replyConent) {
            ReplyConent = replyConent;
        }

        public int getCommentId() {
            return CommentId;
        }

        public void setCommentId(int commentId) {
            CommentId = commentId;
        }

        /**
         * Returns the nested House reference itself, or null if none was set.
         */
        public com.calrezo.mingqidz.model.GetCommentList.House getHouse() {
            return House;
        }

        public void setHouse(com.calrezo.mingqidz.model.GetCommentList.House house) {
            House = house;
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

        /**
         * Returns a String, not a boolean, despite the Is prefix.
         */
        public String getIsSee() {
            return IsSee;
        }

        public void setIsSee(String isSee) {
            IsSee = isSee;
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

        /**
         * Returns the boolean IsDeleted; false by default, so an entry that was never set reads as
         * not deleted.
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

        /**
         * Returns IsLook, which defaults to false.
         */
        public boolean getIsLook() {
            return IsLook;
        }

        public void setIsLook(boolean IsLook) {
            this.IsLook = IsLook;
        }
    }

    /**
     * Inner class for the nested Recruit value. Like Attr, it needs an enclosing GetCommentList
     * instance to be created and carries that instance along when serialized.
     */
    public class Recruit implements Serializable {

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
        /**
         * The begin and end values are stored independently with no ordering check. For example,
         * setting 5000 as the begin and 3000 as the end keeps both as given. Salary is a separate
         * String and is not derived from this range.
         */
        private int SalaryRangeBigin;
        private int SalaryRangeEnd;
        /**
         * An int count, while ApplyNum is a String; any arithmetic between them needs a parse
         * first.
         */
        private int RecruitsNumbre;
        private int Education;
        private String WorkingLife;
        private String Welfare;
        private String Settlement;
        private String JobDescription;
        /**
         * Times are kept as Strings with no format enforced here, so comparing or sorting them
         * means parsing in the caller.
         */
        private String BiginTime;
        private String EndTime;
        private String MorningShift;
        private String MiddleShift;
        private String EveningShift;
        /**
         * An int here, but a String in Attr.
         */
        private int CompanyId;
        private int UserId;
        private int Browsing;
        private int Type;
        private String Salary;
        private String ApplyNum;
        private String ContactsName;
        /**
         * Stored as a bare int; the code assigns no meaning to particular values.
         */
        private int ContactsSex;
        private String ContactsPhone;
        private String PositionR;
        /**
         * Inside Recruit, the simple name Long in an expression resolves to this String field and
         * not to java.lang.Long. A call such as Long.parseLong(x) written here fails to compile,
         * so java.lang.Long must be written out. The coordinates are Strings, so numeric use
         * needs, for example, Double.parseDouble, which throws on null or non-numeric text.
         */
        private String Long;
        private String Lat;
        private String Address;
        /**
         * A boolean that defaults to false when unset.
         */
        private boolean IsPublic;
        private int State;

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

        /**
         * Returns the stored begin value with no comparison against SalaryRangeEnd.
         */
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

        /**
         * Returns the String field Long, not a numeric long.
         */
        public String getLong() {
            return Long;
        }

        public void setLong(String Long) {
            this.Long = Long;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Inner class for the nested House value. Like the others, it is tied to an enclosing
     * GetCommentList instance and serialized along with it.
     */
    public class House implements Serializable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String Title;
        /**
         * An int type code that defaults to 0; nothing here restricts its range.
         */
        private int Type;
        private String Community;
        /**
         * Inside House, the simple name Number in an expression resolves to this String field
         * rather than java.lang.Number, so the library class must be written as java.lang.Number
         * here.
         */
        private String Number;
        /**
         * An int, so a fractional value cannot be stored here, while the other area fields such as
         * ReferenceArea and InnerArea are Strings.
         */
        private int Acreage;
        private String Room;
        private String Address;
        private String Orientation;
        private String Floor;
        private String ResidenceType;
        private String RenovationType;
        private String SourceType;
        /**
         * Rent is a double while Price and AveragePrice are Strings. A double cannot hold most
         * decimal fractions exactly; for example, 1234.56 is kept as the nearest binary value, so
         * displayed amounts should be rounded when formatted.
         */
        private double Rent;
        private String RentIncludeCost;
        private String PaymentMethod;
        private String ContactsName;
        private int ContactsSex;
        /**
         * Contact fields here are separate from the ContactsName, ContactsSex and ContactsPhone
         * fields in Recruit and from Phone in Attr. No setter copies values between them.
         */
        private String ContactsPhone;
        private String Highlights;
        private String Requirement;
        private String Supplement;
        private String HousingAllocation;
        private String Price;
        private String CirculationMode;
        private String Warrant;
        private String ServiceableLife;
        /**
         * Kept as a single String; any splitting into several images is left to the caller.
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
        private String Wide;
        private String Depth;
        private String PropertyFee;
        private String FireProtection;
        private String NewAndOldDegree;
        private String WorkshopArea;
        private String GreenArea;
        private String SupportingFacilities;
        /**
         * Region ids are ints that default to 0, so a House without a region reads as 0 in each.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        /**
         * Browsing is an int here and in Recruit; a setter that stores it just assigns and does
         * not increment.
         */
        private int Browsing;
        private String ServiceLife;
        private String LayerHeight;
        /**
         * An int, so it matches Recruit but needs conversion against the String CompanyId in Attr.
         */
        private int CompanyId;
        private String WorkPlace;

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

        public int getAcreage() {
            return Acreage;
        }

        public void setAcreage(int Acreage) {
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

        /**
         * Returns the raw double with no rounding.
         */
        public double getRent() {
            return Rent;
        }

        public void setRent(double Rent) {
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

        /**
         * ServiceableLife and ServiceLife are two distinct fields with their own accessors;
         * setting one leaves the other unchanged.
         */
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

        /**
         * ProvinceID, CityID and DistrictID are read and written independently. Nothing checks
         * that a district belongs to the given city or province.
         */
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
         * Reads ServiceLife, not ServiceableLife.
         */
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

        /**
         * Returns the int CompanyId of this House, which is independent of the CompanyId on the
         * enclosing Attr.
         */
        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getWorkPlace() {
            return WorkPlace;
        }

        /**
         * The last setter of House. Like every other setter in this document, it assigns its
         * argument directly, null included.
         */
        public void setWorkPlace(String WorkPlace) {
            this.WorkPlace = WorkPlace;
        }
    }
}
