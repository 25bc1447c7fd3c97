/*
 * Holds one phone number; getPhone and setUserPhone read and write the same UserPhone field.
 */
package com.calrezo.mingqidz.http.post;

public class QueryAddressListPost {
    /**
     * 用户手机号
     */
    private String UserPhone;

    public String getPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userID) {
        UserPhone = userID;
    }
}
