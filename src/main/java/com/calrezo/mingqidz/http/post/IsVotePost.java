/*
 * Holds a phone and an Id, both strings that stay null until set and are stored unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class IsVotePost {
    private String Phone;
    private String Id;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
