// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    protected long groupID;
    protected String groupName;
    protected String groupDescription;
    protected String avatar;
    protected final List<UserInfo> groupMembers = new ArrayList<UserInfo>();

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public List<UserInfo> getGroupMembers() {
        return groupMembers;
    }

    public File getAvatarFile() {
        return avatar == null ? null : new File(avatar);
    }
}
