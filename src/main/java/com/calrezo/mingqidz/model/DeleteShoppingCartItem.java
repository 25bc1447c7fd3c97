package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reply of S_PointsMall/DeleteShoppingCartItem: Attr lists the ids of the removed cart lines.
 */
public class DeleteShoppingCartItem {

    private int StatusCode;
    private List<Integer> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public List<Integer> getAttr() {
        return Attr;
    }
}
