/*
 * Carries a status code, a message, two int values and a list of entries across Android Parcels;
 * each entry holds an id, a type, two flags and a nested item record with price, stock and other
 * details. The outer writeToParcel writes its fields and hands the list to writeTypedList, which
 * calls each AttrModel's writeToParcel, which writes its PointsMallModel through writeParcelable.
 * Reading mirrors this through the three CREATOR objects and the Parcel constructors, the only
 * constructors declared. Every writer and its reading constructor must keep the same fields, order
 * and types, because a Parcel stores no field names.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyFootprintList implements Parcelable {

    private int StatusCode;
    private String Message;
    /**
     * Data and PageData are ints here and travel as writeInt/readInt pairs.
     */
    private int Data;
    private int PageData;
    /**
     * Declared as ArrayList because createTypedArrayList returns one; the getter and setter keep
     * that concrete type.
     */
    private ArrayList<AttrModel> Attr;

    /**
     * Reads in the order writeToParcel wrote: status code, message, list, Data, PageData. A Parcel
     * is read by position, so moving one read corrupts every field after it; swapping the Data and
     * PageData reads, for example, would silently exchange their values because both are ints.
     */
    protected MyFootprintList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // with AttrModel.CREATOR; a list written as null reads back as null.
        Attr = in.createTypedArrayList(AttrModel.CREATOR);
        Data = in.readInt();
        PageData = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the class from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<MyFootprintList> CREATOR = new Creator<MyFootprintList>() {
        @Override
        public MyFootprintList createFromParcel(Parcel in) {
            return new MyFootprintList(in);
        }

        @Override
        public MyFootprintList[] newArray(int size) {
            return new MyFootprintList[size];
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
     * Returns the stored list itself, so edits made by the caller change this object's contents.
     */
    public ArrayList<AttrModel> getAttr() {
        return Attr;
    }

    /**
     * Stores the given list as is; a null list is accepted and is parcelled as null.
     */
    public void setAttr(ArrayList<AttrModel> Attr)
    {
        this.Attr = Attr;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    public int getPageData() {
        return PageData;
    }

    public void setPageData(int PageData) {
        this.PageData = PageData;
    }


    /**
     * Static nested class, so its instances hold no reference to an outer MyFootprintList and can
     * be rebuilt through the static CREATOR.
     */
    public static class AttrModel implements Parcelable {

        private int Id;
        private int Type;
        private PointsMallModel PointsMall;
        private boolean IsCheck;
        private boolean IsShow;

        protected AttrModel(Parcel in) {
            Id = in.readInt();
            Type = in.readInt();
            // The class loader is passed so readParcelable can resolve PointsMallModel from the
            // class name that writeParcelable stores before the fields; a PointsMall written as
            // null reads back as null.
            PointsMall = in.readParcelable(PointsMallModel.class.getClassLoader());
            // Booleans travel as one byte: true is written as 1 and reads back as true because 1
            // != 0, while false is written as 0; any non-zero byte reads as true.
            IsCheck = in.readByte() != 0;
            IsShow = in.readByte() != 0;
        }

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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public PointsMallModel getPointsMall() {
            return PointsMall;
        }

        public void setPointsMall(PointsMallModel PointsMall) {
            this.PointsMall = PointsMall;
        }

        public boolean getIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean IsCheck) {
            this.IsCheck = IsCheck;
        }

        public boolean getIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in exactly the constructor's read order, so a new field must be added at the same
         * position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeInt(Type);
            // The flags argument is passed unchanged to the nested write.
            dest.writeParcelable(PointsMall, flags);
            dest.writeByte((byte) (IsCheck ? 1 : 0));
            dest.writeByte((byte) (IsShow ? 1 : 0));
        }
    }

    /**
     * Item record nested in each entry, parcelled field by field as 27 values: ints, doubles,
     * strings and byte-encoded booleans.
     */
    public static class PointsMallModel implements Parcelable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private String Image;
        /**
         * Price and ExpressFee are doubles and must stay paired as writeDouble/readDouble; reading
         * either with readInt would misalign every field after it.
         */
        private double Price;
        private int Integral;
        private double ExpressFee;
        private String Brand;
        private String Attributes;
        private String Specification;
        private int Type;
        private String Detail;
        private boolean State;
        private int Browsing;
        private String Description;
        private String Colour;
        private String Size;
        private int Stock;
        private String Cover;
        private int MonthlySales;
        private boolean IsCollection;
        private int IntegralCount;
        /**
         * UserId is a String, unlike the int ids above, so it travels through
         * writeString/readString.
         */
        private String UserId;


        /**
         * MonthlySales is read first, ahead of Id, although it is declared later; only the order
         * shared with writeToParcel matters, not the declaration order.
         */
        protected PointsMallModel(Parcel in) {
            MonthlySales = in.readInt();
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Title = in.readString();
            Image = in.readString();
            Price = in.readDouble();
            Integral = in.readInt();
            ExpressFee = in.readDouble();
            Brand = in.readString();
            Attributes = in.readString();
            Specification = in.readString();
            Type = in.readInt();
            Detail = in.readString();
            State = in.readByte() != 0;
            Browsing = in.readInt();
            Description = in.readString();
            Colour = in.readString();
            Size = in.readString();
            Stock = in.readInt();
            Cover = in.readString();
            IsCollection = in.readByte() != 0;
            IntegralCount = in.readInt();
            UserId = in.readString();
        }

        /**
         * readParcelable in AttrModel finds this CREATOR to rebuild the nested item.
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

        public int getMonthlySales() {
            return MonthlySales;
        }

        public void setMonthlySales(int monthlySales) {
            MonthlySales = monthlySales;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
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

        public int getBrowsing() {
            return Browsing;
        }

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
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

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        public boolean getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(boolean IsCollection) {
            this.IsCollection = IsCollection;
        }

        public int getIntegralCount() {
            return IntegralCount;
        }

        public void setIntegralCount(int IntegralCount) {
            this.IntegralCount = IntegralCount;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor line for line, from MonthlySales through UserId; any of the
         * strings may be null, since writeString and readString carry null through.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(MonthlySales);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Title);
            dest.writeString(Image);
            dest.writeDouble(Price);
            dest.writeInt(Integral);
            dest.writeDouble(ExpressFee);
            dest.writeString(Brand);
            dest.writeString(Attributes);
            dest.writeString(Specification);
            dest.writeInt(Type);
            dest.writeString(Detail);
            dest.writeByte((byte) (State ? 1 : 0));
            dest.writeInt(Browsing);
            dest.writeString(Description);
            dest.writeString(Colour);
            dest.writeString(Size);
            dest.writeInt(Stock);
            dest.writeString(Cover);
            dest.writeByte((byte) (IsCollection ? 1 : 0));
            dest.writeInt(IntegralCount);
            dest.writeString(UserId);
        }
    }

    /**
     * Returns 0 because none of the written fields, nested ones included, is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status code, message, list, Data and PageData in the order the Parcel constructor
     * reads them; writeTypedList writes the element count, then each AttrModel through its own
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeTypedList(Attr);
        dest.writeInt(Data);
        dest.writeInt(PageData);
    }
}
