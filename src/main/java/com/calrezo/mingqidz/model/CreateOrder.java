/*
 * Holds the parsed reply to creating or updating a points-mall order: a status code and a message,
 * plus under Attr the order id and an int payment-method code. No setters exist, so the fields
 * keep Java defaults until a reply is parsed into them.
 */
package com.calrezo.mingqidz.model;

/**
 * Reply of S_PointsMall/CreateOrder (and UpdateOrder): the order id and its payment method.
 */
public class CreateOrder {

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

        private String OrderId;
        private int PaymentMethod;

        public String getOrderId() {
            return OrderId;
        }

        public int getPaymentMethod() {
            return PaymentMethod;
        }
    }
}
