/*
 * Holds a phone, a string Id and a company name.
 */
package com.calrezo.mingqidz.http.post;

public class CompanyInfoPost {

    private String Phone;
    /**
     * Id is a String here, so it is null rather than 0 when unset.
     */
    private String Id;
    private String CompanyName;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
