/*
 * Holds a phone, a points-mall item id and a quantity for one cart addition, all stored as
 * strings.
 */
package com.calrezo.mingqidz.http.post;

public class AddToShoppingCartPost {

    private String Phone;
    private String PointsMallId;
    /**
     * Quantity is a String, not a number, so nothing here checks its range or does arithmetic with
     * it; "0" or "-1" is stored as given.
     */
    private String Quantity;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPointsMallId() {
        return PointsMallId;
    }

    public void setPointsMallId(String pointsMallId) {
        PointsMallId = pointsMallId;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }
}
