package cn.jpush.im.android.db;

import cn.jpush.im.android.tasks.Continuation;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.chatroom.GroupInfoImpl;

final class GroupTable$1 implements Continuation {
	final GroupInfoImpl groupInfo;
	final boolean includeNoDisturb;
	final boolean includeBlocked;

	GroupTable$1(GroupInfoImpl groupInfo, boolean includeNoDisturb, boolean includeBlocked) {
		this.groupInfo = groupInfo;
		this.includeNoDisturb = includeNoDisturb;
		this.includeBlocked = includeBlocked;
	}

	@Override
	public final Object then(Task task) throws Exception {
		if(((Boolean)task.getResult()).booleanValue()) {
			return GroupTable.updateGroupInfoAsync(this.groupInfo, this.includeNoDisturb, this.includeBlocked);
		}
		return GroupTable.insertGroupAsync(this.groupInfo).continueWith(new GroupTable$1$1(this));
	}
}
