/*
 * Holds paging, keyword, sort and type settings for a list query; every field is private and read
 * or written through its own getter and setter.
 */
package com.calrezo.mingqidz.http.post;

public class PointsMallListPost {

    /***
     * 页索引
     */
    private int PageIndex;
    /**
     * //页大小
     */
    private int PageSize;
    /**
     * //关键字
     */
    private String Keywords;

    /**
     * //排序类型 0 默认排序 1价格 2时间
     */
    private int Select;

    /**
     * //排序 升序 Asc 降序 Desc默认
     */
    private String OrderDirection;
    /**
     * //类型
     */
    private int Type;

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

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public int getSelect() {
        return Select;
    }

    /**
     * An unset Select stays 0, the default-sort code from its field comment; any other int is
     * stored without a range check.
     */
    public void setSelect(int select) {
        Select = select;
    }

    public String getOrderDirection() {
        return OrderDirection;
    }

    /**
     * Takes the direction as text; left unset it stays null rather than holding either Asc or
     * Desc.
     */
    public void setOrderDirection(String orderDirection) {
        OrderDirection = orderDirection;
    }

    public int getType() {
        return Type;
    }

    /**
     * Type is an int and so reads 0 when never set.
     */
    public void setType(int type) {
        Type = type;
    }
}
