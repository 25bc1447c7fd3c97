/*
 * Wraps a single OutTradeNo string, which is null until setOutTradeNo is called.
 */
package com.calrezo.mingqidz.http.post;

public class AppPayPost {

    private String OutTradeNo;

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String OutTradeNo) {
        this.OutTradeNo = OutTradeNo;
    }
}
