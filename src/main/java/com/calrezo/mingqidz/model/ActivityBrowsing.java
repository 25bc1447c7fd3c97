/*
 * Holds the activity browsing reply, which is a status code plus an AttrModel whose PvIndex is the
 * view count.
 */
package com.calrezo.mingqidz.model;

/**
 * Reply of M_Vote/ActivityBrowsing: the activity's page view count.
 */
public class ActivityBrowsing {

    private int StatusCode;
    /**
     * There are getters only, so nothing in this class changes StatusCode or Attr after the object
     * exists.
     */
    private AttrModel Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public static class AttrModel {

        private int PvIndex;

        public int getPvIndex() {
            return PvIndex;
        }
    }
}
