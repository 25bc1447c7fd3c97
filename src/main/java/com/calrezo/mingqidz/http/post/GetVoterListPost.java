/*
 * Holds keywords and paging for a list query, all as strings that start null. The caller must
 * format PageIndex and PageSize as text, and nothing checks that they are numeric.
 */
package com.calrezo.mingqidz.http.post;

public class GetVoterListPost {

    private String Keywords;
    private String PageIndex;
    private String PageSize;

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String Keywords) {
        this.Keywords = Keywords;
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
}
