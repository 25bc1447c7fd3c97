/*
 * Carries a single text Type value through a plain getter and setter.
 */
package com.calrezo.mingqidz.http.post;

public class SaveActivityBrowsingPost {

    private String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
