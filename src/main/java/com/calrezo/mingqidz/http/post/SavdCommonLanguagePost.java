/*
 * Holds a phone, a type and content, all as text with plain getters and setters; the type is a
 * String, not a number.
 */
package com.calrezo.mingqidz.http.post;

public class SavdCommonLanguagePost {

    private String Phone;
    /**
     * 常用语类型
     */
    private String Type;

    private String Content;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
