/*
 * Holds a status code, a message, a list of Attr records and a PageData string, and lets the whole
 * object be packed into an Android Parcel and rebuilt from one. writeToParcel writes the four
 * top-level values in a fixed order, and the Parcel constructor reads them back in that same
 * order. The list goes through writeList, so each Attr is flattened by its own writeToParcel and
 * rebuilt through Attr.CREATOR. Both CREATOR fields are the entry points Android uses to rebuild
 * instances, and Attr keeps the same matched write/read order for its own eight values.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Response holder that can be passed in a Parcel. The Parcel constructor and writeToParcel below
 * carry StatusCode, Message, Attr and PageData.
 */
public class GetSignList implements Parcelable{

    private int StatusCode;
    private String Message;
    private ArrayList<Attr> Attr;
    private String PageData;

    /**
     * Reads in the same order that writeToParcel writes: the int first, then Message, then
     * Attr, then PageData. Changing one side without the other shifts every later value.
     */
    protected GetSignList(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // readArrayList needs a class loader that can find Attr, because writeList records each
        // Parcelable element with its class name and the reader resolves Attr.CREATOR through that
        // loader; a list written as null reads back as null, not as an empty list.
        Attr = in.readArrayList(Attr.class.getClassLoader());
        PageData = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds a GetSignList from a
     * Parcel; newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<GetSignList> CREATOR = new Creator<GetSignList>() {
        @Override
        public GetSignList createFromParcel(Parcel in) {
            return new GetSignList(in);
        }

        @Override
        public GetSignList[] newArray(int size) {
            return new GetSignList[size];
        }
    };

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

    public ArrayList<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(ArrayList<Attr> attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // Each element is written by Attr.writeToParcel, so the layout of a list entry is set by
        // the nested class, not here.
        dest.writeList(Attr);
        dest.writeString(PageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry of the list; its Parcel constructor and writeToParcel handle eight values and must
     * stay in the same order as each other.
     */
    public static class Attr implements Parcelable {
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserID;
        private String Phone;

        protected Attr(Parcel in) {
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false,
            // and any nonzero byte reads back as true.
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            UserID = in.readInt();
            Phone = in.readString();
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

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeInt(UserID);
            dest.writeString(Phone);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
