/*
 * Holds a phone, a type code, three target ids, comment text and a parent id.
 */
package com.calrezo.mingqidz.http.post;

public class ReplyCommentPost {
    /**
     * 电话
     */
    private String Phone;
    /**
     * 0=车，1=房子，2=招聘
     */
    private long Type;

    /**
     * type==1上传 房子id
     */
    private long HouseId;
    /**
     * type==0上传 车Id
     */
    private long CarId;
    /**
     * type==2上传 招聘Id
     */
    private long RecruitId;
    /**
     * 评论内容
     */
    private String Content;
    /**
     * 父类Id
     */
    private long ParentId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getType() {
        return Type;
    }

    /**
     * Type picks which single id the field comments say to fill, but all three ids are stored
     * regardless; for example, Type 1 with HouseId 42 leaves CarId and RecruitId at 0.
     */
    public void setType(long type) {
        Type = type;
    }

    public long getHouseId() {
        return HouseId;
    }

    public void setHouseId(long houseId) {
        HouseId = houseId;
    }

    public long getCarId() {
        return CarId;
    }

    public void setCarId(long carId) {
        CarId = carId;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long recruitId) {
        RecruitId = recruitId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public long getParentId() {
        return ParentId;
    }

    /**
     * ParentId is a long and reads 0 when never set.
     */
    public void setParentId(long parentId) {
        ParentId = parentId;
    }
}
