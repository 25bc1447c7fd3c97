/*
 * Carries one phone string, null until setPhone stores it as given.
 */
package com.calrezo.mingqidz.http.post;

public class GetRealNamePost {

    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
