/*
 * Holds one long Type whose setter returns this, so creating and setting can be chained, e.g. new
 * GetExplainPost().setType(1).
 */
package com.calrezo.mingqidz.http.post;

public class GetExplainPost {
    private long Type;

    public long getType() {
        return Type;
    }

    public GetExplainPost setType(long type) {
        Type = type;
        return this;
    }
}
