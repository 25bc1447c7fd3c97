/** Stand-in for the app's backend, which can't be had: the endpoints of the part "points mall". */
package com.calrezo.mingqidz.server;

public final class MallHandler {

    static void register() {
    }
}
