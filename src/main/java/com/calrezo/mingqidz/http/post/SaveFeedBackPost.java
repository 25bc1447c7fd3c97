/*
 * Mutable holder of a phone number plus a title and a content string for one piece of feedback,
 * each with a plain getter and setter and null until set.
 */
package com.calrezo.mingqidz.http.post;

public class SaveFeedBackPost {

    private String Phone;
    private String Title;
    private String Content;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
