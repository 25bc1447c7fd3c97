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

    private static final String[] strings;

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
        String[] decoded = new String[62];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
        lock = new Object();
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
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
        return new String(chars).intern();
    }

    public static int count(String paramString, String[] paramArrayOfString) {
        String str1 = strings[0];
        if (!TextUtils.isEmpty(paramString)) {
            String str2 = strings[1];
            str1 = str1 + str2 + paramString;
        }
        return readCount(ConversationTable.rawQuery(str1, paramArrayOfString));
    }

    private static ContentValues toContentValues(LocalConversation paramLocalConversation) {
        ContentValues localContentValues = new ContentValues();
        String str1 = strings[5];
        String str2 = paramLocalConversation.getId();
        localContentValues.put(str1, str2);
        String str3 = strings[11];
        String str4 = paramLocalConversation.getType().toString();
        localContentValues.put(str3, str4);
        String str5 = strings[6];
        String str6 = paramLocalConversation.getTargetId();
        localContentValues.put(str5, str6);
        String str7 = strings[12];
        int i = paramLocalConversation.getUnReadMsgCnt();
        Integer localInteger = Integer.valueOf(i);
        localContentValues.put(str7, localInteger);
        String str8 = strings[10];
        String str9 = paramLocalConversation.getMsgTableName();
        localContentValues.put(str8, str9);
        String str10 = strings[4];
        String str11 = paramLocalConversation.getTitle();
        localContentValues.put(str10, str11);
        String str12 = strings[8];
        String str13 = paramLocalConversation.getTargetAppKey();
        localContentValues.put(str12, str13);
        String str14 = strings[13];
        long l1 = paramLocalConversation.getUpdateTime();
        Long localLong1 = Long.valueOf(l1);
        localContentValues.put(str14, localLong1);
        String str15 = strings[3];
        String str16 = paramLocalConversation.getExtra();
        localContentValues.put(str15, str16);
        File localFile = paramLocalConversation.getAvatarFile();
        if ((localFile != null) && (localFile.exists())) {
            String str17 = strings[7];
            String str18 = localFile.getAbsolutePath();
            localContentValues.put(str17, str18);
        }
        ConversationMessage localConversationMessage = (ConversationMessage) paramLocalConversation.getLatestMessage();
        if (localConversationMessage != null) {
            String str19 = strings[2];
            String str20 = localConversationMessage.getContentType().toString();
            localContentValues.put(str19, str20);
            if (localConversationMessage.getContentType().compareTo(ContentType.text) == 0) {
                String str21 = strings[9];
                String str22 = ((TextContent) localConversationMessage.getContent()).getText();
                localContentValues.put(str21, str22);
            } else {
                String str23 = strings[9];
                String str24 = "";
                localContentValues.put(str23, str24);
            }
            String str25 = strings[14];
            long l2 = localConversationMessage.getCreateTime();
            Long localLong2 = Long.valueOf(l2);
            localContentValues.put(str25, localLong2);
        } else {
            String str26 = strings[2];
            String str27 = ContentType.text.toString();
            localContentValues.put(str26, str27);
            String str28 = strings[9];
            String str29 = "";
            localContentValues.put(str28, str29);
            String str30 = strings[14];
            long l3 = paramLocalConversation.getLastMsgDate();
            Long localLong3 = Long.valueOf(l3);
            localContentValues.put(str30, localLong3);
        }
        return localContentValues;
    }

    protected static Task<Boolean> updateAsync(ConversationType type, String id, String appKey, ContentValues cv) {
        Task<Boolean> task;
        String tableName = strings[18];
        Boolean resultOfFailed = Boolean.valueOf(false);
        if (!Callbacks.isReady(strings[50])) {
            task = Task.forResult(resultOfFailed);
            return task;
        }

        if (id == null) {
            String tag = strings[16];
            String errorMsg = strings[49] + type + strings[25] + id;
            Logger.warn(tag, errorMsg);
            task = Task.forResult(resultOfFailed);
            return task;
        }

        task = ConversationTable.updateAsync(tableName, cv, buildKeyClause(type), buildArgs(type, id, appKey));
        return task;
    }

    protected static Task<Boolean> updateLatestMessage(ConversationType paramConversationType, String paramString1, String paramString2, Message paramMessage) {
        ContentValues localContentValues = new ContentValues();
        Object localObject1;
        if (paramMessage != null) {
            String str1 = strings[2];
            String str2 = paramMessage.getContentType().toString();
            localContentValues.put(str1, str2);
            if (ContentType.text == paramMessage.getContentType()) {
                localObject1 = ((TextContent) paramMessage.getContent()).getText();
            } else if (ContentType.prompt == paramMessage.getContentType()) {
                localObject1 = ((PromptContent) paramMessage.getContent()).getPromptText();
            } else localObject1 = "";
            String str4 = strings[9];
            localContentValues.put(str4, (String) localObject1);
            String str5 = strings[14];
            long l = paramMessage.getCreateTime();
            Long localLong = Long.valueOf(l);
            localContentValues.put(str5, localLong);
        } else {
            String str6 = strings[2];
            String str7 = ContentType.text.toString();
            localContentValues.put(str6, str7);
            String str8 = strings[9];
            String str9 = "";
            localContentValues.put(str8, str9);
        }
        Task<Boolean> localTask = updateAsync(paramConversationType, paramString1, paramString2, localContentValues);
        return localTask;
    }

    protected static LocalConversation getOrCreateConversation(ConversationType paramConversationType, String paramString1, String paramString2){
        return openConversation(paramConversationType, paramString1, paramString2, null, Callbacks.now(), true);
    }

    protected static LocalConversation openConversation(ConversationType type, String targetId, String targetGid, String paramString, long paramLong, boolean paramBoolean) {
        String str26 = strings[37];
        if (!Callbacks.isReadyOrNotify(str26, null)) {
            return null;
        }

        if ((type != null) && (!TextUtils.isEmpty(targetId))) {
            if ((type == ConversationType.group) || (type == ConversationType.chatroom)) {
                try {
                    Long.parseLong(targetId);
                } catch (NumberFormatException localNumberFormatException) {
                    String str33 = strings[16];
                    String str34 = strings[40];
                    Logger.logThrowable(str33, str34, localNumberFormatException);
                    return null;
                }
            }
            if ((ConversationType.single == type) && (TextUtils.isEmpty(targetGid))) {
                targetGid = JCoreInterface.getAppKey();
            }
            synchronized (lock) {
                LocalConversation localConversationInfo = ConversationManager.getInstance().getOrCreateConversation(type, targetId, targetGid);
                if (localConversationInfo == null) {
                    if ((type != ConversationType.single) && (type != ConversationType.group)) {
                        if (type == ConversationType.chatroom) {
                            localConversationInfo = new ChatRoomConversation();
                            localConversationInfo.setType(type);
                            localConversationInfo.setTargetId(targetId);
                            localConversationInfo.setLastMsgDate(paramLong);
                        }
                    } else {
                        localConversationInfo = new LocalConversation();
                        localConversationInfo.setType(type);
                        localConversationInfo.setTargetId(targetId);
                        localConversationInfo.setLastMsgDate(paramLong);
                        localConversationInfo.setTargetAppKey(targetGid);
                        String targetId2GId = generateId(localConversationInfo.getTargetId(), localConversationInfo.getTargetAppKey());
                        String id = ConversationDao.generateId(localConversationInfo.getTargetId(), localConversationInfo.getTargetAppKey());
                        String str1 = strings[39] + targetId2GId;
                        localConversationInfo.setMsgTableName(str1);
                        String str2 = strings[31];
                        String id2 = str2 + id;
                        localConversationInfo.setAuxTableName(id2);
                        String str32 = strings[16];
                        String str33 = strings[38];
                        String str34 = str33 + localConversationInfo.getAuxTableName();
                        Logger.debug(str32, str34);
                        String idd = localConversationInfo.getMsgTableName();
                        String str4 = strings[43];
                        String sql = str4 + idd + strings[42];
                        ConversationTable.execSQL(sql);
                        String str5 = TableSchema.createTableSql(localConversationInfo.getAuxTableName());
                        ConversationTable.execSQL(str5);
                    }
                    resolveTitle(localConversationInfo, paramString);
                    if (paramBoolean){
                        final ContentValues conversation = toContentValues(localConversationInfo);
                        final LocalConversation savedConversation = localConversationInfo;
                        ConversationType type1 = localConversationInfo.getType();
                        String targetId1 = localConversationInfo.getTargetId();
                        String targetGid1 = localConversationInfo.getTargetAppKey();
                        Task task;
                        String str17 = strings[45];
                        Boolean localBoolean1 = Boolean.valueOf(false);
                        if (!Callbacks.isReady(str17)) {
                            task = Task.forResult(localBoolean1);
                        }else{
                            if ((type1 != null) && (targetId1 != null)) {
                                String keyClause = ConversationDao.buildKeyClause(type1);
                                String[] oo = ConversationDao.buildArgs(type1, targetId1, targetGid1);
                                String propertiesList = strings[0];
                                String str10 = !TextUtils.isEmpty(keyClause) ? propertiesList + strings[1] + keyClause : propertiesList;
                                task = ConversationTable.rawQueryAsync(str10, oo).continueWith(new Continuation() {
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
                                String str18 = strings[16];
                                String str19 = strings[44] + type1 + strings[20] + targetId1 + strings[15] + targetGid1;
                                Logger.warn(str18, str19);
                                task = Task.forResult(localBoolean1);
                            }
                        }
                        // Update the stored row when it already exists, otherwise insert it.
                        task.onSuccess(new Continuation() {
                            @Override
                            public Object then(Task existsTask) throws Exception {
                                if ((Boolean) existsTask.getResult()) {
                                    ConversationTable.update(strings[18], conversation, strings[41], new String[]{savedConversation.getId()});
                                } else {
                                    ConversationTable.insert(strings[18], conversation);
                                }
                                return null;
                            }
                        });
                    } else {
                        ContentValues conversationContent = toContentValues(localConversationInfo);
                        ConversationType type2 = localConversationInfo.getType();
                        String targetId2 = localConversationInfo.getTargetId();
                        String targetGid2 = localConversationInfo.getTargetAppKey();
                        int m;
                        String str14 = strings[34];
                        if (Callbacks.isReady(str14)) {
                            if ((type2 != null) && (targetId2 != null)) {
                                String keyClause2 = ConversationDao.buildKeyClause(type2);
                                String[] oo = ConversationDao.buildArgs(type2, targetId2, targetGid2);
                                int num = ConversationDao.count(keyClause2, oo);
                                if (num > 0) {
                                    m = 1;
                                } else {
                                    m = 0;
                                }
                            } else {
                                String str15 = strings[16];
                                String str16 = strings[35] + type2 + strings[20] + targetId2 + strings[15] + targetGid2;
                                Logger.warn(str15, str16);
                                m = 0;
                            }
                        } else {
                            m = 0;
                        }
                        if (m != 0) {
                            String str22 = strings[41];
                            String conversationId = localConversationInfo.getId();
                            String[] oo = new String[]{conversationId};
                            ConversationTable.update(strings[18], conversationContent, str22, oo);
                        } else {
                            ConversationTable.insert(strings[18], conversationContent);
                        }
                    }
                }
                return localConversationInfo;
            }
        }

        String str28 = strings[16];
        String str29 = strings[36] + type + strings[20] + targetId;
        Logger.error(str28, str29);
        return null;
    }

    private static String buildKeyClause(ConversationType paramConversationType){
        String[] arrayOfString;
        if ((ConversationType.group == paramConversationType) || (ConversationType.chatroom == paramConversationType)){
            String str1 = strings[11];
            String str2 = strings[6];
            arrayOfString = new String[]{str1, str2};
        } else {
            String str3 = strings[11];
            String str4 = strings[6];
            String str5 = strings[8];
            arrayOfString = new String[]{str3, str4, str5};
        }
        return HashUtils.joinSelection(arrayOfString);
    }

    public static String generateId(String targetId, String targetGid) {
        String str4 = strings[28] + targetId + strings[27] + targetGid;
        String str5 = strings[16];
        Logger.debug(str5, str4);
        int i = (targetId + targetGid).hashCode();
        String str1 = strings[26];
        String str2 = str1 + String.valueOf(Math.abs(i));
        String str3 = strings[16];
        Logger.debug(str3, str2);
        return String.valueOf(Math.abs(i));
    }

    public static List<String> getAllIds(){
        Cursor localCursor = ConversationTable.query(strings[18], new String[]{strings[10]}, null, null, null, null);
        List<String> localList = readIdList(localCursor);
        return localList;
    }

    private static <T extends Conversation> List<T> fillConversations(Cursor paramCursor, List<T> list){
        if ((paramCursor == null) || (paramCursor.getCount() <= 0)){
            if (paramCursor == null)
                return list;
        }else{
            try{
                for (;;){
                    if (!paramCursor.moveToNext())
                        break;
                    list.add((T) cursorToConversation(paramCursor));
                }
            }catch (Throwable localThrowable){
                paramCursor.close();
                throw localThrowable;
            }
        }
        paramCursor.close();
        return list;
    }

    protected static <T extends Conversation> List<T> getAllConversations(List<T> paramList) {
        String tableName = strings[18];
        String sortOrder = strings[17];
        Cursor cursor = ConversationTable.query(tableName, null, null, null, sortOrder, null);
        return fillConversations(cursor, paramList);
    }

    private static void resolveTitle(LocalConversation paramLocalConversation, String paramString){
        File avatarFile = null;
        ConversationType type = paramLocalConversation.getType();
        String targetId = paramLocalConversation.getTargetId();
        String appKey = paramLocalConversation.getTargetAppKey();
        ConversationType readableType = ConversationType.single;
        String tag;
        String msg;
        if (readableType == type){
            UserInfo info = UserInfoCache.getInstance().getUserInfo(targetId, appKey);
            if (info != null){
                avatarFile = info.getAvatarFile();
                if (!TextUtils.isEmpty(paramString)){
                    tag  = strings[16];
                    msg =  strings[58] + paramString;
                    Logger.debug(tag , msg);
                    paramLocalConversation.setTitle(paramString);
                }else if (!TextUtils.isEmpty(info.getNotename())){
                    tag = strings[16];
                    msg = strings[59] + info.getNotename();
                    Logger.debug(tag, msg);
                    paramString = info.getNotename();
                    paramLocalConversation.setTitle(paramString);
                }else if (TextUtils.isEmpty(info.getNickname())){
                    tag = strings[16];
                    msg = strings[57];
                    Logger.debug(tag, msg);
                    paramLocalConversation.setTitle(targetId);
                }else{
                    tag = strings[16];
                    msg = strings[56] + info.getNickname();
                    Logger.debug(tag, msg);
                    paramString = info.getNickname();
                    paramLocalConversation.setTitle(paramString);
                }
            }else if (!TextUtils.isEmpty(paramString)){
                tag = strings[16];
                msg = strings[58] + paramString;
                Logger.debug(tag, msg);
                paramLocalConversation.setTitle(paramString);
            }else{
                tag  = strings[16];
                msg = strings[55];
                Logger.debug(tag, msg);
                paramLocalConversation.setTitle(targetId);
            }
        }else if (ConversationType.group != type){
            if (ConversationType.chatroom == type){
                if (TextUtils.isEmpty(paramString)){
                    paramLocalConversation.setTitle(targetId);
                }else{
                    Logger.debug(strings[16], strings[58] + paramString);
                    paramLocalConversation.setTitle(paramString);
                }
            }
        }else{ // 群组
            long id = Long.parseLong(paramLocalConversation.getTargetId());
            GroupInfo groupInfo = GroupTable.getGroupInfo(id);
            if (groupInfo != null){
                avatarFile = groupInfo.getAvatarFile();
            }

            if (!TextUtils.isEmpty(paramString)){
                Logger.debug(strings[16], strings[58] + paramString);
                paramLocalConversation.setTitle(paramString);
            }else if ((groupInfo != null) && (!TextUtils.isEmpty(groupInfo.getGroupName()))){
                Logger.debug(strings[16], strings[54] + groupInfo.getGroupName());
                paramString = String.valueOf(groupInfo.getGroupName());
                paramLocalConversation.setTitle(paramString);
            }else if (groupInfo == null) {
                Logger.debug(strings[16], strings[51]);
                paramLocalConversation.setTitle(targetId);
            }else{
                Logger.debug(strings[16], strings[53]);
                paramString = GroupTable.buildGroupNames(id, paramString);
                paramLocalConversation.setTitle(paramString);
            }
        }
        if ((avatarFile != null) && (avatarFile.exists())){
            Logger.debug(strings[16], strings[52] + avatarFile.getAbsolutePath());
            paramLocalConversation.setAvatarPath(avatarFile.getAbsolutePath());
        }
    }

    protected static boolean updateExtra(ConversationType paramConversationType, String paramString1, String paramString2, String paramString3) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(strings[3], paramString3);
        return updateSync(paramConversationType, paramString1, paramString2, localContentValues);
    }

    protected static int getUnreadCount(ConversationType paramConversationType, String paramString1, String paramString2){
        Cursor queryData = ConversationTable.query(strings[18], new String[]{strings[12]}, buildKeyClause(paramConversationType), buildArgs(paramConversationType, paramString1, paramString2), null, null);
        return readUnreadCount(queryData);
    }

    protected static Task<Boolean> updateAvatarPath(ConversationType paramConversationType, String paramString1, String paramString2, String paramString3){
        ContentValues cv = new ContentValues();
        String str = strings[7];
        cv.put(str, paramString3);
        Task<Boolean> localTask = updateAsync(paramConversationType, paramString1, paramString2, cv);
        return localTask;
    }

    private static LocalConversation cursorToConversation(Cursor paramCursor){
        LocalConversation localConversation = null;
        if (paramCursor == null){
            return null;
        }
        String id = paramCursor.getString(paramCursor.getColumnIndex(strings[6]));
        String type = paramCursor.getString(paramCursor.getColumnIndex(strings[11]));
        ConversationType conversationType = ConversationType.valueOf(type);
        String title;
        if ((conversationType != ConversationType.single) && (conversationType != ConversationType.group)){
            if (conversationType == ConversationType.chatroom) {
                localConversation = new ChatRoomConversation();
                title = paramCursor.getString(paramCursor.getColumnIndex(strings[4]));
            }else{
                title = null;
            }
        }else{
            localConversation = new LocalConversation();
            title = null;
        }
        localConversation.setId(paramCursor.getString(paramCursor.getColumnIndex(strings[5])));
        localConversation.setTargetId(id);
        localConversation.setType(conversationType);
        localConversation.setLatestType(ContentType.valueOf(paramCursor.getString(paramCursor.getColumnIndex(strings[2]))));
        localConversation.setLatestText(paramCursor.getString(paramCursor.getColumnIndex(strings[9])));
        localConversation.setLastMsgDate(paramCursor.getLong(paramCursor.getColumnIndex(strings[14])));
        localConversation.setUnReadMsgCnt(paramCursor.getInt(paramCursor.getColumnIndex(strings[12])));
        localConversation.setMsgTableName(paramCursor.getString(paramCursor.getColumnIndex(strings[10])));
        localConversation.setExtra(paramCursor.getString(paramCursor.getColumnIndex(strings[3])));
        String id2 = paramCursor.getString(paramCursor.getColumnIndex(strings[8]));
        if ((TextUtils.isEmpty(id2)) && (conversationType == ConversationType.single)){
            JCoreInterface.getAppKey();
            localConversation.setTargetAppKey(JCoreInterface.getAppKey());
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
                    String gid = strings[8];
                    cv.put(gid, JCoreInterface.getAppKey());
                    String table = strings[18];
                    String keyIdTag = strings[11];
                    String keyId = HashUtils.joinSelection(new String[]{keyIdTag, strings[6]});
                    String type1 = ConversationType.single.toString();
                    ConversationTable.updateAsync(table, cv, keyId, new String[]{type1, id});
                }
            }else{
                Boolean resultOfFailed = Boolean.valueOf(false);
                Task.forResult(resultOfFailed);
            }
        }else{
            localConversation.setTargetAppKey(id2);
        }
        resolveTitle(localConversation, title);
        String generateId = generateId(localConversation.getTargetId(), localConversation.getTargetAppKey());
        String str39 = strings[31];
        String id3 = str39 + generateId;
        localConversation.setAuxTableName(id3);
        long updateTime = paramCursor.getLong(paramCursor.getColumnIndex(strings[13]));
        localConversation.setUpdateTime(updateTime);
        String tag = strings[16];
        String msg = strings[30] + localConversation.getAuxTableName();
        Logger.debug(tag, msg);
        String tag1 = strings[16];
        String msg1 = strings[29] + localConversation;
        Logger.debug(tag1, msg1);
        return localConversation;
    }

    protected static boolean updateSync(ConversationType paramConversationType, String paramString1, String paramString2, ContentValues paramContentValues){
        String checkTag = strings[47];
        boolean flag = false;
        if (!Callbacks.isReady(checkTag)) {
            return flag;
        }
        if (paramString1 == null){
            String tag = strings[16];
            String msg = strings[48] + paramConversationType + strings[25] +paramString1;
            Logger.warn(tag, msg);
            return flag;
        }else{
            String tag1 = strings[16];
            String msg1 = strings[46] + paramContentValues;
            Logger.debug(tag1, msg1);
            String table1 = strings[18];
            String msg2 = buildKeyClause(paramConversationType);
            String[] arrayOfString = buildArgs(paramConversationType, paramString1, paramString2);
            flag = ConversationTable.update(table1, paramContentValues, msg2, arrayOfString);
            return flag;
        }
    }

    private static int readUnreadCount(Cursor paramCursor){
        int tempCnt  = 0;
        if ((paramCursor == null) || (paramCursor.getCount() <= 0)){
            if (paramCursor == null){
                return tempCnt;
            }
        }
        String LogLabel = strings[12];
        try{
            while (paramCursor.moveToNext()){
                tempCnt = paramCursor.getInt(paramCursor.getColumnIndex(LogLabel));
            }
        }catch (Throwable th){
            paramCursor.close();
            throw th;
        }
        paramCursor.close();
        return tempCnt;
    }

    protected static Task<Boolean> clearUnreadCount(ConversationType type, String id, String appKey){
        ContentValues cv = new ContentValues();
        cv.put(strings[12], Integer.valueOf(0));
        Task<Boolean> task = updateAsync(type, id, appKey, cv);
        return task;
    }

    protected static Task<Boolean> updateTitle(ConversationType paramConversationType, String paramString1, String paramString2, String paramString3){
        ContentValues cV = new ContentValues();
        String result = strings[4];
        cV.put(result, paramString3);
        Task<Boolean> localTask = updateAsync(paramConversationType, paramString1, paramString2, cV);
        return localTask;
    }

    static Task<Boolean> deleteConversation(final ConversationType type, final String targetId, final String targetGid, final String path){
        if ((type == null) || (targetId == null)){
            Logger.warn(strings[16], strings[22] + type + strings[25] + targetId + strings[23] + targetGid);
            return Task.forResult(Boolean.valueOf(false));
        }

        String str1 = strings[18];
        String str2 = buildKeyClause(type);
        String[] arrayOfClause2String = buildArgs(type, targetId, targetGid);
        Task localTask2;
        if (!Callbacks.isReady(strings[24] + str1)){
            Boolean localBoolean = Boolean.valueOf(false);
            localTask2 = Task.forResult(localBoolean);
        }else{
            localTask2 = DatabaseHelper.getInstance(UnreadCounter.instance).getExecutor()
                    .deleteAsync(Task.forResult(null), str1, str2, arrayOfClause2String);
        }
        Task localTask1 = localTask2.continueWith(new Continuation() {
            @Override
            public final Object then(Task task) throws Exception {
                if ((Boolean) task.getResult() && path != null) {
                    MessageDao.drop(path);
                    ConversationFiles.delete(type, targetId, targetGid);
                }
                return true;
            }
        });
        return localTask1;
    }

    private static LocalConversation readFirstConversation(Cursor cursor) {
        LocalConversation locaConversation = null;
        if ((cursor == null) || (cursor.getCount() <= 0)) {
            if (cursor == null)
                return null;
        } else {
            try{
                if (cursor.moveToFirst()){
                    locaConversation = cursorToConversation(cursor);
                }
            }catch (Throwable th){
                cursor.close();
                throw th;
            }
        }
        cursor.close();
        return locaConversation;
    }

    protected static LocalConversation getConversation(ConversationType paramConversationType, String paramString1, String paramString2){
        if ((paramConversationType == null) || (paramString1 == null)){
            String tag  = strings[16];
            String msg = strings[19] + paramConversationType + strings[20] + paramString1 + strings[15] + paramString2;
            Logger.warn(tag, msg);
            return null;
        }

        String keyClause = buildKeyClause(paramConversationType);
        String[] arrayOfString = buildArgs(paramConversationType, paramString1, paramString2);
        String checkTag = strings[21];
        if (!Callbacks.isReady(checkTag))
            return null;

        String tableName1 = strings[18];

        String sortMod = strings[17];
        Cursor cursor = ConversationTable.query(tableName1, null, keyClause, arrayOfString, sortMod, null);
        LocalConversation localConversation = readFirstConversation(cursor);
        return localConversation;
    }

    private static List<String> readIdList(Cursor cursor) {
        List<String> localList = new ArrayList<>();
        if ((cursor == null) || (cursor.getCount() <= 0)){
            if (cursor == null){
                return localList;
            }
        }

        String str1 = strings[10];
        try{
            while(true){
                if (!cursor.moveToNext()){
                    break;
                }
                localList.add(cursor.getString(cursor.getColumnIndex(str1)));
            }
        }catch (Throwable th){
            cursor.close();
            throw th;
        }
        cursor.close();
        return localList;
    }

    private static String[] buildArgs(ConversationType type, String id, String appKey) {
        String[] arrayOfString;
        if ((ConversationType.group == type) || (ConversationType.chatroom == type)) {
            String str1 = type.toString();
            String str2 = id;
            arrayOfString = new String[]{str1, str2};
        } else {
            String str3 = type.toString();
            String str4 = id;
            String str5 = appKey;
            arrayOfString = new String[]{str3, str4, str5};
        }
        return arrayOfString;
    }

    static int readCount(Cursor paramCursor) {
        int tempCnt=0;
        if ((paramCursor == null) || (paramCursor.getCount() <= 0)){
            if (paramCursor == null ){
                String tag = strings[16];
                String msg = strings[60] + tempCnt;
                Logger.debug(tag, msg);
                return tempCnt;
            }else{
                paramCursor.close();
            }
            String tag = strings[16];
            String msg = strings[60] + tempCnt;
            Logger.debug(tag, msg);
            return tempCnt;
        }

        try{
            String columnLabel = strings[61];
            while (paramCursor.moveToNext()){
                tempCnt = paramCursor.getInt(paramCursor.getColumnIndex(columnLabel));
            }
        }catch (Throwable th){
            paramCursor.close();
            throw th;
        }
        paramCursor.close();
        String tag = strings[16];
        String msg = strings[60] + tempCnt;
        Logger.debug(tag, msg);
        return tempCnt;
   }

}
