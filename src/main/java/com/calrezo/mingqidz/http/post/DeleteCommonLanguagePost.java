/*
 * Holds a single string Id and a phone rather than a list, so one request names exactly one entry.
 */
package com.calrezo.mingqidz.http.post;

public class DeleteCommonLanguagePost {

    private String Id;
    private String Phone;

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
