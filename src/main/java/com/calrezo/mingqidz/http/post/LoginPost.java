/*
 * Holds login values whose accessor names differ from their field names: the telephone methods
 * read and write UserID, and the password methods read and write PWD.
 */
package com.calrezo.mingqidz.http.post;

public class LoginPost {
    private String UserID;

    private String PWD;

    /**
     * RegistrationId uses matching field and accessor names and stays null until set.
     */
    private String RegistrationId;

    public String getTelephone() {
        return UserID;
    }

    public void setTelephone(String telephone) {
        UserID = telephone;
    }

    public String getPassword() {
        return PWD;
    }

    public void setPassword(String password) {
        PWD = password;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public void setRegistrationId(String registrationId) {
        RegistrationId = registrationId;
    }
}
