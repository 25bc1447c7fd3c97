package cn.jpush.im.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.UnreadCounter;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.HashUtils;
import cn.jpush.im.android.message.Logger;
import cn.jpush.im.android.message.UserInfoLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserInfoDao {

    protected static Task<Long> insertUser(UserInfoImpl user) {
        final ContentValues values = buildValues(user, true, true, true);
        return AsyncDatabase.insertAsync(TABLE_NAME, values).continueWithTask(new Continuation() {
            @Override
            public Object then(Task task) throws Exception {
                long _id = (Long) task.getResult();
                if (_id > 0) {
                    //同步一个会话。如果数据库中有同名的字段，且该字段不为空，则优先使用数据库中的。
                    afterUserSaved(user, values);
                }
                return task;
            }
        });
    }

    protected static UserInfoImpl getUserById(long uid) {
        final String where = HashUtils.buildWhere(new String[]{ID_COLUMN});
        final String[] args = new String[]{String.valueOf(uid)};
        if (!Callbacks.isEnabled(strings[37])) {
            return null;
        } else {
            final Cursor cursor = AsyncDatabase.query(TABLE_NAME, null, where, args, null, null);
            return readFirstUser(cursor);
        }
    }

    static boolean upsertUser(final UserInfoImpl user, final boolean syncConversation, final boolean merge, final boolean requireContext, final boolean updateAvatar) {
        if (user == null) {
            Logger.e(TAG, strings[36]);
            return false;
        }
        applyGender(user);
        final String userName = user.getUserName();
        final String appKey = user.getAppKey();
        final boolean exists;
        if (!Callbacks.isEnabled(strings[37])) {
            exists = false;
        } else {
            final String sql = strings[38] + HashUtils.buildWhere(new String[]{USERNAME, APPKEY});
            final Cursor cursor = AsyncDatabase.rawQuery(sql, new String[]{userName, appKey});
            exists = existsInCursor(cursor);
        }
        if (!exists) {
            ContentValues cvs = buildValues(user, true, true, true);
            long _id = AsyncDatabase.insert(TABLE_NAME, cvs);
            if (_id > 0) {
                afterUserSaved(user, cvs);
            }
            return _id > 0;
        } else {
            if (!Callbacks.isEnabled(strings[2])) {
                return false;
            }
            if (user == null) {
                return false;
            }
            ContentValues cvs = buildValues(user, merge, requireContext, updateAvatar);
            final String where = HashUtils.buildWhere(new String[]{USERNAME, APPKEY});
            boolean updateSuccess = AsyncDatabase.update(TABLE_NAME, cvs, where, new String[]{user.getUserName(), user.getAppKey()});
            if (updateSuccess) {
                if (syncConversation) {
                    afterUserSaved(user, cvs);
                }
            }
            return updateSuccess;
        }
    }

    public static Task<Boolean> saveUser(UserInfoImpl user) {
        if (user == null) {
            Logger.e(TAG, strings[42]);
            return Task.completed(false);
        }
        applyGender(user);
        final String userName = user.getUserName();
        final String appKey = user.getAppKey();
        Task<Boolean> existsTask;
        if (!Callbacks.isEnabled(strings[37])) {
            existsTask = Task.completed(false);
        } else {
            final String sql = strings[38] + HashUtils.buildWhere(new String[]{USERNAME, APPKEY});
            existsTask = AsyncDatabase.rawQueryAsync(sql, new String[]{userName, appKey}).continueWith(new ExistsCheckFunction());
        }
        return existsTask.continueWithTask(new
                Continuation<Boolean, Task<Boolean>>() {
                    @Override
                    public Task<Boolean> then(Task<Boolean> task) throws Exception {
                        final boolean exists = task.getResult();
                        if (!exists) {
                            return insertUser(user).continueWith(new Continuation<Long, Boolean>() {
                                @Override
                                public Boolean then(Task<Long> task) throws Exception {
                                    return task.getResult() > 0;
                                }
                            });
                        } else {
                            return updateUser(user, true, true, true, true);
                        }
                    }
                });


    }

    protected static Task<Boolean> updateUser(final UserInfoImpl user, final boolean asyncConversation, final boolean merge, final boolean requireContext, final boolean updateAvatar) {
        if (!Callbacks.isEnabled(strings[2])) {
            return Task.completed(false);
        }
        if (user == null) {
            return Task.completed(false);
        }
        final ContentValues values = buildValues(user, merge, requireContext, updateAvatar);
        final String where = HashUtils.buildWhere(new String[]{USERNAME, APPKEY});
        return AsyncDatabase.updateAsync(TABLE_NAME, values, where, new String[]{user.getUserName(), user.getAppKey()}).
                continueWith(new Continuation<Boolean, Boolean>() {
                    @Override
                    public Boolean then(Task<Boolean> task) throws Exception {
                        boolean success = task.getResult();
                        if (success) {
                            if (asyncConversation) {
                                afterUserSaved(user, values);
                            }
                        }
                        return success;
                    }
                });
    }

    static Task<Boolean> updateUserById(final ContentValues values, final long id) {
        if (!Callbacks.isEnabled(strings[2])) {
            return Task.completed(false);
        }
        final String where = HashUtils.buildWhere(new String[]{ID_COLUMN});
        return AsyncDatabase.updateAsync(TABLE_NAME, values, where, new String[]{String.valueOf(id)}).
                continueWith(new Continuation<Boolean, Boolean>() {
                    @Override
                    public Boolean then(Task<Boolean> task) throws Exception {
                        boolean success = task.getResult();
                        if (success) {
                            afterUserSaved(UserInfoCache.getInstance().get(id), values);
                        }
                        return success;
                    }
                });
    }

    static int getFriendFlag(long id) {
        final String select = FRIEND_COLUMN;
        final String where = ID_COLUMN;
        return queryIntColumn(where, new String[]{String.valueOf(id)}, select);
    }

    static int getBlacklist(long id) {
        final String select = BLACKLIST_COLUMN;
        final String where = ID_COLUMN;
        return queryIntColumn(where, new String[]{String.valueOf(id)}, select);
    }

    static int getNoDisturb(long id) {
        final String select = NO_DISTURB_COLUMN;
        final String where = ID_COLUMN;
        return queryIntColumn(where, new String[]{String.valueOf(id)}, select);
    }

    static String getNoteName(long id) {
        final String select = NOTENAME_COLUMN;
        final String where = ID_COLUMN;
        return queryStringColumn(where, new String[]{String.valueOf(id)}, select);
    }

    static String getNoteText(long id) {
        final String select = NOTETEXT_COLUMN;
        final String where = ID_COLUMN;
        return queryStringColumn(where, new String[]{String.valueOf(id)}, select);
    }

    static String[] getUserKeys(long uid) {
        if (!Callbacks.isEnabled(strings[39])) {
            return null;
        }
        Cursor cursor = AsyncDatabase.query(TABLE_NAME, new String[]{USERNAME, APPKEY}, HashUtils.buildWhere(new String[]{ID_COLUMN}),
                new String[]{String.valueOf(uid)}, null, null);
        return readUserKeys(cursor);
    }

    static Task<Boolean> updateUsers(final Collection<Long> ids, final ContentValues values) {
        if (!Callbacks.isEnabled(strings[2]) || ids == null || ids.isEmpty()) {
            return Task.completed(false);
        }
        final String where = HashUtils.buildInClause(ID_COLUMN, ids);
        return AsyncDatabase.updateAsync(TABLE_NAME, values, where, null).continueWith(new Continuation<Boolean, Boolean>() {
            @Override
            public Boolean then(Task<Boolean> task) throws Exception {
                if (task.getResult()) {
                    for (long id : ids) {
                        afterUserSaved(UserInfoCache.getInstance().get(id), values);
                    }
                }
                return task.getResult();
            }
        });
    }

    static void loadUsers(final Map<Long, UserInfoImpl> map) {
        if (!Callbacks.isEnabled(strings[33])) {
            return;
        }
        final Map<Long, UserInfoImpl> users = map;
        final Set<Long> ids = users.keySet();
        String sql = null;
        final String where = HashUtils.buildInClause(ID_COLUMN, ids);
        if (TextUtils.isEmpty(where)) {
            Logger.d(TAG, strings[32]);
            sql = null;
        } else {
            sql = strings[34] + where;
        }
        if (sql == null) {
            Logger.w(TAG, strings[35]);
        } else {
            final Cursor cursor = AsyncDatabase.rawQuery(sql, null);
            putUsersFromCursor(cursor, users);
        }
    }

    static long findUserId(String userName, String appKey) {
        if (!Callbacks.isEnabled(strings[7])) {
            return 0L;
        }
        Cursor cursor = AsyncDatabase.query(TABLE_NAME, new String[]{ID_COLUMN},
                HashUtils.buildWhere(new String[]{USERNAME, APPKEY}),
                new String[]{userName, appKey}, null, null);
        return readUserId(cursor);
    }

    static long queryUserIdByName(SQLiteDatabase db, String userName) {
        if (!Callbacks.isEnabled(strings[8])) {
            return 0;
        }
        Cursor c = db.query(TABLE_NAME, new String[]{ID_COLUMN},
                HashUtils.buildWhere(new String[]{USERNAME}),
                new String[]{userName}, null, null, null);

        if (c != null && c.getCount() > 0) {
            try {
                while (c.moveToNext()) {
                    return c.getLong(c.getColumnIndex(ID_COLUMN));
                }
            } finally {
                c.close();
            }
        } else if (c != null) {
            c.close();
        }
        return 0;
    }

    static boolean existsInCursor(Cursor cursor) {
        boolean exists = false;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    exists = cursor.getInt(cursor.getColumnIndex(strings[31])) > 0;
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    static List<UserInfo> getAllUsers() {
        if (!Callbacks.isEnabled(strings[40])) {
            return null;
        }
        Cursor cursor = AsyncDatabase.query(TABLE_NAME, null, strings[41], null, null, null);
        return readUserList(cursor);
    }

    private static UserInfoImpl readUser(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        final UserInfoImpl user = new UserInfoImpl();
        user.setUserID(cursor.getLong(cursor.getColumnIndex(ID_COLUMN)));
        user.setUserName(cursor.getString(cursor.getColumnIndex(USERNAME)));
        user.setNickname(cursor.getString(cursor.getColumnIndex(NICKNAME_COLUMN)));
        user.setNotename(cursor.getString(cursor.getColumnIndex(NOTENAME_COLUMN)));
        user.setNoteText(cursor.getString(cursor.getColumnIndex(NOTETEXT_COLUMN)));
        user.setSignature(cursor.getString(cursor.getColumnIndex(SIGNATURE)));
        user.setBirthday(cursor.getString(cursor.getColumnIndex(BIRTHDAY_COLUMN)));
        user.setRegion(cursor.getString(cursor.getColumnIndex(REGION_COLUMN)));
        user.setAddress(cursor.getString(cursor.getColumnIndex(ADDRESS_COLUMN)));
        user.setStar(cursor.getInt(cursor.getColumnIndex(STAR_COLUMN)));
        user.setBlacklist(cursor.getInt(cursor.getColumnIndex(BLACKLIST_COLUMN)));
        user.setNoDisturb(cursor.getInt(cursor.getColumnIndex(NO_DISTURB_COLUMN)));
        String gender = cursor.getString(cursor.getColumnIndex(GENDER_COLUMN));
        user.setFriend(cursor.getInt(cursor.getColumnIndex(FRIEND_COLUMN)) == 1);
        user.setExtra(cursor.getString(cursor.getColumnIndex(EXTRA_COLUMN)));
        user.setGenderString(gender);
        applyGender(user);
        user.setAvatar(cursor.getString(cursor.getColumnIndex(AVATAR_COLUMN)));
        user.setmTime(cursor.getInt(cursor.getColumnIndex(TIME_COLUMN)));
        String appKey = cursor.getString(cursor.getColumnIndex(APPKEY));
        if (TextUtils.isEmpty(appKey)) {
            user.setAppKey(JCoreInterface.getAppKey());
            String username = user.getUserName();
            if (!Callbacks.isEnabled(strings[13])) {
                return user;
            }
            if (username != null) {
                ContentValues values = new ContentValues();
                values.put(APPKEY, JCoreInterface.getAppKey());
                AsyncDatabase.updateAsync(TABLE_NAME, values, HashUtils.buildWhere(new String[]{USERNAME}), new String[]{username});
            } else {
                Logger.i(TAG, strings[19]);
            }
            Task.completed(false);
        } else {
            user.setAppKey(appKey);
        }
        return user;
    }

    private static String readStringColumn(Cursor cursor, String column) {
        String r = "";
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    r = cursor.getString(cursor.getColumnIndex(column));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return "";
        }

        return r;
    }

    private static String queryStringColumn(String where, String[] selectionArgs, String column) {
        Cursor cursor = AsyncDatabase.query(TABLE_NAME, new String[]{column}, where + strings[3], selectionArgs, null, null);
        return readStringColumn(cursor, column);
    }

    private static int readIntColumn(Cursor cursor, String column) {
        int r = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    r = cursor.getInt(cursor.getColumnIndex(column));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return 0;
        }

        return r;
    }

    private static int queryIntColumn(String where, String[] selectionArgs, String column) {
        Cursor cursor = AsyncDatabase.query(TABLE_NAME, new String[]{column}, where + strings[3], selectionArgs, null, null);
        return readIntColumn(cursor, column);
    }

    private static long readUserId(Cursor cursor) {
        long r = 0L;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    r = cursor.getLong(cursor.getColumnIndex(ID_COLUMN));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return 0L;
        }
        return r;
    }

    private static UserInfoImpl readFirstUser(Cursor cursor) {
        UserInfoImpl user = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    user = readUser(cursor);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return null;
        }
        return user;
    }

    private static String[] readUserKeys(Cursor cursor) {
        String[] userkeys = new String[2];
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    userkeys[0] = cursor.getString(cursor.getColumnIndex(USERNAME));
                    userkeys[1] = cursor.getString(cursor.getColumnIndex(APPKEY));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return userkeys;
        }
        return userkeys;
    }

    private static List<UserInfo> readUserList(Cursor cursor) {
        final List<UserInfo> result = new ArrayList<UserInfo>();
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    result.add(readUser(cursor));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return result;
        }
        return result;
    }

    private static ContentValues buildValues(final UserInfoImpl user, final boolean merge, final boolean requireContext, final boolean updateAvatar) {
        final ContentValues values = new ContentValues();
        values.put(ID_COLUMN, user.getUserID());
        values.put(USERNAME, user.getUserName());
        values.put(NICKNAME_COLUMN, user.getNickname());
        values.put(SIGNATURE, user.getSignature());
        values.put(GENDER_COLUMN, user.getGenderString());
        values.put(BIRTHDAY_COLUMN, user.getBirthday());
        values.put(REGION_COLUMN, user.getRegion());
        values.put(AVATAR_COLUMN, user.getAvatar());
        values.put(APPKEY, user.getAppKey());
        values.put(STAR_COLUMN, user.getStar());
        values.put(ADDRESS_COLUMN, user.getAddress());
        values.put(TIME_COLUMN, user.getmTime());
        values.put(EXTRA_COLUMN, user.getExtra());

        if (merge) {
            values.put(BLACKLIST_COLUMN, user.getBlacklist());
        }
        if (requireContext) {
            values.put(NO_DISTURB_COLUMN, user.getNoDisturb());
        }
        if (updateAvatar) {
            values.put(FRIEND_COLUMN, user.isFriend() ? 1 : 0);
            values.put(NOTENAME_COLUMN, user.getNotename());
            values.put(NOTETEXT_COLUMN, user.getNoteText());
        }
        return values;
    }


    private static void putUsersFromCursor(final Cursor cursor, Map<Long, UserInfoImpl> users) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    final UserInfoImpl userInfo = UserInfoDao.readUser(cursor);
                    users.put(userInfo.getUserID(), userInfo);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        } else {
            return;
        }
        final Collection<UserInfoImpl> usersCollection = users.values();
    }

    private static void applyGender(final UserInfoImpl user) {
        final String version = user.getGenderString();
        if (version.equals("")) {
            user.setGender(UserInfo.Gender.unknown);
        } else if (version.equals("")) {
            user.setGender(UserInfo.Gender.male);
        } else if (version.equals("")) {
            user.setGender(UserInfo.Gender.female);
        }
    }


    private static void afterUserSaved(final UserInfoImpl user, final ContentValues values) {
        if (user == null) {
            return;
        }
        final String username = user.getUserName();
        final String appKey = user.getAppKey();
        final long id = user.getUserID();
        final String noteName = values.getAsString(NICKNAME_COLUMN);
        String note = values.getAsString(NOTENAME_COLUMN);
        boolean run = true;
        if (TextUtils.isEmpty(note)) {
            if (!TextUtils.isEmpty(noteName)) {
                String dbName = UserInfoDao.queryStringColumn(ID_COLUMN, new String[]{String.valueOf(id)}, NOTENAME_COLUMN);
                if (TextUtils.isEmpty(dbName)) {
                    note = noteName;
                    run = true;
                    Logger.d(TAG, strings[28]);
                } else {
                    run = false;
                }
            } else if (note != null) {
                String res = UserInfoDao.queryStringColumn(ID_COLUMN, new String[]{String.valueOf(id)}, NICKNAME_COLUMN);
                if (!TextUtils.isEmpty(res)) {
                    note = res;
                    run = true;
                    Logger.d(TAG, strings[27]);
                } else {
                    run = false;
                }
            } else {
                run = false;
            }
        } else {
            run = true;
            Logger.d(TAG, strings[26]);
        }
        if (run) {
            Logger.d(TAG, strings[30] + note);
            ConversationManager.getInstance().setConversationTitle(ConversationType.single,
                    username, appKey, note);
        }
        if (user.getAvatarFile() != null) {
            Logger.d(TAG, strings[29] + user.getAvatarFile());
            ConversationManager.getInstance().setConversationExtra(ConversationType.single,
                    username, appKey, user.getAvatarFile().getAbsolutePath());
        }
        ConversationManager.getInstance().updateUserInfo(username, appKey, values);

        if (values.containsKey(NO_DISTURB_COLUMN)) {
            UnreadCounter.reset();
        }
        UserInfoLoader.refresh(username, appKey, id);
    }

    private final static String[] strings;

    static {
        String[] result = new String[43];
        String current = "";
        int phase = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = current.toCharArray();
            int len = chars.length;
            int pos;
            int pending;
            if (len <= 1) {
                pos = 0;
                pending = 1;
            } else {
                pos = 0;
                pending = 0;
            }
            // xor every character with a five-step key, one character per pass
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        final char original = chars[pos];
                        final char key;
                        switch (keyIndex % 5) {
                            case 0: {
                                key = '\u004f';
                                break;
                            }
                            case 2: {
                                key = '\f';
                                break;
                            }
                            case 3: {
                                key = '\u0004';
                                break;
                            }
                            default: {
                                key = '\u000b';
                                break;
                            }
                        }
                        chars[pos] = (char) (original ^ key);
                        keyIndex++;
                        if (len != 0) {
                            break;
                        }
                        pos = len;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (len <= pos) {
                    break;
                }
                pending = 1;
            }
            final String decoded = new String(chars).intern();
            switch (phase) {
                case 0: {
                    result[slot] = decoded;
                    slot = 2;
                    current = "";
                    phase = 1;
                    continue;
                }
                case 1: {
                    result[slot] = decoded;
                    slot = 3;
                    current = "";
                    phase = 2;
                    continue;
                }
                case 2: {
                    result[slot] = decoded;
                    current = "";
                    phase = 3;
                    slot = 4;
                    continue;
                }
                case 3: {
                    result[slot] = decoded;
                    current = "";
                    phase = 4;
                    slot = 5;
                    continue;
                }
                case 4: {
                    result[slot] = decoded;
                    slot = 6;
                    current = "";
                    phase = 5;
                    continue;
                }
                case 5: {
                    result[slot] = decoded;
                    slot = 7;
                    current = "";
                    phase = 6;
                    continue;
                }
                case 6: {
                    result[slot] = decoded;
                    slot = 8;
                    current = "";
                    phase = 7;
                    continue;
                }
                case 7: {
                    result[slot] = decoded;
                    slot = 9;
                    current = "";
                    phase = 8;
                    continue;
                }
                case 8: {
                    result[slot] = decoded;
                    slot = 10;
                    current = "";
                    phase = 9;
                    continue;
                }
                case 9: {
                    result[slot] = decoded;
                    current = "";
                    phase = 10;
                    slot = 11;
                    continue;
                }
                case 10: {
                    result[slot] = decoded;
                    current = "";
                    slot = 12;
                    phase = 11;
                    continue;
                }
                case 11: {
                    result[slot] = decoded;
                    slot = 13;
                    current = "";
                    phase = 12;
                    continue;
                }
                case 12: {
                    result[slot] = decoded;
                    slot = 14;
                    current = "";
                    phase = 13;
                    continue;
                }
                case 13: {
                    result[slot] = decoded;
                    slot = 15;
                    current = "";
                    phase = 14;
                    continue;
                }
                case 14: {
                    result[slot] = decoded;
                    slot = 16;
                    current = "";
                    phase = 15;
                    continue;
                }
                case 15: {
                    result[slot] = decoded;
                    slot = 17;
                    current = "";
                    phase = 16;
                    continue;
                }
                case 16: {
                    result[slot] = decoded;
                    slot = 18;
                    current = "";
                    phase = 17;
                    continue;
                }
                case 17: {
                    result[slot] = decoded;
                    slot = 19;
                    current = "";
                    phase = 18;
                    continue;
                }
                case 18: {
                    result[slot] = decoded;
                    slot = 20;
                    current = "";
                    phase = 19;
                    continue;
                }
                case 19: {
                    result[slot] = decoded;
                    slot = 21;
                    current = "";
                    phase = 20;
                    continue;
                }
                case 20: {
                    result[slot] = decoded;
                    slot = 22;
                    current = "";
                    phase = 21;
                    continue;
                }
                case 21: {
                    result[slot] = decoded;
                    slot = 23;
                    current = "";
                    phase = 22;
                    continue;
                }
                case 22: {
                    result[slot] = decoded;
                    slot = 24;
                    current = "";
                    phase = 23;
                    continue;
                }
                case 23: {
                    result[slot] = decoded;
                    slot = 25;
                    current = "";
                    phase = 24;
                    continue;
                }
                case 24: {
                    result[slot] = decoded;
                    slot = 26;
                    current = "";
                    phase = 25;
                    continue;
                }
                case 25: {
                    result[slot] = decoded;
                    slot = 27;
                    current = "";
                    phase = 26;
                    continue;
                }
                case 26: {
                    result[slot] = decoded;
                    slot = 28;
                    current = "";
                    phase = 27;
                    continue;
                }
                case 27: {
                    result[slot] = decoded;
                    slot = 29;
                    current = "";
                    phase = 28;
                    continue;
                }
                case 28: {
                    result[slot] = decoded;
                    slot = 30;
                    current = "";
                    phase = 29;
                    continue;
                }
                case 29: {
                    result[slot] = decoded;
                    slot = 31;
                    current = "";
                    phase = 30;
                    continue;
                }
                case 30: {
                    result[slot] = decoded;
                    slot = 32;
                    current = "";
                    phase = 31;
                    continue;
                }
                case 31: {
                    result[slot] = decoded;
                    current = "";
                    phase = 32;
                    slot = 33;
                    continue;
                }
                case 32: {
                    result[slot] = decoded;
                    current = "";
                    phase = 33;
                    slot = 34;
                    continue;
                }
                case 33: {
                    result[slot] = decoded;
                    current = "";
                    slot = 35;
                    phase = 34;
                    continue;
                }
                case 34: {
                    result[slot] = decoded;
                    current = "";
                    phase = 35;
                    slot = 36;
                    continue;
                }
                case 35: {
                    result[slot] = decoded;
                    current = "";
                    phase = 36;
                    slot = 37;
                    continue;
                }
                case 36: {
                    result[slot] = decoded;
                    current = "";
                    phase = 37;
                    slot = 38;
                    continue;
                }
                case 37: {
                    result[slot] = decoded;
                    current = "";
                    phase = 38;
                    slot = 39;
                    continue;
                }
                case 38: {
                    result[slot] = decoded;
                    current = "";
                    phase = 39;
                    slot = 40;
                    continue;
                }
                case 39: {
                    result[slot] = decoded;
                    current = "";
                    phase = 40;
                    slot = 41;
                    continue;
                }
                case 40: {
                    result[slot] = decoded;
                    slot = 42;
                    current = "";
                    phase = 41;
                    continue;
                }
                case 41: {
                    result[slot] = decoded;
                    strings = result;
                    break decode;
                }
                default: {
                    result[slot] = decoded;
                    current = "";
                    slot = 1;
                    phase = 0;
                    continue;
                }
            }
        }
    }

    private final static String TAG = strings[10];
    private final static String TABLE_NAME = strings[0];
    private final static String ID_COLUMN = strings[1];
    private final static String FRIEND_COLUMN = strings[4];
    private final static String USERNAME = strings[5];
    private final static String APPKEY = strings[6];
    private final static String REGION_COLUMN = strings[9];
    private final static String ADDRESS_COLUMN = strings[11];
    private final static String EXTRA_COLUMN = strings[12];
    private final static String GENDER_COLUMN = strings[14];
    private final static String TIME_COLUMN = strings[15];
    private final static String AVATAR_COLUMN = strings[16];
    private final static String NOTETEXT_COLUMN = strings[17];
    private final static String BLACKLIST_COLUMN = strings[18];
    private final static String SIGNATURE = strings[20];
    private final static String NOTENAME_COLUMN = strings[21];
    private final static String NICKNAME_COLUMN = strings[22];
    private final static String NO_DISTURB_COLUMN = strings[23];
    private final static String STAR_COLUMN = strings[24];
    private final static String BIRTHDAY_COLUMN = strings[25];

}
