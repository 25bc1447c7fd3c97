/*
 * Wraps one phone number string, which is null until setPhone is called.
 */
package com.calrezo.mingqidz.http.post;

public class SignPost {
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
