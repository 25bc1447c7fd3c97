/*
 * Holds a phone string and a content string, both null until set and kept as given.
 */
package com.calrezo.mingqidz.http.post;

public class VCommentPost {
    /**
     * Content : 制造工程师
     */

    private String Phone;
    private String Content;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
