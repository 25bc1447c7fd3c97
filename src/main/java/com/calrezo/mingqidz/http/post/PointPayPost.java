/*
 * Holds a phone number and an order id as text through plain accessors, the same pair of fields as
 * OrderDetailPost and RemindShipmentPost.
 */
package com.calrezo.mingqidz.http.post;

public class PointPayPost {

    /**
     * 手机号
     */
    private String Phone;
    /**
     * 订单号
     */
    private String OrderId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
