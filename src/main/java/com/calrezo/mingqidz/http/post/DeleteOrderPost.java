/*
 * Holds a phone and an order id as strings.
 */
package com.calrezo.mingqidz.http.post;

public class DeleteOrderPost {

    private String Phone;
    private String OrderId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * OrderId is a single String, so one request names one order, and it stays null until set.
     */
    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
