/*
 * Holds a phone string and an image address string, both null until set and stored exactly as
 * passed.
 */
package com.calrezo.mingqidz.http.post;

public class UploadedUserPicPost {

    /**
     * UserImg : http://WWW.XXX.com/xxx.jpg
     */

    private String Phone;
    /**
     * No URL format check is made on this value.
     */
    private String UserImg;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUserImg() {
        return UserImg;
    }

    public void setUserImg(String UserImg) {
        this.UserImg = UserImg;
    }
}
