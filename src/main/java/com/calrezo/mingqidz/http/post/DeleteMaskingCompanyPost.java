/*
 * Holds a phone and a list of string ids.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteMaskingCompanyPost {

    private List<String> Id;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public List<String> getId() {
        return Id;
    }

    /**
     * Keeps the given list reference unchanged rather than copying it, so later edits to that list
     * show through getId.
     */
    public void setId(List<String> Id) {
        this.Id = Id;
    }
}
