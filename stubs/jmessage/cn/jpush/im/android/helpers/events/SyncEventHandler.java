// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.events;

import java.util.List;

import cn.jpush.im.android.protocol.im.sync.SyncMessage;
import cn.jpush.im.api.BasicCallback;

public abstract class SyncEventHandler {
    protected abstract void processEvents(List<SyncMessage> syncMessages, BasicCallback callback);

    protected abstract void onGroupEvent(String name, List<SyncMessage> syncMessages, int count);
}
