/*
 * Plain holder for a saved phone number and password: two fields with getters and setters and no
 * checks, so either may be null.
 */
package com.calrezo.mingqidz.db;

/**
 * 本地保存的登录信息（手机号、密码），启动时读回自动登录
 */
public class DBUserModel {

    private String phone;

    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
