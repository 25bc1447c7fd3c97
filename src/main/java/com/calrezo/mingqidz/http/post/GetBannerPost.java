/*
 * Wraps a single long Type, which defaults to 0 when unset.
 */
package com.calrezo.mingqidz.http.post;

public class GetBannerPost {

    private long Type;

    public long getType() {
        return Type;
    }

    public void setType(long Type) {
        this.Type = Type;
    }
}
