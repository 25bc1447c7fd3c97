package cn.jpush.im.android.db;

import android.content.ContentValues;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.chatroom.GroupInfoImpl;

final class GroupTable$6 implements Continuation {
	final GroupInfoImpl groupInfo;
	final ContentValues values;

	GroupTable$6(GroupInfoImpl groupInfo, ContentValues values) {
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
