/*
 * Turns the cursor from a finished query task into a yes/no existence answer by handing it to
 * UserInfoDao.existsInCursor.
 */
package cn.jpush.im.android.db;

import android.database.Cursor;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

final class ExistsCheckFunction implements Continuation<Cursor, Boolean> {
    @Override
    public Boolean then(Task<Cursor> task) throws Exception {
        final Cursor cursor = task.getResult();
        return UserInfoDao.existsInCursor(cursor);
    }
}
