/*
 * Holds the same fields as the comment-list request, but every one of them, including Type and the
 * ids, is a string that starts null.
 */
package com.calrezo.mingqidz.http.post;

public class GetMyCommentListPost {
    private String Phone;

    /**
     * Since the ids here are strings, the caller must convert a numeric id, e.g.
     * setHouseId(String.valueOf(42)). An unset id stays null rather than 0.
     */
    private String Type;
    private String HouseId;
    private String CarId;
    private String RecruitId;
    private String PageIndex;
    private String PageSize;
    /**
     * IsSee is stored as given; this class defines no accepted values for it.
     */
    private String IsSee;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(String recruitId) {
        RecruitId = recruitId;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getIsSee() {
        return IsSee;
    }

    public void setIsSee(String isSee) {
        IsSee = isSee;
    }
}
