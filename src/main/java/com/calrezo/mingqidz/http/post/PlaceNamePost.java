/*
 * Pairs a place value, held as text in PlaceName, with a phone number; both fields are set and
 * read through plain accessors and stay null until set.
 */
package com.calrezo.mingqidz.http.post;

public class PlaceNamePost {

    /**
     * 省 市 区 id 号码
     */
    private String PlaceName;
    /**
     * 用户手机号
     */
    private String Phone;

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
