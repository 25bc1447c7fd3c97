/*
 * Holds a list of string ids and a phone.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class DeleteCompanyProductsPost {

    private List<String> Id;
    private String Phone;

    public List<String> getId() {
        return Id;
    }

    /**
     * The caller's list is stored by reference, so changing it after the call also changes what
     * getId returns.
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
