// Stand-in for EasyDAO (com.yuyh.easydao), which no registry serves: written from this app's calls.
package com.yuyh.easydao.exception;

/** A store operation that failed. */
public class DBException extends Exception {

    public DBException(Throwable cause) {
        super(cause);
    }
}
