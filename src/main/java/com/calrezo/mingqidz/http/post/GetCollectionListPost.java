/*
 * Holds the same phone, type and five item-id strings as the browse-log request, plus PageIndex
 * and PageSize. All of them are strings that start null. Because the paging values are text here,
 * no number parsing or range rule is applied to them.
 */
package com.calrezo.mingqidz.http.post;

public class GetCollectionListPost {
    private String Phone;

    private String Type;

    private String HouseId;

    private String CarId;

    private String RecruitId;

    private String LifeId;

    private String CharacteristicId;

    /**
     * PageIndex and PageSize are strings, not ints, so a caller must format them, e.g.
     * setPageIndex(String.valueOf(1)); nothing rejects a non-numeric or negative value.
     */
    private String PageIndex;

    private String PageSize;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public String getLifeId() {
        return LifeId;
    }

    public void setLifeId(String lifeId) {
        LifeId = lifeId;
    }

    public String getCharacteristicId() {
        return CharacteristicId;
    }

    public void setCharacteristicId(String characteristicId) {
        CharacteristicId = characteristicId;
    }
}
