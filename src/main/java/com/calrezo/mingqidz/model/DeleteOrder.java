/*
 * Carries only the status code and message returned after a points-mall order is deleted.
 */
package com.calrezo.mingqidz.model;

/**
 * Reply of S_PointsMall/DeleteOrder.
 */
public class DeleteOrder {

    private int StatusCode;
    private String Message;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }
}
