/*
 * Holds a user id, a code and a registration id, all as strings.
 */
package com.calrezo.mingqidz.http.post;

public class DynamicLoginPost {

    private String UserID;
    private String Code;
    /**
     * RegistrationId is independent of the other two fields and stays null if never set; nothing
     * here checks that all three are present.
     */
    private String RegistrationId;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public void setRegistrationId(String RegistrationId) {
        this.RegistrationId = RegistrationId;
    }
}
