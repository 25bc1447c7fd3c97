/*
 * Mutable holder of a phone number and a content string, each with a plain getter and setter; both
 * start null.
 */
package com.calrezo.mingqidz.http.post;

public class SaveProposalPost {

    private String Phone;
    private String Content;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

}
