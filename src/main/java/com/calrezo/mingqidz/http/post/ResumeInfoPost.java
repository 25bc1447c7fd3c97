/*
 * Holds a text id, a numeric type, a phone and a second phone.
 */
package com.calrezo.mingqidz.http.post;

public class ResumeInfoPost {
    /**
     * 简历id
     */
    private String Id;

    /**
     * 类型
     */
    private long Type;
    /**
     * 手机号
     */
    private String Phone;
    /**
     * 新手机号
     */
    private String NewPhone;

    /**
     * The accessors start with Type rather than following field order; Type alone is long and
     * reads 0 until set.
     */
    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNewPhone() {
        return NewPhone;
    }

    /**
     * NewPhone is kept apart from Phone, so setting one never changes the other.
     */
    public void setNewPhone(String newPhone) {
        NewPhone = newPhone;
    }
}
