/*
 * Groups a phone, a recruit id, a company id and a type as strings for one request, with plain
 * getters and setters.
 */
package com.calrezo.mingqidz.http.post;

public class ApplyPositionPost {

    private String Phone;
    private String RecruitId;
    private String CompanyId;
    /**
     * Type is free text; nothing in this class restricts which values it may hold, and it stays
     * null if never set.
     */
    private String Type;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(String recruitId) {
        RecruitId = recruitId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
