/*
 * Pairs a Phone string with a PointMallId string through plain accessors. Both start null and are
 * stored as given, without checks.
 */
package com.calrezo.mingqidz.http.post;

public class SaveCollectionPost {

    /**
     * 电话号码
     */
    private String Phone;

    /**
     * 信息ID
     */
    private String PointMallId;

    public String getPointMallId() {
        return PointMallId;
    }

    public void setPointMallId(String pointMallId) {
        PointMallId = pointMallId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
