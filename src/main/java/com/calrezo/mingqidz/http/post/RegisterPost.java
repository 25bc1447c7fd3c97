/*
 * Holds an account, a password and its repeat, a user type and a code, all as text with plain
 * getters and setters.
 */
package com.calrezo.mingqidz.http.post;

public class RegisterPost {
    /**
     * 账号
     */
    private String UserID;
    /**
     * 密码
     */
    private String PWD;
    /**
     * 再次输入的密码
     */
    private String PWDA;
    /**
     * 用户类型  租客-房东 设置为房东 租客 1 房东 2
     */
    private String UserType;
    /**
     * 邀请人手机号
     */
    private String Code;

    public String getUserID() {
        return UserID;
    }

    /**
     * Each setter here names its parameter like the field, so this. is what stores the value;
     * dropping it would assign the parameter to itself and leave the field null.
     */
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getPWDA() {
        return PWDA;
    }

    public void setPWDA(String PWDA) {
        this.PWDA = PWDA;
    }

    public String getUserType() {
        return UserType;
    }

    /**
     * UserType is kept as text, so the codes 1 and 2 from its field comment arrive as the strings
     * "1" and "2".
     */
    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
