/** Stand-in for the app's backend, which can't be had: the endpoints of the part "home pages, news and web". */
package com.calrezo.mingqidz.server;

public final class HomeHandler {

    static void register() {
    }
}
