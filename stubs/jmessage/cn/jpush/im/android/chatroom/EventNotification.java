// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.chatroom;

import java.util.Collection;
import java.util.List;

import cn.jpush.im.android.api.content.EventNotificationContent;

public class EventNotification extends EventNotificationContent {
    public EventNotification(long groupId, long operatorUid, EventNotificationType type, List<Long> targetUids,
            List<String> userNames, boolean containsGroupOwner, Collection<Long> memberIds) {
        super(type);
    }

    public static EventNotification create(long groupId, long operatorUid, EventNotificationType type,
            List<Long> targetUids, List<String> userNames, Collection<Long> memberIds) {
        return new EventNotification(groupId, operatorUid, type, targetUids, userNames, false, memberIds);
    }
}
