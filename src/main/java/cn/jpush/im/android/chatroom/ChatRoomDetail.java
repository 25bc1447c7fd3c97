/*
 * Holds chat-room details as a ChatRoomInfo subclass that ChatRoomConversation creates with only a
 * room id and later fills through copyFrom. getOwnerInfo reads the owner from the known ownerUID.
 * When ownerUID is still 0, it first fetches the room info, caches the owner id and then starts a
 * user-info request that reports to the same callback.
 */
package cn.jpush.im.android.chatroom;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.message.Callbacks;
import cn.jpush.im.android.message.UserInfoLoader;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.util.Collections;
import java.util.List;

public class ChatRoomDetail extends ChatRoomInfo {

    /**
     * Tag passed to Callbacks.precheck in getOwnerInfo.
     */
    private static final String PRECHECK_TAG = ChatRoomConversation.decode("", 124, 5, 80, 114, 80);

    public ChatRoomDetail(long roomID) {
        this.roomID = roomID;
    }

    /**
     * Copies every descriptive field but not roomID, so the target keeps its own id.
     */
    final void copyFrom(ChatRoomDetail room) {
        name = room.name;
        appkey = room.appkey;
        ownerUID = room.ownerUID;
        maxMemberCount = room.maxMemberCount;
        desc = room.desc;
        totalMemberCount = room.totalMemberCount;
        createTime = room.createTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public void getOwnerInfo(final GetUserInfoCallback callback) {
        if (!Callbacks.precheck(PRECHECK_TAG, callback)) {
            return;
        }
        // An ownerUID of 0 means the owner is not yet known, for example on a placeholder built
        // from the room id alone.
        if (0 == ownerUID) {
            GetChatRoomInfoTask task = new GetChatRoomInfoTask(Collections.singleton(roomID),
                    new RequestCallback() {
                        @Override
                        public void gotResult(int res_code, String res_msg, Object extra) {
                            List<ChatRoomInfo> rooms = (List<ChatRoomInfo>) extra;
                            if (rooms != null && rooms.size() > 0) {
                                ChatRoomDetail room = (ChatRoomDetail) rooms.get(0);
                                // Caching the id sends later calls straight to the UserInfoLoader
                                // branch.
                                ownerUID = room.ownerUID;
                                GetUserInfoTask task = new GetUserInfoTask(room.ownerUID, callback,
                                        true, false, false);
                                task.execute();
                            } else {
                                // A null or empty room list forwards the task's code and message
                                // with no user info.
                                Callbacks.dispatchResult(callback, res_code, res_msg, null);
                            }
                        }
                    }, false);
            task.execute();
        } else {
            UserInfoLoader.loadUserInfo(ownerUID, new GetUserInfoListCallback() {
                @Override
                public void gotResult(int responseCode, String desc,
                                      List<UserInfo> resultList) {
                    UserInfo info = null;
                    // An empty or null list passes a null UserInfo but still forwards the loader's
                    // response code and description.
                    if (resultList != null && !resultList.isEmpty()) {
                        info = resultList.get(0);
                    }
                    Callbacks.dispatchResult(callback, responseCode, desc, info);
                }
            });
        }
    }
}
