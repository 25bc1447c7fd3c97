/*
 * Wraps a list of strings in its data field.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class QueryUserPost {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    /**
     * Returns this for chaining and keeps the given list itself, not a copy.
     */
    public QueryUserPost setData(List<String> data) {
        this.data = data;
        return this;
    }
}
