/*
 * Holds a list of Integer ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteCollectionPost {

    private List<Integer> Id;
    private String Phone;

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
     * Stores the caller's list itself, not a copy. Since the elements are boxed Integers, an entry
     * may be null.
     */
    public void setId(List<Integer> id) {
        Id = id;
    }
}
