/*
 * Holds three text values, a phone number, a company id and a company name. Each is a private
 * field read and written through a plain getter and setter pair, and every field stays null until
 * its setter runs.
 */
package com.calrezo.mingqidz.http.post;

public class MaskingCompanyPost {

    /**
     * 屏蔽用户手机号
     */
    private String Phone;

    /**
     * 公司ID
     */
    private String CompanyId;
    /**
     * 公司名称
     */
    private String CompanyName;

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

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
