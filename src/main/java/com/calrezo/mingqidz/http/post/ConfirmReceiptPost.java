/*
 * Holds a phone and an order id as strings, with only getters and setters and no checks on either.
 */
package com.calrezo.mingqidz.http.post;

public class ConfirmReceiptPost {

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

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
