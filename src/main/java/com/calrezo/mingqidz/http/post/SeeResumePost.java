/*
 * Holds four strings: a phone number, a recruit id, a résumé id and a company id. RecruitId and
 * CompanyId are strings here, whereas the résumé list request in the same package stores them as
 * long, so a caller moving values between the two has to convert them.
 */
package com.calrezo.mingqidz.http.post;

public class SeeResumePost {

    /**
     * Phone : phone
     * RecruitId : 0
     * ResumeId : id
     * CompanyId : comid
     */

    private String Phone;
    private String RecruitId;
    private String ResumeId;
    private String CompanyId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(String RecruitId) {
        this.RecruitId = RecruitId;
    }

    public String getResumeId() {
        return ResumeId;
    }

    public void setResumeId(String ResumeId) {
        this.ResumeId = ResumeId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }
}
