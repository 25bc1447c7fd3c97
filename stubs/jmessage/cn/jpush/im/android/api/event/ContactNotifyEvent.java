// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.event;

/**
 * No getter reads these fields back here, unlike the SDK's event, which offers getters such as
 * getFromUsername.
 */
public class ContactNotifyEvent {
    private long cTime;
    private String desc;
    private long eventId;
    private int eventType;
    private int extra;
    private long gid;
    private int returnCode;
    private String fromUsername;
    private String fromUserAppKey;

    public static class Builder {
        private final ContactNotifyEvent event = new ContactNotifyEvent();

        public Builder setcTime(long cTime) {
            event.cTime = cTime;
            return this;
        }

        public Builder setDesc(String desc) {
            event.desc = desc;
            return this;
        }

        public Builder setEventId(long eventId) {
            event.eventId = eventId;
            return this;
        }

        public Builder setEventType(int eventType) {
            event.eventType = eventType;
            return this;
        }

        public Builder setExtra(int extra) {
            event.extra = extra;
            return this;
        }

        public Builder setGid(long gid) {
            event.gid = gid;
            return this;
        }

        public Builder setReturnCode(int returnCode) {
            event.returnCode = returnCode;
            return this;
        }

        public Builder setFromUsername(String fromUsername) {
            event.fromUsername = fromUsername;
            return this;
        }

        public Builder setfromUserAppKey(String fromUserAppKey) {
            event.fromUserAppKey = fromUserAppKey;
            return this;
        }

        public ContactNotifyEvent build() {
            return event;
        }
    }
}
