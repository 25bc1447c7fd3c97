/*
 * Profile holder of six string fields, each stored unchanged by its setter.
 */
package com.calrezo.mingqidz.http.post;

public class UserInfoPost {


    private String UserImg;

    //ID
    private String Id;

    //性别
    private String Sex;

    //出生年月
    private String Birth;

    //邮箱
    private String Email;

    //昵称
    private String UserName;

    public String getUserImg() {
        return UserImg;
    }

    /**
     * Assigning without this works only because the lowercase parameter differs from the
     * capitalized field; giving them the same name would turn it into a self-assignment.
     */
    public void setUserImg(String userImg) {
        UserImg = userImg;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * Birth is a plain string, so no date format is parsed or checked.
     */
    public String getBirth() {
        return Birth;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
