/*
 * Carries one address record (contact name, phone, province, city and district ids and names, and
 * a default flag) and lets it pass between Android components as a Parcelable. writeToParcel
 * flattens the twelve fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The no-argument constructor plus the setters build
 * a fresh instance. The getters and setters only store and return values.
 */
package com.calrezo.mingqidz.http.post;

import android.os.Parcel;
import android.os.Parcelable;

public class AddOrEditIntegralAddressPost implements Parcelable {

    private String UserPhone;
    /**
     * Id and the three region ids are ints, so an unset value reads as 0 rather than null;
     * IsDefault likewise starts as false.
     */
    private int Id;
    private String Address;
    private String Phone;
    private String Contacts;
    private int ProvinceID;
    private int CityID;
    private int DistrictID;
    private String ProvinceName;
    private String CityName;
    private String DistrictName;
    private boolean IsDefault;

    /**
     * Exists alongside the Parcel constructor so callers can create an empty instance and then
     * fill it through setters.
     */
    public AddOrEditIntegralAddressPost() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: UserPhone, Id, Address, Phone, Contacts,
     * the three ids, the three names, then the flag. Swapping any two reads would shift every
     * later value into the wrong field.
     */
    protected AddOrEditIntegralAddressPost(Parcel in) {
        UserPhone = in.readString();
        Id = in.readInt();
        Address = in.readString();
        Phone = in.readString();
        Contacts = in.readString();
        ProvinceID = in.readInt();
        CityID = in.readInt();
        DistrictID = in.readInt();
        ProvinceName = in.readString();
        CityName = in.readString();
        DistrictName = in.readString();
        // The flag comes back from a single byte; writeToParcel stores 1 for true and 0 for false,
        // and any nonzero byte is read as true.
        IsDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserPhone);
        dest.writeInt(Id);
        dest.writeString(Address);
        dest.writeString(Phone);
        dest.writeString(Contacts);
        dest.writeInt(ProvinceID);
        dest.writeInt(CityID);
        dest.writeInt(DistrictID);
        dest.writeString(ProvinceName);
        dest.writeString(CityName);
        dest.writeString(DistrictName);
        // The boolean is written as one byte, 1 or 0, which matches the readByte check in the
        // Parcel constructor.
        dest.writeByte((byte) (IsDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<AddOrEditIntegralAddressPost> CREATOR = new Creator<AddOrEditIntegralAddressPost>() {
        @Override
        public AddOrEditIntegralAddressPost createFromParcel(Parcel in) {
            return new AddOrEditIntegralAddressPost(in);
        }

        @Override
        public AddOrEditIntegralAddressPost[] newArray(int size) {
            return new AddOrEditIntegralAddressPost[size];
        }
    };

    /**
     * Returns the one shared CREATOR instance rather than creating a new one.
     */
    public static Creator<AddOrEditIntegralAddressPost> getCREATOR() {
        return CREATOR;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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
}
