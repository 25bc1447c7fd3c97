/*
 * Holds the same fields as CommentPost plus a long UserId, with independent getters and setters
 * and no logic.
 */
package com.calrezo.mingqidz.http.post;

public class CommentRPost {

    private String Phone;
    private long Type;
    private long HouseId;
    private long CarId;
    private long RecruitId;
    /**
     * Content is stored as given, including null or empty text.
     */
    private String Content;
    /**
     * UserId is a long that defaults to 0, whereas Phone is a String and defaults to null.
     */
    private long UserId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public long getType() {
        return Type;
    }

    public void setType(long Type) {
        this.Type = Type;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long HouseId) {
        this.HouseId = HouseId;
    }

    public long getCarId() {
        return CarId;
    }

    public void setCarId(long CarId) {
        this.CarId = CarId;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long RecruitId) {
        this.RecruitId = RecruitId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }
}
