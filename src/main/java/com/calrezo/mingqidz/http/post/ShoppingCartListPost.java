/*
 * Holds a phone number and a GetAll flag. GetAll is a primitive boolean, so it reads false until
 * setGetAll(true) is called.
 */
package com.calrezo.mingqidz.http.post;

public class ShoppingCartListPost {

    /**
     * Phone : phone
     * GetAll : true
     */

    private String Phone;
    private boolean GetAll;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public boolean getGetAll() {
        return GetAll;
    }

    public void setGetAll(boolean GetAll) {
        this.GetAll = GetAll;
    }
}
