/*
 * Carries a phone number and an email address as private text fields.
 */
package com.calrezo.mingqidz.http.post;

public class ModifyEmailPost {
    /**
     * 用户手机号
     */
    private String Phone;
    /**
     * 邮箱
     */
    private String Email;

    public String getPhone() {
        return Phone;
    }

    /**
     * Returns this so calls chain, as in new ModifyEmailPost().setPhone(p).setEmail(e).
     */
    public ModifyEmailPost setPhone(String phone) {
        Phone = phone;
        return this;
    }

    public String getEmail() {
        return Email;
    }

    public ModifyEmailPost setEmail(String email) {
        Email = email;
        return this;
    }
}
