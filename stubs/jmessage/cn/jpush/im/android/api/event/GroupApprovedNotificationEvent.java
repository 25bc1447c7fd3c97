// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.protocol.im.sync.SyncMessage;

public class GroupApprovedNotificationEvent {
    public static void processAndSendGroupApprovedEvent(SyncMessage syncMessage) {
    }
}
