/*
 * Holds a long id, a phone and an IsPublic flag.
 */
package com.calrezo.mingqidz.http.post;

public class ChangeIsPublicPost {

    private long Id;
    private String Phone;
    /**
     * IsPublic starts as false, so a request built without calling setIsPublic carries false
     * rather than no value.
     */
    private boolean IsPublic;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public boolean getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(boolean IsPublic) {
        this.IsPublic = IsPublic;
    }
}
