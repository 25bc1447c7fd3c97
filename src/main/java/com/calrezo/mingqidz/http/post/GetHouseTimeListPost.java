/*
 * Carries a company id and a user id as strings, null by default. Each setter writes through this
 * because its parameter has the same name as the field.
 */
package com.calrezo.mingqidz.http.post;

public class GetHouseTimeListPost {

    private String CompanyId;
    private String UserId;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
