/*
 * Holds comment-query values for one recruit: Type and RecruitId as longs (0 by default), and the
 * paging, IsSee and phone values as strings (null by default). Every setter returns this, so a
 * request can be built in one chained expression.
 */
package com.calrezo.mingqidz.http.post;

public class GetRecruitCommentListPost {
    private long Type;
    private long RecruitId;
    private String PageIndex;
    private String PageSize;
    private String IsSee;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * GetRecruitCommentListPost().setRecruitId(7).setPageIndex("1").setPageSize("10"). Fields the
     * chain does not touch keep their defaults.
     */
    public GetRecruitCommentListPost setPhone(String phone) {
        Phone = phone;
        return this;
    }

    public long getType() {
        return Type;
    }

    public GetRecruitCommentListPost setType(long type) {
        Type = type;
        return this;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public GetRecruitCommentListPost setRecruitId(long recruitId) {
        RecruitId = recruitId;
        return this;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public GetRecruitCommentListPost setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public String getPageSize() {
        return PageSize;
    }

    public GetRecruitCommentListPost setPageSize(String pageSize) {
        PageSize = pageSize;
        return this;
    }

    public String getIsSee() {
        return IsSee;
    }

    public GetRecruitCommentListPost setIsSee(String isSee) {
        IsSee = isSee;
        return this;
    }
}
