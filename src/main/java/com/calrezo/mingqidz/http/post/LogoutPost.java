/*
 * Carries one user id string, null until setUserID stores it unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class LogoutPost {

    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }
}
