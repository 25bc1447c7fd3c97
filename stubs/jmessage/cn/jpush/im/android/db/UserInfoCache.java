// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.db;

import java.util.Collection;
import java.util.List;

import cn.jpush.im.android.chatroom.UserInfoImpl;

public class UserInfoCache {
    private static final UserInfoCache instance = new UserInfoCache();

    public static UserInfoCache getInstance() {
        return instance;
    }

    public UserInfoImpl get(long uid) {
        return null;
    }

    public UserInfoImpl getUserInfo(long uid) {
        return null;
    }

    public UserInfoImpl getUserInfo(String userName, String appKey) {
        return null;
    }

    public List<UserInfoImpl> getUserInfos(Collection<Long> uids) {
        return null;
    }

    public void setFriendFlag(long uid, boolean isFriend) {
    }

    public void setNoteName(long uid, String noteName) {
    }

    public void setNoteText(long uid, String noteText) {
    }
}
