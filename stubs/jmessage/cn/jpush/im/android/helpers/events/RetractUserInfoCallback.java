// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.events;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.protocol.im.sync.SyncMessage;

final class RetractUserInfoCallback extends GetUserInfoCallback {
    private final SyncMessage syncMessage;
    private final UserInfoImpl sender;

    RetractUserInfoCallback(SyncMessage syncMessage, UserInfoImpl sender) {
        this.syncMessage = syncMessage;
        this.sender = sender;
    }

    // The retract goes on once the target user is known.
    @Override
    public void gotResult(int responseCode, String responseMessage, UserInfo info) {
        if (responseCode == 0) {
            GroupEventHandler.retractMessage(syncMessage, sender, (UserInfoImpl) info);
        }
    }
}
