/*
 * Holds a recruit id and a phone, both strings that start null; unlike the long RecruitId in other
 * requests, the id here is text.
 */
package com.calrezo.mingqidz.http.post;

public class IsApplyPost {
    private String RecruitId;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(String RecruitId) {
        this.RecruitId = RecruitId;
    }
}
