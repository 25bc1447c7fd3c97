/** Stand-in for the app's backend, which can't be had: the endpoints of the part "chat". */
package com.calrezo.mingqidz.server;

public final class ChatHandler {

    static void register() {
    }
}
