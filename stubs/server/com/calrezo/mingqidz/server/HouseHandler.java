/** Stand-in for the app's backend, which can't be had: the endpoints of the part "house search and management". */
package com.calrezo.mingqidz.server;

public final class HouseHandler {

    static void register() {
    }
}
