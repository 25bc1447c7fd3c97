/*
 * Plain holder for a phone string and two integers, with one getter and setter per field and no
 * checks.
 */
package com.calrezo.mingqidz.http.post;

public class UpdateQuantityPost {

    /**
     * PointsMallId : 2,
     * Quantity : 3
     */

    private String Phone;
    /**
     * Phone stays null and these ints stay 0 until their setters run; nothing here stops a
     * negative quantity.
     */
    private int PointsMallId;
    private int Quantity;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getPointsMallId() {
        return PointsMallId;
    }

    public void setPointsMallId(int PointsMallId) {
        this.PointsMallId = PointsMallId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }
}
