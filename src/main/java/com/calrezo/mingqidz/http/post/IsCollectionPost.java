/*
 * Holds a phone string, plus a type and five item ids as primitive longs, so every id reads 0
 * until set and none can be null.
 */
package com.calrezo.mingqidz.http.post;

public class IsCollectionPost {
    private String Phone;

    /**
     * Nothing links Type to the id that is filled. A caller checking one item sets that id and
     * leaves the others at 0, e.g. setHouseId(5) leaves CarId, RecruitId, LifeId and
     * CharacteristicId at 0.
     */
    private long HouseId;
    private long CarId;
    private long RecruitId;
    private long LifeId;
    private long CharacteristicId;
    private long Type;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public long getLifeId() {
        return LifeId;
    }

    public void setLifeId(long LifeId) {
        this.LifeId = LifeId;
    }

    public long getCharacteristicId() {
        return CharacteristicId;
    }

    public void setCharacteristicId(long CharacteristicId) {
        this.CharacteristicId = CharacteristicId;
    }

    public long getType() {
        return Type;
    }

    public void setType(long Type) {
        this.Type = Type;
    }
}
