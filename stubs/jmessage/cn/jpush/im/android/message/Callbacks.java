// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class Callbacks {
    public static boolean precheck(String tag, Object callback) {
        return true;
    }

    public static boolean isEnabled(String tag) {
        return true;
    }

    public static boolean isReady(String tag) {
        return true;
    }

    public static boolean isReadyOrNotify(String tag, Object callback) {
        return true;
    }

    public static boolean checkInitialized(String tag, Object callback) {
        return true;
    }

    public static boolean isLoggedIn(String tag) {
        return true;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void dispatchResult(GetUserInfoCallback callback, int responseCode, String responseMessage,
            UserInfo info) {
        callback.gotResult(responseCode, responseMessage, info);
    }

    public static void invokeCallback(BasicCallback callback, int responseCode, String responseMessage) {
        if (callback != null) {
            callback.gotResult(responseCode, responseMessage);
        }
    }
}
