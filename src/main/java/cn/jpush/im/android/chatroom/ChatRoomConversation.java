/*
 * Implements a chat-room conversation on top of LocalConversation. Unread-count, retract, delivery
 * and owner operations only log and return fixed values, while the message-editing methods change
 * the passed ConversationMessage objects in place. Room details come from getTargetInfo: it
 * returns a ChatRoomDetail placeholder at once and fills it from an asynchronous
 * GetChatRoomInfoTask, which then updates the conversation title and posts a
 * ConversationRefreshEvent. Message-editing and receipt methods first run Callbacks.precheck with
 * a tag from MESSAGES, and return false or null when it fails. Read-status and receipt updates act
 * only on the conversation's latest message.
 */
package cn.jpush.im.android.chatroom;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.async.PendingResult;
import cn.jpush.im.android.protocol.receipt.Receipt.GroupMember;
import cn.jpush.im.android.db.ConversationManager;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChatRoomConversation extends LocalConversation {

    /**
     * Tag passed to every Logger call in this class; it is package-private, so other classes in
     * the package can use it too.
     */
    static final String LOG_TAG = "";

    /**
     * Filled once by the static block below; each method logs or prechecks with its own fixed
     * index into this array.
     */
    private static final String[] MESSAGES;

    // Log and check strings are kept encoded and decoded once when the class loads.
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""
        };
        MESSAGES = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Every MESSAGES entry is decoded with the same five keys, in the same order.
            MESSAGES[i] = decode(encoded[i], 99, 105, 112, 96, 67);
        }
    }

    /**
     * Decoded with its own key set and logged when the asynchronous room fetch in getTargetInfo
     * fails.
     */
    private static final String TARGET_INFO_FAILURE = decode("", 120, 36, 27, 77, 46);

    // XORs each char with one of five key values, picked by the char's index modulo 5.
    static String decode(String encoded, int key0, int key1, int key2, int key3, int key4) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = key0;
                    break;
                case 1:
                    key = key1;
                    break;
                case 2:
                    key = key2;
                    break;
                case 3:
                    key = key3;
                    break;
                default:
                    key = key4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the pooled canonical instance, so equal decoded strings share one
        // object.
        return new String(chars).intern();
    }

    @Override
    protected final String getDisplayTitle() {
        // Returns the title field as it stands. getTargetInfo sets it to the room name, or to
        // targetId when the fetched name is null.
        return title;
    }

    @Override
    protected final boolean addUnreadCount(int unreadCount) {
        // Chat rooms keep no unread count, so the increment is only logged and reported as not
        // applied.
        Logger.info(LOG_TAG, MESSAGES[25]);
        return false;
    }

    @Override
    protected final Message saveMessage(ConversationMessage msg) {
        // The >= test lets a message with the same timestamp replace the stored last message. A
        // message with createTime 90 against a last date of 100 is returned without touching the
        // last message.
        if (msg.getCreateTime() >= getLastMsgDate()) {
            ConversationManager.getInstance().updateLastMessage(type, targetId, targetAppKey, msg);
        }
        return msg;
    }

    @Override
    public Object getTargetInfo() {
        if (!Callbacks.precheck(MESSAGES[6], null)) {
            return null;
        }
        // The placeholder is cached before the task starts, so repeated calls made while the
        // request is pending return the same object and start no second task.
        if (targetInfo == null) {
            // targetId must be a decimal long; Long.parseLong throws NumberFormatException
            // otherwise.
            ChatRoomDetail room = new ChatRoomDetail(Long.parseLong(targetId));
            // A title equal to targetId means no real name is known yet, so the placeholder is
            // left without a name rather than showing the id as one.
            if (!targetId.equals(title)) {
                room.setName(title);
            }
            targetInfo = room;

            // 异步获取聊天室信息
            new GetChatRoomInfoTask(Collections.singleton(Long.parseLong(targetId)),
                    new RequestCallback() {
                        @Override
                        public void gotResult(int res_code, String res_msg, Object extra) {
                            List<ChatRoomInfo> result = (List<ChatRoomInfo>) extra;
                            if (res_code == 0 && result.size() > 0) {
                                // Fills the object that earlier calls already returned, so callers
                                // holding it see the fetched fields. copyFrom leaves roomID as it
                                // is.
                                ChatRoomDetail detail = (ChatRoomDetail) targetInfo;
                                detail.copyFrom((ChatRoomDetail) result.get(0));
                                // 更新会话title
                                title = detail.getName() == null ? targetId : detail.getName();
                                // Post更新会话列表事件
                                ConversationRefreshEvent event =
                                        new ConversationRefreshEvent(ChatRoomConversation.this,
                                                ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
                                EventBus.getDefault().post(event);
                            } else {
                                // Clearing the cache makes the next getTargetInfo call build a new
                                // placeholder and start a new request; objects returned earlier
                                // keep their partial data.
                                targetInfo = null;
                                Logger.warn(LOG_TAG, TARGET_INFO_FAILURE);
                            }
                        }
                    }, false).execute();

        }
        return targetInfo;
    }

    @Override
    public int getUnReadMsgCnt() {
        // Chat rooms report no unread messages, so this always returns 0 after logging.
        Logger.info(LOG_TAG, MESSAGES[7]);
        return 0;
    }

    @Override
    public final synchronized int countUnreadMessages() {
        Logger.info(LOG_TAG, MESSAGES[4]);
        return 0;
    }

    @Override
    public synchronized boolean resetUnreadCount() {
        Logger.info(LOG_TAG, MESSAGES[10]);
        return false;
    }

    @Override
    public void retractMessage(Message msg, BasicCallback callback) {
        Logger.info(LOG_TAG, MESSAGES[15]);
    }

    @Override
    public synchronized boolean setUnReadMessageCnt(int count) {
        Logger.info(LOG_TAG, MESSAGES[24]);
        return false;
    }

    @Override
    public final boolean markMessagesRead(Collection<Long> ids) {
        if (!Callbacks.precheck(MESSAGES[11], null)) {
            return false;
        }

        // Each id is compared only with the latest message, so ids of older messages change
        // nothing. An empty collection returns true without any change.
        for (Long id : ids) {
            ConversationMessage msg = (ConversationMessage) getLatestMessage();
            if (msg != null && id.equals(msg.getServerMessageId())) {
                msg.setReadStatus(1);
            }
        }
        return true;
    }

    @Override
    public final PendingResult<Long> markMessageReceived(long rid, long gid) {
        Logger.info(LOG_TAG, MESSAGES[19]);
        // Wraps a fixed 0 after logging; no receipt is sent or recorded.
        return PendingResult.of(Long.valueOf(0L));
    }

    @Override
    public final PendingResult<Void> updateReceipts(
            Collection<GroupMember> receiptList) {
        if (!Callbacks.precheck(MESSAGES[5], null)) {
            return null;
        }
        // As in markMessagesRead, a receipt applies only when its message id matches the latest
        // message's server id.
        for (GroupMember receipt : receiptList) {
            ConversationMessage msg = (ConversationMessage) getLatestMessage();
            if (msg != null && receipt.getMsgId() == msg.getServerMessageId()) {
                msg.setUnreceiptCnt(receipt.getUnreceiptCount());
                msg.setUnreceiptMtime(receipt.getUnreceiptMtime());
            }
        }
        return PendingResult.of((Void) null);
    }

    @Override
    public final void setOwnerId(String id) {
        Logger.info(LOG_TAG, MESSAGES[9]);
    }

    @Override
    public final void setOwnerName(String name) {
        Logger.info(LOG_TAG, MESSAGES[23]);
    }

    @Override
    public final boolean updateMessageContent(Message ms, MessageContent mc) {
        if (!Callbacks.precheck(MESSAGES[22], null)) {
            return false;
        }
        // A null message or null content is logged together with the other argument and rejected
        // before the cast.
        if (ms == null || mc == null) {
            Logger.error(LOG_TAG, MESSAGES[20] + ms + MESSAGES[21] + mc);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.setContentType(mc.getContentType());
        // The type name stored is the content type enum's toString value.
        msg.setContentTypeName(mc.getContentType().toString());
        msg.setContent(mc);
        return true;
    }

    @Override
    public final boolean updateMessageStatus(Message ms, MessageStatus status) {
        if (!Callbacks.precheck(MESSAGES[13], null)) {
            return false;
        }
        if (ms == null || status == null) {
            Logger.error(LOG_TAG, MESSAGES[12] + ms + MESSAGES[14] + status);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.setStatus(status);
        return true;
    }

    @Override
    public final boolean updateServerMessageId(Message ms, Long id) {
        if (!Callbacks.precheck(MESSAGES[27], null)) {
            return false;
        }
        // Server ids must be positive, so 0 or -5 is rejected and logged.
        if (ms == null || 0 >= id) {
            Logger.error(LOG_TAG, MESSAGES[12] + ms + MESSAGES[28] + id);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.setServerMessageId(id);
        return true;
    }

    @Override
    public final boolean updateMessageTime(Message ms, long ctime) {
        if (!Callbacks.precheck(MESSAGES[26], null)) {
            return false;
        }
        // The message must be a ConversationMessage, because the cast below assumes it.
        ConversationMessage msg = (ConversationMessage) ms;
        msg.setCreateTime(ctime);
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message ms, String key, String value) {
        if (!Callbacks.precheck(MESSAGES[2], null)) {
            return false;
        }
        // The message, its content, the key and the value must all be non-null before the extra is
        // written into the content.
        if (ms == null || ms.getContent() == null || key == null || value == null) {
            Logger.error(LOG_TAG, MESSAGES[1] + ms + MESSAGES[0] + key + MESSAGES[3] +
                    value);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.getContent().setStringExtra(key, value);
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message ms, String key, Number value) {
        if (!Callbacks.precheck(MESSAGES[2], null)) {
            return false;
        }
        // Same checks as the String overload; the number is stored with setNumberExtra.
        if (ms == null || ms.getContent() == null || key == null || value == null) {
            Logger.error(LOG_TAG, MESSAGES[1] + ms + MESSAGES[0] + key + MESSAGES[3] +
                    value);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.getContent().setNumberExtra(key, value);
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message ms, String key, Boolean value) {
        if (!Callbacks.precheck(MESSAGES[2], null)) {
            return false;
        }
        // Same checks as the String overload; the flag is stored with setBooleanExtra.
        if (ms == null || ms.getContent() == null || key == null || value == null) {
            Logger.error(LOG_TAG, MESSAGES[1] + ms + MESSAGES[0] + key + MESSAGES[3] +
                    value);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.getContent().setBooleanExtra(key, value);
        return true;
    }

    @Override
    public boolean updateMessageExtras(Message ms, Map<String, String> extras) {
        if (!Callbacks.precheck(MESSAGES[18], null)) {
            return false;
        }
        // The extras map is handed to the content's setExtras as a whole after the message,
        // content and map are checked for null.
        if (ms == null || ms.getContent() == null || extras == null) {
            Logger.error(LOG_TAG, MESSAGES[17] + ms + MESSAGES[16] + extras);
            return false;
        }
        ConversationMessage msg = (ConversationMessage) ms;
        msg.getContent().setExtras(extras);
        return true;
    }

    @Override
    public final boolean updateReceiptStatus(Message msg, int unreceiptCount, long unreceiptMtime) {
        if (!Callbacks.precheck(MESSAGES[8], null)) {
            return false;
        }
        ConversationMessage cmsg = (ConversationMessage) msg;
        // Only a strictly newer time wins. With a stored mtime of 100, an incoming 100 returns
        // false and changes nothing, while 101 replaces both the count and the time.
        if (unreceiptMtime > cmsg.getUnreceiptMtime()) {
            cmsg.setUnreceiptCnt(unreceiptCount);
            cmsg.setUnreceiptMtime(unreceiptMtime);
            return true;
        }
        return false;
    }
}
