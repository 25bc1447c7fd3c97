/*
 * Holds a phone and int paging values.
 */
package com.calrezo.mingqidz.http.post;

public class CollectionListPost {

    private String Phone;
    /**
     * Both paging fields default to 0, and the setters take any int, so nothing here corrects a
     * zero or negative value.
     */
    private int PageIndex;
    private int PageSize;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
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
