/*
 * Holds five text values (Phone, PhoneT, Source, PositionName and Address) behind plain accessors.
 * There is no validation, parsing or parceling, and each field stays null until it is set.
 */
package com.calrezo.mingqidz.http.post;

public class SaveChatInfoPost {

    private String Phone;
    /**
     * PhoneT is kept apart from Phone; nothing here compares or links the two values.
     */
    private String PhoneT;
    private String Source;
    private String PositionName;
    private String Address;


    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPhoneT() {
        return PhoneT;
    }

    public void setPhoneT(String phoneT) {
        PhoneT = phoneT;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
