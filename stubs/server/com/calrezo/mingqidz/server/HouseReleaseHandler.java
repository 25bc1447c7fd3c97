/** Stand-in for the app's backend, which can't be had: the endpoints of the part "house release". */
package com.calrezo.mingqidz.server;

public final class HouseReleaseHandler {

    static void register() {
    }
}
