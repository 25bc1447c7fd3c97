/*
 * Holds a phone number, two paging values and a state code for an order list request, all through
 * plain accessors.
 */
package com.calrezo.mingqidz.http.post;

public class QueryOrderListPost {
    /**
     * 手机号参数
     */
    private String Phone;
    /**
     * 页索引
     */
    private int PageIndex;
    /**
     * 页大小
     */
    private int PageSize;
    /**
     * 状态
     */
    private int State;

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

    public int getState() {
        return State;
    }

    /**
     * State is an int, so an unset state reads 0 and cannot be told apart from an explicit 0; the
     * same goes for PageIndex and PageSize.
     */
    public void setState(int state) {
        State = state;
    }
}
