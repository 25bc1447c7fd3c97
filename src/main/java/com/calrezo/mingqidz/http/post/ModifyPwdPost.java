/*
 * Holds a phone number together with a password and its repeated entry, all as text; the setters
 * store each value as given, with no comparison between PWD and PWDA.
 */
package com.calrezo.mingqidz.http.post;

public class ModifyPwdPost {

    /**
     * 用户手机号
     */
    private String Phone;
    /**
     * 密码
     */
    private String PWD;
    /**
     * 确认密码
     */
    private String PWDA;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPWD() {
        return PWD;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the field
     * rather than the parameter.
     */
    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getPWDA() {
        return PWDA;
    }

    public void setPWDA(String PWDA) {
        this.PWDA = PWDA;
    }
}
