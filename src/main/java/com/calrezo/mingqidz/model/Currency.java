package com.calrezo.mingqidz.model;

/**
 * Plain reply of which only the status is read.
 */
public class Currency {

    private int StatusCode;

    public int getStatusCode() {
        return StatusCode;
    }
}
