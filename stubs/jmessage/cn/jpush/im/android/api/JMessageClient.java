// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.MemoryStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    // The store is in memory, so there is nothing to set up or connect.
    public static void init(Context context) {
    }

    /**
     * Creates the account only in this process's MemoryStore, whereas the JMessage SDK creates it
     * on the IM server.
     */
    public static void register(String userName, String password, BasicCallback callback) {
        reply(callback, MemoryStore.register(userName, password));
    }

    public static void login(String userName, String password, BasicCallback callback) {
        reply(callback, MemoryStore.login(userName, password));
    }

    public static void logout() {
        MemoryStore.logout();
    }

    public static UserInfo getMyInfo() {
        return MemoryStore.myInfo();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        reply(callback, MemoryStore.updateMyInfo(field, info));
    }

    /**
     * Finds only users that this process has registered or logged in, where the SDK asks the
     * server for the profile.
     */
    public static void getUserInfo(String userName, final GetUserInfoCallback callback) {
        final UserInfo info = MemoryStore.findUser(userName);
        final int code = info == null ? MemoryStore.USER_NOT_FOUND : MemoryStore.OK;
        onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, MemoryStore.describe(code), info);
            }
        });
    }

    public static Conversation getSingleConversation(String userName) {
        return MemoryStore.conversation(userName, false);
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return getSingleConversation(userName);
    }

    public static List<Conversation> getConversationList() {
        return MemoryStore.conversations();
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return MemoryStore.deleteConversation(userName);
    }

    /**
     * The recipient's copy is stored in memory before this returns, rather than being sent through
     * the IM server as the SDK does.
     */
    public static void sendMessage(Message message) {
        int code = MemoryStore.send(message);
        BasicCallback callback = MemoryStore.sendCallback(message);
        if (callback != null) {
            reply(callback, code);
        }
    }

    // Nobody is blacklisted, set no-disturb or blocked here.
    public static void getBlacklist(final GetUserInfoListCallback callback) {
        if (callback != null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(MemoryStore.OK, MemoryStore.describe(MemoryStore.OK), new ArrayList<UserInfo>());
                }
            });
        }
    }

    public static void getNoDisturblist(GetUserInfoListCallback callback) {
        getBlacklist(callback);
    }

    public static void getBlockedGroupsList(final RequestCallback<List<GroupInfo>> callback) {
        if (callback != null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(MemoryStore.OK, MemoryStore.describe(MemoryStore.OK), new ArrayList<GroupInfo>());
                }
            });
        }
    }

    public static void registerEventReceiver(Object receiver) {
        EventBus.getDefault().register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        EventBus.getDefault().unregister(receiver);
    }

    private static void reply(final BasicCallback callback, final int code) {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, MemoryStore.describe(code));
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
