// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class EventNotificationContent extends MessageContent {
    public enum EventNotificationType {
        group_member_added, group_member_removed, group_member_exit, group_info_updated, group_dissolved,
        group_owner_changed, group_keeper_added, group_keeper_removed, group_member_keep_silence,
        group_member_keep_silence_cancel
    }

    private final EventNotificationType eventNotificationType;

    public EventNotificationContent(EventNotificationType eventNotificationType) {
        this.eventNotificationType = eventNotificationType;
    }

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.eventNotification;
    }
}
