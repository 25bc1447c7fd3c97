/*
 * Holds a code, a target user id and a message type, all as strings.
 */
package com.calrezo.mingqidz.http.post;

public class CheckCodePost {

    private String Code;
    private String ToUserId;
    /**
     * All three values are stored as given; no trimming or format check happens here.
     */
    private String MsgType;

    public String getToUserId() {
        return ToUserId;
    }

    public void setToUserId(String toUserId) {
        ToUserId = toUserId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String MsgType) {
        this.MsgType = MsgType;
    }
}
