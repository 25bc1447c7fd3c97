/*
 * Holds four strings (Id, UserPhone, Address, Phone) that callers fill through setters and read
 * back through getters, with no validation or other logic.
 */
package com.calrezo.mingqidz.http.post;

public class AddOrEditAddressPost {

    /**
     * Every field stays null until its setter runs, and each setter stores its argument exactly as
     * given, including null or empty strings.
     */
    private String Id;
    private String UserPhone;
    private String Address;
    private String Phone;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
