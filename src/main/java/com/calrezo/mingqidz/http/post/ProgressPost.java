/*
 * Holds a phone number with a page size and page index for a paged request.
 */
package com.calrezo.mingqidz.http.post;

public class ProgressPost {
    /**
     * 用户手机号
     */
    private String Phone;
    /**
     * 页大小
     */
    private long PageSize;
    /**
     * 页索引
     */
    private long PageIndex;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getPageSize() {
        return PageSize;
    }

    /**
     * Page values here are long rather than the int used by MyFootprintListPost and
     * QueryOrderListPost, and both read 0 until set.
     */
    public void setPageSize(long pageSize) {
        PageSize = pageSize;
    }

    public long getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(long pageIndex) {
        PageIndex = pageIndex;
    }
}
