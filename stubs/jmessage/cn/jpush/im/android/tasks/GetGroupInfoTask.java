// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.tasks;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;

public class GetGroupInfoTask {
    public GetGroupInfoTask(long groupId, GetGroupInfoCallback callback, boolean isInUIThread, boolean fromCache) {
    }

    public void execute() {
    }
}
