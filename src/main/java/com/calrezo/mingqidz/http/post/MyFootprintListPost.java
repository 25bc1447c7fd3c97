/*
 * Holds a phone number and two paging values for a list request, each behind a plain getter and
 * setter.
 */
package com.calrezo.mingqidz.http.post;

public class MyFootprintListPost {

    /**
     * 用户手机号
     */
    private String Phone;

    /**
     * Stays 0 until set, because an int field cannot be null; the same holds for PageSize.
     */
    private int PageIndex;

    private int PageSize;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
