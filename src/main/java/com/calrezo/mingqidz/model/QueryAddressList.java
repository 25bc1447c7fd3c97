/*
 * Models the user's delivery addresses: the status and message wrap a list of AttrModel entries.
 * Each entry holds the contact name and phone, the street address, an IsDefault flag, and the
 * region both as province, city and district ids and as their display names.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reply of S_PointsMall/QueryAddressList: the user's delivery addresses.
 */
public class QueryAddressList {

    private int StatusCode;
    private String Message;
    private List<AttrModel> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public List<AttrModel> getAttr() {
        return Attr;
    }

    public static class AttrModel {

        private int Id;
        private String Contacts;
        private String Phone;
        /**
         * The region is held twice, as numeric ids and as names. Nothing here keeps the two in
         * step, so a change to one must be matched in the other by whoever builds or edits the
         * entry.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        private String ProvinceName;
        private String CityName;
        private String DistrictName;
        private String Address;
        /**
         * Only a flag per entry; nothing here limits the list to one default address.
         */
        private boolean IsDefault;

        public int getId() {
            return Id;
        }

        public String getContacts() {
            return Contacts;
        }

        public String getPhone() {
            return Phone;
        }

        public int getProvinceID() {
            return ProvinceID;
        }

        public int getCityID() {
            return CityID;
        }

        public int getDistrictID() {
            return DistrictID;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public String getAddress() {
            return Address;
        }

        public boolean getIsDefault() {
            return IsDefault;
        }
    }
}
