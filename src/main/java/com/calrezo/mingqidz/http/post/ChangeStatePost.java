/*
 * Holds a long id, a phone and a long State.
 */
package com.calrezo.mingqidz.http.post;

public class ChangeStatePost {

    private long Id;
    private String Phone;
    /**
     * State is a raw long that defaults to 0 when unset; the setter accepts any value.
     */
    private long State;

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public long getState() {
        return State;
    }

    public void setState(long State) {
        this.State = State;
    }
}
