/*
 * Holds a list of string ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteBrowseLogPost {

    private List<String> Id;
    private String Phone;

    public List<String> getId() {
        return Id;
    }

    /**
     * Keeps the caller's list reference, so edits made to it afterwards are visible through getId.
     */
    public void setId(List<String> Id) {
        this.Id = Id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
