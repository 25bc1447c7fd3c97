/*
 * Holds a year-by-month timeline response as a tree of plain getter/setter objects. The top level
 * carries a status code, a message, a page-data string and a list of Attr years. Each year holds
 * DataMonthList months, each month holds groups of DataInfoList entries, each entry holds
 * CommentList records, and a record can hold one House. All nested classes are non-static inner
 * classes, so each instance is tied to an enclosing GetHouseTimeList, and all of them implement
 * Serializable so the whole tree can go through Java serialization. No method does more than read
 * or write one field.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable here also covers the hidden reference that each inner-class instance keeps to its
 * enclosing object. Writing any inner instance, such as a single House, writes the enclosing
 * GetHouseTimeList with it, so the outer fields must stay serializable as well.
 */
public class GetHouseTimeList implements Serializable {
    /**
     * Primitive int, so a response that never sets it reads as 0 rather than null; a caller cannot
     * tell an unset code from an explicit 0.
     */
    private int StatusCode;
    private String Message;
    /**
     * The field and the nested type share the name Attr. Java keeps variable and type names apart,
     * so this compiles, but inside this class a bare Attr in an expression means the field. The
     * list is stored and returned by reference, so changes a caller makes to the returned list
     * show up in this object.
     */
    private List<Attr> Attr;
    /**
     * Kept as a raw String and never parsed here, so any paging structure inside it is left to the
     * caller to decode.
     */
    private String PageData;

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
     * Returns null until setAttr has been called with a list, so callers that iterate the years
     * need a null check first.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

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
     * One year bucket of the timeline. As a non-static inner class it can only be created through
     * an outer instance, for example response.new Attr(); anything that builds these objects by
     * reflection has to supply that enclosing object.
     */
    public class Attr implements Serializable {
        /**
         * Year is a String, so no numeric order or range is enforced; comparing years as strings
         * puts "10" before "9" whenever the digit counts differ.
         */
        private String Year;
        /**
         * Months for this year. The value is null when unset, and the order is whatever order the
         * list was built in, because nothing here sorts it.
         */
        private List<DataMonthList> DataMonthList;

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public List<DataMonthList> getDataMonthList() {
            return DataMonthList;
        }

        public void setDataMonthList(List<DataMonthList> dataMonthList) {
            DataMonthList = dataMonthList;
        }
    }
    /**
     * One month inside a year. Like the other nested classes, it needs an enclosing
     * GetHouseTimeList instance to be constructed.
     */
    public class DataMonthList implements Serializable {
        private String Month; //月份
        /**
         * Two levels of lists: the outer list holds groups and each inner list holds the entries
         * of one group. For a month with two groups of three entries,
         * getDataInfoList().get(1).get(2) is the last entry of the second group. Either level can
         * be null or empty independently of the other.
         */
        private List<List<DataInfoList>> DataInfoList;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public List<List<DataInfoList>> getDataInfoList() {
            return DataInfoList;
        }

        public void setDataInfoList(List<List<DataInfoList>> dataInfoList) {
            DataInfoList = dataInfoList;
        }
    }
    /**
     * One timeline entry. Its field declarations are split around the accessors; the full set is
     * Title, Id, Type, Time, CommentList, IsNewComment and Count.
     */
    public class DataInfoList implements Serializable {
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        /**
         * Id and Type are ints, so an entry that never had them set reads 0 for both.
         */
        private int Id;
        private int Type;
        /**
         * Time is plain text and is never parsed here, so its format is whatever was stored.
         */
        private String Time;
        /**
         * A field of type List<CommentList> that is itself named CommentList. Inside DataInfoList
         * a bare CommentList in an expression resolves to this field, while in a type position it
         * still names the nested class.
         */
        private List<CommentList> CommentList;
        /**
         * A primitive boolean that defaults to false. The accessors use the get prefix,
         * getIsNewComment and setIsNewComment, so tools that derive property names from get/set
         * methods see a property called isNewComment, not newComment.
         */
        private boolean IsNewComment;//是否带添加数据

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public List<CommentList> getCommentList() {
            return CommentList;
        }

        public void setCommentList(List<CommentList> commentList) {
            CommentList = commentList;
        }

        public boolean getIsNewComment() {
            return IsNewComment;
        }

        public void setIsNewComment(boolean isNewComment) {
            IsNewComment = isNewComment;
        }

        /**
         * Declared after the other members and 0 when unset. Nothing ties Count to the size of
         * CommentList, so the two values can disagree.
         */
        private int Count;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }
    }
    /**
     * One comment or reply record. It carries user and reply-target names and images, a set of ids
     * naming the item it belongs to, create/edit fields, paging values and an optional House.
     * Despite the name each instance is a single record; lists of it are held by DataInfoList.
     */
    public class CommentList implements Serializable {//类型20.房屋,30.车辆,40.招聘,50.即时通讯--互看后可查看,60.心愿墙,70.生活与社交
        private int CommentId;

        /**
         * The accessor pair keeps the spelling ReplyConent as it stands. Renaming the field or
         * either method changes the property name seen by anything that matches on names.
         */
        public String getReplyConent() {
            return ReplyConent;
        }

        public void setReplyConent(String replyConent) {
            ReplyConent = replyConent;
        }

        private String ReplyConent;//回复内容

        public String getIsLooks() {
            return IsLooks;
        }

        public void setIsLooks(String isLooks) {
            IsLooks = isLooks;
        }

        /**
         * IsLooks is a String and is separate from the boolean IsLook declared further down; each
         * is set and read on its own.
         */
        private String IsLooks;//是否直接查看

        /**
         * An optional nested listing, null when the record carries none. The getter and setter
         * spell the type out in full as com.calrezo.mingqidz.model.GetHouseTimeList.House, which
         * is the same class as this field's type.
         */
        private House House;

        public int getCommentId() {
            return CommentId;
        }

        public void setCommentId(int commentId) {
            CommentId = commentId;
        }

        public com.calrezo.mingqidz.model.GetHouseTimeList.House getHouse() {
            return House;
        }

        public void setHouse(com.calrezo.mingqidz.model.GetHouseTimeList.House house) {
            House = house;
        }

        /**
         * A plain String with no link to RecruitId; the two are set independently.
         */
        private String Recruit;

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

        /**
         * Paging values carried on each record rather than on the response. Both are ints, so
         * unset values read 0, and no check ties the index to the size.
         */
        private int PageSize;
        private int PageIndex;
        private String Phone;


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

        /**
         * Held as a String rather than a boolean, so its values are whatever text was stored and
         * must be compared as text.
         */
        private String IsSee;//是否浏览
        private String UserImg;//用户图片
        private String UserName;//用户名
        private String ToUserImg;//回复用户图片
        private String ToUserName;//回复用户名
        /**
         * This Id is separate from the HouseId and other item ids below; it is 0 when unset.
         */
        private int Id;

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

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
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

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(String recruitId) {
            RecruitId = recruitId;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getLifeId() {
            return LifeId;
        }

        public void setLifeId(String lifeId) {
            LifeId = lifeId;
        }

        public String getCharacteristicId() {
            return CharacteristicId;
        }

        public void setCharacteristicId(String characteristicId) {
            CharacteristicId = characteristicId;
        }

        public boolean getIsLook() {
            return IsLook;
        }

        public void setIsLook(boolean isLook) {
            IsLook = isLook;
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

        public boolean getIsMutual() {
            return IsMutual;
        }

        public void setIsMutual(boolean isMutual) {
            IsMutual = isMutual;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        private String CreateTime;//创建时间
        private int CreateUserId;//创建人
        /**
         * A primitive boolean, so a record that arrives with no deletion flag reads as not
         * deleted.
         */
        private boolean IsDeleted;//是否已删除
        private String EditTime;//修改时间
        private int EditUserId;//修改人
        private int UserId;//需求用户id
        private String UserType;
        private int Type;//类型
        /**
         * HouseId is an int while CarId, RecruitId, LifeId, CharacteristicId and CompanyId are
         * Strings. An unset house id therefore reads 0, but the other unset ids read null, so code
         * that works out which item a record belongs to must test each kind differently.
         */
        private int HouseId;//出售需求id
        private String CarId;//车辆需求id
        private String RecruitId;//招聘需求id
        private int ParentId;//回复id
        private String Content;//内容
        private String LifeId;//生活与社交需求id
        private String CharacteristicId;//心愿墙需求id
        private boolean IsLook;//是否要查看
        /**
         * This CompanyId is a String, while House and GetInvite.Attr hold CompanyId as an int.
         * Copying between them needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String CompanyId;//企业需求id
        private int ToUserId;//被回复用户id
        private boolean IsMutual;//是否互看
        /**
         * An int that is 0 when unset. It is separate from House.State, which lives on the nested
         * listing.
         */
        private int State;//是否通过
    }

    /**
     * One property listing with contact, price, area, location, audit and media fields. Most
     * values, including prices and most areas, are Strings kept as entered, while Acreage, Rent,
     * ContactsSex, Browsing, State, CompanyId and the region ids are numeric.
     */
    public class House implements Serializable {
        private int Id;
        private String CreateTime;//创建时间
        private int CreateUserId;//创建人
        private boolean IsDeleted;//是否已删除
        private String EditTime;//修改时间
        private int EditUserId;//修改人
        private int UserId;//用户id
        private String Title; //标题
        /**
         * Type is an int, so an unset listing reads 0, which is none of the codes named in the
         * comment.
         */
        private int Type;//类型:10.求购:20.出售：30，求租：40，出租
        private String Community;//所属小区
        private String Number;//小区编号
        /**
         * Acreage is an int and cannot hold a fractional area, while ReferenceArea, InnerArea,
         * PublicArea and WorkshopArea are Strings that keep whatever text was given.
         */
        private int Acreage;//面积
        private String Room;//户型
        private String Address;//房子地址
        private String Orientation;//方位
        private String Floor;//层数
        private String ResidenceType;//住宅类型
        private String RenovationType;//装修类型
        private String SourceType;//来源类型
        /**
         * Rent is an int while Price, AveragePrice and SquareMetrePrice are Strings, so comparing
         * a rent with a price means parsing the string first.
         */
        private int Rent;//租金
        private String RentIncludeCost;//租金所含费用
        /**
         * Held as a String even though the comment lists numeric codes, so a code arrives as text
         * such as "1" and must be parsed or compared as a String.
         */
        private String PaymentMethod;//付款方式:1.年付；2，半年；3季度；4月付
        private String ContactsName;//联系人姓名
        private int ContactsSex;//联系人性别
        private String ContactsPhone;//联系人电话
        private String Highlights;//房源亮点
        private String Requirement;//租房要求
        private String Supplement;//补充信息
        private String HousingAllocation;//房屋配置
        private String Price;//总价
        private String CirculationMode;//流转方式
        private String Warrant;//产权证
        /**
         * ServiceableLife is separate from the ServiceLife field declared below; the two Strings
         * are not linked, and setting one leaves the other unchanged.
         */
        private String ServiceableLife;//使用年限
        private String HouseImg;//房间图片
        private String Description;//房屋描述
        private String PeripheryAllocation;//周边配置
        private String OpenTime;//开盘时间
        private String RoomTime;//可入住时间
        private String DistrictMatching;//区域配套
        private String CoreSellingPoint;//核心卖点
        private String ServiceIntroduction;//物管服务介绍
        private String ReferenceArea;//参照面积
        private String InnerArea;//套内面积
        private String PublicArea;
        private String YearsOfPropertyRights;//产权年限
        private String AveragePrice;//平均价
        private String Wide;
        private String Depth;
        private String  PropertyFee;//物管费
        private String FireProtection;//消防等级
        private String NewAndOldDegree;//新旧程度
        private String WorkshopArea;//厂房面积
        private String GreenArea;//绿化率
        private String SupportingFacilities;//厂房配套设施
        /**
         * ProvinceID and CityID are ints but DistrictID is a long. Assigning DistrictID to an int
         * needs an explicit cast, which wraps values above Integer.MAX_VALUE; for example,
         * 2147483648L becomes -2147483648.
         */
        private int ProvinceID;
        private int CityID;
        private long DistrictID;
        /**
         * An int counter that is 0 when unset; nothing in this class increments it.
         */
        private int Browsing;
        private String ServiceLife;

        public String getSquareMetrePrice() {
            return SquareMetrePrice;
        }

        public void setSquareMetrePrice(String squareMetrePrice) {
            SquareMetrePrice = squareMetrePrice;
        }

        /**
         * Declared after its own accessors; field order has no effect in Java.
         */
        private String SquareMetrePrice;
        public String getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(String auditingState) {
            AuditingState = auditingState;
        }

        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String auditingRemarks) {
            AuditingRemarks = auditingRemarks;
        }

        public String getAuditingUserName() {
            return AuditingUserName;
        }

        public void setAuditingUserName(String auditingUserName) {
            AuditingUserName = auditingUserName;
        }

        public String getAuditingUserId() {
            return AuditingUserId;
        }

        public void setAuditingUserId(String auditingUserId) {
            AuditingUserId = auditingUserId;
        }

        public String getAuditingtime() {
            return Auditingtime;
        }

        public void setAuditingtime(String auditingtime) {
            Auditingtime = auditingtime;
        }

        /**
         * Audit fields are all Strings, including AuditingUserId. The lowercase t in Auditingtime
         * carries through to getAuditingtime and setAuditingtime.
         */
        private String Auditingtime;
        private String AuditingUserId;
        private String AuditingUserName;
        private String AuditingRemarks;
        private String AuditingState;

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * State is an int, separate from the String AuditingState above; the two are set and read
         * independently.
         */
        private int State;
        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String videoImg) {
            VideoImg = videoImg;
        }

        /**
         * VideoImg and Video are separate Strings; setting one leaves the other untouched.
         */
        private String VideoImg;

        public String getVideo() {
            return Video;
        }

        public void setVideo(String video) {
            Video = video;
        }

        private String Video;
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

        /**
         * CompanyId is an int in House but a String in CommentList.
         */
        private int CompanyId;
        private String WorkPlace;
        public String getLayerHeight() {
            return LayerHeight;
        }

        public void setLayerHeight(String layerHeight) {
            LayerHeight = layerHeight;
        }

        /**
         * Kept as text, so any units stay inside the string.
         */
        private String LayerHeight;

        public String getServiceLife() {
            return ServiceLife;
        }

        public void setServiceLife(String serviceLife) {
            ServiceLife = serviceLife;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int browsing) {
            Browsing = browsing;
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

        public long getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(long districtID) {
            DistrictID = districtID;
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

        public int getAcreage() {
            return Acreage;
        }

        public void setAcreage(int acreage) {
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

        public int getRent() {
            return Rent;
        }

        public void setRent(int rent) {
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

        /**
         * Wide and Depth are separate Strings; no area is computed from them here.
         */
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

        /**
         * Stored as text, so a rate keeps whatever format it arrived in and needs parsing before
         * any arithmetic.
         */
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
    }
}
