/** Stand-in for the app's backend, which can't be had: the endpoints of the part "account and my page". */
package com.calrezo.mingqidz.server;

public final class AccountHandler {

    static void register() {
    }
}
