/*
 * Holds two phone strings, Phone and PhoneT, each null until set, with no logic tying the two
 * together.
 */
package com.calrezo.mingqidz.http.post;

public class ChatInfoPost {

    private String Phone;
    private String PhoneT;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPhoneT() {
        return PhoneT;
    }

    public void setPhoneT(String PhoneT) {
        this.PhoneT = PhoneT;
    }
}
