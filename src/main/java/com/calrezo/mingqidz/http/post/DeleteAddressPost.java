/*
 * Holds a list of Integer ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteAddressPost {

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
     * The list is kept as given, not copied. Its elements are boxed Integers, so a null entry is
     * possible.
     */
    public void setId(List<Integer> id) {
        Id = id;
    }
}
