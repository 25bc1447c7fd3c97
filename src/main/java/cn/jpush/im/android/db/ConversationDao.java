/*
 * Stores conversation records in a SQLite table through ConversationTable and rebuilds
 * LocalConversation and ChatRoomConversation objects from its rows. toContentValues and
 * cursorToConversation convert between objects and rows, and resolveTitle fills in titles and
 * avatar paths from the user cache or the group table. Rows are matched by type and target id,
 * plus the target app key for conversations other than group and chatroom; buildKeyClause and
 * buildArgs must produce matching columns and values. openConversation runs under a shared lock:
 * it returns an existing conversation or creates a new one, and for single and group conversations
 * it also creates their message and auxiliary tables before it writes the row. Updates and reads
 * first check Callbacks.isReady and return false, zero or null when that check fails.
 */
package cn.jpush.im.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.UnreadCounter;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.chatroom.ChatRoomConversation;
import cn.jpush.im.android.chatroom.ConversationMessage;
import cn.jpush.im.android.chatroom.LocalConversation;
import cn.jpush.im.android.db.helper.DatabaseHelper;
import cn.jpush.im.android.db.schema.TableSchema;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.ConversationFiles;
import cn.jpush.im.android.message.HashUtils;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ConversationDao {

    /**
     * Filled once by the static initializer and never reassigned; each index serves as a SQL
     * fragment, a table name, a ContentValues key or log text, so code that reads an index depends
     * on its place in the table.
     */
    private static final String[] strings;

    /**
     * Serializes the lookup-or-create block in openConversation, so the manager lookup, table
     * creation and row write run for one caller at a time.
     */
    private static final Object lock;

    static {
        String[] encoded = new String[]{
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", ""
        };
        // The size must equal the length of the encoded array, and the code reads indices up to 61
        // (readCount), so a shorter table would throw during class loading.
        String[] decoded = new String[62];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
        // Created after the string table, so once class initialization finishes both static fields
        // are set.
        lock = new Object();
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String value) {
        // XOR is its own inverse, so applying the same key sequence twice gives back the input;
        // each character is changed in place in a copy of the value.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends only on the character's position: position 7 takes the case 2 key,
            // and position 10 wraps back to case 0.
            switch (index % 5) {
                case 0:
                    key = 38;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the shared canonical instance, so equal decoded strings are the same
        // object.
        return new String(chars).intern();
    }

    /**
     * Appends the joiner and key clause to the base statement only when the clause is non-empty,
     * so a null or empty clause runs the base statement without a filter. selectionArgs must
     * supply one value per placeholder in the clause, and readCount closes the cursor.
     */
    public static int count(String keyClause, String[] selectionArgs) {
        String sql = strings[0];
        if (!TextUtils.isEmpty(keyClause)) {
            sql = sql + strings[1] + keyClause;
        }
        return readCount(ConversationTable.rawQuery(sql, selectionArgs));
    }

    /**
     * Maps every persisted field of the conversation into one row. The avatar path is added only
     * when the file exists, so an update with these values leaves a stored path unchanged when the
     * file is missing. With no latest message, the row records text as the latest type, empty text
     * and the conversation's last message date.
     */
    private static ContentValues toContentValues(LocalConversation conversation) {
        ContentValues cv = new ContentValues();
        cv.put(strings[5], conversation.getId());
        cv.put(strings[11], conversation.getType().toString());
        cv.put(strings[6], conversation.getTargetId());
        cv.put(strings[12], conversation.getUnReadMsgCnt());
        cv.put(strings[10], conversation.getMsgTableName());
        cv.put(strings[4], conversation.getTitle());
        cv.put(strings[8], conversation.getTargetAppKey());
        cv.put(strings[13], conversation.getUpdateTime());
        cv.put(strings[3], conversation.getExtra());
        File avatarFile = conversation.getAvatarFile();
        if ((avatarFile != null) && (avatarFile.exists())) {
            cv.put(strings[7], avatarFile.getAbsolutePath());
        }
        // The cast requires the latest message to be a ConversationMessage; only text content
        // keeps its text, and every other content type stores an empty string.
        ConversationMessage latestMessage = (ConversationMessage) conversation.getLatestMessage();
        if (latestMessage != null) {
            cv.put(strings[2], latestMessage.getContentType().toString());
            if (latestMessage.getContentType().compareTo(ContentType.text) == 0) {
                cv.put(strings[9], ((TextContent) latestMessage.getContent()).getText());
            } else {
                cv.put(strings[9], "");
            }
            cv.put(strings[14], latestMessage.getCreateTime());
        } else {
            cv.put(strings[2], ContentType.text.toString());
            cv.put(strings[9], "");
            cv.put(strings[14], conversation.getLastMsgDate());
        }
        return cv;
    }

    /**
     * Returns a completed task with false, without touching the database, when the ready check
     * fails or id is null; otherwise the update is matched on the composite key built from type,
     * id and appKey.
     */
    protected static Task<Boolean> updateAsync(ConversationType type, String id, String appKey, ContentValues cv) {
        String tableName = strings[18];
        Boolean resultOfFailed = Boolean.valueOf(false);
        if (!Callbacks.isReady(strings[50])) {
            return Task.forResult(resultOfFailed);
        }

        if (id == null) {
            String tag = strings[16];
            String errorMsg = strings[49] + type + strings[25] + id;
            Logger.warn(tag, errorMsg);
            return Task.forResult(resultOfFailed);
        }

        return ConversationTable.updateAsync(tableName, cv, buildKeyClause(type), buildArgs(type, id, appKey));
    }

    /**
     * Text and prompt messages store their readable text, and other types store an empty string.
     * When message is null, the type and text are reset but the time column is not written, so the
     * stored date stays as it was.
     */
    protected static Task<Boolean> updateLatestMessage(ConversationType type, String id, String appKey, Message message) {
        ContentValues cv = new ContentValues();
        String text;
        if (message != null) {
            cv.put(strings[2], message.getContentType().toString());
            if (ContentType.text == message.getContentType()) {
                text = ((TextContent) message.getContent()).getText();
            } else if (ContentType.prompt == message.getContentType()) {
                text = ((PromptContent) message.getContent()).getPromptText();
            } else text = "";
            cv.put(strings[9], text);
            cv.put(strings[14], message.getCreateTime());
        } else {
            cv.put(strings[2], ContentType.text.toString());
            cv.put(strings[9], "");
        }
        return updateAsync(type, id, appKey, cv);
    }

    /**
     * Uses the current time from Callbacks.now() as the last message date, no explicit title, and
     * the asynchronous row write.
     */
    protected static LocalConversation getOrCreateConversation(ConversationType type, String targetId, String targetGid){
        return openConversation(type, targetId, targetGid, null, Callbacks.now(), true);
    }

    /**
     * Returns the conversation held by ConversationManager or a new one, and writes a new one's
     * row either in the background (async true) or before returning. A null type or empty targetId
     * skips the whole block and ends at the error log with null.
     */
    protected static LocalConversation openConversation(ConversationType type, String targetId, String targetGid, String title, long lastMsgDate, boolean async) {
        if (!Callbacks.isReadyOrNotify(strings[37], null)) {
            return null;
        }

        if ((type != null) && (!TextUtils.isEmpty(targetId))) {
            if ((type == ConversationType.group) || (type == ConversationType.chatroom)) {
                // Group and chatroom targets must be numeric, because resolveTitle later parses
                // group ids with Long.parseLong; an id such as "12a" is rejected and logged here
                // instead of throwing there.
                try {
                    Long.parseLong(targetId);
                } catch (NumberFormatException e) {
                    Logger.logThrowable(strings[16], strings[40], e);
                    return null;
                }
            }
            // A single conversation without a target app key falls back to this app's key, so the
            // three-part key used by single rows always gets a non-empty app key.
            if ((ConversationType.single == type) && (TextUtils.isEmpty(targetGid))) {
                targetGid = JCoreInterface.getAppKey();
            }
            synchronized (lock) {
                LocalConversation conversation = ConversationManager.getInstance().getOrCreateConversation(type, targetId, targetGid);
                if (conversation == null) {
                    // A chatroom gets a ChatRoomConversation with no target app key and no
                    // per-conversation tables; only single and group conversations create tables
                    // below.
                    if ((type != ConversationType.single) && (type != ConversationType.group)) {
                        if (type == ConversationType.chatroom) {
                            conversation = new ChatRoomConversation();
                            conversation.setType(type);
                            conversation.setTargetId(targetId);
                            conversation.setLastMsgDate(lastMsgDate);
                        }
                    } else {
                        conversation = new LocalConversation();
                        conversation.setType(type);
                        conversation.setTargetId(targetId);
                        conversation.setLastMsgDate(lastMsgDate);
                        conversation.setTargetAppKey(targetGid);
                        // Both calls hash the same target id and app key, so the message table and
                        // the auxiliary table get the same numeric suffix and differ only by their
                        // prefixes.
                        String targetId2GId = generateId(conversation.getTargetId(), conversation.getTargetAppKey());
                        String id = ConversationDao.generateId(conversation.getTargetId(), conversation.getTargetAppKey());
                        conversation.setMsgTableName(strings[39] + targetId2GId);
                        conversation.setAuxTableName(strings[31] + id);
                        Logger.debug(strings[16], strings[38] + conversation.getAuxTableName());
                        String sql = strings[43] + conversation.getMsgTableName() + strings[42];
                        // Both table statements run on the calling thread while the lock is held,
                        // before the row write is done or scheduled.
                        ConversationTable.execSQL(sql);
                        ConversationTable.execSQL(TableSchema.createTableSql(conversation.getAuxTableName()));
                    }
                    // The title and avatar path are set before toContentValues reads the
                    // conversation, so they are part of the stored row.
                    resolveTitle(conversation, title);
                    // In the asynchronous path the method returns at once; a count query decides
                    // in the background whether the row is updated or inserted.
                    if (async){
                        final ContentValues cv = toContentValues(conversation);
                        final LocalConversation savedConversation = conversation;
                        ConversationType type1 = conversation.getType();
                        String targetId1 = conversation.getTargetId();
                        String targetGid1 = conversation.getTargetAppKey();
                        Task task;
                        Boolean resultOfFailed = Boolean.valueOf(false);
                        // A failed ready check, or a missing type or target id, leaves the
                        // existence result false, so the continuation below inserts a new row.
                        if (!Callbacks.isReady(strings[45])) {
                            task = Task.forResult(resultOfFailed);
                        }else{
                            if ((type1 != null) && (targetId1 != null)) {
                                String keyClause = ConversationDao.buildKeyClause(type1);
                                String[] selectionArgs = ConversationDao.buildArgs(type1, targetId1, targetGid1);
                                String propertiesList = strings[0];
                                String sql = !TextUtils.isEmpty(keyClause) ? propertiesList + strings[1] + keyClause : propertiesList;
                                // Chains cursor to count to Boolean: readCount closes the cursor,
                                // and any count above zero means a matching row already exists.
                                task = ConversationTable.rawQueryAsync(sql, selectionArgs).continueWith(new Continuation() {
                                    @Override
                                    public Object then(Task cursorTask) throws Exception {
                                        return readCount((Cursor) cursorTask.getResult());
                                    }
                                }).continueWith(new Continuation() {
                                    @Override
                                    public Object then(Task countTask) throws Exception {
                                        return (Integer) countTask.getResult() > 0;
                                    }
                                });
                            } else {
                                Logger.warn(strings[16], strings[44] + type1 + strings[20] + targetId1 + strings[15] + targetGid1);
                                task = Task.forResult(resultOfFailed);
                            }
                        }
                        // Update the stored row when it already exists, otherwise insert it.
                        task.onSuccess(new Continuation() {
                            @Override
                            public Object then(Task existsTask) throws Exception {
                                if ((Boolean) existsTask.getResult()) {
                                    // The existence check uses the composite key, but the update
                                    // itself matches only the conversation id through the
                                    // strings[41] clause.
                                    ConversationTable.update(strings[18], cv, strings[41], new String[]{savedConversation.getId()});
                                } else {
                                    ConversationTable.insert(strings[18], cv);
                                }
                                return null;
                            }
                        });
                    } else {
                        // Same existence decision as the asynchronous branch, made inline with
                        // count on the calling thread; a failed ready check or missing key counts
                        // as absent and leads to an insert.
                        ContentValues conversationContent = toContentValues(conversation);
                        ConversationType type2 = conversation.getType();
                        String targetId2 = conversation.getTargetId();
                        String targetGid2 = conversation.getTargetAppKey();
                        int exists;
                        if (Callbacks.isReady(strings[34])) {
                            if ((type2 != null) && (targetId2 != null)) {
                                String keyClause2 = ConversationDao.buildKeyClause(type2);
                                String[] selectionArgs = ConversationDao.buildArgs(type2, targetId2, targetGid2);
                                int num = ConversationDao.count(keyClause2, selectionArgs);
                                if (num > 0) {
                                    exists = 1;
                                } else {
                                    exists = 0;
                                }
                            } else {
                                Logger.warn(strings[16], strings[35] + type2 + strings[20] + targetId2 + strings[15] + targetGid2);
                                exists = 0;
                            }
                        } else {
                            exists = 0;
                        }
                        if (exists != 0) {
                            ConversationTable.update(strings[18], conversationContent, strings[41], new String[]{conversation.getId()});
                        } else {
                            ConversationTable.insert(strings[18], conversationContent);
                        }
                    }
                }
                // Returns the existing conversation unchanged, or the newly built one after its
                // row write has run or been scheduled.
                return conversation;
            }
        }

        Logger.error(strings[16], strings[36] + type + strings[20] + targetId);
        return null;
    }

    /**
     * Group and chatroom rows match on two columns, type and target id; other types also match on
     * the target app key column. The column order must match the value order produced by
     * buildArgs.
     */
    private static String buildKeyClause(ConversationType type){
        String[] columns;
        if ((ConversationType.group == type) || (ConversationType.chatroom == type)){
            columns = new String[]{strings[11], strings[6]};
        } else {
            columns = new String[]{strings[11], strings[6], strings[8]};
        }
        return HashUtils.joinSelection(columns);
    }

    /**
     * Hashes the concatenation, not the pair, so ("ab", "c") and ("a", "bc") both hash "abc" and
     * give the same id. The absolute value makes the text a plain run of digits in the usual case,
     * because it is appended to table name prefixes.
     */
    public static String generateId(String targetId, String targetGid) {
        Logger.debug(strings[16], strings[28] + targetId + strings[27] + targetGid);
        int hash = (targetId + targetGid).hashCode();
        Logger.debug(strings[16], strings[26] + String.valueOf(Math.abs(hash)));
        return String.valueOf(Math.abs(hash));
    }

    /**
     * Reads the message table name column of every conversation row, in the order the query
     * returns them; an empty table gives an empty list.
     */
    public static List<String> getAllIds(){
        Cursor cursor = ConversationTable.query(strings[18], new String[]{strings[10]}, null, null, null, null);
        return readIdList(cursor);
    }

    /**
     * Appends one converted conversation per row to the caller's list and returns that same list.
     * The cursor is closed on every non-null path, including when a conversion throws; a null
     * cursor returns the list unchanged.
     */
    private static <T extends Conversation> List<T> fillConversations(Cursor cursor, List<T> list){
        if ((cursor == null) || (cursor.getCount() <= 0)){
            if (cursor == null)
                return list;
        }else{
            try{
                for (;;){
                    if (!cursor.moveToNext())
                        break;
                    list.add((T) cursorToConversation(cursor));
                }
            }catch (Throwable th){
                cursor.close();
                throw th;
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Queries every row with the strings[17] sort order and appends the results to the given list
     * instead of creating a new one.
     */
    protected static <T extends Conversation> List<T> getAllConversations(List<T> list) {
        String tableName = strings[18];
        String sortOrder = strings[17];
        Cursor cursor = ConversationTable.query(tableName, null, null, null, sortOrder, null);
        return fillConversations(cursor, list);
    }

    /**
     * Picks the title and avatar by type. Single: explicit title, then note name, then nickname,
     * then target id; without cached user info, the title or else the target id. Group: title,
     * then group name; the target id when there is no group info; a name built by
     * GroupTable.buildGroupNames when the group has no name. Chatroom: title, else target id.
     * Other types are left unchanged, and the avatar path is set only when the chosen file exists.
     */
    private static void resolveTitle(LocalConversation conversation, String title){
        File avatarFile = null;
        ConversationType type = conversation.getType();
        String targetId = conversation.getTargetId();
        String appKey = conversation.getTargetAppKey();
        ConversationType readableType = ConversationType.single;
        String tag;
        String msg;
        if (readableType == type){
            UserInfo info = UserInfoCache.getInstance().getUserInfo(targetId, appKey);
            if (info != null){
                avatarFile = info.getAvatarFile();
                if (!TextUtils.isEmpty(title)){
                    tag  = strings[16];
                    msg =  strings[58] + title;
                    Logger.debug(tag , msg);
                    conversation.setTitle(title);
                }else if (!TextUtils.isEmpty(info.getNotename())){
                    tag = strings[16];
                    msg = strings[59] + info.getNotename();
                    Logger.debug(tag, msg);
                    title = info.getNotename();
                    conversation.setTitle(title);
                }else if (TextUtils.isEmpty(info.getNickname())){
                    tag = strings[16];
                    msg = strings[57];
                    Logger.debug(tag, msg);
                    conversation.setTitle(targetId);
                }else{
                    tag = strings[16];
                    msg = strings[56] + info.getNickname();
                    Logger.debug(tag, msg);
                    title = info.getNickname();
                    conversation.setTitle(title);
                }
            }else if (!TextUtils.isEmpty(title)){
                tag = strings[16];
                msg = strings[58] + title;
                Logger.debug(tag, msg);
                conversation.setTitle(title);
            }else{
                tag  = strings[16];
                msg = strings[55];
                Logger.debug(tag, msg);
                conversation.setTitle(targetId);
            }
        }else if (ConversationType.group != type){
            if (ConversationType.chatroom == type){
                if (TextUtils.isEmpty(title)){
                    conversation.setTitle(targetId);
                }else{
                    Logger.debug(strings[16], strings[58] + title);
                    conversation.setTitle(title);
                }
            }
        }else{ // 群组
            // Group target ids are numeric when created through openConversation, which rejects
            // non-numeric ones before this point.
            long id = Long.parseLong(conversation.getTargetId());
            GroupInfo groupInfo = GroupTable.getGroupInfo(id);
            if (groupInfo != null){
                avatarFile = groupInfo.getAvatarFile();
            }

            if (!TextUtils.isEmpty(title)){
                Logger.debug(strings[16], strings[58] + title);
                conversation.setTitle(title);
            }else if ((groupInfo != null) && (!TextUtils.isEmpty(groupInfo.getGroupName()))){
                Logger.debug(strings[16], strings[54] + groupInfo.getGroupName());
                title = String.valueOf(groupInfo.getGroupName());
                conversation.setTitle(title);
            }else if (groupInfo == null) {
                Logger.debug(strings[16], strings[51]);
                conversation.setTitle(targetId);
            }else{
                Logger.debug(strings[16], strings[53]);
                // Reached when the group info exists but its name is empty; title is still null or
                // empty here.
                title = GroupTable.buildGroupNames(id, title);
                conversation.setTitle(title);
            }
        }
        // Only single and group branches assign avatarFile, so chatrooms never get an avatar path
        // here.
        if ((avatarFile != null) && (avatarFile.exists())){
            Logger.debug(strings[16], strings[52] + avatarFile.getAbsolutePath());
            conversation.setAvatarPath(avatarFile.getAbsolutePath());
        }
    }

    /**
     * Unlike most updates in this class, runs on the calling thread and returns the update result
     * directly.
     */
    protected static boolean updateExtra(ConversationType type, String id, String appKey, String extra) {
        ContentValues cv = new ContentValues();
        cv.put(strings[3], extra);
        return updateSync(type, id, appKey, cv);
    }

    /**
     * Reads only the unread-count column of the rows matching the composite key; no match, or a
     * null cursor, gives 0.
     */
    protected static int getUnreadCount(ConversationType type, String id, String appKey){
        Cursor queryData = ConversationTable.query(strings[18], new String[]{strings[12]}, buildKeyClause(type), buildArgs(type, id, appKey), null, null);
        return readUnreadCount(queryData);
    }

    /**
     * Writes only the avatar path column, leaving every other column untouched.
     */
    protected static Task<Boolean> updateAvatarPath(ConversationType type, String id, String appKey, String avatarPath){
        ContentValues cv = new ContentValues();
        cv.put(strings[7], avatarPath);
        return updateAsync(type, id, appKey, cv);
    }

    /**
     * Rebuilds a conversation from the current cursor row without moving the cursor. Only chatroom
     * rows take their stored title; single and group rows pass a null title, so resolveTitle
     * derives it again from the user cache or the group table on each read.
     */
    private static LocalConversation cursorToConversation(Cursor cursor){
        LocalConversation conversation = null;
        if (cursor == null){
            return null;
        }
        String id = cursor.getString(cursor.getColumnIndex(strings[6]));
        String type = cursor.getString(cursor.getColumnIndex(strings[11]));
        ConversationType conversationType = ConversationType.valueOf(type);
        String title;
        if ((conversationType != ConversationType.single) && (conversationType != ConversationType.group)){
            if (conversationType == ConversationType.chatroom) {
                conversation = new ChatRoomConversation();
                title = cursor.getString(cursor.getColumnIndex(strings[4]));
            }else{
                title = null;
            }
        }else{
            conversation = new LocalConversation();
            title = null;
        }
        conversation.setId(cursor.getString(cursor.getColumnIndex(strings[5])));
        conversation.setTargetId(id);
        conversation.setType(conversationType);
        // ContentType.valueOf throws IllegalArgumentException for text that is not a constant
        // name.
        conversation.setLatestType(ContentType.valueOf(cursor.getString(cursor.getColumnIndex(strings[2]))));
        conversation.setLatestText(cursor.getString(cursor.getColumnIndex(strings[9])));
        conversation.setLastMsgDate(cursor.getLong(cursor.getColumnIndex(strings[14])));
        conversation.setUnReadMsgCnt(cursor.getInt(cursor.getColumnIndex(strings[12])));
        conversation.setMsgTableName(cursor.getString(cursor.getColumnIndex(strings[10])));
        conversation.setExtra(cursor.getString(cursor.getColumnIndex(strings[3])));
        String targetAppKey = cursor.getString(cursor.getColumnIndex(strings[8]));
        // A single row stored without an app key gets this app's key in memory, and an
        // asynchronous update writes it back to the rows matching type single and this target id,
        // without checking the app key.
        if ((TextUtils.isEmpty(targetAppKey)) && (conversationType == ConversationType.single)){
            JCoreInterface.getAppKey();
            conversation.setTargetAppKey(JCoreInterface.getAppKey());
            String checkTag = strings[32];
            if (Callbacks.isReady(checkTag)){
                if (id == null){
                    String tag = strings[16];
                    String msg = strings[33];
                    Logger.warn(tag, msg);
                    Boolean resultOfFailed = Boolean.valueOf(false);
                    Task.forResult(resultOfFailed);
                }else{
                    ContentValues cv = new ContentValues();
                    cv.put(strings[8], JCoreInterface.getAppKey());
                    String whereClause = HashUtils.joinSelection(new String[]{strings[11], strings[6]});
                    ConversationTable.updateAsync(strings[18], cv, whereClause, new String[]{ConversationType.single.toString(), id});
                }
            }else{
                Boolean resultOfFailed = Boolean.valueOf(false);
                Task.forResult(resultOfFailed);
            }
        }else{
            conversation.setTargetAppKey(targetAppKey);
        }
        resolveTitle(conversation, title);
        // The auxiliary table name is recomputed from the same hash openConversation used, so it
        // is not read from the row.
        String generateId = generateId(conversation.getTargetId(), conversation.getTargetAppKey());
        conversation.setAuxTableName(strings[31] + generateId);
        long updateTime = cursor.getLong(cursor.getColumnIndex(strings[13]));
        conversation.setUpdateTime(updateTime);
        Logger.debug(strings[16], strings[30] + conversation.getAuxTableName());
        Logger.debug(strings[16], strings[29] + conversation);
        return conversation;
    }

    /**
     * Same guards as updateAsync: false when the ready check fails or id is null; otherwise it
     * returns what ConversationTable.update reports.
     */
    protected static boolean updateSync(ConversationType type, String id, String appKey, ContentValues cv){
        String checkTag = strings[47];
        boolean flag = false;
        if (!Callbacks.isReady(checkTag)) {
            return flag;
        }
        if (id == null){
            String tag = strings[16];
            String msg = strings[48] + type + strings[25] +id;
            Logger.warn(tag, msg);
            return flag;
        }else{
            Logger.debug(strings[16], strings[46] + cv);
            flag = ConversationTable.update(strings[18], cv, buildKeyClause(type), buildArgs(type, id, appKey));
            return flag;
        }
    }

    /**
     * Keeps the value from the last row visited, so with several matching rows the last one wins;
     * the cursor is closed on every non-null path.
     */
    private static int readUnreadCount(Cursor cursor){
        int tempCnt  = 0;
        if ((cursor == null) || (cursor.getCount() <= 0)){
            if (cursor == null){
                return tempCnt;
            }
        }
        try{
            while (cursor.moveToNext()){
                tempCnt = cursor.getInt(cursor.getColumnIndex(strings[12]));
            }
        }catch (Throwable th){
            cursor.close();
            throw th;
        }
        cursor.close();
        return tempCnt;
    }

    /**
     * Sets the stored unread count to zero for the matching rows; the in-memory conversation
     * object is not touched.
     */
    protected static Task<Boolean> clearUnreadCount(ConversationType type, String id, String appKey){
        ContentValues cv = new ContentValues();
        cv.put(strings[12], Integer.valueOf(0));
        return updateAsync(type, id, appKey, cv);
    }

    /**
     * Writes only the title column; resolveTitle recomputes single and group titles when rows are
     * read back, so those stored titles are not what cursorToConversation returns.
     */
    protected static Task<Boolean> updateTitle(ConversationType type, String id, String appKey, String title){
        ContentValues cv = new ContentValues();
        cv.put(strings[4], title);
        return updateAsync(type, id, appKey, cv);
    }

    /**
     * Deletes the matching rows through the DatabaseHelper executor, chained on an already
     * completed task. Only when the delete reports true and path is not null does the continuation
     * drop the message table at path and remove the conversation's files. The task keeps the
     * delete result, so a failed ready check gives false and skips all cleanup.
     */
    static Task<Boolean> deleteConversation(final ConversationType type, final String targetId, final String targetGid, final String path){
        if ((type == null) || (targetId == null)){
            Logger.warn(strings[16], strings[22] + type + strings[25] + targetId + strings[23] + targetGid);
            return Task.forResult(Boolean.valueOf(false));
        }

        String tableName = strings[18];
        String keyClause = buildKeyClause(type);
        String[] whereArgs = buildArgs(type, targetId, targetGid);
        Task deleteTask;
        if (!Callbacks.isReady(strings[24] + tableName)){
            deleteTask = Task.forResult(Boolean.valueOf(false));
        }else{
            deleteTask = DatabaseHelper.getInstance(UnreadCounter.instance).getExecutor()
                    .deleteAsync(Task.forResult(null), tableName, keyClause, whereArgs);
        }
        return deleteTask.continueWith(new Continuation() {
            @Override
            public final Object then(Task task) throws Exception {
                if ((Boolean) task.getResult() && path != null) {
                    MessageDao.drop(path);
                    ConversationFiles.delete(type, targetId, targetGid);
                }
                return task.getResult();
            }
        });
    }

    /**
     * Converts only the first row; a null cursor or an empty result gives null, and the cursor is
     * closed whether conversion succeeds or throws.
     */
    private static LocalConversation readFirstConversation(Cursor cursor) {
        LocalConversation conversation = null;
        if ((cursor == null) || (cursor.getCount() <= 0)) {
            if (cursor == null)
                return null;
        } else {
            try{
                if (cursor.moveToFirst()){
                    conversation = cursorToConversation(cursor);
                }
            }catch (Throwable th){
                cursor.close();
                throw th;
            }
        }
        cursor.close();
        return conversation;
    }

    /**
     * A null type or id, or a failed ready check, returns null without a query. If several rows
     * match, the first in the strings[17] sort order is returned.
     */
    protected static LocalConversation getConversation(ConversationType type, String id, String appKey){
        if ((type == null) || (id == null)){
            String tag  = strings[16];
            String msg = strings[19] + type + strings[20] + id + strings[15] + appKey;
            Logger.warn(tag, msg);
            return null;
        }

        String keyClause = buildKeyClause(type);
        String[] selectionArgs = buildArgs(type, id, appKey);
        String checkTag = strings[21];
        if (!Callbacks.isReady(checkTag))
            return null;

        String tableName = strings[18];

        String sortMod = strings[17];
        Cursor cursor = ConversationTable.query(tableName, null, keyClause, selectionArgs, sortMod, null);
        return readFirstConversation(cursor);
    }

    /**
     * Collects the message table name column of each row in cursor order and closes the cursor,
     * also when a read throws.
     */
    private static List<String> readIdList(Cursor cursor) {
        List<String> ids = new ArrayList<>();
        if ((cursor == null) || (cursor.getCount() <= 0)){
            if (cursor == null){
                return ids;
            }
        }

        try{
            while(true){
                if (!cursor.moveToNext()){
                    break;
                }
                ids.add(cursor.getString(cursor.getColumnIndex(strings[10])));
            }
        }catch (Throwable th){
            cursor.close();
            throw th;
        }
        cursor.close();
        return ids;
    }

    /**
     * Values follow the column order of buildKeyClause. For example, group with id "1001" gives
     * the type text and "1001" and ignores appKey, while single adds appKey as the third value.
     */
    private static String[] buildArgs(ConversationType type, String id, String appKey) {
        String[] args;
        if ((ConversationType.group == type) || (ConversationType.chatroom == type)) {
            args = new String[]{type.toString(), id};
        } else {
            args = new String[]{type.toString(), id, appKey};
        }
        return args;
    }

    /**
     * Reads the strings[61] column and keeps the value of the last row, logging the result. A null
     * cursor, or a cursor with no rows, gives 0; a non-null cursor is always closed before
     * returning.
     */
    static int readCount(Cursor cursor) {
        int tempCnt=0;
        if ((cursor == null) || (cursor.getCount() <= 0)){
            if (cursor == null ){
                String tag = strings[16];
                String msg = strings[60] + tempCnt;
                Logger.debug(tag, msg);
                return tempCnt;
            }else{
                cursor.close();
            }
            String tag = strings[16];
            String msg = strings[60] + tempCnt;
            Logger.debug(tag, msg);
            return tempCnt;
        }

        try{
            String columnLabel = strings[61];
            while (cursor.moveToNext()){
                tempCnt = cursor.getInt(cursor.getColumnIndex(columnLabel));
            }
        }catch (Throwable th){
            cursor.close();
            throw th;
        }
        cursor.close();
        String tag = strings[16];
        String msg = strings[60] + tempCnt;
        Logger.debug(tag, msg);
        return tempCnt;
   }

}
