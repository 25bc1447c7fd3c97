/*
 * Holds a Type string and a phone string, each null until its setter runs.
 */
package com.calrezo.mingqidz.http.post;

public class CommonLanguageListPost {

    private String Type;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
