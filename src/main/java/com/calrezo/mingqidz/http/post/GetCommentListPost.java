/*
 * Mixes types: the phone and paging fields are strings that start null. Type and the three ids are
 * primitive longs that start at 0 and can never be null.
 */
package com.calrezo.mingqidz.http.post;

public class GetCommentListPost {
    private String Phone;

    /**
     * An unset Type, HouseId, CarId or RecruitId reads as 0, so a real 0 cannot be told apart from
     * a missing value.
     */
    private long Type;
    private long HouseId;
    private long CarId;
    private long RecruitId;
    private String PageIndex;
    private String PageSize;
    /**
     * IsSee is a free string; no values for it are defined or checked here.
     */
    private String IsSee ;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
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

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getIsSee() {
        return IsSee;
    }

    public void setIsSee(String IsSee) {
        this.IsSee = IsSee;
    }
}
