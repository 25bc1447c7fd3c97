/*
 * Holds a phone number plus four long values: company id, recruit id, page size and page index.
 * The long fields are primitives, so an instance whose setters were never called reports 0 for
 * each of them, while Phone stays null.
 */
package com.calrezo.mingqidz.http.post;

public class SeeResumeListPost {

    /**
     * Phone : phone
     * CompanyId : 0
     * RecruitId : 0
     * PageSize : 0
     * PageIndex : 0
     */

    private String Phone;
    private long CompanyId;
    private long RecruitId;
    /**
     * PageSize and PageIndex go together, and nothing here bounds them, so zero or negative values
     * pass through exactly as set.
     */
    private long PageSize;
    private long PageIndex;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public long getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(long CompanyId) {
        this.CompanyId = CompanyId;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long RecruitId) {
        this.RecruitId = RecruitId;
    }

    public long getPageSize() {
        return PageSize;
    }

    public void setPageSize(long PageSize) {
        this.PageSize = PageSize;
    }

    public long getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(long PageIndex) {
        this.PageIndex = PageIndex;
    }
}
