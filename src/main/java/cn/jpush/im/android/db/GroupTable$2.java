package cn.jpush.im.android.db;

import android.database.Cursor;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

final class GroupTable$2 implements Continuation {
	GroupTable$2() {
	}

	@Override
	public final Object then(Task task) throws Exception {
		return Boolean.valueOf(GroupTable.hasPositiveCount((Cursor)task.getResult()));
	}
}
