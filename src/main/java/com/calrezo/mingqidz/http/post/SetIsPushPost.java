/*
 * Wraps a single phone number string with a getter and setter; it is null until set.
 */
package com.calrezo.mingqidz.http.post;

public class SetIsPushPost {

    /**
     * Phone : phone
     */

    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
