/*
 * Holds a list of string ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class CancelCommentPost {

    private List<String> Id;
    private String Phone;

    public List<String> getId() {
        return Id;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it remain visible
     * through getId.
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
