/*
 * Holds a target phone, a numeric type and a check flag kept as text.
 */
package com.calrezo.mingqidz.http.post;

public class RegisterGetCodePost {
    /**
     * 接收验证码的手机号
     */
    private String ToUserId;
    /**
     * 类型
     */
    private long Type;
    /**
     * 是否校验
     */
    private String IsCheck;

    /**
     * getTelephone and setTelephone read and write the ToUserId field; no accessor uses that
     * field's own name.
     */
    public String getTelephone() {
        return ToUserId;
    }

    public void setTelephone(String telephone) {
        ToUserId = telephone;
    }

    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    /**
     * The parameter shadows the field, so this. is needed for the value to reach IsCheck.
     */
    public void setIsCheck(String IsCheck) {
        this.IsCheck = IsCheck;
    }
}
