/*
 * Holds a phone and a list of Integer item ids.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteShoppingCartItemPost {

    private String Phone;
    private List<Integer> Id;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public List<Integer> getId() {
        return Id;
    }

    /**
     * Stores the caller's list directly, so adding or removing ids afterwards changes what getId
     * returns.
     */
    public void setId(List<Integer> Id) {
        this.Id = Id;
    }
}
