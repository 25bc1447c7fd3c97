/*
 * Holds an Id and a Phone, both strings that stay null until their setters store the given value.
 */
package com.calrezo.mingqidz.http.post;

public class GetHouseInfoPost {
    private String Id;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
