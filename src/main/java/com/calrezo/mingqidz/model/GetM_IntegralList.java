/*
 * Carries a response across Android Parcels: an outer object with a status code, a message, a
 * page-data string and a list of Attr records, each record writing and reading its sixteen fields
 * through the Parcel API. Sending the outer object writes the list through writeList, which
 * parcels every Attr in turn, and the receiving side rebuilds each one through Attr.CREATOR. Each
 * writeToParcel and its matching Parcel constructor must use the same values in the same order and
 * types.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java adds no no-argument one; instances come
 * from CREATOR or from code that can reach the protected constructor.
 */
public class GetM_IntegralList implements Parcelable {

    /**
     * Reads exactly the four fields writeToParcel writes, in the same order. Parcel values carry
     * no names, so adding, dropping or reordering a field on one side only misreads every value
     * after it.
     */
    protected GetM_IntegralList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        PageData = in.readString();
        // Attr.class here names the nested type, not the field; its class loader lets the Parcel
        // find Attr's CREATOR for each element that writeList stored. If null was written, this
        // reads back null, not an empty list.
        Attr = in.readArrayList(Attr.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeString(PageData);
        // Writes each element through writeValue together with its class name, so every element
        // must be Parcelable or another type Parcel supports, or writing fails.
        dest.writeList(Attr);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public, static and named this way; newArray only allocates, leaving every slot null.
     */
    public static final Creator<GetM_IntegralList> CREATOR = new Creator<GetM_IntegralList>() {
        @Override
        public GetM_IntegralList createFromParcel(Parcel in) {
            return new GetM_IntegralList(in);
        }

        @Override
        public GetM_IntegralList[] newArray(int size) {
            return new GetM_IntegralList[size];
        }
    };


    /**
     * StatusCode : 0
     * Message : success
     * Attr : [{"Phone":"string","PageSize":"string","PageIndex":"string","ID":"string","DataTime":0,"Id":0,"CreateTime":"string","CreateUserId":0,"IsDeleted":true,"EditTime":"string","EditUserId":0,"UserId":0,"Content":"string","Type":0,"Amount":0,"Payments":0}]
     * PageData :
     */

    private int StatusCode;
    private String Message;
    private String PageData;
    private List<Attr> Attr;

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

    public List<Attr> getAttr() {
        return Attr;
    }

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
     * Static, so CREATOR can build an Attr with no enclosing instance, as unparceling requires.
     */
    public static class Attr implements Parcelable {

        /**
         * Reads the sixteen values in the order writeToParcel writes them. Value sizes differ,
         * readDouble taking eight bytes where readInt takes four, so changing Amount's type on one
         * side only would misread Payments.
         */
        protected Attr(Parcel in) {
            Phone = in.readString();
            PageSize = in.readString();
            PageIndex = in.readString();
            ID = in.readString();
            DataTime = in.readInt();
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserId = in.readInt();
            Content = in.readString();
            Type = in.readInt();
            Amount = in.readDouble();
            Payments = in.readInt();
        }

        public static final Creator<Attr> CREATOR = new Creator<Attr>() {
            @Override
            public Attr createFromParcel(Parcel in) {
                return new Attr(in);
            }

            @Override
            public Attr[] newArray(int size) {
                return new Attr[size];
            }
        };

        /**
         * Phone : string
         * PageSize : string
         * PageIndex : string
         * ID : string
         * DataTime : 0
         * Id : 0
         * CreateTime : string
         * CreateUserId : 0
         * IsDeleted : true
         * EditTime : string
         * EditUserId : 0
         * UserId : 0
         * Content : string
         * Type : 0
         * Amount : 0
         * Payments : 0
         */

        private String Phone;
        private String PageSize;
        private String PageIndex;
        private String ID;
        private int DataTime;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String Content;
        private int Type;
        /**
         * A double though the sample shows 0, so a fractional amount such as 12.5 survives both
         * parcelling and the getter.
         */
        private double Amount;
        private int Payments;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String PageSize) {
            this.PageSize = PageSize;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getDataTime() {
            return DataTime;
        }

        public void setDataTime(int DataTime) {
            this.DataTime = DataTime;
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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public int getPayments() {
            return Payments;
        }

        public void setPayments(int Payments) {
            this.Payments = Payments;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order and types here define the layout the Parcel constructor reads; flags is not read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeString(PageSize);
            dest.writeString(PageIndex);
            dest.writeString(ID);
            dest.writeInt(DataTime);
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            // IsDeleted goes out as one byte, 1 for true and 0 for false, matching readByte() != 0
            // on the reading side.
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserId);
            dest.writeString(Content);
            dest.writeInt(Type);
            dest.writeDouble(Amount);
            dest.writeInt(Payments);
        }
    }
}
