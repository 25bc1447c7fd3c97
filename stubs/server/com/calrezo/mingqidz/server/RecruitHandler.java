/** Stand-in for the app's backend, which can't be had: the endpoints of the part "recruitment and companies". */
package com.calrezo.mingqidz.server;

public final class RecruitHandler {

    static void register() {
    }
}
