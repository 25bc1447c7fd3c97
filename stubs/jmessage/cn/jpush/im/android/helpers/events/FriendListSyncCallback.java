// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.events;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.protocol.im.sync.SyncMessage;

final class FriendListSyncCallback extends GetUserInfoListCallback {
    FriendListSyncCallback(GroupEventHandler handler, SyncMessage syncMessage) {
    }

    @Override
    public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
    }
}
