/*
 * Turns a contact sync message into a ContactNotifyEvent once the sender's user name has been
 * looked up. GroupEventHandler.processEvents creates one of these for each message of event type 5
 * or 6 and passes it to UserInfoLoader.loadUserName. gotResult first adjusts the sender's friend
 * state in UserInfoCache, then copies the message fields into the event and posts it on the
 * default EventBus. Its log text comes from the class's own strings array, filled once by the
 * static initializer.
 */
package cn.jpush.im.android.helpers.events;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.db.UserInfoCache;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.message.UserInfoLoader;
import cn.jpush.im.android.protocol.im.sync.SyncMessage;

import java.util.List;

/**
 * Holds the sync message until the name lookup finishes, so the event can be built from both the
 * message and the loaded name.
 */
final class ContactNotifyCallback extends UserInfoLoader.Callback {
    /**
     * Only indexes 0 and 1 are read, both as log text in gotResult.
     */
    private static final String[] strings;
    /**
     * Set once by the constructor; every event field except the user name and app key is read from
     * it.
     */
    final SyncMessage syncMessage;

    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[2];
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int pos = 0;
            // every character is XOR-ed with a five-value rolling key
            do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 126;
                        break;
                    case 1:
                        key = 42;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 97;
                        break;
                    default:
                        key = 49;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[slot] = new String(chars).intern();
        }
        strings = decoded;
    }

    ContactNotifyCallback(SyncMessage syncMessage) {
        this.syncMessage = syncMessage;
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, List<String> userNames) {
        // Type 6 clears the sender's friend flag and blanks both note fields, so the cache no
        // longer shows that user as a friend with notes.
        if (6 == this.syncMessage.getEventType()) {
            Logger.info(GroupEventHandler.LOG_TAG, strings[1]);
            UserInfoCache.getInstance().setFriendFlag(this.syncMessage.getFromUid(), false);
            UserInfoCache.getInstance().setNoteName(this.syncMessage.getFromUid(), "");
            UserInfoCache.getInstance().setNoteText(this.syncMessage.getFromUid(), "");
        }

        // This check is separate from the type check above, so one message can hit both: type 6
        // with extra 2 and return code 0 first clears the flag and then sets it back to true.
        if (2 == this.syncMessage.getExtra() && this.syncMessage.getReturnCode() == 0) {
            Logger.info(GroupEventHandler.LOG_TAG, strings[0]);
            UserInfoCache.getInstance().setFriendFlag(this.syncMessage.getFromUid(), true);
        }

        String appKey = UserInfoLoader.getAppKey(this.syncMessage.getFromUid());
        ContactNotifyEvent.Builder builder = new ContactNotifyEvent.Builder();
        builder.setcTime(this.syncMessage.getCtime()).setDesc(this.syncMessage.getDescription().toStringUtf8())
                .setEventId(this.syncMessage.getEventId()).setEventType(this.syncMessage.getEventType())
                .setExtra(this.syncMessage.getExtra()).setGid(this.syncMessage.getGid())
                .setReturnCode(this.syncMessage.getReturnCode());
        // responseCode is never checked, so the event is still posted after a failed lookup, only
        // without a from user name.
        if (userNames != null && !userNames.isEmpty() && !TextUtils.isEmpty(userNames.get(0))) {
            builder.setFromUsername(userNames.get(0));
        }

        builder.setfromUserAppKey(TextUtils.isEmpty(appKey) ? JCoreInterface.getAppKey() : appKey);
        ContactNotifyEvent event = builder.build();
        EventBus.getDefault().post(event);
    }
}
