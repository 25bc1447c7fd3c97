/*
 * Holds seven string values (a phone, a type and five item ids) behind plain getters and setters.
 * Every field starts as null, and each setter stores its argument as given, with no check or
 * conversion.
 */
package com.calrezo.mingqidz.http.post;

public class GetBrowseLogTimeListPost {
    private String Phone;

    /**
     * Type is kept as text next to five separate id fields. Nothing here ties a Type value to the
     * id that is filled, so callers must set the matching pair themselves.
     */
    private String Type;

    private String HouseId;

    private String CarId;

    private String RecruitId;

    private String LifeId;

    private String CharacteristicId;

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
