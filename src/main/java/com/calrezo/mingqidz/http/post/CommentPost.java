/*
 * Holds a phone, a long Type, house, car and recruit ids, and the comment text.
 */
package com.calrezo.mingqidz.http.post;

public class CommentPost {

    private String Phone;
    /**
     * Type defaults to 0 like the ids. Nothing here checks that only one id is set or that Content
     * is non-empty.
     */
    private long Type;
    private long HouseId;
    private long CarId;
    private long RecruitId;
    private String Content;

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
}
