/*
 * Holds a phone number, a user name and a registration id as strings. Each setter returns the same
 * instance, so values can be set in one chained expression such as new
 * SaveUserInfoPost().setPhone(p).setUserName(n).
 */
package com.calrezo.mingqidz.http.post;

public class SaveUserInfoPost {

    private String Phone;
    private String UserName;
    private String RegistrationId;

    public String getPhone() {
        return Phone;
    }

    public SaveUserInfoPost setPhone(String phone) {
        Phone = phone;
        return this;
    }

    public String getUserName() {
        return UserName;
    }

    public SaveUserInfoPost setUserName(String userName) {
        UserName = userName;
        return this;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public SaveUserInfoPost setRegistrationId(String registrationId) {
        RegistrationId = registrationId;
        return this;
    }
}
