/*
 * Pairs a target user id with a code, both strings stored unchanged; neither is checked for format
 * or length.
 */
package com.calrezo.mingqidz.http.post;

public class VerifyingSmsPost {
    /**
     * Code : index
     */

    private String ToUserId;
    private String Code;

    public String getToUserId() {
        return ToUserId;
    }

    public void setToUserId(String ToUserId) {
        this.ToUserId = ToUserId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
