// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

public abstract class GetGroupInfoCallback {
    public GetGroupInfoCallback(boolean isInUIThread) {
    }

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}
