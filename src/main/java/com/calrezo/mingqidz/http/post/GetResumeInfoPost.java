/*
 * Holds a long Type, 0 until set, and a phone string, null until set; neither setter checks its
 * value.
 */
package com.calrezo.mingqidz.http.post;

public class GetResumeInfoPost {
    private long Type;
    private String Phone;

    public long getType() {
        return Type;
    }

    public void setType(long Type) {
        this.Type = Type;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
