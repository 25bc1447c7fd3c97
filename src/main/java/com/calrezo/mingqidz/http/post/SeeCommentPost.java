/*
 * Pairs a phone number with a list of string ids; the sample in the comment shows several ids sent
 * as an array.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class SeeCommentPost {

    /**
     * Phone : phone
     * Id : [1,2,3]
     */

    private String Phone;
    /**
     * The setter stores the caller's list reference without copying it, so later edits to that
     * list are visible here.
     */
    private List<String> Id;

    public List<String> getId() {
        return Id;
    }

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
