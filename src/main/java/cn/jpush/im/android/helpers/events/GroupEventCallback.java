/*
 * Receives the user names for a group event's target uids and routes the sync message to the
 * matching GroupEventHandler operation. processEvents creates one for each message of types 8 to
 * 12, 65, 80 and 82 and hands it to UserInfoLoader.loadUserNames. gotResult logs the targets and
 * names, and only when the lookup returned code 0 and a non-null list does it switch on the event
 * type. Static operations are called on the class, while the synchronized member operations go
 * through the stored handler. A failed lookup drops the event with a warning.
 */
package cn.jpush.im.android.helpers.events;

import cn.jpush.im.android.api.event.GroupApprovedNotificationEvent;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.message.UserInfoLoader;
import cn.jpush.im.android.protocol.im.sync.SyncMessage;

import java.util.List;

/**
 * Every branch returns, so the warning at the end is logged only when the name lookup failed.
 */
final class GroupEventCallback extends UserInfoLoader.Callback {
    /**
     * Indexes 1, 3 and 0 build the opening log line; index 2 is the failure warning.
     */
    private static final String[] strings;
    /**
     * Its member operations are synchronized on this instance, so group updates coming from
     * different callbacks run one at a time.
     */
    final GroupEventHandler handler;
    final SyncMessage syncMessage;

    static {
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[4];
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int pos = 0;
            // every character is XOR-ed with a five-value rolling key
            do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 14;
                        break;
                    case 1:
                        key = 55;
                        break;
                    case 2:
                        key = 20;
                        break;
                    case 3:
                        key = 33;
                        break;
                    default:
                        key = 37;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[slot] = new String(chars).intern();
        }
        strings = decoded;
    }

    GroupEventCallback(GroupEventHandler handler, SyncMessage syncMessage) {
        this.handler = handler;
        this.syncMessage = syncMessage;
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, List<String> userNames) {
        // Logs before the success check, so a failed lookup still records which targets were
        // involved.
        Logger.info(GroupEventHandler.LOG_TAG, strings[1] + this.syncMessage.getTargetUids() + strings[3] + userNames
                + strings[0] + this.syncMessage.getEventType());
        // Names are passed on alongside the uids, so the handlers can build notifications with
        // display names.
        if (responseCode == 0 && userNames != null) {
            switch (this.syncMessage.getEventType()) {
                case 9:
                    // An operator uid of 0 on type 9 is handled as the whole group being
                    // dissolved. A non-zero operator is handled as members leaving, and the
                    // description is passed on so exitGroupMembers can derive an extra user id
                    // from it.
                    if (this.syncMessage.getFromUid() == 0L) {
                        GroupEventHandler.dissolveGroup(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                                this.syncMessage.getEventId(), this.syncMessage.getCtimeMs());
                        return;
                    }
                    this.handler.exitGroupMembers(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs(), this.syncMessage.getDescription().toStringUtf8());
                    return;
                case 10:
                    // The approval event is sent before the member lists are updated.
                    GroupApprovedNotificationEvent.processAndSendGroupApprovedEvent(this.syncMessage);
                    this.handler.handleMemberAdded(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs());
                    return;
                case 11:
                    // Unlike type 9, there is no operator check here; removals always go to
                    // removeMembers with the description.
                    this.handler.removeMembers(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs(), this.syncMessage.getDescription().toStringUtf8());
                    return;
                case 12:
                    // Only the message itself is needed: updateGroupInfo refreshes the group from
                    // the server and adds the notification.
                    GroupEventHandler.updateGroupInfo(this.syncMessage);
                    return;
                case 65:
                    // The message's extra carries the action: 1 adds the targets to the silenced
                    // set and 2 removes them.
                    this.handler.setMemberSilence(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs(), this.syncMessage.getExtra());
                    return;
                case 80:
                    // The same extra convention applies to keepers: 1 adds and 2 removes.
                    this.handler.setKeeperStatus(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs(), this.syncMessage.getExtra());
                    return;
                case 82:
                    GroupEventHandler.changeOwner(this.syncMessage.getFromUid(), this.syncMessage.getGid(),
                            this.syncMessage.getEventId(), this.syncMessage.getTargetUids(), userNames,
                            this.syncMessage.getCtimeMs());
                    return;
                // Type 8 ends up here as well, and so does any other value; it is dropped without
                // a warning.
                default:
                    return;
            }
        }

        Logger.warn(GroupEventHandler.LOG_TAG, strings[2]);
    }
}
