/*
 * Holds two image values, a real name, an id number, a phone and a CID value, all as text.
 */
package com.calrezo.mingqidz.http.post;

public class SavaRealNamePost {
    /**
     * 身份证正
     */
    private String IDImgPositive;
    /**
     * 身份证反
     */
    private String IDImgBack;
    /**
     * 真实名字
     */
    private String RealName;
    /**
     * 身份证号
     */
    private String IDnumber;

    /**
     * 登陆号码
     */
    private String Phone;

    /**
     * Id号码
     */
    private String CID;

    /**
     * getID and setID read and write the CID field; no accessor is named after CID itself.
     */
    public String getID() {
        return CID;
    }

    public void setID(String ID) {
        this.CID = ID;
    }

    public String getPhone() {
        return Phone;
    }

    /**
     * Parameters here share the field names, so this. carries the value into the field;
     * setRealName needs none because its parameter is lower-case.
     */
    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getIDImgPositive() {
        return IDImgPositive;
    }

    public void setIDImgPositive(String IDImgPositive) {
        this.IDImgPositive = IDImgPositive;
    }

    public String getIDImgBack() {
        return IDImgBack;
    }

    public void setIDImgBack(String IDImgBack) {
        this.IDImgBack = IDImgBack;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIDnumber() {
        return IDnumber;
    }

    public void setIDnumber(String IDnumber) {
        this.IDnumber = IDnumber;
    }
}
