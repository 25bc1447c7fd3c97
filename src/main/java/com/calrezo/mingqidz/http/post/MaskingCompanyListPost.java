/*
 * Carries one phone string, null until setPhone stores it unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class MaskingCompanyListPost {
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
