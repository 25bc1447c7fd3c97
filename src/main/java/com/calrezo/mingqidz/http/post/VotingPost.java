/*
 * Holds two independent phone strings; nothing here checks that they differ or are well formed.
 */
package com.calrezo.mingqidz.http.post;

public class VotingPost {

    private String FromPhone;
    private String ForPhone;

    public String getFromPhone() {
        return FromPhone;
    }

    public void setFromPhone(String FromPhone) {
        this.FromPhone = FromPhone;
    }

    public String getForPhone() {
        return ForPhone;
    }

    public void setForPhone(String ForPhone) {
        this.ForPhone = ForPhone;
    }
}
