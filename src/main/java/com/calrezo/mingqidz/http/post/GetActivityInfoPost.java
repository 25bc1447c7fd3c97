/*
 * Holds phone and Type strings, stored exactly as set, with no parsing of Type into a number.
 */
package com.calrezo.mingqidz.http.post;

public class GetActivityInfoPost {

    private String Phone;
    private String Type;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
