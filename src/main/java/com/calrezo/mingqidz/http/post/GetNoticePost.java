/*
 * Wraps one long Type; setType returns this, so it can be chained after construction.
 */
package com.calrezo.mingqidz.http.post;

public class GetNoticePost {
    private long Type;

    public long getType() {
        return Type;
    }

    public GetNoticePost setType(long type) {
        Type = type;
        return this;
    }
}
