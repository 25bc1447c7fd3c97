// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.tasks;

import java.util.Collection;

import cn.jpush.im.android.api.callback.RequestCallback;

public class GetChatRoomInfoTask {
    public GetChatRoomInfoTask(Collection<Long> roomIds, RequestCallback callback, boolean isInUIThread) {
    }

    public void execute() {
    }
}
