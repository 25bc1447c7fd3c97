/*
 * Holds a phone number and a num value as text; unlike Phone, the num field name is lower-case.
 */
package com.calrezo.mingqidz.http.post;

public class QueryExpressPost {
    /**
     * 手机号
     */
    private String Phone;
    private String num;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
