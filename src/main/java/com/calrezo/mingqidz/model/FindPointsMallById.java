/*
 * Models the reply for one points-mall item: the status and message wrap an AttrModel that holds
 * the item's text, pricing, stock and styling fields, and also whether the user has collected it.
 * AttrModel implements Parcelable so it can be written into a Bundle and rebuilt later.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Adding, removing or moving a field means changing
 * both methods in step.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of S_PointsMall/GetById: one mall item with the user's collection state and points.
 * The item (AttrModel) is Parcelable, as it travels in a fragment's arguments.
 */
public class FindPointsMallById {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public static class AttrModel implements Parcelable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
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
        private String Stock;
        private String Colour;
        private String Size;
        private String Cover;
        private boolean IsCollection;
        /**
         * IntegralCount is a double while Integral is an int, and each is parceled with the call
         * for its own type. Changing the type of either field means changing its read and its
         * write together.
         */
        private double IntegralCount;

        /**
         * Protected, so outside code builds instances through CREATOR. It reads 26 values and must
         * consume exactly what writeToParcel produced. A Parcel carries no field names, so one
         * extra, missing or mistyped read shifts every field after it.
         */
        protected AttrModel(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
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
            // A byte is read and any non-zero value counts as true. This mirrors the 1 or 0 byte
            // that writeToParcel writes for State, and the same holds for IsCollection further
            // down.
            State = in.readByte() != 0;
            UserId = in.readString();
            Browsing = in.readInt();
            Stock = in.readString();
            Colour = in.readString();
            Size = in.readString();
            Cover = in.readString();
            IsCollection = in.readByte() != 0;
            IntegralCount = in.readDouble();
        }

        /**
         * Writes the fields in exactly the order the constructor reads them. Ints, strings and
         * doubles use their own calls, and booleans go as one byte; flags is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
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
            // The boolean is packed as the byte 1 or 0 so that the constructor's readByte() != 0
            // restores it.
            dest.writeByte((byte) (State ? 1 : 0));
            dest.writeString(UserId);
            dest.writeInt(Browsing);
            dest.writeString(Stock);
            dest.writeString(Colour);
            dest.writeString(Size);
            dest.writeString(Cover);
            dest.writeByte((byte) (IsCollection ? 1 : 0));
            dest.writeDouble(IntegralCount);
        }

        /**
         * Returns 0 because no field is a file descriptor or another object that needs special
         * flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcelable contract requires this static CREATOR field, which Android uses to
         * rebuild AttrModel from a Parcel and to make typed arrays.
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

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public String getEditTime() {
            return EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public String getTitle() {
            return Title;
        }

        public String getDescription() {
            return Description;
        }

        public String getImage() {
            return Image;
        }

        public double getPrice() {
            return Price;
        }

        public int getIntegral() {
            return Integral;
        }

        public double getExpressFee() {
            return ExpressFee;
        }

        public int getMonthlySales() {
            return MonthlySales;
        }

        public String getBrand() {
            return Brand;
        }

        public String getAttributes() {
            return Attributes;
        }

        public String getSpecification() {
            return Specification;
        }

        public int getType() {
            return Type;
        }

        public String getDetail() {
            return Detail;
        }

        public boolean getState() {
            return State;
        }

        public String getUserId() {
            return UserId;
        }

        public int getBrowsing() {
            return Browsing;
        }

        public String getStock() {
            return Stock;
        }

        public String getColour() {
            return Colour;
        }

        public String getSize() {
            return Size;
        }

        public String getCover() {
            return Cover;
        }

        public boolean getIsCollection() {
            return IsCollection;
        }

        public double getIntegralCount() {
            return IntegralCount;
        }
    }
}
