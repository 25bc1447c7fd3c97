/*
 * Holds a phone, a long Type and five long target ids: house, car, recruit, life and
 * characteristic.
 */
package com.calrezo.mingqidz.http.post;

public class CollectionPost {

    private String Phone;
    /**
     * Type is a plain long, and nothing ties it to which id is filled. Every id field starts at 0,
     * so any id that is not set reads as 0.
     */
    private long Type;
    /**
     * The five id fields sit side by side, each with its own setter, so setting one does not clear
     * the others.
     */
    private long HouseId;
    private long CarId;
    private long RecruitId;
    private long LifeId;
    private long CharacteristicId;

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
}
