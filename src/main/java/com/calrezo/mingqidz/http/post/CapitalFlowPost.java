/*
 * Holds a phone, a Payments string and int paging values.
 */
package com.calrezo.mingqidz.http.post;

public class CapitalFlowPost {

    private String Phone;
    /**
     * Payments is a String with no restriction on its contents.
     */
    private String Payments;
    /**
     * PageIndex and PageSize default to 0 and are stored without any check.
     */
    private int PageIndex;
    private int PageSize;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPayments() {
        return Payments;
    }

    public void setPayments(String Payments) {
        this.Payments = Payments;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
