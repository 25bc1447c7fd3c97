/*
 * Models the reply that supplies a WeChat app payment request: the status and message wrap an
 * AttrModel whose seven string fields are named after the keys of that request.
 */
package com.calrezo.mingqidz.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of WxPay/AppPay: the fields of a WeChat pay request, under WeChat's own (lower-case) keys.
 */
public class WxAppPay {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public static class AttrModel {

        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as the string received; it is not parsed into a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
