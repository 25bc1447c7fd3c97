/*
 * The status and message wrap an AttrModel of two values: a boolean read through getIsLuckDraw and
 * an int Num. With no setters, these stay false and 0 until a reply is parsed into them.
 */
package com.calrezo.mingqidz.model;

/**
 * Reply of M_Vote/Voting: whether the voter may draw, and the vote count.
 */
public class Voting {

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

        private boolean IsLuckDraw;
        private int Num;

        public boolean getIsLuckDraw() {
            return IsLuckDraw;
        }

        public int getNum() {
            return Num;
        }
    }
}
