/*
 * Log entry holder of four strings whose setters return the same instance, so a caller can build
 * one in a single chained expression.
 */
package com.calrezo.mingqidz.http.post;

public class WriteLogPost {

    /**
     * ExType : SendSms,
     * Exerating : Exception failed,
     * Url : {URLReferrer}
     */

    private String Phone;
    private String ExType;
    private String Exerating;
    private String Url;

    public String getPhone() {
        return Phone;
    }

    /**
     * For example, new WriteLogPost().setPhone(p).setExType(t) sets both fields on one object;
     * because these setters return a value, they are not standard void JavaBeans setters.
     */
    public WriteLogPost setPhone(String Phone) {
        this.Phone = Phone;
        return this;
    }

    public String getExType() {
        return ExType;
    }

    public WriteLogPost setExType(String ExType) {
        this.ExType = ExType;
        return this;
    }

    public String getExerating() {
        return Exerating;
    }

    public WriteLogPost setExerating(String Exerating) {
        this.Exerating = Exerating;
        return this;
    }

    public String getUrl() {
        return Url;
    }

    public WriteLogPost setUrl(String Url) {
        this.Url = Url;
        return this;
    }
}
