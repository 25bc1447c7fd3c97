// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.events;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

final class MyInfoSyncCallback extends GetUserInfoCallback {
    MyInfoSyncCallback(GroupEventHandler handler) {
    }

    @Override
    public void gotResult(int responseCode, String responseMessage, UserInfo info) {
    }
}
