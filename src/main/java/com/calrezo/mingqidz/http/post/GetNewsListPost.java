/*
 * Holds a phone string and int paging values whose setters return this for chaining, e.g. new
 * GetNewsListPost().setPhone(p).setPageIndex(1).setPageSize(10). Paging values that are never set
 * read 0.
 */
package com.calrezo.mingqidz.http.post;

public class GetNewsListPost {
    private String Phone;
    private int PageIndex;
    private int PageSize;

    public String getPhone() {
        return Phone;
    }

    public GetNewsListPost setPhone(String phone) {
        Phone = phone;
        return this;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public GetNewsListPost setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return PageSize;
    }

    public GetNewsListPost setPageSize(int pageSize) {
        PageSize = pageSize;
        return this;
    }
}
