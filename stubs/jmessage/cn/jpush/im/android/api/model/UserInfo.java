// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {
    public enum Field {
        nickname, signature, gender, region, address
    }

    public enum Gender {
        unknown, male, female
    }

    protected long userID;
    protected String userName;
    protected String appKey;
    protected String nickname;
    protected String notename;
    protected String signature;
    protected String region;
    protected String address;
    protected Gender gender = Gender.unknown;
    protected String avatar;

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNotename() {
        return notename;
    }

    public String getSignature() {
        return signature;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public Gender getGender() {
        return gender;
    }

    // The avatar is a local file path; null while the user has none.
    public File getAvatarFile() {
        return avatar == null ? null : new File(avatar);
    }
}
