/*
 * Pairs a numeric id with a phone number, the same shape as RecommendResumePost.
 */
package com.calrezo.mingqidz.http.post;

public class RecruitInfoPost {
    /**
     * 招聘id
     */
    private long Id;
    /**
     * 用户手机号
     */
    private String Phone;

    public long getId() {
        return Id;
    }

    /**
     * Like Id in RecommendResumePost, this long reads 0 when never set.
     */
    public void setId(long id) {
        Id = id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
