/*
 * Wraps a single int Id, which reads 0 until setId is called.
 */
package com.calrezo.mingqidz.http.post;

public class ChangeDefaultAddressPost {

    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
