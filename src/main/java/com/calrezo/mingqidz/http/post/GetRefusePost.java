/*
 * Holds a phone and a company id, both strings that start null; the setters store them unchanged
 * without any check.
 */
package com.calrezo.mingqidz.http.post;

public class GetRefusePost {
    private String Phone;
    private String CompanyId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }
}
