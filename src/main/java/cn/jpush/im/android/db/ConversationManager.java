package cn.jpush.im.android.db;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.UnreadCounter;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.chatroom.ConversationMessage;
import cn.jpush.im.android.chatroom.GroupInfoImpl;
import cn.jpush.im.android.chatroom.LocalConversation;
import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.helpers.cache.base.ObjectCache;
import cn.jpush.im.android.helpers.cache.base.impl.HashCache;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.JsonUtils;
import cn.jpush.im.android.message.Logger;

import com.google.gson.jpush.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 会话（包括单聊会话和群聊会话）基础操作的封装类, 所有的会话操作最底层API
 *
 */
public final class ConversationManager {
    private ObjectCache<String, LocalConversation> conversations;

    private static ConversationManager instance;

    private static final String[] strings;

    private static final String fileSeparator = File.separator;

    static {
        // Obfuscated string table, each entry decoded by XOR with a repeating five-value key
        String[] encoded = new String[] {
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 5) {
                    case 0:
                        mask = 67;
                        break;
                    case 1:
                        mask = 82;
                        break;
                    case 2:
                        mask = 124;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    default:
                        mask = 20;
                        break;
                }
                chars[j] = (char) (chars[j] ^ mask);
            }
            decoded[i] = new String(chars).intern();
        }
        strings = decoded;
    }

    public static synchronized ConversationManager getInstance() {
        if (instance == null) {
            instance = new ConversationManager();
        }

        return instance;
    }

    private ConversationManager() {
        conversations = new HashCache<String, LocalConversation>();
    }


    private static String buildCacheKey(ConversationType type, String targetId, String targetAppKey) {
        if (type == ConversationType.single) {
            return targetId + fileSeparator + targetAppKey;
        }

        return targetId;
    }

    public static void countUnreadMessages(AtomicInteger c) {
        ConversationManager cm = ConversationManager.getInstance();
        int count = 0;
        List<LocalConversation> conversations = cm.getConversations(false, null);
        for (LocalConversation conv : conversations) {
            if (!conv.isNoDisturb()) {
                count += conv.getUnReadMsgCnt();
            }
        }

        c.set(count);
    }

    private LocalConversation getCachedConversation(ConversationType type, String targetID, String targetAppKey) {
        if (TextUtils.isEmpty(targetID)) {
            Logger.warn(strings[1], strings[9]);
            return null;
        }

        String key = buildCacheKey(type, targetID, targetAppKey);
        if (!TextUtils.isEmpty(key)) {
            return conversations.get(key);
        }

        Logger.warn(strings[1], strings[9]);
        return null;
    }

    private boolean cacheConversation(LocalConversation conv) {
        if (conv == null) {
            Logger.warn(strings[1], strings[2]);
            return false;
        }

        String key = buildCacheKey(conv.getType(), conv.getTargetId(), conv.getTargetAppKey());
        conversations.put(key, conv);

        return true;
    }

    public static int getUnreadCount(ConversationType type, String targetId, String targetAppKey) {
        return ConversationDao.getUnreadCount(type, targetId, targetAppKey);
    }

    public final LocalConversation getConversation(ConversationType type, String targetId, String targetAppKey) {
        LocalConversation conv = ConversationDao.getOrCreateConversation(type, targetId, targetAppKey);
        cacheConversation(conv);

        return conv;
    }

    public final LocalConversation getConversationWithKey(ConversationType type, String targetId, String targetAppKey, String key, long minMsgId) {
        LocalConversation conv = ConversationDao.openConversation(type, targetId, targetAppKey, key, minMsgId, false);
        cacheConversation(conv);

        return conv;
    }

    public final LocalConversation getSingleConversation(String username, String appKey) {
        return getConversation(ConversationType.single, username, appKey);
    }

    public final LocalConversation getGroupConversation(long groupId) {
        return getConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    public final List<LocalConversation> getConversations(boolean sorted, ConversationType type) {
        List<LocalConversation> convs = new ArrayList<LocalConversation>();
        Collection<LocalConversation> cachedConvs = conversations.values();
        int countFromDb = ConversationDao.count(null, null);

        Logger.debug(strings[1], strings[47] + countFromDb + strings[46] + cachedConvs.size());

        if (countFromDb != cachedConvs.size()) {
            ConversationDao.getAllConversations(convs);

            for (LocalConversation conv : convs) {
                cacheConversation(conv);
            }
        } else {
            convs.addAll(cachedConvs);
        }

        Logger.debug(strings[1], strings[45] + convs.size());

        if (type != null) {
            for (Iterator<LocalConversation> iterator = convs.iterator(); iterator.hasNext();) {
                LocalConversation conv = iterator.next();
                if (conv.getType() != type) {
                    iterator.remove();
                }
            }
        }

        if (sorted) {
            Collections.sort(convs, new LastMsgDateComparator());
        }

        return convs;
    }

    public final boolean updateGroupInfo(long groupId, ContentValues values) {
        if (values == null) {
            Logger.warn(strings[1], strings[40]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, null);
        if (conv != null) {

            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();

            if (values.containsKey(strings[41])) {
                groupInfo.setGroupName(values.getAsString(strings[41]));
            }

            if (values.containsKey(strings[43])) {
                groupInfo.setDescription(values.getAsString(strings[43]));
            }

            if (values.containsKey(strings[42])) {
                groupInfo.setOwner(values.getAsLong(strings[42]));
            }

            if (values.containsKey(strings[36])) {
                String uids = values.getAsString(strings[36]);
                List<Long> memberIds = (List<Long>) JsonUtils.fromJson(uids, new TypeToken<List<Long>>() {
                });

                groupInfo.setMembers(memberIds);
            }

            if (values.containsKey(strings[39])) {
                String adminIds = values.getAsString(strings[39]);
                List<Long> ads = (List<Long>) JsonUtils.fromJson(adminIds, new TypeToken<List<Long>>() {
                });
                groupInfo.removeMembers(ads);
            }

            if (values.containsKey(strings[38])) {
                List<Long> bids = (List<Long>) JsonUtils.fromJson(values.getAsString(strings[38]), new TypeToken<List<Long>>() {
                });
                groupInfo.updateAdmins(bids);
            }

            if (values.containsKey(strings[21])) {
                groupInfo.setMemberCount(values.getAsInteger(strings[21]));
            }

            if (values.containsKey(strings[37])) {
                groupInfo.setState(values.getAsInteger(strings[37]));
            }

            if (values.containsKey(strings[30])) {
                groupInfo.setAvatar(values.getAsString(strings[30]));
            }

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean updateGroupAdmins(long groupId, Collection<Long> admins) {
        if (admins == null) {
            Logger.warn(strings[1], strings[12]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            groupInfo.updateAdmins(admins);

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean addGroupMembers(long groupId, List<Long> newMembers) {
        if (newMembers == null) {
            Logger.warn(strings[1], strings[5]);
            return false;
        }

        final UserInfoCache ic = UserInfoCache.getInstance();
        final List<UserInfoImpl> userInfos = ic.getUserInfos(newMembers);
        if (userInfos == null) {
            Logger.warn(strings[1], strings[5]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            groupInfo.addMembers(newMembers);

            // Add the new members' user infos to the group info
            for (UserInfo ui : userInfos) {
                groupInfo.addMemberInfo(ui);
            }

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean removeGroupMembers(long groupId, Collection<Long> members) {
        if (members == null) {
            Logger.warn(strings[1], strings[7]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            groupInfo.removeMembers(members);

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean setGroupMembers(long groupId, Collection<Long> members) {
        if (members == null) {
            Logger.warn(strings[1], strings[31]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            groupInfo.setMembers(members);

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean replaceGroupMembers(long groupId, List<Long> members) {
        if (members == null) {
            Logger.warn(strings[1], strings[33]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            groupInfo.replaceMembers(members);

            for (Long id : members) {
                groupInfo.addMemberId(id);
            }

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }


    public final boolean setGroupAdmins(long groupId, List<Long> admins) {
        if (admins == null) {
            Logger.warn(strings[1], strings[6]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            return groupInfo.setAdmins(admins);

        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean deleteGroupMembers(long groupId, List<Long> ids) {
        if (ids == null) {
            Logger.warn(strings[1], strings[34]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            return groupInfo.deleteMembers(ids);

        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean removeGroupAdmins(long groupId, List<Long> admins) {
        if (admins == null) {
            Logger.warn(strings[1], strings[32]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            return groupInfo.removeAdmins(admins);

        }

        Logger.debug(strings[1], strings[3]);

        return false;
    }

    public final boolean updateGroupBlockList(long groupId, List<Long> bList) {
        if (bList == null) {
            Logger.warn(strings[1], strings[10]);
            return false;
        }

        String gId = String.valueOf(groupId);
        LocalConversation conv = getCachedConversation(ConversationType.group, gId, "");
        if (conv != null) {
            GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
            return groupInfo.updateBlockList(bList);

        }

        Logger.debug(strings[1], strings[3]);
        return false;
    }

    public final boolean updateUserInfo(String username, String appKey, ContentValues values) {
        if (values == null) {
            Logger.warn(strings[1], strings[28]);
            return false;
        }

        LocalConversation conv = getCachedConversation(ConversationType.single, username, appKey);
        if (conv != null) {
            UserInfoImpl userInfo = (UserInfoImpl) conv.getTargetInfo();
            if (userInfo == null) {
                Logger.debug(strings[1], strings[3]);
                return false;
            }

            Logger.debug(strings[1], strings[18] + values.toString());

            if (values.containsKey(strings[14])) {
                userInfo.setAppKey(values.getAsString(strings[14]));
            }

            if (values.containsKey(strings[30])) {
                userInfo.setUserName(values.getAsString(strings[30]));
            }

            if (values.containsKey(strings[27])) {
                userInfo.setDisplayName(values.getAsString(strings[27]));
            }

            if (values.containsKey(strings[13])) {
                userInfo.setGender(values.getAsInteger(strings[13]));
            }

            if (values.containsKey(strings[22])) {
                userInfo.setBirthday(values.getAsString(strings[22]));
            }

            if (values.containsKey(strings[24])) {
                userInfo.setNickname(values.getAsString(strings[24]));
            }

            if (values.containsKey(strings[16])) {
                userInfo.setSignature(values.getAsString(strings[16]));
            }

            if (values.containsKey(strings[19])) {
                userInfo.setRegion(values.getAsString(strings[19]));
            }

            if (values.containsKey(strings[23])) {
                userInfo.setSdkVersion(values.getAsInteger(strings[23]));
            }

            if (values.containsKey(strings[26])) {
                userInfo.setNotename(values.getAsString(strings[26]));
            }

            if (values.containsKey(strings[25])) {
                userInfo.setNoteText(values.getAsString(strings[25]));
            }

            if (values.containsKey(strings[17])) {
                userInfo.setUserId(values.getAsLong(strings[17]));
            }

            if (values.containsKey(strings[21])) {
            	Logger.debug(strings[1], strings[15] + values.getAsInteger(strings[21]));
                userInfo.setBlacklist(values.getAsInteger(strings[21]));
            }

            if (values.containsKey(strings[20])) {
                userInfo.setNoDisturb(values.getAsInteger(strings[20]) == 1);
            }

            if (values.containsKey(strings[29])) {
            	userInfo.setAddress(values.getAsString(strings[29]));
            }

            return true;
        }

        return true;
    }

    public final boolean setConversationTitle(ConversationType type, String targetId, String targetAppKey, String title) {
        ConversationDao.updateTitle(type, targetId, targetAppKey, title);
        LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
        if (conv != null) {
            conv.setTitle(title);
            conv.setDisplayTitle(title);

            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return true;
    }

    public final boolean setConversationNote(ConversationType type, String targetId, String targetAppKey, String note) {
        boolean result = ConversationDao.updateExtra(type, targetId, targetAppKey, note);
        if (result) {
            LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
            if (conv != null) {
                conv.setExtra(note);

                return result;
            }

            Logger.debug(strings[1], strings[3]);
        }

        return result;
    }

    public final boolean setConversationExtra(ConversationType type, String targetId, String targetAppKey, String path) {
        ConversationDao.updateAvatarPath(type, targetId, targetAppKey, path);
        LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
        if (conv != null) {
            conv.setAvatarPath(path);
            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return true;
    }

    public final boolean setLastMsgDate(ConversationType type, String targetId, String targetAppKey, long time) {
        ContentValues values = new ContentValues();
        values.put(strings[4], time);
        ConversationDao.updateAsync(type, targetId, targetAppKey, values);

        LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
        if (conv != null) {
            conv.setLastMsgDate(time);

            conv.countUnreadMessages();
            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return true;
    }

    public final boolean setUnreadCount(ConversationType type, String targetId, String targetAppKey, int count, boolean async) {
        ContentValues values = new ContentValues();
        values.put(strings[11], count);

        boolean sentenced = true;

        if (async) {
            ConversationDao.updateAsync(type, targetId, targetAppKey, values);
        } else {
            sentenced = ConversationDao.updateSync(type, targetId, targetAppKey, values);
        }

        if (sentenced) {
            LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
            if (conv != null) {
                conv.setUnReadMsgCnt(count);

                return sentenced;
            }

            Logger.debug(strings[1], strings[3]);
        }

        return sentenced;
    }

    public final boolean resetUnreadCount(ConversationType type, String targetId, String targetAppKey) {
        ConversationDao.clearUnreadCount(type, targetId, targetAppKey);
        LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
        if (conv != null) {
            conv.setUnReadMsgCnt(0);

            return true;
        }

        Logger.debug(strings[1], strings[35]);

        return true;
    }

    public final boolean updateLastMessage(ConversationType type, String targetId, String targetAppKey, ConversationMessage message) {
        ConversationDao.updateLatestMessage(type, targetId, targetAppKey, message);
        LocalConversation conv = getCachedConversation(type, targetId, targetAppKey);
        if (conv != null) {
            String title = "";
            if (message != null) {
                // update latest message in cached conversation
                conv.setLatestMessage(message);
                conv.setLatestType(message.getContentType());
                conv.setLastMsgDate(message.getCreateTime());

                if (ContentType.text == message.getContentType()) {
                    title = ((TextContent) message.getContent()).getText();
                } else if (ContentType.prompt == message.getContentType()) {
                    title = ((PromptContent) message.getContent()).getPromptText();
                } else {
                    return true;
                }
            } else {
                conv.setLatestMessage(null);
                conv.setLatestType(ContentType.text);
            }

            conv.setLatestText(title);
            return true;
        }

        Logger.debug(strings[1], strings[3]);

        return true;
    }

    public final LocalConversation getOrCreateGroupConversation(long groupId) {
        return getOrCreateConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    public final LocalConversation getOrCreateConversation(ConversationType type, String targetId,
                                                           String targetAppKey) {
        if (!Callbacks.checkInitialized(strings[8], null)) {
            return null;
        }
        if (ConversationType.single == type && TextUtils.isEmpty(targetAppKey)) {
            targetAppKey = JCoreInterface.getAppKey();
        }

        LocalConversation result = getCachedConversation(type, targetId, targetAppKey);
        if (result == null) {
            result = ConversationDao.getConversation(type, targetId, targetAppKey);
            if (result != null) {
                cacheConversation(result);
            }
        }

        return result;
    }

    public final LocalConversation getOrCreateSingleConversation(String targetId, String targetAppKey) {
        return getOrCreateConversation(ConversationType.single, targetId, targetAppKey);
    }

    public final boolean deleteSingleConversation(String username, String appKey) {
        if (!Callbacks.checkInitialized(strings[44], null)) {
            return false;
        }

        return deleteConversation(ConversationType.single, username, appKey);
    }

    public final synchronized boolean deleteConversation(ConversationType type, String targetID, String targetAppKey) {
        LocalConversation conv = getOrCreateConversation(type, targetID, targetAppKey);
        if (conv != null) {
            ConversationDao.deleteConversation(type, targetID, targetAppKey, conv.getMessageCount());

            if (!conv.isNoDisturb()) {
                UnreadCounter.add(-(conv.getUnReadMsgCnt()));
            }

            MessageNotifier.getInstance().cancelNotification(targetID, targetAppKey);

            if (TextUtils.isEmpty(targetID)) {
                Logger.warn(strings[1], strings[0]);
                return true;
            }

            final String cacheKey = buildCacheKey(type, targetID, targetAppKey);
            conversations.remove(cacheKey);

        }

        return true;
    }

    public final void clearCache() {
        conversations.clear();
    }

    public final void resetGroupStates() {
        final Collection<LocalConversation> cachedConvs = conversations.values();
        for (LocalConversation conv : cachedConvs) {
            if (ConversationType.group == conv.getType()) {
                GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
                groupInfo.setState(0);
            }
        }
    }

    public final void resetGroupMemberCounts() {
        final Collection<LocalConversation> cachedConvs = conversations.values();
        for (LocalConversation conv : cachedConvs) {
            if (ConversationType.group == conv.getType()) {
                GroupInfoImpl groupInfo = (GroupInfoImpl) conv.getTargetInfo();
                groupInfo.setMemberCount(0);
            }
        }
    }

    private final class LastMsgDateComparator implements Comparator<LocalConversation> {
        @Override
        public int compare(LocalConversation conv1, LocalConversation conv2) {
            if (conv1.getLastMsgDate() > conv2.getLastMsgDate()) {
                return -1;
            } else if (conv1.getLastMsgDate() < conv2.getLastMsgDate()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
