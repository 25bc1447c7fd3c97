/*
 * Holds a phone and a list of Integer ids.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteMyFootprintPost {

    private String Phone;
    private List<Integer> Id;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public List<Integer> getId() {
        return Id;
    }

    /**
     * The list is stored as passed, not copied; its boxed Integer entries can include null.
     */
    public void setId(List<Integer> id) {
        Id = id;
    }
}
