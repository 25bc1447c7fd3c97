/*
 * Holds a company id and a phone, together with paging values for a list request.
 */
package com.calrezo.mingqidz.http.post;

public class CVLibraryPost {

    private String CompanyId;
    private String Phone;
    /**
     * PageIndex and PageSize are longs that default to 0, and the setters accept any value, zero
     * or negative included, without adjusting it.
     */
    private long PageIndex;
    private long PageSize;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(long pageIndex) {
        PageIndex = pageIndex;
    }

    public long getPageSize() {
        return PageSize;
    }

    public void setPageSize(long pageSize) {
        PageSize = pageSize;
    }
}
