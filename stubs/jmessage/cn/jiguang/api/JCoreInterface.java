// Stand-in for JCore (cn.jiguang.api), which no registry serves: written from this app's calls.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    // No app key is configured in the manifest, so the key is empty.
    public static String getAppKey() {
        return "";
    }

    // No push service runs here, so the device has no registration id.
    public static String getRegistrationID(Context context) {
        return "";
    }
}
