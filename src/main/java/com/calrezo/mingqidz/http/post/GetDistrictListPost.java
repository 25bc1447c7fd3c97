/*
 * Wraps one primitive long CityID, which reads 0 until setCityID is called.
 */
package com.calrezo.mingqidz.http.post;

public class GetDistrictListPost {
    private long CityID;

    public long getCityID() {
        return CityID;
    }

    public void setCityID(long cityID) {
        CityID = cityID;
    }
}
