/*
 * Handles batches of sync events: account events (logout, deletion, password change), contact and
 * friend-list changes, list refreshes, message retraction and group membership events.
 * processEvents walks the batch, skips messages while logged out or when EventFilter has already
 * recorded them, dispatches by event type and then records each dispatched event. Group events
 * first go through GroupEventCallback, which calls the member operations here once the names are
 * loaded. Those operations read the group's stored id sets from GroupTable, change them, write
 * them back as JSON, mirror the change into ConversationManager, and then add an EventNotification
 * message to the group conversation unless the group's stored flag suppresses it.
 */
package cn.jpush.im.android.helpers.events;

import android.content.ContentValues;

import cn.jpush.im.android.Session;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.UserDeletedEvent;
import cn.jpush.im.android.api.event.UserLogoutEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.chatroom.ConversationMessage;
import cn.jpush.im.android.chatroom.EventNotification;
import cn.jpush.im.android.chatroom.GroupInfoImpl;
import cn.jpush.im.android.chatroom.LocalConversation;
import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.db.ConversationManager;
import cn.jpush.im.android.db.EventFilter;
import cn.jpush.im.android.db.GroupTable;
import cn.jpush.im.android.db.UserInfoCache;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.ClientStateHelper;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.HashUtils;
import cn.jpush.im.android.message.JsonUtils;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.message.UserInfoLoader;
import cn.jpush.im.android.protocol.im.sync.SyncMessage;
import cn.jpush.im.android.tasks.GetFriendListTask;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The member operations are synchronized on this instance; the static ones are not.
 */
public class GroupEventHandler extends SyncEventHandler {
    /**
     * Shared as the log tag by ContactNotifyCallback and GroupEventCallback.
     */
    static final String LOG_TAG;
    /**
     * Package-visible; besides log text, entries 1, 4, 21, 22, 28 and 30 serve as ContentValues
     * keys and GroupTable lookup keys, so their positions must not shift.
     */
    static final String[] strings;

    static {
        LOG_TAG = "";
        String[] encoded = {
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", ""
        };
        String[] decoded = new String[36];
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int pos = 0;
            // every character is XOR-ed with a five-value rolling key
            do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 76;
                        break;
                    case 1:
                        key = 63;
                        break;
                    case 2:
                        key = 19;
                        break;
                    case 3:
                        key = 102;
                        break;
                    default:
                        key = 107;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[slot] = new String(chars).intern();
        }
        strings = decoded;
    }

    /**
     * When the current user is among the added uids, the local copy of the group may be missing or
     * stale. So the full group is fetched from the server and its member set replaces the stored
     * one. Otherwise the targets are merged into the stored set. A uid of 0 (no session) always
     * takes the local path.
     */
    final synchronized void handleMemberAdded(final long operatorUid, final long groupId, final long eventId,
            final List<Long> targetUids, final List<String> userNames, final long createTime) {
        long myUid = Session.getMyUid();
        if (0L != myUid && targetUids.contains(myUid)) {
            Logger.info(LOG_TAG, strings[34]);
            new GetGroupInfoTask(groupId, new GetGroupInfoCallback(false) {
                @Override
                public final void gotResult(int responseCode, String responseMessage, GroupInfo info) {
                    Set<Long> memberIds;
                    if (responseCode == 0) {
                        // On success the server's member set is authoritative and already includes
                        // the added users.
                        memberIds = ((GroupInfoImpl) info).getMemberIds();
                    } else {
                        memberIds = GroupTable.getMemberIds(groupId);
                        if (memberIds != null && !memberIds.isEmpty()) {
                            // For example, stored {1, 2} with targets [3] becomes {1, 2, 3}.
                            memberIds.addAll(targetUids);
                        } else {
                            // A non-null empty set still reaches addMembers, so the write and the
                            // replace still happen.
                            memberIds = new LinkedHashSet<>();
                        }
                    }

                    GroupEventHandler.addMembers(operatorUid, groupId, eventId, createTime, targetUids, userNames,
                            memberIds, true);
                }
            }, true, false).execute();
            return;
        }

        // When nothing is stored, the set is passed on as null or empty without the targets; null
        // makes addMembers skip the storage update entirely.
        Set<Long> memberIds = GroupTable.getMemberIds(groupId);
        if (memberIds != null && !memberIds.isEmpty()) {
            memberIds.addAll(targetUids);
        }

        addMembers(operatorUid, groupId, eventId, createTime, targetUids, userNames, memberIds, false);
    }

    /**
     * With replace true the conversation's member list is set to the full set; with false only the
     * targets are appended. The notification is delivered only while the group's stored flag read
     * under strings[4] is 0.
     */
    private static void addMembers(long operatorUid, long groupId, long eventId, long createTime, List<Long> targetUids,
            List<String> userNames, Collection<Long> memberIds, boolean replace) {
        if (memberIds != null) {
            ContentValues values = new ContentValues();
            values.put(strings[1], JsonUtils.toJson(memberIds));
            // The in-memory mirror is updated only after the table write succeeds, so the two stay
            // consistent.
            if (GroupTable.updateGroupById(groupId, values)) {
                if (replace) {
                    ConversationManager.getInstance().setGroupMembers(groupId, memberIds);
                } else {
                    ConversationManager.getInstance().addGroupMembers(groupId, targetUids);
                }
            } else {
                Logger.warn(LOG_TAG, strings[2]);
            }
        }

        EventNotification notification = EventNotification.create(groupId, operatorUid,
                EventNotificationContent.EventNotificationType.group_member_added, targetUids, userNames, memberIds);
        // If creating the conversation returns null, an existing one is looked up instead, and
        // only when a message would actually be delivered. The same pattern recurs in the
        // operations below.
        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (conversation == null && blockState == 0 && notification != null) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && blockState == 0 && notification != null) {
            // The notification is stored as a received message carrying the event's id and time,
            // and then announced through MessageNotifier.
            Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime, eventId, "");
            MessageNotifier.getInstance();
            MessageNotifier.postMessageEvent(0, strings[0], message);
        }
    }

    /**
     * The stored flag is not consulted here, so a dissolution notice is added whenever a
     * conversation can be found.
     */
    static void dissolveGroup(long operatorUid, long groupId, long eventId, long createTime) {
        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        if (conversation == null) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null) {
            // Built with the constructor rather than EventNotification.create, so unlike the other
            // paths there is no null notification to check for.
            Message message = conversation.receiveMessage(new EventNotification(groupId, operatorUid,
                    EventNotificationContent.EventNotificationType.group_dissolved, null, null, true, null), "",
                    strings[3], "", createTime, eventId, "");
            MessageNotifier.getInstance();
            MessageNotifier.postMessageEvent(0, strings[0], message);
            return;
        }

        Logger.debug(LOG_TAG, strings[19]);
    }

    /**
     * The first target is written as the new owner, and all targets are dropped from the keeper
     * set. The conversation mirror is updated only if the write succeeded and a keeper set
     * existed. An empty target list skips storage but can still produce a notification.
     */
    static void changeOwner(long operatorUid, long groupId, long eventId, List<Long> targetUids,
            List<String> userNames, long createTime) {
        if (!targetUids.isEmpty()) {
            ContentValues values = new ContentValues();
            values.put(strings[22], targetUids.get(0));
            Set<Long> keeperIds = GroupTable.getAdminIds(groupId);
            if (keeperIds != null) {
                keeperIds.removeAll(targetUids);
                values.put(strings[21], JsonUtils.toJson(keeperIds));
            }

            if (GroupTable.updateGroupById(groupId, values) && keeperIds != null) {
                ConversationManager.getInstance().updateGroupBlockList(groupId, targetUids);
            }
        }

        // Being a target overrides the stored flag, so the current user always sees the event when
        // they become owner.
        boolean containsMe = targetUids.contains(Session.getMyUid());
        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (conversation == null && (blockState == 0 || containsMe)) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && (blockState == 0 || containsMe)) {
            EventNotification notification = EventNotification.create(groupId, operatorUid,
                    EventNotificationContent.EventNotificationType.group_owner_changed, targetUids, userNames, null);
            if (notification != null) {
                Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime, eventId,
                        "");
                MessageNotifier.getInstance();
                MessageNotifier.postMessageEvent(0, strings[0], message);
            }
            return;
        }

        Logger.debug(LOG_TAG, strings[20]);
    }

    /**
     * Starts a server refresh with no callback and does not wait for it. The notification is built
     * and delivered right away, independent of the refresh result.
     */
    static void updateGroupInfo(SyncMessage syncMessage) {
        long groupId = syncMessage.getGid();
        new GetGroupInfoTask(groupId, null, false, false).execute();
        EventNotification notification = new EventNotification(groupId, syncMessage.getFromUid(),
                EventNotificationContent.EventNotificationType.group_info_updated, null, null, false, null);
        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (conversation == null && blockState == 0) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && blockState == 0) {
            Message message = conversation.receiveMessage(notification, "", strings[3], "",
                    syncMessage.getCtimeMs(), syncMessage.getEventId(), "");
            MessageNotifier.getInstance();
            MessageNotifier.postMessageEvent(0, strings[0], message);
        }
    }

    /**
     * A message group id of 0 means a single chat, whose conversation is keyed by the target
     * user's name and app key; otherwise the group conversation is used.
     */
    static void retractMessage(SyncMessage syncMessage, UserInfoImpl sender, UserInfoImpl target) {
        long groupId = syncMessage.getMsgGid();
        long msgId = syncMessage.getMsgId();
        LocalConversation conversation;
        if (groupId == 0L) {
            conversation = ConversationManager.getInstance().getOrCreateSingleConversation(target.getUserName(),
                    target.getAppKey());
        } else {
            conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        }

        if (conversation == null) {
            Logger.warn(LOG_TAG, strings[27]);
            return;
        }

        ConversationMessage message = (ConversationMessage) conversation.getMessage(msgId);
        if (message != null) {
            // A retract by another user gets the sender's display name plus a suffix; the current
            // user's own retract gets fixed text.
            String promptText = Session.getMyUid() != syncMessage.getFromUid()
                    ? sender.getDisplayName(true) + strings[23] : strings[24];
            PromptContent content = new PromptContent(promptText, PromptContent.PromptType.message_retract);
            Logger.info(LOG_TAG, strings[25] + content.getPromptText());
            // The content is replaced in place, so the message keeps its identity for the
            // MessageRetractEvent.
            conversation.updateMessageContent(message, content);
            EventBus.getDefault().post(new MessageRetractEvent(conversation, message));
            // The last-message view is refreshed only when the retracted message is the
            // conversation's latest, matched by server message id.
            if (msgId == conversation.getLatestMessage().getServerMessageId().longValue()) {
                MessageNotifier.getInstance().notifyMessage(message);
                ConversationManager.getInstance().updateLastMessage(conversation.getType(),
                        conversation.getTargetId(), conversation.getTargetAppKey(), message);
            }
        } else {
            Logger.info(LOG_TAG, strings[26]);
        }

        // Runs whether or not the message exists locally, so a retract of an unseen message is
        // still recorded as received.
        conversation.markMessageReceived(msgId, syncMessage.getCtime());
    }

    /**
     * Derives a user id from the description with HashUtils.toLong; a non-zero result is stored
     * under the same key changeOwner uses for the new owner, and 0 writes nothing. Returns the id
     * for callers that also need it.
     */
    private static long putUserId(ContentValues values, String description) {
        long userId = HashUtils.toLong(description);
        if (0L != userId) {
            values.put(strings[22], Long.valueOf(userId));
        }

        return userId;
    }

    /**
     * Action 1 adds the targets to the keeper set and 2 removes them; any other value writes the
     * set unchanged and passes a null type to create. The whole body is inside the null check, so
     * when no keeper set is stored there is neither an update nor a notification.
     */
    synchronized void setKeeperStatus(long operatorUid, long groupId, long eventId, List<Long> targetUids,
            List<String> userNames, long createTime, int action) {
        Set<Long> keeperIds = GroupTable.getAdminIds(groupId);
        if (keeperIds != null) {
            ContentValues values = new ContentValues();
            if (action == 1) {
                keeperIds.addAll(targetUids);
            } else if (action == 2) {
                keeperIds.removeAll(targetUids);
            }

            values.put(strings[21], JsonUtils.toJson(keeperIds));
            if (GroupTable.updateGroupById(groupId, values)) {
                if (action == 1) {
                    // Adding keepers mirrors through setGroupAdmins, while removing them goes
                    // through updateGroupBlockList.
                    ConversationManager.getInstance().setGroupAdmins(groupId, targetUids);
                } else if (action == 2) {
                    ConversationManager.getInstance().updateGroupBlockList(groupId, targetUids);
                }
            }

            // Being a target overrides the stored flag, as in changeOwner.
            boolean containsMe = targetUids.contains(Session.getMyUid());
            LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
            int blockState = GroupTable.getIntByKey(groupId, strings[4]);
            if (conversation == null && (blockState == 0 || containsMe)) {
                conversation = ConversationManager.getInstance().getGroupConversation(groupId);
            }

            if (conversation != null && (blockState == 0 || containsMe)) {
                EventNotification notification = EventNotification.create(groupId, operatorUid,
                        action == 1 ? EventNotificationContent.EventNotificationType.group_keeper_added
                        : action == 2 ? EventNotificationContent.EventNotificationType.group_keeper_removed : null,
                        targetUids, userNames, null);
                if (notification != null) {
                    Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime,
                            eventId, "");
                    MessageNotifier.getInstance();
                    MessageNotifier.postMessageEvent(0, strings[0], message);
                }
                return;
            }

            Logger.debug(LOG_TAG, strings[35]);
        }
    }

    /**
     * Removes the targets from the stored member, silenced and keeper sets in a single write. The
     * user id derived from the description is also dropped from the keepers. If the current user
     * left, the group's flag under strings[4] and the value under strings[30] are reset to 0.
     */
    synchronized void exitGroupMembers(long operatorUid, long groupId, long eventId, List<Long> targetUids,
            List<String> userNames, long createTime, String description) {
        Set<Long> memberIds = GroupTable.getMemberIds(groupId);
        if (memberIds != null) {
            memberIds.removeAll(targetUids);
            ContentValues values = new ContentValues();
            values.put(strings[1], JsonUtils.toJson(memberIds));
            Set<Long> silencedIds = GroupTable.getBlockedSet(groupId);
            if (silencedIds != null) {
                silencedIds.removeAll(targetUids);
                values.put(strings[28], JsonUtils.toJson(silencedIds));
            }

            // The derived id is written into the same update and is also needed below to remove
            // that user from the keepers.
            long userId = putUserId(values, description);
            Set<Long> keeperIds = GroupTable.getAdminIds(groupId);
            if (keeperIds != null) {
                keeperIds.removeAll(targetUids);
                keeperIds.remove(Long.valueOf(userId));
                values.put(strings[21], JsonUtils.toJson(keeperIds));
            }

            if (GroupTable.updateGroupById(groupId, values)) {
                // Member and admin mirrors are touched only after the combined write succeeds; on
                // failure only the warning is logged.
                ConversationManager.getInstance().replaceGroupMembers(groupId, targetUids);
                if (silencedIds != null) {
                    ConversationManager.getInstance().removeGroupAdmins(groupId, targetUids);
                }

                if (keeperIds != null) {
                    // For example, derived id 7 with targets [3, 4] gives [7, 3, 4]; when the
                    // derived id is 0 the list becomes [0, 3, 4].
                    List<Long> removedKeepers = new ArrayList<>();
                    removedKeepers.add(Long.valueOf(userId));
                    removedKeepers.addAll(targetUids);
                    ConversationManager.getInstance().updateGroupBlockList(groupId, removedKeepers);
                }
            } else {
                Logger.warn(LOG_TAG, strings[33]);
            }
        }

        boolean containsMe = targetUids.contains(Session.getMyUid());
        // Read before the reset below, so the delivery check sees the value from before this
        // event; containsMe bypasses it anyway.
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (containsMe) {
            ContentValues values = new ContentValues();
            values.put(strings[4], Integer.valueOf(0));
            values.put(strings[30], Integer.valueOf(0));
            GroupTable.updateGroup(groupId, values);
        }

        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        // Unlike removeMembers, the existing-conversation fallback is skipped when the current
        // user is a target, so then only a created conversation receives the notice.
        if (conversation == null && blockState == 0 && !containsMe) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && (blockState == 0 || containsMe)) {
            EventNotification notification = EventNotification.create(groupId, operatorUid,
                    EventNotificationContent.EventNotificationType.group_member_exit, targetUids, userNames, null);
            if (notification != null) {
                Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime, eventId,
                        "");
                MessageNotifier.getInstance();
                MessageNotifier.postMessageEvent(0, strings[0], message);
            }
            return;
        }

        Logger.debug(LOG_TAG, strings[32]);
    }

    /**
     * Works like exitGroupMembers, except that the derived user id is written but not removed from
     * the keepers, a failed write is not logged, and the conversation fallback also applies when
     * the current user is a target.
     */
    synchronized void removeMembers(long operatorUid, long groupId, long eventId, List<Long> targetUids,
            List<String> userNames, long createTime, String description) {
        Set<Long> memberIds = GroupTable.getMemberIds(groupId);
        if (memberIds != null) {
            memberIds.removeAll(targetUids);
            ContentValues values = new ContentValues();
            values.put(strings[1], JsonUtils.toJson(memberIds));
            Set<Long> silencedIds = GroupTable.getBlockedSet(groupId);
            if (silencedIds != null) {
                silencedIds.removeAll(targetUids);
                values.put(strings[28], JsonUtils.toJson(silencedIds));
            }

            Set<Long> keeperIds = GroupTable.getAdminIds(groupId);
            if (keeperIds != null) {
                keeperIds.removeAll(targetUids);
                values.put(strings[21], JsonUtils.toJson(keeperIds));
            }

            // The returned id is ignored here; only the stored value is set.
            putUserId(values, description);
            if (GroupTable.updateGroupById(groupId, values)) {
                ConversationManager.getInstance().replaceGroupMembers(groupId, targetUids);
                if (silencedIds != null) {
                    ConversationManager.getInstance().removeGroupAdmins(groupId, targetUids);
                }

                if (keeperIds != null) {
                    ConversationManager.getInstance().updateGroupBlockList(groupId, targetUids);
                }
            }
        }

        boolean containsMe = targetUids.contains(Session.getMyUid());
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (containsMe) {
            ContentValues values = new ContentValues();
            values.put(strings[4], Integer.valueOf(0));
            values.put(strings[30], Integer.valueOf(0));
            GroupTable.updateGroup(groupId, values);
        }

        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        if (conversation == null && (blockState == 0 || containsMe)) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && (blockState == 0 || containsMe)) {
            EventNotification notification = EventNotification.create(groupId, operatorUid,
                    EventNotificationContent.EventNotificationType.group_member_removed, targetUids, userNames, null);
            if (notification != null) {
                Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime, eventId,
                        "");
                MessageNotifier.getInstance();
                MessageNotifier.postMessageEvent(0, strings[0], message);
            }
            return;
        }

        Logger.debug(LOG_TAG, strings[29]);
    }

    /**
     * Action 1 adds the targets to the silenced set and 2 removes them; the mirror calls follow
     * the same action split. A missing stored set skips storage but still allows the notification.
     */
    synchronized void setMemberSilence(long operatorUid, long groupId, long eventId, List<Long> targetUids,
            List<String> userNames, long createTime, int action) {
        Set<Long> silencedIds = GroupTable.getBlockedSet(groupId);
        if (silencedIds != null) {
            ContentValues values = new ContentValues();
            if (action == 1) {
                silencedIds.addAll(targetUids);
            } else if (action == 2) {
                silencedIds.removeAll(targetUids);
            }

            values.put(strings[28], JsonUtils.toJson(silencedIds));
            if (GroupTable.updateGroupById(groupId, values)) {
                if (action == 1) {
                    ConversationManager.getInstance().deleteGroupMembers(groupId, targetUids);
                } else if (action == 2) {
                    ConversationManager.getInstance().removeGroupAdmins(groupId, targetUids);
                }
            }
        }

        boolean containsMe = targetUids.contains(Session.getMyUid());
        LocalConversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
        int blockState = GroupTable.getIntByKey(groupId, strings[4]);
        if (conversation == null && (blockState == 0 || containsMe)) {
            conversation = ConversationManager.getInstance().getGroupConversation(groupId);
        }

        if (conversation != null && (blockState == 0 || containsMe)) {
            EventNotification notification = EventNotification.create(groupId, operatorUid,
                    action == 1 ? EventNotificationContent.EventNotificationType.group_member_keep_silence
                    : action == 2 ? EventNotificationContent.EventNotificationType.group_member_keep_silence_cancel
                    : null,
                    targetUids, userNames, null);
            if (notification != null) {
                Message message = conversation.receiveMessage(notification, "", strings[3], "", createTime, eventId,
                        "");
                MessageNotifier.getInstance();
                MessageNotifier.postMessageEvent(0, strings[0], message);
            }
            return;
        }

        Logger.debug(LOG_TAG, strings[31]);
    }

    /**
     * Each message is checked, deduplicated, dispatched and then recorded in order. Asynchronous
     * branches are recorded as processed before their callbacks run.
     */
    @Override
    protected final void processEvents(List<SyncMessage> syncMessages, BasicCallback callback) {
        for (SyncMessage syncMessage : syncMessages) {
            // Checked per message, so a logout handled earlier in the batch causes the remaining
            // messages to be skipped.
            if (!Callbacks.isLoggedIn(strings[10])) {
                Logger.warn(LOG_TAG, strings[18]);
                continue;
            }

            int eventType = syncMessage.getEventType();
            // group events are filtered together with their group id
            long filterGroupId = 0L;
            if (eventType == 8 || eventType == 10 || eventType == 11 || eventType == 9 || eventType == 12
                    || eventType == 65 || eventType == 80 || eventType == 82) {
                filterGroupId = syncMessage.getGid();
            }

            Logger.verbose(LOG_TAG, strings[11] + syncMessage.getEventId());
            // A duplicate event is skipped without being marked again.
            if (EventFilter.getInstance().isProcessed(filterGroupId, syncMessage.getEventId())) {
                Logger.debug(LOG_TAG, strings[17] + syncMessage.getEventId());
                continue;
            }

            switch (syncMessage.getEventType()) {
                case 1: {
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    // A non-zero sender means a forced logout. A zero sender means the account
                    // itself changed: extra 1 reports it as disabled and any other value as
                    // deleted, followed by clearing client and session state without calling
                    // logout.
                    if (0L != syncMessage.getFromUid()) {
                        Logger.debug(LOG_TAG, strings[16]);
                        EventBus.getDefault().post(new UserLogoutEvent(myInfo));
                        EventBus.getDefault().post(new LoginStateChangeEvent(myInfo,
                                LoginStateChangeEvent.Reason.user_logout));
                        JMessageClient.logout();
                    } else {
                        Logger.debug(LOG_TAG, strings[14]);
                        if (syncMessage.getExtra() == 1) {
                            EventBus.getDefault().post(new LoginStateChangeEvent(myInfo,
                                    LoginStateChangeEvent.Reason.user_disabled));
                        } else {
                            EventBus.getDefault().post(new UserDeletedEvent(myInfo));
                            EventBus.getDefault().post(new LoginStateChangeEvent(myInfo,
                                    LoginStateChangeEvent.Reason.user_deleted));
                        }

                        ClientStateHelper.clear();
                        SessionHelper.clear();
                    }
                    break;
                }
                case 2: {
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    Logger.verbose(LOG_TAG, strings[8]);
                    // Posted before logout so that listeners still receive the current user's
                    // info.
                    EventBus.getDefault().post(new LoginStateChangeEvent(myInfo,
                            LoginStateChangeEvent.Reason.user_password_change));
                    JMessageClient.logout();
                    break;
                }
                case 5:
                case 6:
                    Logger.info(LOG_TAG, strings[15] + syncMessage.getFromUid() + strings[12] + syncMessage.getGid()
                            + strings[7] + syncMessage.getTargetUids() + strings[9] + syncMessage.getExtra()
                            + strings[5] + syncMessage.getReturnCode());
                    UserInfoLoader.loadUserName(syncMessage.getFromUid(), new ContactNotifyCallback(syncMessage));
                    break;
                case 7:
                    // Type 7 reloads the whole friend list instead of applying a delta.
                    new GetFriendListTask(new FriendListSyncCallback(this, syncMessage), false).execute();
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 65:
                case 80:
                case 82:
                    UserInfoLoader.loadUserNames(syncMessage.getTargetUids(),
                            new GroupEventCallback(this, syncMessage));
                    break;
                // Types 37 to 39 refresh the no-disturb list, the blacklist and the blocked group
                // list with no callback; type 40 reloads the current user's own info.
                case 37:
                    JMessageClient.getNoDisturblist(null);
                    break;
                case 38:
                    JMessageClient.getBlacklist(null);
                    break;
                case 39:
                    JMessageClient.getBlockedGroupsList(null);
                    break;
                case 40:
                    JMessageClient.getUserInfo(Session.getMyUserName(), new MyInfoSyncCallback(this));
                    break;
                case 55: {
                    long fromUid = syncMessage.getFromUid();
                    List<Long> targetUids;
                    long targetUid;
                    // a retract sent by this user refers to the first target's conversation
                    if (fromUid == Session.getMyUid() && (targetUids = syncMessage.getTargetUids()) != null
                            && !targetUids.isEmpty()) {
                        targetUid = targetUids.get(0).longValue();
                    } else {
                        targetUid = fromUid;
                    }

                    UserInfoImpl sender = UserInfoCache.getInstance().getUserInfo(fromUid);
                    UserInfoImpl target = UserInfoCache.getInstance().getUserInfo(targetUid);
                    // Without a cached target, the retract waits for the user lookup, and
                    // RetractUserInfoCallback continues with the loaded user and the cached
                    // sender.
                    if (target == null) {
                        Logger.debug(LOG_TAG, strings[6]);
                        new GetUserInfoTask(targetUid, new RetractUserInfoCallback(syncMessage, sender), false, false,
                                true).execute();
                    } else {
                        retractMessage(syncMessage, sender, target);
                    }
                    break;
                }
                default:
                    // Unknown types are still marked below, so they are not retried.
                    Logger.warn(LOG_TAG, strings[13] + syncMessage.getEventType());
                    break;
            }

            // Only messages that reached the dispatch are marked; skipped ones are not.
            EventFilter.getInstance().markProcessed(filterGroupId, syncMessage.getEventId(), syncMessage.getCtime());
        }

        // The batch callback always receives code 0, whatever happened to the individual messages.
        Callbacks.invokeCallback(callback, 0, strings[0]);
    }

    /**
     * Batches handed to this hook are ignored by this handler.
     */
    @Override
    protected final void onGroupEvent(String name, List<SyncMessage> syncMessages, int count) {
    }
}
