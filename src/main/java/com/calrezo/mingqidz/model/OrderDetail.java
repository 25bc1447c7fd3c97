/*
 * Models an order-detail payload as a tree of Android Parcelable value holders so that it can be
 * passed between components in a Parcel. The outer OrderDetail carries a status code, a message
 * and two raw strings, plus one AttrModel for the order itself. AttrModel nests an AddressModel
 * and a list of OrderQuantityListModel line items, and each line item nests one PointsMallModel
 * product. Writing walks down this tree through each writeToParcel, and reading rebuilds it
 * through each class's CREATOR and Parcel constructor. The write order and the read order of every
 * class must stay in step.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 订单详情model
 */
public class OrderDetail implements Parcelable {

    /**
     * StatusCode and Message are carried as they are; Data and PageData stay plain strings, and
     * nothing in this class parses them.
     */
    private int StatusCode;
    private String Message;
    /**
     * Attr is the only nested object at this level and may be null; writeParcelable and
     * readParcelable carry a null through the round trip as null.
     */
    private AttrModel Attr;
    private String Data;
    private String PageData;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so moving one read or write shifts every later value into the wrong field. Because this is
     * the only declared constructor, Java adds no no-argument one, and in the code shown,
     * instances come from a Parcel through CREATOR.
     */
    protected OrderDetail(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // Passing AttrModel's class loader lets readParcelable resolve the class name that
        // writeParcelable stored and reach AttrModel.CREATOR to build the nested object.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        Data = in.readString();
        PageData = in.readString();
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
     * Returns the stored AttrModel itself rather than a copy, so a caller's changes to it show up
     * in this OrderDetail.
     */
    public AttrModel getAttr() {
        return Attr;
    }

    public void setAttr(AttrModel Attr) {
        this.Attr = Attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Mirrors the Parcel constructor field for field: int, string, nested Parcelable, string,
     * string. Any field added to the class must be added here and in the constructor at the same
     * position, or it is silently dropped or misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // Writes Attr's class name followed by whatever AttrModel.writeToParcel emits, which in
        // turn recurses into the address and the line items. The caller's flags are passed down so
        // the nested objects are written under the same flags.
        dest.writeParcelable(Attr, flags);
        dest.writeString(Data);
        dest.writeString(PageData);
    }

    /**
     * Returns 0 because the contents are only primitives, strings and nested Parcelables, with no
     * file descriptors that would need the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by reflection when unparceling, so it must stay public, static,
     * final and named CREATOR. createFromParcel delegates to the protected constructor, and
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    /**
     * Holds the order record itself: contact phone, delivery address, line items, ids, timestamps
     * kept as strings, and amounts kept as doubles. It is written and read only through its own
     * writeToParcel and constructor, which must agree on order.
     */
    public static class AttrModel implements Parcelable {

        private String Phone;
        private AddressModel Address;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PaymentTime and the other time fields are kept as strings; no parsing or formatting
         * happens here.
         */
        private String PaymentTime;
        private String OrderId;
        private int PaymentMethod;
        private String TransactionTime;
        private int ActivityId;
        private int AddressId;
        private int CouponId;
        private int UserId;
        /**
         * Amount and Integral are doubles here, while PointsMallModel declares Integral as int and
         * ExpressFee as double where this class keeps ExpressFee as a string. Each class must use
         * the read and write calls that match its own declared types.
         */
        private double Amount;
        private String SerialNumber;
        private int State;
        private String ExpressType;
        private String ExpressId;
        private String ExpressFee;
        private double Integral;
        /**
         * The list may be null or empty, and the round trip keeps the two apart: writeTypedList
         * records a null list so createTypedArrayList returns null, while an empty list comes back
         * as an empty list.
         */
        private List<OrderQuantityListModel> OrderQuantityList;

        /**
         * The read order is Phone, then the line-item list, then Address, then the scalar fields.
         * This matches writeToParcel, even though the list and the address are declared in a
         * different order than they are read.
         */
        protected AttrModel(Parcel in) {
            Phone = in.readString();
            // createTypedArrayList builds each element with OrderQuantityListModel.CREATOR rather
            // than from a stored class name, so the list must hold exactly that type. For example,
            // two items written come back as a new two-element ArrayList.
            OrderQuantityList = in.createTypedArrayList(OrderQuantityListModel.CREATOR);
            Address = in.readParcelable(AddressModel.class.getClassLoader());
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // A boolean travels as one byte, and any nonzero byte reads back as true. For example,
            // true is written as 1, and 1 != 0 gives true.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            PaymentTime = in.readString();
            OrderId = in.readString();
            PaymentMethod = in.readInt();
            TransactionTime = in.readString();
            ActivityId = in.readInt();
            AddressId = in.readInt();
            CouponId = in.readInt();
            UserId = in.readInt();
            Amount = in.readDouble();
            SerialNumber = in.readString();
            State = in.readInt();
            ExpressType = in.readString();
            ExpressId = in.readString();
            ExpressFee = in.readString();
            Integral = in.readDouble();
        }

        /**
         * OrderDetail's readParcelable reaches this CREATOR by the class name stored in the
         * Parcel, so the name and the modifiers must stay as they are.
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

        public AddressModel getAddress() {
            return Address;
        }

        public void setAddress(AddressModel Address) {
            this.Address = Address;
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

        public String getPaymentTime() {
            return PaymentTime;
        }

        public void setPaymentTime(String PaymentTime) {
            this.PaymentTime = PaymentTime;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(int PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public String getTransactionTime() {
            return TransactionTime;
        }

        public void setTransactionTime(String TransactionTime) {
            this.TransactionTime = TransactionTime;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public int getAddressId() {
            return AddressId;
        }

        public void setAddressId(int AddressId) {
            this.AddressId = AddressId;
        }

        public int getCouponId() {
            return CouponId;
        }

        public void setCouponId(int CouponId) {
            this.CouponId = CouponId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(String SerialNumber) {
            this.SerialNumber = SerialNumber;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getExpressType() {
            return ExpressType;
        }

        public void setExpressType(String ExpressType) {
            this.ExpressType = ExpressType;
        }

        public String getExpressId() {
            return ExpressId;
        }

        public void setExpressId(String ExpressId) {
            this.ExpressId = ExpressId;
        }

        public String getExpressFee() {
            return ExpressFee;
        }

        public void setExpressFee(String ExpressFee) {
            this.ExpressFee = ExpressFee;
        }

        public double getIntegral() {
            return Integral;
        }

        public void setIntegral(double Integral) {
            this.Integral = Integral;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this order's list.
         */
        public List<OrderQuantityListModel> getOrderQuantityList() {
            return OrderQuantityList;
        }

        /**
         * Stores the given reference as it is; a later change to the caller's list is visible here
         * too.
         */
        public void setOrderQuantityList(List<OrderQuantityListModel> OrderQuantityList) {
            this.OrderQuantityList = OrderQuantityList;
        }

        /**
         * Must emit exactly what the Parcel constructor reads and in the same order, with the list
         * before Address. Swapping two neighbouring fields of the same type, such as the four ints
         * from ActivityId to UserId, raises no error and only mixes up their values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            // writeTypedList writes the element count followed by each element's own writeToParcel
            // output, with no class names. A list of 3 items therefore writes the count 3 and then
            // three item records.
            dest.writeTypedList(OrderQuantityList);
            dest.writeParcelable(Address, flags);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // Encodes the boolean as 1 or 0 to match the readByte() != 0 test in the constructor.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(PaymentTime);
            dest.writeString(OrderId);
            dest.writeInt(PaymentMethod);
            dest.writeString(TransactionTime);
            dest.writeInt(ActivityId);
            dest.writeInt(AddressId);
            dest.writeInt(CouponId);
            dest.writeInt(UserId);
            dest.writeDouble(Amount);
            dest.writeString(SerialNumber);
            dest.writeInt(State);
            dest.writeString(ExpressType);
            dest.writeString(ExpressId);
            dest.writeString(ExpressFee);
            dest.writeDouble(Integral);
        }

        /**
         * Returns 0 because there are no file descriptors among the fields here or in the nested
         * address and line items.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Describes one line of an order: a quantity of one PointsMall product, that product's id, the
     * order id as a string, and the nested product record itself.
     */
    public static class OrderQuantityListModel implements Parcelable {

        private PointsMallModel PointsMall;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * PointsMallId and the nested PointsMall are stored and parcelled separately; nothing here
         * keeps them consistent with each other.
         */
        private int PointsMallId;
        private int Quantity;
        private String OrderId;

        /**
         * Reads the nested product first and then the scalars, in the same order that
         * writeToParcel writes them.
         */
        protected OrderQuantityListModel(Parcel in) {
            // The class loader lets readParcelable find PointsMallModel.CREATOR from the class
            // name stored with the nested product; a null product is read back as null.
            PointsMall = in.readParcelable(PointsMallModel.class.getClassLoader());
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            PointsMallId = in.readInt();
            Quantity = in.readInt();
            OrderId = in.readString();
        }

        /**
         * AttrModel's createTypedArrayList calls this CREATOR directly for every list element, so
         * it must stay public, static, final and named CREATOR.
         */
        public static final Creator<OrderQuantityListModel> CREATOR = new Creator<OrderQuantityListModel>() {
            @Override
            public OrderQuantityListModel createFromParcel(Parcel in) {
                return new OrderQuantityListModel(in);
            }

            @Override
            public OrderQuantityListModel[] newArray(int size) {
                return new OrderQuantityListModel[size];
            }
        };

        public PointsMallModel getPointsMall() {
            return PointsMall;
        }

        public void setPointsMall(PointsMallModel PointsMall) {
            this.PointsMall = PointsMall;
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

        public int getPointsMallId() {
            return PointsMallId;
        }

        public void setPointsMallId(int PointsMallId) {
            this.PointsMallId = PointsMallId;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * Writes the product first, passing on the caller's flags, and then the scalars in the
         * same order that the constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(PointsMall, flags);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // Stores IsDeleted as 1 or 0; the constructor turns it back with readByte() != 0.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(PointsMallId);
            dest.writeInt(Quantity);
            dest.writeString(OrderId);
        }

        /**
         * Returns 0 because neither this item nor its nested product holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds one product record made only of primitives and strings, with no nested Parcelables, so
     * its parcel form is a flat run of 25 values in declaration order.
     */
    public static class PointsMallModel implements Parcelable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private String Description;
        private String Image;
        /**
         * Price and ExpressFee are doubles and Integral is an int; each uses the matching
         * readDouble, writeDouble, readInt or writeInt call.
         */
        private double Price;
        private int Integral;
        private double ExpressFee;
        private int MonthlySales;
        private String Brand;
        private String Attributes;
        private String Specification;
        private int Type;
        private String Detail;
        /**
         * State is a boolean in this class, while AttrModel declares a State of type int, so the
         * two are parcelled differently.
         */
        private boolean State;
        /**
         * UserId is a string here, while AttrModel and AddressModel keep UserId as an int.
         */
        private String UserId;
        private int Browsing;
        private int Stock;
        private String Colour;
        private String Size;
        private String Cover;

        /**
         * Reads every declared field once, in declaration order, which is also the order
         * writeToParcel uses. Any new field must go at the same position in both methods.
         */
        protected PointsMallModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Title = in.readString();
            Description = in.readString();
            Image = in.readString();
            Price = in.readDouble();
            Integral = in.readInt();
            ExpressFee = in.readDouble();
            MonthlySales = in.readInt();
            Brand = in.readString();
            Attributes = in.readString();
            Specification = in.readString();
            Type = in.readInt();
            Detail = in.readString();
            // Like IsDeleted above, State is decoded from a single byte, and any nonzero value
            // gives true.
            State = in.readByte() != 0;
            UserId = in.readString();
            Browsing = in.readInt();
            Stock = in.readInt();
            Colour = in.readString();
            Size = in.readString();
            Cover = in.readString();
        }

        /**
         * OrderQuantityListModel's readParcelable reaches this CREATOR by class name, so the field
         * must keep this exact form.
         */
        public static final Creator<PointsMallModel> CREATOR = new Creator<PointsMallModel>() {
            @Override
            public PointsMallModel createFromParcel(Parcel in) {
                return new PointsMallModel(in);
            }

            @Override
            public PointsMallModel[] newArray(int size) {
                return new PointsMallModel[size];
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public double getExpressFee() {
            return ExpressFee;
        }

        public void setExpressFee(double ExpressFee) {
            this.ExpressFee = ExpressFee;
        }

        public int getMonthlySales() {
            return MonthlySales;
        }

        public void setMonthlySales(int MonthlySales) {
            this.MonthlySales = MonthlySales;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getAttributes() {
            return Attributes;
        }

        public void setAttributes(String Attributes) {
            this.Attributes = Attributes;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public boolean getState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public String getColour() {
            return Colour;
        }

        public void setColour(String Colour) {
            this.Colour = Colour;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        /**
         * Writes the 25 fields in declaration order, mirroring the constructor. A type change to
         * any field here must be matched there, or every later value is misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Title);
            dest.writeString(Description);
            dest.writeString(Image);
            dest.writeDouble(Price);
            dest.writeInt(Integral);
            dest.writeDouble(ExpressFee);
            dest.writeInt(MonthlySales);
            dest.writeString(Brand);
            dest.writeString(Attributes);
            dest.writeString(Specification);
            dest.writeInt(Type);
            dest.writeString(Detail);
            // Encodes State as 1 or 0 for the readByte() != 0 test in the constructor.
            dest.writeByte((byte) (State ? 1 : 0));
            dest.writeString(UserId);
            dest.writeInt(Browsing);
            dest.writeInt(Stock);
            dest.writeString(Colour);
            dest.writeString(Size);
            dest.writeString(Cover);
        }

        /**
         * Returns 0 because the product holds only primitives and strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds a delivery address: contact fields, province, city and district both as numeric ids
     * and as names, plus two boolean flags. It is nested in AttrModel and parcelled through
     * readParcelable and writeParcelable there.
     */
    public static class AddressModel implements Parcelable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String Address;
        private String Phone;
        private String Contacts;
        /**
         * The ids and the names of province, city and district are stored side by side; nothing
         * here checks that an id matches its name.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        private String ProvinceName;
        private String CityName;
        private String DistrictName;
        /**
         * IsDefault and IsIntegral are stored as two separate bytes, each decoded with a nonzero
         * test.
         */
        private boolean IsDefault;
        private boolean IsIntegral;

        /**
         * Reads fields in declaration order, which matches writeToParcel, ending with the two flag
         * bytes.
         */
        protected AddressModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserId = in.readInt();
            Address = in.readString();
            Phone = in.readString();
            Contacts = in.readString();
            ProvinceID = in.readInt();
            CityID = in.readInt();
            DistrictID = in.readInt();
            ProvinceName = in.readString();
            CityName = in.readString();
            DistrictName = in.readString();
            // IsDefault and IsIntegral are read from two adjacent bytes, so swapping these two
            // lines, or the two writes that match them, would swap the flags with no error.
            IsDefault = in.readByte() != 0;
            IsIntegral = in.readByte() != 0;
        }

        /**
         * AttrModel's readParcelable reaches this CREATOR by the class name written for Address,
         * so it must stay public, static, final and named CREATOR.
         */
        public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
            @Override
            public AddressModel createFromParcel(Parcel in) {
                return new AddressModel(in);
            }

            @Override
            public AddressModel[] newArray(int size) {
                return new AddressModel[size];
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getContacts() {
            return Contacts;
        }

        public void setContacts(String Contacts) {
            this.Contacts = Contacts;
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

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public boolean getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public boolean getIsIntegral() {
            return IsIntegral;
        }

        public void setIsIntegral(boolean IsIntegral) {
            this.IsIntegral = IsIntegral;
        }

        /**
         * Writes the same fields in the same order that the constructor reads them; strings may be
         * null and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserId);
            dest.writeString(Address);
            dest.writeString(Phone);
            dest.writeString(Contacts);
            dest.writeInt(ProvinceID);
            dest.writeInt(CityID);
            dest.writeInt(DistrictID);
            dest.writeString(ProvinceName);
            dest.writeString(CityName);
            dest.writeString(DistrictName);
            // Each flag is written as 1 or 0, IsDefault first, matching the read order in the
            // constructor.
            dest.writeByte((byte) (IsDefault ? 1 : 0));
            dest.writeByte((byte) (IsIntegral ? 1 : 0));
        }

        /**
         * Returns 0 because the address holds only primitives and strings, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
