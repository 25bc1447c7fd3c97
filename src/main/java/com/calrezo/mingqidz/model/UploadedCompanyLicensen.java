/*
 * Holds a response of a status code, a message, String Attr and PageData, and a nested DataModel
 * of nine Strings and one int. Both classes implement Parcelable: writeToParcel writes the fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in the same order, with DataModel passed through writeParcelable and readParcelable. In both
 * classes the write order differs from the order the fields are declared in, so the declarations
 * are no guide when editing either side.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadedCompanyLicensen implements Parcelable {
    private int StatusCode;
    private String Message;
    private String Attr;
    private String PageData;
    private DataModel Data;

    /**
     * Reads int, String, String, nested DataModel, String; Data comes before PageData here, as it
     * does in writeToParcel, even though it is declared last.
     */
    protected UploadedCompanyLicensen(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        Attr = in.readString();
        // DataModel's class loader resolves the class name that writeParcelable stored; a Data
        // that was null when written comes back as null.
        Data = in.readParcelable(DataModel.class.getClassLoader());
        PageData = in.readString();
    }

    public static final Creator<UploadedCompanyLicensen> CREATOR = new Creator<UploadedCompanyLicensen>() {
        @Override
        public UploadedCompanyLicensen createFromParcel(Parcel in) {
            return new UploadedCompanyLicensen(in);
        }

        @Override
        public UploadedCompanyLicensen[] newArray(int size) {
            return new UploadedCompanyLicensen[size];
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

    public String getAttr() {
        return Attr;
    }

    public void setAttr(String attr) {
        Attr = attr;
    }

    public DataModel getData() {
        return Data;
    }

    public void setData(DataModel data) {
        Data = data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * The order int, String, String, Parcelable, String must match the Parcel constructor exactly;
     * flags are passed on to the nested DataModel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        dest.writeString(Attr);
        dest.writeParcelable(Data, flags);
        dest.writeString(PageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only a protected Parcel constructor is declared, so Java gives this class no no-argument
     * constructor; instances are normally rebuilt from a Parcel through CREATOR.
     */
    public static class DataModel implements Parcelable {
        private String Type;
        private String Reg_Num;
        private String Name;
        private String Address;
        private String Person;
        private String Captial;
        private String Establish_Date;
        private String Valid_Period;
        private String Business;
        private int Code;

        /**
         * Reg_Num is read first and Type third, although Type is declared first; the order follows
         * writeToParcel, and that order is what counts.
         */
        protected DataModel(Parcel in) {
            Reg_Num = in.readString();
            Name = in.readString();
            Type = in.readString();
            Address = in.readString();
            Person = in.readString();
            Captial = in.readString();
            Establish_Date = in.readString();
            Valid_Period = in.readString();
            Business = in.readString();
            // Code is the only int and closes the record, so its read has to stay after the nine
            // String reads.
            Code = in.readInt();
        }

        public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
            @Override
            public DataModel createFromParcel(Parcel in) {
                return new DataModel(in);
            }

            @Override
            public DataModel[] newArray(int size) {
                return new DataModel[size];
            }
        };

        public String getReg_Num() {
            return Reg_Num;
        }

        public void setReg_Num(String reg_Num) {
            Reg_Num = reg_Num;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getPerson() {
            return Person;
        }

        public void setPerson(String person) {
            Person = person;
        }

        public String getCaptial() {
            return Captial;
        }

        public void setCaptial(String captial) {
            Captial = captial;
        }

        public String getEstablish_Date() {
            return Establish_Date;
        }

        public void setEstablish_Date(String establish_Date) {
            Establish_Date = establish_Date;
        }

        public String getValid_Period() {
            return Valid_Period;
        }

        public void setValid_Period(String valid_Period) {
            Valid_Period = valid_Period;
        }

        public String getBusiness() {
            return Business;
        }

        public void setBusiness(String business) {
            Business = business;
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        /**
         * Same order as the constructor: Reg_Num, Name, Type, then the remaining Strings, with
         * Code last as an int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Reg_Num);
            dest.writeString(Name);
            dest.writeString(Type);
            dest.writeString(Address);
            dest.writeString(Person);
            dest.writeString(Captial);
            dest.writeString(Establish_Date);
            dest.writeString(Valid_Period);
            dest.writeString(Business);
            dest.writeInt(Code);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
