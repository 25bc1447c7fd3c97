package com.calrezo.mingqidz.model;

/**
 * Reply of M_Vote/Drawing: Message names the prize, Attr.Type is its kind.
 */
public class Drawing {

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

        private int Type;

        public int getType() {
            return Type;
        }
    }
}
