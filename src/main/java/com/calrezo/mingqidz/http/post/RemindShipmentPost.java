/*
 * Holds a phone number and an order id as text, each with a plain getter and setter.
 */
package com.calrezo.mingqidz.http.post;

public class RemindShipmentPost {

    private String Phone;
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
