/*
 * Paging holder whose size and index are kept as strings.
 */
package com.calrezo.mingqidz.http.post;

public class VoteCommentListPost {

    /**
     * PageSize : 10,
     * PageIndex : 1
     */

    private String PageSize;
    /**
     * Callers pass page numbers as text, for example "10" and "1"; nothing here parses or bounds
     * them.
     */
    private String PageIndex;

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }
}
