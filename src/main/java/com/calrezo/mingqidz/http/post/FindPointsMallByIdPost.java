/*
 * Holds an int Id and a phone; Id reads 0 until setId runs.
 */
package com.calrezo.mingqidz.http.post;

public class FindPointsMallByIdPost {

    private int Id;
    private String Phone;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
