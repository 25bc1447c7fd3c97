// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.db.helper;

import android.content.Context;

import cn.jpush.im.android.tasks.Task;

public class DatabaseHelper {
    private static final DatabaseHelper instance = new DatabaseHelper();
    private final Executor executor = new Executor();

    public static class Executor {
        public Task<Boolean> deleteAsync(Task<?> after, String table, String whereClause, String[] whereArgs) {
            return Task.forResult(false);
        }
    }

    public static DatabaseHelper getInstance(Context context) {
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }
}
