/*
 * Pairs a numeric id with a phone number.
 */
package com.calrezo.mingqidz.http.post;

public class RecommendResumePost {
    /**
     * 简历id
     */
    private long Id;
    /**
     * 手机号
     */
    private String Phone;

    public long getId() {
        return Id;
    }

    /**
     * Id is a primitive long, so it reads 0 until set and can never be null.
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
