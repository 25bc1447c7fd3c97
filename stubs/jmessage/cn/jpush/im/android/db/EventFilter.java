// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.db;

public class EventFilter {
    private static final EventFilter instance = new EventFilter();

    public static EventFilter getInstance() {
        return instance;
    }

    public boolean isProcessed(long groupId, long eventId) {
        return false;
    }

    public void markProcessed(long groupId, long eventId, long createTime) {
    }
}
