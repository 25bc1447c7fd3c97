/** Stand-in for the app's backend, which can't be had: the endpoints of the part "activities". */
package com.calrezo.mingqidz.server;

public final class ActiveHandler {

    static void register() {
    }
}
