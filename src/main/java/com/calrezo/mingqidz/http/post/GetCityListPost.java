/*
 * Wraps one long ProID, which as a primitive reads 0 until set and is never null.
 */
package com.calrezo.mingqidz.http.post;

public class GetCityListPost {
    private long ProID;

    public long getProID() {
        return ProID;
    }

    public void setProID(long proID) {
        ProID = proID;
    }
}
