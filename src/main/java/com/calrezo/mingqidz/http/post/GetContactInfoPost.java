/*
 * Holds a phone and a company id as strings (null by default) and a resume id and a recruit id as
 * primitive longs (0 by default), each set on its own.
 */
package com.calrezo.mingqidz.http.post;

public class GetContactInfoPost {
    private String Phone;
    /**
     * Because these ids are longs, an id that was never set reads as 0 rather than null.
     */
    private long ResumeId;
    private long RecruitId;
    private String CompanyId;
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getResumeId() {
        return ResumeId;
    }

    public void setResumeId(long resumeId) {
        ResumeId = resumeId;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long recruitId) {
        RecruitId = recruitId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

}
