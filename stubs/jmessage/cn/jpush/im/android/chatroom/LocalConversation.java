// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.chatroom;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.async.PendingResult;
import cn.jpush.im.android.protocol.receipt.Receipt.GroupMember;
import cn.jpush.im.api.BasicCallback;

public class LocalConversation extends Conversation {
    private String id;
    private String msgTableName;
    private String auxTableName;
    private String extra;
    private String avatarPath;
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(ConversationType type) {
        this.type = type;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetAppKey(String targetAppKey) {
        this.targetAppKey = targetAppKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDisplayTitle(String displayTitle) {
    }

    protected String getDisplayTitle() {
        return title;
    }

    public String getMsgTableName() {
        return msgTableName;
    }

    public void setMsgTableName(String msgTableName) {
        this.msgTableName = msgTableName;
    }

    public String getAuxTableName() {
        return auxTableName;
    }

    public void setAuxTableName(String auxTableName) {
        this.auxTableName = auxTableName;
    }

    // What deleteConversation is given as the message table to drop.
    public String getMessageCount() {
        return msgTableName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public File getAvatarFile() {
        return avatarPath == null ? null : new File(avatarPath);
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLastMsgDate(long lastMsgDate) {
        this.lastMsgDate = lastMsgDate;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public void setLatestType(ContentType latestType) {
    }

    public void setLatestText(String latestText) {
    }

    public void setMaxReadMsgId(long maxReadMsgId) {
    }

    public void setUnReadMsgCnt(int count) {
        this.unReadMsgCnt = count;
    }

    /**
     * In this stub the count is left unchanged and false is returned, unlike the SDK's public
     * setUnReadMessageCnt, which sets the conversation's unread count.
     */
    public boolean setUnReadMessageCnt(int count) {
        return false;
    }

    /**
     * Always false in this stub, where the SDK reports the conversation's stored no-disturb
     * setting.
     */
    public boolean isNoDisturb() {
        return false;
    }

    public int countUnreadMessages() {
        return unReadMsgCnt;
    }

    protected boolean addUnreadCount(int unreadCount) {
        return false;
    }

    protected Message saveMessage(ConversationMessage msg) {
        return msg;
    }

    public Message getMessage(long serverMessageId) {
        return null;
    }

    public Message receiveMessage(MessageContent content, String fromUser, String fromAppKey, String fromName,
            long createTime, long serverMessageId, String extra) {
        return null;
    }

    /**
     * This stub never calls the callback, so a caller that waits for the retraction result waits
     * forever, unlike the SDK, which reports the result through gotResult.
     */
    public void retractMessage(Message msg, BasicCallback callback) {
    }

    public boolean markMessagesRead(Collection<Long> serverMessageIds) {
        return false;
    }

    public PendingResult<Long> markMessageReceived(long serverMessageId, long groupId) {
        return PendingResult.of(Long.valueOf(0L));
    }

    public PendingResult<Void> updateReceipts(Collection<GroupMember> receiptList) {
        return PendingResult.of((Void) null);
    }

    public void setOwnerId(String id) {
    }

    public void setOwnerName(String name) {
    }

    /**
     * Every update method from here to the end writes nothing in this stub and returns false,
     * where the SDK saves the change for the message.
     */
    public boolean updateMessageContent(Message msg, MessageContent content) {
        return false;
    }

    public boolean updateMessageStatus(Message msg, MessageStatus status) {
        return false;
    }

    public boolean updateServerMessageId(Message msg, Long serverMessageId) {
        return false;
    }

    public boolean updateMessageTime(Message msg, long createTime) {
        return false;
    }

    public boolean updateMessageExtra(Message msg, String key, String value) {
        return false;
    }

    public boolean updateMessageExtra(Message msg, String key, Number value) {
        return false;
    }

    public boolean updateMessageExtra(Message msg, String key, Boolean value) {
        return false;
    }

    public boolean updateMessageExtras(Message msg, Map<String, String> extras) {
        return false;
    }

    public boolean updateReceiptStatus(Message msg, int unreceiptCount, long unreceiptMtime) {
        return false;
    }
}
