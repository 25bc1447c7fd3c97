package cn.jpush.im.android.db;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;

final class GroupTable$1$1 implements Continuation {
	final GroupTable$1 outer;

	GroupTable$1$1(GroupTable$1 outer) {
		this.outer = outer;
	}

	@Override
	public final Object then(Task task) throws Exception {
		return Boolean.valueOf(((Long)task.getResult()).longValue() > 0L);
	}
}
