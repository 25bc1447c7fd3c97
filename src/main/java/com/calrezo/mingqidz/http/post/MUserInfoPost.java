/*
 * Wraps one string Id, null until setId stores it.
 */
package com.calrezo.mingqidz.http.post;

public class MUserInfoPost {
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
