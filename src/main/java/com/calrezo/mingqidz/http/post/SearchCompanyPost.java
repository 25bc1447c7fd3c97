/*
 * Holds a phone number and a company name string for a company search, each with a plain getter
 * and setter and null until set.
 */
package com.calrezo.mingqidz.http.post;

/**
 * Phone : phone
 * CompanyName : name
 */

public class SearchCompanyPost {
    private String Phone;
    private String CompanyName;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }
}
