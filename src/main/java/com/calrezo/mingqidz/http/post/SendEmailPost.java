/*
 * Holds two strings, a recipient value and an email type, each with a plain getter and setter and
 * null until set.
 */
package com.calrezo.mingqidz.http.post;

public class SendEmailPost {

    private String ToReceive;
    private String EmailType;

    public String getToReceive() {
        return ToReceive;
    }

    public void setToReceive(String ToReceive) {
        this.ToReceive = ToReceive;
    }

    public String getEmailType() {
        return EmailType;
    }

    public void setEmailType(String EmailType) {
        this.EmailType = EmailType;
    }
}
