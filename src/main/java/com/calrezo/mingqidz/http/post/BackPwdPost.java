/*
 * Holds a user id and two password strings, PWD and PWDA.
 */
package com.calrezo.mingqidz.http.post;

public class BackPwdPost {

    private String UserID;
    private String PWD;
    /**
     * No code compares PWD with PWDA; both are stored exactly as passed.
     */
    private String PWDA;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getPWDA() {
        return PWDA;
    }

    public void setPWDA(String PWDA) {
        this.PWDA = PWDA;
    }
}
