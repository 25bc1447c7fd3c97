/*
 * Pairs a place value with a phone number, the same two fields as PlaceNamePost.
 */
package com.calrezo.mingqidz.http.post;

public class RecommendRecruitPost {
    /**
     * 位置id 用户省 用户市 用户所在区id 包含传递
     */
    private String PlaceName;
    /**
     * 用户手机号
     */
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    /**
     * The parameter is named placeId but is stored in PlaceName and read back by getPlaceName.
     */
    public void setPlaceName(String placeId) {
        PlaceName = placeId;
    }
}
