/*
 * Holds a list of string ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class CancelCollectionPost {

    private List<String> Id;
    private String Phone;

    public List<String> getId() {
        return Id;
    }

    /**
     * The list reference is stored directly rather than copied, so later changes to the caller's
     * list show through getId.
     */
    public void setId(List<String> id) {
        Id = id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }


}
