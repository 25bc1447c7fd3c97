/*
 * Holds a response made of a status code, a message, an int Data, an int PageData and an
 * AttrModel, which carries a double and a list of PointsMallListModel lines; each line wraps a
 * PointsMallModel with a quantity and a check flag. All four classes implement Parcelable so the
 * whole tree can travel in one Parcel: each writeToParcel writes its own fields and hands nested
 * objects to writeParcelable or writeTypedList, and the matching protected Parcel constructor,
 * reached through CREATOR, reads them back. A Parcel stores no field names, so each reader must
 * take exactly the same types in exactly the same order as its writer.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only a protected Parcel constructor is declared, so Java gives this class no no-argument
 * constructor; instances are normally rebuilt from a Parcel through CREATOR and then read or
 * changed with the getters and setters.
 */
public class ShoppingCartList implements Parcelable {
    private int StatusCode;         // 返回状态码
    private String Message;         // 返回消息，即报错信息
    private AttrModel Attr;
    private int Data;
    private int PageData;

    /**
     * Reads int, String, nested AttrModel, int, int, the same sequence writeToParcel writes.
     * Swapping two reads of the same type would not fail but would put values in the wrong fields,
     * and a type mismatch shifts every later read.
     */
    protected ShoppingCartList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // writeParcelable stores the nested object's class name, and AttrModel's class loader lets
        // readParcelable resolve it; an Attr that was null when written comes back as null.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        Data = in.readInt();
        PageData = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Creator<ShoppingCartList> CREATOR = new Creator<ShoppingCartList>() {
        @Override
        public ShoppingCartList createFromParcel(Parcel in) {
            return new ShoppingCartList(in);
        }

        @Override
        public ShoppingCartList[] newArray(int size) {
            return new ShoppingCartList[size];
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

    public AttrModel getAttr() {
        return Attr;
    }

    public void setAttr(AttrModel Attr) {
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
     * The write order here is the contract the Parcel constructor reads, so a new field must be
     * added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // flags are passed on so the nested AttrModel is written with the same flags as this
        // object.
        dest.writeParcelable(Attr, flags);
        dest.writeInt(Data);
        dest.writeInt(PageData);
    }

    /**
     * 0 means no file descriptors are among the contents; every nested class here returns 0 as
     * well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written with writeTypedList, which stores a count and then each element's own
     * fields without a class name, so the reader has to supply PointsMallListModel.CREATOR to know
     * how to rebuild the elements.
     */
    public static class AttrModel implements Parcelable {
        private double IntegralCount;
        private List<PointsMallListModel> PointsMallList;

        /**
         * One double and then the typed list of lines are read, the same values writeToParcel
         * writes. Both sides must change together.
         */
        protected AttrModel(Parcel in) {
            IntegralCount = in.readDouble();
            PointsMallList = in.createTypedArrayList(PointsMallListModel.CREATOR);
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

        /**
         * Returns the stored list itself, so a caller that adds or removes lines changes this
         * object's contents.
         */
        public List<PointsMallListModel> getPointsMallList() {
            return PointsMallList;
        }

        public void setPointsMallList(List<PointsMallListModel> PointsMallList) {
            this.PointsMallList = PointsMallList;
        }

        public double getIntegralCount() {
            return IntegralCount;
        }

        public void setIntegralCount(double IntegralCount) {
            this.IntegralCount = IntegralCount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(IntegralCount);
            // Writes a count and then each PointsMallListModel through its own writeToParcel; a
            // null list is written as count -1 and read back as null by createTypedArrayList, an
            // empty list as count 0 and read back as an empty list.
            dest.writeTypedList(PointsMallList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Unlike the outer class it keeps a public no-argument constructor, so code can create a line
     * directly and fill it through the setters before it is ever parcelled.
     */
    public static class PointsMallListModel implements Parcelable {
        private int Id;
        private PointsMallModel PointsMall;
        private int Quantity;
        private boolean IsCheck;

        public PointsMallListModel() {}

        /**
         * Reads int, nested PointsMallModel, int, byte, mirroring writeToParcel below.
         */
        protected PointsMallListModel(Parcel in) {
            Id = in.readInt();
            // The nested product was written with writeParcelable, which records its class name,
            // so PointsMallModel's class loader is needed to resolve it; null stays null.
            PointsMall = in.readParcelable(PointsMallModel.class.getClassLoader());
            Quantity = in.readInt();
            // The boolean travels as a byte: true is written as 1 and false as 0, and any non-zero
            // byte reads back as true, so true gives 1 and 1 != 0 gives true again.
            IsCheck = in.readByte() != 0;
        }

        public static final Creator<PointsMallListModel> CREATOR = new Creator<PointsMallListModel>() {
            @Override
            public PointsMallListModel createFromParcel(Parcel in) {
                return new PointsMallListModel(in);
            }

            @Override
            public PointsMallListModel[] newArray(int size) {
                return new PointsMallListModel[size];
            }
        };

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public PointsMallModel getPointsMall() {
            return PointsMall;
        }

        public void setPointsMall(PointsMallModel PointsMall) {
            this.PointsMall = PointsMall;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public boolean getIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean check) {
            IsCheck = check;
        }

        /**
         * Must keep the order int, Parcelable, int, byte that the Parcel constructor expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeParcelable(PointsMall, flags);
            dest.writeInt(Quantity);
            dest.writeByte((byte) (IsCheck ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * A record of 25 fields: ints, two doubles, Strings and two booleans. The time fields and
     * UserId are plain Strings while CreateUserId and EditUserId are ints; nothing in this class
     * parses or converts them. It also keeps a public no-argument constructor for building
     * instances by hand.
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
        private String UserId;
        private int Browsing;
        private int Stock;
        private String Colour;
        private String Size;
        private String Cover;

        public PointsMallModel() {}

        /**
         * Reads all 25 fields one for one in writeToParcel's order. Many neighbours share a type
         * (Title, Description and Image are all Strings), so reordering only one side would raise
         * no error but would quietly swap values between fields.
         */
        protected PointsMallModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Booleans arrive as bytes written as 1 or 0, and any non-zero byte means true; State
            // is read the same way further down.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Title = in.readString();
            Description = in.readString();
            Image = in.readString();
            // Price and ExpressFee are the only doubles; each must be read with readDouble at the
            // position where writeToParcel wrote it, or every later read is misaligned.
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

        public void setId(int id) {
            Id = id;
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
         * Must stay in step with the Parcel constructor above; IsDeleted and State are each
         * written as a single byte of 1 or 0.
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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
