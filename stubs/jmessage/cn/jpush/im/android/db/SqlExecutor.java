// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.db;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.tasks.Task;

class SqlExecutor {
    static Cursor query(String sql, String[] selectionArgs) {
        return null;
    }

    static Task<Cursor> queryAsync(String sql, String[] selectionArgs) {
        return Task.forResult(null);
    }

    static long insert(String table, ContentValues values) {
        return 0L;
    }

    static Task<Long> insertAsync(String table, ContentValues values) {
        return Task.forResult(0L);
    }

    static boolean updateRows(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return false;
    }

    static Task<Boolean> updateAsync(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return Task.forResult(false);
    }
}
