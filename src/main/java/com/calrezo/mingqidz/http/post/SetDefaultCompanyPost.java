/*
 * Holds a phone number and an Id string. The sample comment shows Id as 0, but the field is a
 * String, so callers pass it as text.
 */
package com.calrezo.mingqidz.http.post;

public class SetDefaultCompanyPost {

    /**
     * Phone : phone
     * Id : 0
     */

    private String Phone;
    private String Id;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
