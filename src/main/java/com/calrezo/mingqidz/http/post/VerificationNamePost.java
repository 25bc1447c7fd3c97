/*
 * Wraps a single user name string, which stays null until setUserName is called.
 */
package com.calrezo.mingqidz.http.post;

public class VerificationNamePost {

    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
