/*
 * Holds one string PARENT_ID, null until set; the accessor names keep the field's upper-case
 * spelling.
 */
package com.calrezo.mingqidz.http.post;

public class GetJobTypePost {

    private String PARENT_ID;

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }
}
