/*
 * Holds app-wide state as a process singleton. onCreate stores the instance, starts the IM client
 * and the QQ SDK, and seeds a default company and location, so getInstance returns null until the
 * platform has run onCreate. Screens read and replace the logged-in user, site info, location,
 * current company, activity info, viewed CV and chat peer avatar through plain getters and
 * setters. Only setUserInfo and clearUserInfo also touch the local userModel table, which holds
 * the login used at the next start.
 */
package com.calrezo.mingqidz;

import android.app.Application;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.calrezo.mingqidz.db.DBUserModel;
import com.calrezo.mingqidz.db.DBUtil;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.model.GetActivityInfo;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.util.ActivityManager;
import com.tencent.tauth.Tencent;
import com.yuyh.easydao.exception.DBException;
import com.yuyh.easydao.interfaces.IDAO;

public class MyApplication extends Application {

    private static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";

    /**
     * Set once in onCreate; every caller of getInstance relies on the Application having been
     * created first.
     */
    private static MyApplication instance;

    private LoginInfo.Attr userData;//当前登录用户

    private GetWebSite getWebSite;//站点信息

    private BDLocation location;//定位信息

    private Tencent mTencent;//QQ分享

    private GetCompanyAuditingList.Attr company;//当前操作的公司

    private GetActivityInfo getActivityInfo;//活动信息

    private CVLibrary.Attr cVLibraryAttr;//当前查看的简历

    private boolean isJobChat;//聊天是否来自招聘

    private String chatImgUrl;//聊天对象头像

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Started here so that later JMessageClient.login and conversation calls made by screens
        // find the IM client initialised.
        JMessageClient.init(this);
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
        //个人用户发布房源时不选公司，公司编号为0
        company = new GetCompanyAuditingList.Attr();
        company.setId("0");
        //定位之前，以及获取不到地址时，用默认城市昆明市
        location = new BDLocation();
        location.setAddr(new Address.Builder().city("昆明市").build());
    }

    public LoginInfo.Attr getUserData() {
        return userData;
    }

    /**
     * 保存登录用户，传入密码时记下手机号和密码，供下次启动自动登录
     */
    public void setUserInfo(LoginInfo.Attr userData, String password) {
        this.userData = userData;
        // A null password updates only the in-memory user and leaves the table untouched. Any
        // non-null password is inserted as a new DBUserModel row together with the user's phone.
        if (password != null) {
            try {
                IDAO<DBUserModel> idao = DBUtil.getDatabase("userModel", DBUserModel.class);
                DBUserModel dbUserModel = new DBUserModel();
                dbUserModel.setPhone(userData.getPhone());
                dbUserModel.setPassword(password);
                idao.insert(dbUserModel);
            } catch (DBException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 退出登录，清除用户和保存的登录信息
     */
    public void clearUserInfo() {
        userData = null;
        try {
            // Deletes every saved row, not only this user's, so no phone and password remain. A
            // failure is printed, and the in-memory logout above still holds.
            DBUtil.getDatabase("userModel", DBUserModel.class).deleteAll();
        } catch (DBException e) {
            e.printStackTrace();
        }
    }

    public String getRegistrationId() {
        // Reads the push registration id from JCore on each call; nothing is cached here.
        return JCoreInterface.getRegistrationID(this);
    }

    public GetWebSite getGetWebSite() {
        return getWebSite;
    }

    public void setGetWebSite(GetWebSite getWebSite) {
        this.getWebSite = getWebSite;
    }

    public BDLocation getLocation() {
        return location;
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public Tencent getMTencent() {
        return mTencent;
    }

    public GetCompanyAuditingList.Attr getCompany() {
        return company;
    }

    public void setCompany(GetCompanyAuditingList.Attr company) {
        this.company = company;
    }

    public GetActivityInfo getGetActivityInfo() {
        return getActivityInfo;
    }

    public void setGetActivityInfo(GetActivityInfo getActivityInfo) {
        this.getActivityInfo = getActivityInfo;
    }

    public CVLibrary.Attr getcVLibraryAttr() {
        return cVLibraryAttr;
    }

    public void setCVLibraryAttr(CVLibrary.Attr cVLibraryAttr) {
        this.cVLibraryAttr = cVLibraryAttr;
    }

    public void setIsJobChat(boolean isJobChat) {
        this.isJobChat = isJobChat;
    }

    public String getChatImgUrl() {
        return chatImgUrl;
    }

    public void setChatImgUrl(String chatImgUrl) {
        this.chatImgUrl = chatImgUrl;
    }

    /**
     * 退出应用，关闭所有界面
     */
    public void exit() {
        // Finishes only the activities tracked by ActivityManager; this object and its fields keep
        // their values.
        ActivityManager.getInstance().finishAllActivity();
    }
}
