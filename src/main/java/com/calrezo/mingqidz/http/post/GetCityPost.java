/*
 * Carries one city name string, null until set; the setter parameter shadows the field, so the
 * setter writes through this.
 */
package com.calrezo.mingqidz.http.post;

public class GetCityPost {

    private String CityName;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }
}
