// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;

public class UserInfoLoader {
    public abstract static class Callback {
        public abstract void gotResult(int responseCode, String responseMessage, List<String> userNames);
    }

    public static void loadUserInfo(long uid, GetUserInfoListCallback callback) {
    }

    public static void loadUserName(long uid, Callback callback) {
    }

    public static void loadUserNames(List<Long> uids, Callback callback) {
    }

    public static String getAppKey(long uid) {
        return null;
    }

    public static void refresh(String userName, String appKey, long uid) {
    }
}
