// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.callback;

import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoListCallback {
    public abstract void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList);
}
