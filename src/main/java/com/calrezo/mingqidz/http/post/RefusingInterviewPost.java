/*
 * Holds four long ids (ResumeId, Id, RecruitId, InviteUserId) and four strings (CompanyId,
 * Content, CompanyName, Phone), each behind its own getter and setter. The accessors appear in a
 * different order from the fields, starting with Phone, but each pair still touches only its own
 * field.
 */
package com.calrezo.mingqidz.http.post;

public class RefusingInterviewPost {
    /**
     * 简历id
     */
    private long ResumeId;
    /**
     * 记录id
     */
    private long Id;
    /**
     * 招聘id
     */
    private long RecruitId;
    /**
     * 邀请人id
     */
    private long InviteUserId;
    /**
     * 公司id
     */
    private String CompanyId;
    /**
     * 拒绝原因
     */
    private String Content;
    /**
     * 公司名称
     */
    private String CompanyName;
    /**
     * 用户电话号码
     */
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getResumeId() {
        return ResumeId;
    }

    /**
     * The four long ids read 0 until set, while the string fields read null.
     */
    public void setResumeId(long resumeId) {
        ResumeId = resumeId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long recruitId) {
        RecruitId = recruitId;
    }

    public long getInviteUserId() {
        return InviteUserId;
    }

    public void setInviteUserId(long inviteUserId) {
        InviteUserId = inviteUserId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    /**
     * CompanyId is text even though every other id in this class is long, so callers pass it as a
     * string.
     */
    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
