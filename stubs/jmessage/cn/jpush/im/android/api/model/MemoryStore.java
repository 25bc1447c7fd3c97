// Stand-in for the JMessage IM server and local store (users, conversations, messages), kept in memory per process.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * All accounts, conversations and messages live in static fields, so they vanish when the process
 * ends, unlike on the IM server, which keeps them.
 */
public final class MemoryStore {
    public static final int OK = 0;
    public static final int USER_EXISTS = 1;
    public static final int USER_NOT_FOUND = 2;
    public static final int WRONG_PASSWORD = 3;
    public static final int NOT_LOGGED_IN = 4;

    private static final Map<String, Account> accounts = new HashMap<String, Account>();
    private static Account current;
    private static long lastUserId;
    private static int lastMessageId;

    private static final class Account {
        final String password;
        final UserInfo info = new UserInfo();
        final Map<String, Conversation> conversations = new LinkedHashMap<String, Conversation>();

        Account(String password) {
            this.password = password;
        }
    }

    private MemoryStore() {
    }

    public static String describe(int code) {
        switch (code) {
            case OK:
                return "Success";
            case USER_EXISTS:
                return "user exist";
            case USER_NOT_FOUND:
                return "user not exist";
            case WRONG_PASSWORD:
                return "invalid password";
            default:
                return "user not logged in";
        }
    }

    public static synchronized int register(String userName, String password) {
        if (accounts.containsKey(userName)) {
            return USER_EXISTS;
        }
        Account account = new Account(password);
        account.info.userID = ++lastUserId;
        account.info.userName = userName;
        account.info.appKey = JCoreInterface.getAppKey();
        accounts.put(userName, account);
        return OK;
    }

    // The app's backend registers each app user with the IM server at sign-up (stubs/server); a user
    // this store has not seen yet (one the backend knew before this process) is registered at its first login.
    public static synchronized int login(String userName, String password) {
        // The real server answers an unregistered name with an error instead of creating the
        // account, as happens here.
        if (!accounts.containsKey(userName)) {
            register(userName, password);
        }
        Account account = accounts.get(userName);
        if (!account.password.equals(password)) {
            return WRONG_PASSWORD;
        }
        current = account;
        return OK;
    }

    public static synchronized void logout() {
        current = null;
    }

    // A copy, so that changes reach the store only through updateMyInfo.
    public static synchronized UserInfo myInfo() {
        if (current == null) {
            return null;
        }
        UserInfo mine = current.info;
        UserInfo copy = new UserInfo();
        copy.userID = mine.userID;
        copy.userName = mine.userName;
        copy.appKey = mine.appKey;
        copy.nickname = mine.nickname;
        copy.notename = mine.notename;
        copy.signature = mine.signature;
        copy.region = mine.region;
        copy.address = mine.address;
        copy.gender = mine.gender;
        copy.avatar = mine.avatar;
        return copy;
    }

    public static synchronized int updateMyInfo(UserInfo.Field field, UserInfo info) {
        if (current == null) {
            return NOT_LOGGED_IN;
        }
        UserInfo mine = current.info;
        switch (field) {
            case nickname:
                mine.nickname = info.nickname;
                break;
            case signature:
                mine.signature = info.signature;
                break;
            case gender:
                mine.gender = info.gender;
                break;
            case region:
                mine.region = info.region;
                break;
            default:
                mine.address = info.address;
                break;
        }
        return OK;
    }

    public static synchronized UserInfo findUser(String userName) {
        Account account = accounts.get(userName);
        return account == null ? null : account.info;
    }

    // The logged-in user's conversation with userName, made if create and the user exists.
    public static synchronized Conversation conversation(String userName, boolean create) {
        if (current == null) {
            return null;
        }
        return conversationOf(current, userName, create);
    }

    private static Conversation conversationOf(Account owner, String userName, boolean create) {
        Conversation conv = owner.conversations.get(userName);
        Account target = accounts.get(userName);
        if (conv == null && create && target != null) {
            conv = new Conversation(target.info);
            owner.conversations.put(userName, conv);
        }
        return conv;
    }

    // The logged-in user's conversations, latest message first.
    public static synchronized List<Conversation> conversations() {
        if (current == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<Conversation>(current.conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.lastMsgDate, a.lastMsgDate);
            }
        });
        return list;
    }

    public static synchronized boolean deleteConversation(String userName) {
        return current != null && current.conversations.remove(userName) != null;
    }

    static synchronized Message createSendMessage(Conversation conv, MessageContent content) {
        if (current == null) {
            return null;
        }
        Message message = newMessage(content, conv.targetInfo, current.info);
        message.status = MessageStatus.send_going;
        message.conversation = conv;
        add(conv, message);
        return message;
    }

    // Sends a created message: the target gets a copy in its conversation with the sender, unread.
    public static synchronized int send(Message message) {
        if (current == null) {
            return NOT_LOGGED_IN;
        }
        Account target = accounts.get(message.conversation.targetId);
        if (target == null) {
            message.status = MessageStatus.send_fail;
            return USER_NOT_FOUND;
        }
        message.status = MessageStatus.send_success;
        // The server id is just the local message id, whereas the real server assigns its own.
        message.serverMessageId = Long.valueOf(message.id);
        if (target != current) {
            Conversation conv = conversationOf(target, message.fromUser.userName, true);
            Message received = newMessage(message.content, message.fromUser, message.fromUser);
            received.serverMessageId = message.serverMessageId;
            received.createTime = message.createTime;
            received.status = MessageStatus.receive_success;
            received.conversation = conv;
            add(conv, received);
            conv.unReadMsgCnt++;
        }
        return OK;
    }

    public static BasicCallback sendCallback(Message message) {
        return message.sendCompleteCallback;
    }

    private static Message newMessage(MessageContent content, Object targetInfo, UserInfo from) {
        Message message = new Message();
        message.id = ++lastMessageId;
        message.content = content;
        message.contentType = content.getContentType();
        message.createTime = System.currentTimeMillis();
        message.targetInfo = targetInfo;
        message.fromUser = from;
        return message;
    }

    private static void add(Conversation conv, Message message) {
        conv.messages.add(message);
        conv.latestMessage = message;
        conv.lastMsgDate = message.createTime;
    }
}
