/*
 * Plain holder pairing a string order id with two integer codes, each set and read through its own
 * accessor.
 */
package com.calrezo.mingqidz.http.post;

public class UpdateOrderPost {

    /**
     * OrderId : 128507483 2,
     * AddressId : 3,
     * PaymentMethod : 1

     */

    private String OrderId;
    /**
     * Unset int fields stay 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int AddressId;
    private int PaymentMethod;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int AddressId) {
        this.AddressId = AddressId;
    }

    public int getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(int PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }
}
