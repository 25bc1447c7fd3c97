/*
 * Holds a response-shaped record: a status code, a message, a list of AttrModel entries and two
 * integer values, with each AttrModel carrying a nested PointMallModel of item details. All three
 * classes implement Parcelable, so the whole tree can be passed through a Parcel, for example
 * inside an Intent or Bundle. Writing goes top-down: CollectionList.writeToParcel writes its list
 * with writeTypedList, which calls each AttrModel's writeToParcel, which writes its PointMallModel
 * with writeParcelable. Reading reverses this through the CREATOR fields and the protected Parcel
 * constructors, so each constructor must read exactly the fields, types and order that its
 * writeToParcel writes.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The only constructor declared is the protected Parcel one, so code outside this package and its
 * subclasses cannot create an instance with new directly.
 */
public class CollectionList implements Parcelable {

    private int StatusCode;
    private String Message;
    private ArrayList<AttrModel> Attr;
    /**
     * Data and PageData are plain ints copied through the Parcel unchanged; nothing here gives
     * them a meaning or checks their range.
     */
    private int Data;
    private int PageData;

    /**
     * Reads in the same order writeToParcel writes: int, string, typed list, int, int. Swapping
     * any two reads shifts every later value; for example, reading Data before the list would take
     * the list's size prefix as Data.
     */
    protected CollectionList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // AttrModel.CREATOR rebuilds each element; a list written as null comes back as null
        // rather than empty, so callers of getAttr must handle null.
        Attr = in.createTypedArrayList(AttrModel.CREATOR);
        Data = in.readInt();
        PageData = in.readInt();
    }

    /**
     * Parcelable requires this public static final CREATOR field to rebuild instances, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<CollectionList> CREATOR = new Creator<CollectionList>() {
        @Override
        public CollectionList createFromParcel(Parcel in) {
            return new CollectionList(in);
        }

        @Override
        public CollectionList[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new CollectionList[size];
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
     * Returns the stored list itself, not a copy, so any edit the caller makes to it changes this
     * object.
     */
    public ArrayList<AttrModel> getAttr() {
        return Attr;
    }

    public void setAttr(ArrayList<AttrModel> Attr) {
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
     * This write order is the format the protected constructor expects; a new field must be
     * written and read at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // Writes the list size and then each element through AttrModel.writeToParcel, with no
        // class name per element, which is why reading needs AttrModel.CREATOR; a null list is
        // written as a size of -1.
        dest.writeTypedList(Attr);
        dest.writeInt(Data);
        dest.writeInt(PageData);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry of the outer list: an id, its PointMallModel and the two flags IsCheck and IsShow,
     * which are stored per entry and so travel through the Parcel with it.
     */
    public static class AttrModel implements Parcelable{
        private int Id;
        private PointMallModel PointMall;
        private boolean IsCheck;
        private boolean IsShow;

        protected AttrModel(Parcel in) {
            Id = in.readInt();
            // readParcelable first reads the class name that writeParcelable stored and loads it
            // with this class loader, so the app's own class can be found. A null PointMall is
            // written as a null name and read back as null.
            PointMall = in.readParcelable(PointMallModel.class.getClassLoader());
            // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back
            // as true, so 1 gives true and 0 gives false.
            IsCheck = in.readByte() != 0;
            IsShow = in.readByte() != 0;
        }

        /**
         * createTypedArrayList in CollectionList uses this CREATOR to rebuild each list element;
         * removing or renaming it breaks rebuilding the list.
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public PointMallModel getPointMall() {
            return PointMall;
        }

        public void setPointMall(PointMallModel PointMall) {
            this.PointMall = PointMall;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            // Passes the caller's flags down, so the nested object is written with the same flags
            // as this one.
            dest.writeParcelable(PointMall, flags);
            // Uses the same one-byte boolean encoding that the constructor decodes with a nonzero
            // check.
            dest.writeByte((byte) (IsCheck ? 1 : 0));
            dest.writeByte((byte) (IsShow ? 1 : 0));
        }
    }

    /**
     * Item details nested in each AttrModel: 25 fields made up of eight ints, thirteen strings,
     * two doubles and two booleans, each with a getter and setter and no other logic.
     */
    public static class PointMallModel implements Parcelable{

        private int Id;
        /**
         * Times are kept as strings; nothing in this class parses them or checks their format.
         */
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private String Description;
        private String Image;
        /**
         * Price and ExpressFee are doubles, so decimal amounts may not be exact; the Parcel
         * carries them as 8-byte values without change.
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
        private boolean State;
        /**
         * UserId is a String here, while CreateUserId and EditUserId are ints, so they use
         * different Parcel calls (writeString versus writeInt).
         */
        private String UserId;
        private int Browsing;
        private int Stock;
        private String Colour;
        private String Size;
        private String Cover;

        /**
         * Reads all 25 fields in exactly the order writeToParcel writes them. The values carry no
         * type tags, so a single mismatch shifts every field after it instead of failing at the
         * bad read.
         */
        protected PointMallModel(Parcel in) {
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
            State = in.readByte() != 0;
            UserId = in.readString();
            Browsing = in.readInt();
            Stock = in.readInt();
            Colour = in.readString();
            Size = in.readString();
            Cover = in.readString();
        }

        /**
         * readParcelable in AttrModel reaches this CREATOR through the class name that
         * writeParcelable stores, so the class must keep this public static field.
         */
        public static final Creator<PointMallModel> CREATOR = new Creator<PointMallModel>() {
            @Override
            public PointMallModel createFromParcel(Parcel source) {
                return new PointMallModel(source);
            }

            @Override
            public PointMallModel[] newArray(int size) {
                return new PointMallModel[size];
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor field for field; when adding a field, add its write
         * here and its read there at the same position.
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
            dest.writeByte((byte) (State ? 1 : 0));
            dest.writeString(UserId);
            dest.writeInt(Browsing);
            dest.writeInt(Stock);
            dest.writeString(Colour);
            dest.writeString(Size);
            dest.writeString(Cover);
        }
    }
}
