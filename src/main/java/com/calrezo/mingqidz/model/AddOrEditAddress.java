/*
 * Holds the reply to saving an address: a status code, a Message text, and an AttrModel carrying
 * the saved address's Id.
 */
package com.calrezo.mingqidz.model;

/**
 * Reply of M_Address/AddOrEditAddress: the id of the saved prize address.
 */
public class AddOrEditAddress {

    private int StatusCode;
    private String Message;
    /**
     * Like the other fields, Attr has a getter but no setter, so this class never reassigns it.
     */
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

        /**
         * Identifies the address record that was added or edited, as returned in Attr.
         */
        private int Id;

        public int getId() {
            return Id;
        }
    }
}
