// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.chatroom;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

public class GroupInfoImpl extends GroupInfo {
    private Set<Long> memberIds;

    public void setGroupId(long groupId) {
        this.groupID = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setDescription(String description) {
        this.groupDescription = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Set<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(Set<Long> memberIds) {
        this.memberIds = memberIds;
    }

    /**
     * This getter and the four after it always return 0 in this stub, whatever their setters were
     * given, unlike the SDK's group info, which returns the stored group values.
     */
    public int getGroupLevel() {
        return 0;
    }

    public int getGroupFlag() {
        return 0;
    }

    public int getMaxMemberCount() {
        return 0;
    }

    public int getNoDisturb() {
        return 0;
    }

    public int isGroupBlocked() {
        return 0;
    }

    /**
     * This setter and every other setter from here to setMembers store nothing in this stub, so
     * their values are lost, unlike the SDK, which keeps them on the group record.
     */
    public void setGroupType(int groupType) {
    }

    public void setOwnerAppKey(String ownerAppKey) {
    }

    public void setGroupLevel(int groupLevel) {
    }

    public void setGroupFlag(int groupFlag) {
    }

    public void setOwnerId(long ownerId) {
    }

    public void setOwner(long owner) {
    }

    public void setNoDisturb(int noDisturb) {
    }

    public void setMaxMemberCount(int maxMemberCount) {
    }

    public void setBlocked(int blocked) {
    }

    public void setBlockedIds(Set<Long> blockedIds) {
    }

    public void setAdminIds(Set<Long> adminIds) {
    }

    public void setMemberCount(int memberCount) {
    }

    public void setState(int state) {
    }

    public void setMembers(Collection<Long> members) {
    }

    /**
     * The member and admin changes below never alter memberIds, and the boolean ones always report
     * false, where the SDK applies the change to the group.
     */
    public void addMembers(List<Long> members) {
    }

    public void addMemberInfo(UserInfo member) {
    }

    public void addMemberId(Long memberId) {
    }

    public void replaceMembers(List<Long> members) {
    }

    public void removeMembers(Collection<Long> members) {
    }

    public void updateAdmins(Collection<Long> admins) {
    }

    public boolean setAdmins(List<Long> admins) {
        return false;
    }

    public boolean removeAdmins(List<Long> admins) {
        return false;
    }

    public boolean deleteMembers(List<Long> members) {
        return false;
    }

    public boolean updateBlockList(List<Long> blockList) {
        return false;
    }
}
