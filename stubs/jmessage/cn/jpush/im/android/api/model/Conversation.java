// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.text.TextUtils;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    protected ConversationType type;
    protected String targetId;
    protected String targetAppKey;
    protected String title;
    protected Object targetInfo;
    protected int unReadMsgCnt;
    protected long lastMsgDate;
    protected Message latestMessage;
    final List<Message> messages = new ArrayList<Message>();

    protected Conversation() {
    }

    Conversation(UserInfo target) {
        type = ConversationType.single;
        targetId = target.getUserName();
        targetAppKey = target.getAppKey();
        targetInfo = target;
    }

    // Opens the logged-in user's conversation with a registered user; null if either is missing.
    public static Conversation createSingleConversation(String userName) {
        return MemoryStore.conversation(userName, true);
    }

    /**
     * The appKey is ignored here, unlike the SDK, which uses it to address a user registered under
     * another application.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return createSingleConversation(userName);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public String getTitle() {
        if (title != null) {
            return title;
        }
        if (targetInfo instanceof UserInfo && !TextUtils.isEmpty(((UserInfo) targetInfo).getNickname())) {
            return ((UserInfo) targetInfo).getNickname();
        }
        return targetId;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public List<Message> getAllMessage() {
        synchronized (MemoryStore.class) {
            return new ArrayList<Message>(messages);
        }
    }

    // The limit messages that come before the offset newest ones, oldest first.
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (MemoryStore.class) {
            int end = Math.max(messages.size() - offset, 0);
            return new ArrayList<Message>(messages.subList(Math.max(end - limit, 0), end));
        }
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendImageMessage(File imageFile) {
        return createSendMessage(new ImageContent(imageFile));
    }

    public Message createSendCustomMessage(Map<? extends String, ? extends String> valuesMap) {
        CustomContent content = new CustomContent();
        content.setAllValues(valuesMap);
        return createSendMessage(content);
    }

    // Keeps the message in this conversation; JMessageClient.sendMessage delivers it.
    public Message createSendMessage(MessageContent content) {
        return MemoryStore.createSendMessage(this, content);
    }
}
