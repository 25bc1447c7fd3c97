/*
 * Wraps one trade number string.
 */
package com.calrezo.mingqidz.http.post;

public class WxAPPPayPost {

    /**
     * out_trade_no : 129830184
     */

    private String out_trade_no;

    /**
     * Field-based and accessor-based serializers would emit different keys here.
     */
    public String getOutTradeNo() {
        return out_trade_no;
    }

    public void setOutTradeNo(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
