/*
 * Holds a phone, paging values, Payments and DataTime, all as strings that start null, with
 * setters that store each argument unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class GetM_IntegralListPost {

    private String Phone;
    private String PageIndex;
    private String PageSize;
    /**
     * Payments and DataTime are plain text. No format, allowed values or date parsing is applied
     * here, so any date string is passed on exactly as written.
     */
    private String Payments;
    private String DataTime;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getPayments() {
        return Payments;
    }

    public void setPayments(String Payments) {
        this.Payments = Payments;
    }

    public String getDataTime() {
        return DataTime;
    }

    public void setDataTime(String DataTime) {
        this.DataTime = DataTime;
    }
}
