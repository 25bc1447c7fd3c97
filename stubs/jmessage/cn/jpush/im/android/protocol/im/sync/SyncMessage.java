// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.protocol.im.sync;

import java.util.List;

public class SyncMessage {
    public static class Description {
        public String toStringUtf8() {
            return null;
        }
    }

    public int getEventType() {
        return 0;
    }

    public long getEventId() {
        return 0L;
    }

    public long getFromUid() {
        return 0L;
    }

    public long getGid() {
        return 0L;
    }

    public List<Long> getTargetUids() {
        return null;
    }

    public int getExtra() {
        return 0;
    }

    public int getReturnCode() {
        return 0;
    }

    public long getCtime() {
        return 0L;
    }

    public long getCtimeMs() {
        return 0L;
    }

    public long getMsgGid() {
        return 0L;
    }

    public long getMsgId() {
        return 0L;
    }

    public Description getDescription() {
        return null;
    }
}
