package com.calrezo.mingqidz.adapter.model;

/**
 * One cell of the house-layout grid: the layout picture, the room and area line, and the price line.
 */
public class UnitDetailsList {
    private String img;
    private String txt1;
    private String txt2;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTxt1() {
        return txt1;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public String getTxt2() {
        return txt2;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }
}
