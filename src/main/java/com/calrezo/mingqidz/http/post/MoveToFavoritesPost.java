/*
 * Pairs a phone number with a list of integer ids.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class MoveToFavoritesPost {
    /**
     * 手机号
     */
    private String Phone;
    /**
     * 要收藏的id列表
     */
    private List<Integer> Id;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public List<Integer> getId() {
        return Id;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getId.
     */
    public void setId(List<Integer> id) {
        Id = id;
    }
}
