package cn.jpush.im.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jpush.im.android.UnreadCounter;
import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.chatroom.GroupInfoImpl;
import cn.jpush.im.android.chatroom.UserInfoImpl;
import cn.jpush.im.android.message.AvatarUtils;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.HashUtils;
import cn.jpush.im.android.message.JsonUtils;
import cn.jpush.im.android.message.Logger;

import com.google.gson.jpush.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GroupTable {
   static final String[] strings;

   // Decodes the obfuscated string table when the class is loaded.
   static {
      String[] decoded = new String[50];
      String encoded = "";
      int state = -1;
      int slot = 0;
      outer:
      while(true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int position;
         int decodeNow;
         if(length <= 1) {
            position = 0;
            decodeNow = 1;
         } else {
            position = 0;
            decodeNow = 0;
         }

         while(true) {
            if(decodeNow != 0) {
               int keyIndex = position;
               while(true) {
                  char ch = chars[position];
                  int key;
                  switch(keyIndex % 5) {
                  case 0:
                     key = 15;
                     break;
                  case 1:
                     key = 35;
                     break;
                  case 2:
                     key = 107;
                     break;
                  case 3:
                     key = 106;
                     break;
                  default:
                     key = 102;
                     break;
                  }
                  chars[position] = (char)(ch ^ key);
                  keyIndex++;
                  if(length != 0) {
                     break;
                  }
                  position = length;
               }
               position = keyIndex;
               decodeNow = 0;
               continue;
            }

            if(length <= position) {
               String value = new String(chars).intern();
               decoded[slot] = value;
               if(state == 48) {
                  strings = decoded;
                  break outer;
               }
               encoded = "";
               slot = state + 2;
               state++;
               break;
            }

            decodeNow = 1;
         }
      }
   }

   public static long getLongByGroupId(long groupId) {
      if(!Callbacks.isEnabled(strings[37])) {
         return 0L;
      } else {
         String sql = strings[39];
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readLongColumn(cursor);
      }
   }

   public static boolean hasGroup(long groupId) {
      if(!Callbacks.isEnabled(strings[9])) {
         return false;
      } else {
         Cursor cursor = SqlExecutor.query(strings[4], new String[]{String.valueOf(groupId)});
         return hasPositiveCount(cursor);
      }
   }

   private static long readLongColumn(Cursor cursor) {
      long id = 0L;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               id = cursor.getLong(cursor.getColumnIndex(strings[13]));
            }
         } finally {
            cursor.close();
         }

         return id;
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return id;
      }
   }

   public static int getIntByKey(long groupId, String key) {
      if(!Callbacks.isEnabled(strings[37])) {
         return 0;
      } else {
         String sql = (new StringBuilder(strings[38])).append(key).append(strings[36]).toString();
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readIntColumn(cursor, key);
      }
   }

   public static Set<Long> getMemberIds(long groupId) {
      if(!Callbacks.isEnabled(strings[49])) {
         return null;
      } else {
         String sql = strings[48];
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readMemberIdSet(cursor);
      }
   }

   public static Set<Long> getBlockedSet(long groupId) {
      if(!Callbacks.isEnabled(strings[45])) {
         return null;
      } else {
         String sql = strings[44];
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readGroupIdSet(cursor);
      }
   }

   public static Set<Long> getAdminIds(long groupId) {
      if(!Callbacks.isEnabled(strings[23])) {
         return null;
      } else {
         String sql = strings[24];
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readAdminIdSet(cursor);
      }
   }

   public static List<Long> getAllGroupIds() {
      if(!Callbacks.isEnabled(strings[7])) {
         return null;
      } else {
         String sql = strings[8];
         Cursor cursor = SqlExecutor.query(sql, null);
         return readIdList(cursor);
      }
   }

   public static GroupInfoImpl getGroupInfo(long groupId) {
      if(!Callbacks.isEnabled(strings[40])) {
         return null;
      } else {
         String sql = strings[41];
         String[] selectionArgs = new String[]{String.valueOf(groupId)};
         Cursor cursor = SqlExecutor.query(sql, selectionArgs);
         return readGroup(cursor);
      }
   }

   public static boolean upsertGroup(GroupInfoImpl groupInfo) {
      if(groupInfo == null) {
         Logger.e(strings[3], strings[1]);
         return false;
      }
      boolean exists = hasGroup(groupInfo.getGroupID());
      if(!exists) {
         return insertGroup(groupInfo) > 0L;
      } else if(groupInfo != null) {
         ContentValues values = toContentValues(groupInfo, false, false);
         return updateGroupById(groupInfo.getGroupID(), values);
      } else {
         Logger.e(strings[3], strings[6]);
         return false;
      }
   }

   public static long insertGroup(GroupInfoImpl groupInfo) {
      ContentValues values = toContentValues(groupInfo, true, true);
      long id = SqlExecutor.insert(strings[0], values);
      if(id > 0L) {
         notifyGroupChanged(groupInfo.getGroupID(), values);
      }

      return id;
   }

   public static Task<Boolean> clearBlocked() {
      if(!Callbacks.isEnabled(strings[47])) {
         return Task.forResult(Boolean.valueOf(false));
      } else {
         ContentValues values = new ContentValues();
         values.put(strings[17], Integer.valueOf(0));
         return SqlExecutor.updateAsync(strings[0], values, strings[46], null).continueWith(new Continuation() {
            @Override
            public final Object then(Task task) throws Exception {
               boolean result = ((Boolean)task.getResult()).booleanValue();
               if(result) {
                  ConversationManager.getInstance().resetGroupStates();
               }

               return Boolean.valueOf(result);
            }
         });
      }
   }

   public static Task<Boolean> updateGroup(final long groupId, final ContentValues values) {
      if(!Callbacks.isEnabled(strings[27])) {
         return Task.forResult(Boolean.valueOf(false));
      } else if(values == null) {
         Logger.e(strings[3], strings[31]);
         return Task.forResult(Boolean.valueOf(false));
      } else {
         return SqlExecutor.updateAsync(strings[0], values, strings[30], new String[]{String.valueOf(groupId)}).continueWith(new Continuation() {
            private final String[] strings;

            // Decodes this continuation's obfuscated log strings.
            {
               String[] decoded = new String[3];
               String encoded = "";
               int state = -1;
               int slot = 0;
               outer:
               while(true) {
                  char[] chars = encoded.toCharArray();
                  int length = chars.length;
                  int position;
                  int decodeNow;
                  if(length <= 1) {
                     position = 0;
                     decodeNow = 1;
                  } else {
                     position = 0;
                     decodeNow = 0;
                  }

                  while(true) {
                     if(decodeNow != 0) {
                        int keyIndex = position;
                        while(true) {
                           char ch = chars[position];
                           int key;
                           switch(keyIndex % 5) {
                           case 0:
                              key = 58;
                              break;
                           case 1:
                              key = 42;
                              break;
                           case 2:
                              key = 30;
                              break;
                           case 3:
                              key = 50;
                              break;
                           default:
                              key = 125;
                              break;
                           }
                           chars[position] = (char)(ch ^ key);
                           keyIndex++;
                           if(length != 0) {
                              break;
                           }
                           position = length;
                        }
                        position = keyIndex;
                        decodeNow = 0;
                        continue;
                     }

                     if(length <= position) {
                        String value = new String(chars).intern();
                        decoded[slot] = value;
                        if(state == 1) {
                           strings = decoded;
                           break outer;
                        }
                        encoded = "";
                        slot = state + 2;
                        state++;
                        break;
                     }

                     decodeNow = 1;
                  }
               }
            }

            @Override
            public final Object then(Task task) throws Exception {
               boolean result = ((Boolean)task.getResult()).booleanValue();
               Logger.d(strings[1], (new StringBuilder(strings[2])).append(result).append(strings[0]).append(values).toString());
               if(result) {
                  GroupTable.notifyGroupChanged(groupId, values);
               }

               return Boolean.valueOf(result);
            }
         });
      }
   }

   public static Task<Boolean> saveGroup(GroupInfoImpl groupInfo, boolean includeNoDisturb, boolean includeBlocked) {
      if(groupInfo == null) {
         Logger.e(strings[3], strings[1]);
         return Task.forResult(Boolean.valueOf(false));
      }
      long groupId = groupInfo.getGroupID();
      return (!Callbacks.isEnabled(strings[2])?Task.forResult(Boolean.valueOf(false)):SqlExecutor.queryAsync(strings[4], new String[]{String.valueOf(groupId)}).continueWith(new GroupExistsContinuation())).continueWithTask(new UpsertGroupContinuation(groupInfo, includeNoDisturb, includeBlocked));
   }

   static void notifyGroupChanged(long groupId, ContentValues values) {
      if(values.containsKey(strings[11]) && !TextUtils.isEmpty(values.getAsString(strings[11]))) {
         Logger.d(strings[3], strings[33]);
         ConversationManager.getInstance().setConversationTitle(ConversationType.group, String.valueOf(groupId), "", values.getAsString(strings[11]));
      }

      if(values.containsKey(strings[5])) {
         GroupInfo groupInfo = getGroupInfo(groupId);
         Conversation conversation = ConversationManager.getInstance().getOrCreateGroupConversation(groupId);
         if(groupInfo != null && TextUtils.isEmpty(groupInfo.getGroupName()) && conversation != null && (TextUtils.isEmpty(conversation.getTitle()) || conversation.getTitle().equalsIgnoreCase(conversation.getTargetId()) || groupInfo.getGroupMembers().size() <= 5)) {
            Logger.d(strings[3], strings[32]);
            ConversationManager.getInstance().setConversationTitle(ConversationType.group, String.valueOf(groupId), "", buildGroupNames(groupId, conversation.getTitle()));
         }
      }

      if(values.containsKey(strings[20])) {
         ConversationManager.getInstance().setConversationExtra(ConversationType.group, String.valueOf(groupId), "", AvatarUtils.processAvatar(values.getAsString(strings[20])));
      }

      if(values.containsKey(strings[18])) {
         UnreadCounter.refresh();
      }

      ConversationManager.getInstance().updateGroupInfo(groupId, values);
   }

   public static boolean updateGroups(Collection<Long> groudIds, ContentValues values) {
      if(groudIds != null && !groudIds.isEmpty()) {
         if(!Callbacks.isEnabled(strings[27])) {
            return false;
         } else {
            boolean updated = SqlExecutor.updateRows(strings[0], values, HashUtils.buildInClause(strings[10], groudIds), null);
            if(updated) {
               Iterator result = groudIds.iterator();

               while(result.hasNext()) {
                  long gid = ((Long)result.next()).longValue();
                  notifyGroupChanged(gid, values);
               }
            }

            return updated;
         }
      } else {
         Logger.w(strings[3], strings[28]);
         return false;
      }
   }

   public static boolean updateGroupById(long groupId, ContentValues values) {
      if(!Callbacks.isEnabled(strings[27])) {
         return false;
      } else if(values == null) {
         Logger.e(strings[3], strings[31]);
         return false;
      } else {
         boolean updated = SqlExecutor.updateRows(strings[0], values, strings[30], new String[]{String.valueOf(groupId)});
         if(updated) {
            notifyGroupChanged(groupId, values);
         }

         return updated;
      }
   }

   static ContentValues toContentValues(GroupInfoImpl group, boolean includeNoDisturb, boolean includeBlockedFlag) {
      ContentValues values = new ContentValues();
      values.put(strings[10], Long.valueOf(group.getGroupID()));
      values.put(strings[11], group.getGroupName());
      values.put(strings[15], group.getGroupDescription());
      values.put(strings[21], Integer.valueOf(group.getGroupLevel()));
      values.put(strings[12], Integer.valueOf(group.getGroupFlag()));
      values.put(strings[14], Integer.valueOf(group.getMaxMemberCount()));
      values.put(strings[20], group.getAvatar());
      if(includeNoDisturb) {
         values.put(strings[18], Integer.valueOf(group.getNoDisturb()));
      }

      if(includeBlockedFlag) {
         values.put(strings[17], Integer.valueOf(group.isGroupBlocked()));
      }

      return values;
   }

   static Task updateGroupInfoAsync(GroupInfoImpl groupInfo, boolean includeNoDisturb, boolean includeBlocked) {
      if(groupInfo == null) {
         Logger.e(strings[3], strings[6]);
         return Task.forResult(Boolean.valueOf(false));
      } else {
         ContentValues values = toContentValues(groupInfo, includeNoDisturb, includeBlocked);
         return updateGroup(groupInfo.getGroupID(), values);
      }
   }

   static Task insertGroupAsync(GroupInfoImpl groupInfo) {
      ContentValues values = toContentValues(groupInfo, true, true);
      return SqlExecutor.insertAsync(strings[0], values).continueWith(new NotifyInsertedGroupContinuation(groupInfo, values));
   }

   public static Task<Boolean> clearNoDisturb() {
      if(!Callbacks.isEnabled(strings[43])) {
         return Task.forResult(Boolean.valueOf(false));
      } else {
         ContentValues values = new ContentValues();
         values.put(strings[18], Integer.valueOf(0));
         return SqlExecutor.updateAsync(strings[0], values, strings[42], null).continueWith(new Continuation() {
            @Override
            public final Object then(Task task) throws Exception {
               boolean result = ((Boolean)task.getResult()).booleanValue();
               if(result) {
                  ConversationManager.getInstance().resetGroupMemberCounts();
               }

               return Boolean.valueOf(result);
            }
         });
      }
   }

   public static String buildGroupNames(long groupId, String origin) {
      StringBuilder builder = new StringBuilder();
      Collection members = getMemberIds(groupId);
      if(members != null && members.size() > 5) {
         Long[] tmp = new Long[members.size()];
         members.toArray(tmp);
         members = Arrays.asList(Arrays.copyOf(tmp, 5));
      }

      List block = UserInfoCache.getInstance().getUserInfos(members);
      if(block != null && !block.isEmpty() && !block.contains(null)) {
         Iterator userIterator = block.iterator();

         while(userIterator.hasNext()) {
            UserInfoImpl userInfoImpl = (UserInfoImpl)userIterator.next();
            builder.append(userInfoImpl.getDisplayName(true));
            if(userIterator.hasNext()) {
               builder.append("");
            }
         }
      } else if(!TextUtils.isEmpty(origin)) {
         Logger.d(strings[3], strings[26]);
         builder.append(origin);
      } else {
         Logger.d(strings[3], strings[25]);
         builder.append(groupId);
      }

      return builder.toString();
   }

   private static Set<Long> readIdSet(Cursor cursor) {
      if(cursor == null) {
         return null;
      }
      String blocked = cursor.getString(cursor.getColumnIndex(strings[22]));
      return (Set)JsonUtils.fromJson(blocked, new TypeToken<Set<Long>>() {
      });
   }

   private static Set<Long> readGroupIdSet(Cursor cursor) {
      Set set = null;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               set = readIdSet(cursor);
            }
         } finally {
            cursor.close();
         }

         return set;
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return set;
      }
   }

   private static Set<Long> readSetColumn(Cursor cursor) {
      if(cursor == null) {
         return null;
      }
      String admins = cursor.getString(cursor.getColumnIndex(strings[29]));
      return (Set)JsonUtils.fromJson(admins, new TypeToken<Set<Long>>() {
      });
   }

   private static Set<Long> readAdminIdSet(Cursor cursor) {
      Set set = null;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               set = readSetColumn(cursor);
            }
         } finally {
            cursor.close();
         }

         return set;
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return set;
      }
   }

   private static Set<Long> readMemberIds(Cursor cursor) {
      if(cursor == null) {
         return null;
      }
      String memeberIds = cursor.getString(cursor.getColumnIndex(strings[5]));
      Set groudIdlist = (Set)JsonUtils.fromJson(memeberIds, new TypeToken<Set<Long>>() {
      });
      return (Set<Long>)(groudIdlist == null?new LinkedHashSet():groudIdlist);
   }

   private static Set<Long> readMemberIdSet(Cursor cursor) {
      Set set = null;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               set = readMemberIds(cursor);
            }
         } finally {
            cursor.close();
         }

         return set;
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return set;
      }
   }

   private static int readIntColumn(Cursor cursor, String key) {
      int res = 0;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               res = cursor.getInt(cursor.getColumnIndex(key));
            }
         } finally {
            cursor.close();
         }

         return res;
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return res;
      }
   }

   private static GroupInfoImpl readGroup(Cursor cursor) {
      GroupInfoImpl group = null;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext() && cursor != null) {
               group = new GroupInfoImpl();
               group.setGroupType(cursor.getInt(cursor.getColumnIndex(strings[16])));
               group.setGroupId(cursor.getLong(cursor.getColumnIndex(strings[10])));
               group.setOwnerAppKey(cursor.getString(cursor.getColumnIndex(strings[19])));
               group.setGroupName(cursor.getString(cursor.getColumnIndex(strings[11])));
               group.setGroupDescription(cursor.getString(cursor.getColumnIndex(strings[15])));
               group.setGroupLevel(cursor.getInt(cursor.getColumnIndex(strings[21])));
               group.setGroupFlag(cursor.getInt(cursor.getColumnIndex(strings[12])));
               group.setOwnerId(cursor.getLong(cursor.getColumnIndex(strings[13])));
               group.setNoDisturb(cursor.getInt(cursor.getColumnIndex(strings[18])));
               group.setMaxMemberCount(cursor.getInt(cursor.getColumnIndex(strings[14])));
               group.setBlocked(cursor.getInt(cursor.getColumnIndex(strings[17])));
               group.setMemberIds(readMemberIds(cursor));
               group.setBlockedIds(readIdSet(cursor));
               group.setAdminIds(readSetColumn(cursor));
               group.setAvatar(cursor.getString(cursor.getColumnIndex(strings[20])));
            }

            return group;
         } finally {
            cursor.close();
         }
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return group;
      }
   }

   private static List<Long> readIdList(Cursor cursor) {
      if(cursor != null && cursor.getCount() > 0) {
         try {
            ArrayList ids = new ArrayList();

            while(cursor.moveToNext()) {
               long gid = cursor.getLong(cursor.getColumnIndex(strings[10]));
               ids.add(Long.valueOf(gid));
            }

            return ids;
         } finally {
            cursor.close();
         }
      } else {
         if(cursor != null) {
            cursor.close();
         }

         return null;
      }
   }

   static boolean hasPositiveCount(Cursor cursor) {
      int exists = 0;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            while(cursor.moveToNext()) {
               exists = cursor.getInt(cursor.getColumnIndex(strings[35]));
            }
         } finally {
            cursor.close();
         }
      } else if(cursor != null) {
         cursor.close();
      }

      Logger.w(strings[3], (new StringBuilder(strings[34])).append(exists).toString());
      return exists > 0;
   }

   private static final class UpsertGroupContinuation implements Continuation {
      final GroupInfoImpl groupInfo;
      final boolean includeNoDisturb;
      final boolean includeBlocked;

      UpsertGroupContinuation(GroupInfoImpl groupInfo, boolean includeNoDisturb, boolean includeBlocked) {
         this.groupInfo = groupInfo;
         this.includeNoDisturb = includeNoDisturb;
         this.includeBlocked = includeBlocked;
      }

      @Override
      public final Object then(Task task) throws Exception {
         if(((Boolean)task.getResult()).booleanValue()) {
            return GroupTable.updateGroupInfoAsync(this.groupInfo, this.includeNoDisturb, this.includeBlocked);
         }
         return GroupTable.insertGroupAsync(this.groupInfo).continueWith(new InsertSucceededContinuation(this));
      }
   }

   private static final class InsertSucceededContinuation implements Continuation {
      final UpsertGroupContinuation outer;

      InsertSucceededContinuation(UpsertGroupContinuation outer) {
         this.outer = outer;
      }

      @Override
      public final Object then(Task task) throws Exception {
         return Boolean.valueOf(((Long)task.getResult()).longValue() > 0L);
      }
   }

   private static final class GroupExistsContinuation implements Continuation {
      GroupExistsContinuation() {
      }

      @Override
      public final Object then(Task task) throws Exception {
         return Boolean.valueOf(GroupTable.hasPositiveCount((Cursor)task.getResult()));
      }
   }

   private static final class NotifyInsertedGroupContinuation implements Continuation {
      final GroupInfoImpl groupInfo;
      final ContentValues values;

      NotifyInsertedGroupContinuation(GroupInfoImpl groupInfo, ContentValues values) {
         this.groupInfo = groupInfo;
         this.values = values;
      }

      @Override
      public final Object then(Task task) throws Exception {
         long id = ((Long)task.getResult()).longValue();
         if(id > 0L) {
            GroupTable.notifyGroupChanged(this.groupInfo.getGroupID(), this.values);
         }
         return Long.valueOf(id);
      }
   }
}
