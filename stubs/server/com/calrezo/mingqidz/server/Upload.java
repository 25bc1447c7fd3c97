/** Stand-in for the app's backend, which can't be had: one uploaded file. */
package com.calrezo.mingqidz.server;

/** A file: the form field it came in (null when stored), its file name and its bytes. */
public final class Upload {
    public final String field;
    public final String name;
    public final byte[] bytes;

    public Upload(String field, String name, byte[] bytes) {
        this.field = field;
        this.name = name;
        this.bytes = bytes;
    }
}
