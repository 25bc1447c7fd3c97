/*
 * Holds a phone string plus resume and recruit ids as primitive longs. The ids read 0 until set,
 * so a caller that fills only one of them leaves the other at 0.
 */
package com.calrezo.mingqidz.http.post;

public class GetInfoPost {
    private long ResumeId;
    private String Phone;
    private long RecruitId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long recruitId) {
        RecruitId = recruitId;
    }

    public long getResumeId() {
        return ResumeId;
    }

    public void setResumeId(long ResumeId) {
        this.ResumeId = ResumeId;
    }
}
